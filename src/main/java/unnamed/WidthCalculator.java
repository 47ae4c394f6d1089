package unnamed;

/**
 * Moves the slot editor to an anchored group and writes into the IntBox the size accumulated since
 * the last node passed.
 */
public final class WidthCalculator extends NodeOperation {
    /**
     * Mask 1 forces width to 0, and height stays 2.
     */
    public static final WidthCalculator DEFAULT = new WidthCalculator(0, 2, 1);

    @Override
    public final void process(OperationArgs attributes, NodeApplier root, SlotEditor slots, RememberTracker placeholder, OperationContext child) {
        int gapsSize;
        int index;
        IntBox sizes = (IntBox) attributes.get(0);
        SlotAnchor constraints = (SlotAnchor) attributes.get(1);
        int itemCount = slots.anchorIndex(constraints);
        // The current group must come before the anchor, or the check fails.
        if (slots.currentGroup >= itemCount) {
            Checks.fail("Check failed");
        }
        SlotNavigation.navigateTo(slots, root, itemCount);
        int parentIndex = slots.currentGroup;
        int currentIndex = slots.parentGroup;
        // Walks up to the nearest node ancestor. The result is -1 when there is none.
        while (currentIndex >= 0 && !slots.isNode(currentIndex)) {
            currentIndex = slots.parentOf(currentIndex, slots.groups);
        }
        int start = currentIndex + 1;
        int accumulatedSize = 0;
        // Sums the skipped groups between that node and the current position. Entering a node
        // resets the sum to 0.
        while (start < parentIndex) {
            if (slots.isInGroup(parentIndex, start)) {
                if (slots.isNode(start)) {
                    accumulatedSize = 0;
                }
                start++;
            } else {
                if (slots.isNode(start)) {
                    gapsSize = 1;
                } else {
                    gapsSize = slots.groups[(slots.groupAddress(start) * 5) + 1] & 67108863;
                }
                accumulatedSize += gapsSize;
                start += slots.groupSize(start);
            }
        }
        // Enters the groups that contain the anchor and skips the others, adding each skipped
        // group's size.
        while (true) {
            index = slots.currentGroup;
            if (index >= itemCount) {
                break;
            }
            if (slots.isInGroup(itemCount, index)) {
                int child2 = slots.currentGroup;
                if (child2 < slots.currentGroupEnd && (slots.groups[(slots.groupAddress(child2) * 5) + 1] & 0x40000000) != 0) {
                    root.moveDown(slots.nodeAt(slots.currentGroup));
                    accumulatedSize = 0;
                }
                slots.enterGroup();
            } else {
                accumulatedSize += slots.skipGroup();
            }
        }
        // The walk must end exactly on the anchor.
        boolean z = index == itemCount;
        if (!z) {
            Checks.fail("Check failed");
        }
        sizes.element = accumulatedSize;
    }

    public WidthCalculator(int i, int i2, int i3) {
        super(i, i2, i3);
    }

}
