/*
 * A change operation that moves the slot writer forward to the group at an anchor. It moves the
 * applier down into each node group it enters, and stores in an IntBox the number of nodes that
 * come before the target among the children of its closest enclosing node.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;

public final class WidthCalculator extends NodeOperation {
    /**
     * Mask 1 zeroes the first value, so the shared instance has width 0 and height 2.
     */
    public static final WidthCalculator DEFAULT = new WidthCalculator(0, 2, 1);

    @Override
    public final void process(OperationArgContainer attributes, Applier root, SlotWriter slots, RememberManager placeholder, OperationErrorContext child) {
        int gapsSize;
        int index;
        // Argument 0 receives the result, and argument 1 marks the target group.
        IntBox sizes = (IntBox) objectAt(attributes, 0);
        GapAnchor constraints = (GapAnchor) objectAt(attributes, 1);
        int itemCount = slots.anchorIndex(constraints);
        // The writer must still be before the target, because it only moves forward.
        if (slots.getCurrentGroup() >= itemCount) {
            ComposerKt.composeImmediateRuntimeError("Check failed");
        }
        positionToParentOf(slots, root, itemCount);
        int parentIndex = slots.getCurrentGroup();
        // Walks up from the current parent to the closest group that is a node, or to -1 at the
        // root.
        int currentIndex = slots.getParent();
        while (currentIndex >= 0 && !slots.isNode(currentIndex)) {
            currentIndex = slots.parent(currentIndex);
        }
        int start = currentIndex + 1;
        int accumulatedSize = 0;
        // Counts nodes from that node's first child up to the current group. A group containing
        // the current group is entered, and a node entered on the way resets the count to 0. A
        // group before it adds 1 if it is a node, or its node count otherwise, and is skipped
        // whole.
        while (start < parentIndex) {
            if (slots.indexInGroup(parentIndex, start)) {
                if (slots.isNode(start)) {
                    accumulatedSize = 0;
                }
                start++;
            } else {
                if (slots.isNode(start)) {
                    gapsSize = 1;
                } else {
                    gapsSize = slots.nodeCount(start);
                }
                accumulatedSize += gapsSize;
                start += slots.groupSize(start);
            }
        }
        // Moves on to the target the same way, entering groups that contain it and skipping the
        // rest. skipGroup returns the nodes skipped, and entering a node moves the applier down
        // and restarts the count.
        while (true) {
            index = slots.getCurrentGroup();
            if (index >= itemCount) {
                break;
            }
            if (slots.indexInGroup(itemCount, index)) {
                int child2 = slots.getCurrentGroup();
                if (child2 < slots.getCurrentGroupEnd() && slots.isNode(child2)) {
                    root.down(slots.node(slots.getCurrentGroup()));
                    accumulatedSize = 0;
                }
                slots.startGroup();
            } else {
                accumulatedSize += slots.skipGroup();
            }
        }
        // The walk must stop exactly on the target group; overshooting it is a runtime error.
        boolean z = index == itemCount;
        if (!z) {
            ComposerKt.composeImmediateRuntimeError("Check failed");
        }
        // Example: two node groups skipped and then one group holding three nodes gives 5.
        sizes.element = accumulatedSize;
    }

    // The runtime's positionToParentOf is private to its Operation file, so the copy keeps its own:
    // closes groups until index lies in the current parent, moving the applier up out of nodes.
    private static void positionToParentOf(SlotWriter slots, Applier applier, int index) {
        // Closes groups until the index lies in the current parent. Each closed group that is a
        // node moves the applier up, keeping it aligned with the writer.
        while (!slots.indexInParent(index)) {
            slots.skipToGroupEnd();
            if (slots.isNode(slots.getParent())) {
                applier.up();
            }
            slots.endGroup();
        }
    }

    public WidthCalculator(int i, int i2, int i3) {
        super(i, i2, i3);
    }

}
