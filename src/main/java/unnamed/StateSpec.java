package unnamed;

/**
 * Equality and hash rely on the identity of the callback. A new lambda instance therefore counts
 * as a change and leads to update.
 */
final class StateSpec extends ModifierNodeElement {
    public final ActionCallback source;

    @Override
    public final ModifierNode create() {
        SizeChangedNode node = new SizeChangedNode();
        node.onSizeChanged = this.source;
        // create and update write the same constant, so a node given a new callback starts with
        // the same previousSize as a fresh one.
        node.previousSize = -9223372034707292160L;
        return node;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StateSpec)) {
            return false;
        }
        ActionCallback other = ((StateSpec) object).source;
        return this.source == other;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SizeChangedNode node = (SizeChangedNode) modifierNode;
        node.onSizeChanged = this.source;
        node.previousSize = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    public StateSpec(ActionCallback callback) {
        this.source = callback;
    }
}
