package unnamed;

/**
 * Width and height are fixed at construction. toString() gives the simple class name, or "" when
 * there is none.
 */
public abstract class NodeOperation {
    public final int width;
    public final int height;

    // bits of the mask select which arguments fall back to 0
    public NodeOperation(int i, int i2, int mask) {
        this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? 0 : i2);
    }

    public NodeOperation(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    /**
     * By default there is no anchor (null).
     */
    public SlotAnchor measure(OperationArgs attributes) {
        return null;
    }

    public abstract void process(OperationArgs args, NodeApplier applier, SlotEditor slotEditor, RememberTracker rememberTracker, OperationContext context);

    @Override
    public final String toString() {
        String name = ClassNames.of(getClass()).simpleName();
        return name == null ? "" : name;
    }
}
