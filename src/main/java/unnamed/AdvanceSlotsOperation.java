package unnamed;

public final class AdvanceSlotsOperation extends NodeOperation {

    /**
     * Shared instance; process() keeps no state of its own.
     */
    public static final AdvanceSlotsOperation DEFAULT = new AdvanceSlotsOperation(1, 0, 2);

    public AdvanceSlotsOperation(int minValues, int maxValues, int arrayArgMask) {
        super(minValues, maxValues, arrayArgMask);
    }

    @Override
    public final void process(ArgumentBlock dataBlock, WorkBuffer workBuffer, GroupWriter writer, ValueStack values, OperationAttributes attributes) {
        // Reads int slot 0, so the block must carry at least one int. That count is how far the
        // writer advances.
        writer.advanceBy(dataBlock.intAt(0));
    }
}
