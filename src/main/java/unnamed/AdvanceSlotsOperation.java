/*
 * Change-list operation that calls SlotWriter.advanceBy with the first int in its argument block,
 * so an argument of 3 becomes advanceBy(3).
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;

public final class AdvanceSlotsOperation extends NodeOperation {

    /**
     * Shared instance built with the values the base NodeOperation takes as minValues, maxValues
     * and arrayArgMask.
     */
    public static final AdvanceSlotsOperation DEFAULT = new AdvanceSlotsOperation(1, 0, 2);

    public AdvanceSlotsOperation(int minValues, int maxValues, int arrayArgMask) {
        super(minValues, maxValues, arrayArgMask);
    }

    @Override
    public final void process(OperationArgContainer dataBlock, Applier workBuffer, SlotWriter writer, RememberManager values, OperationErrorContext attributes) {
        writer.advanceBy(dataBlock.getInt(0));
    }
}
