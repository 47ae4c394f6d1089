package unnamed;

public final class ModifierAdapter implements Attachable {
    public final Refreshable node;

    public ModifierAdapter(Refreshable node) {
        this.node = node;
    }

    @Override
    public final boolean isEnabled() {
        // Requires node to be a ModifierNode and is enabled exactly while its coordinator is
        // attached.
        return ((ModifierNode) node).coordinator.attached;
    }
}
