/*
 * Change-list operation that moves the applier's current node up by a count taken from the int
 * argument. Nothing is inserted or removed; the writer, manager and error context are unused.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;

public final class RepeatNodeOp extends NodeOperation {

    public static final RepeatNodeOp INSTANCE = new RepeatNodeOp(1, 0, 2);

    public RepeatNodeOp(int code, int inputs, int outputs) {
        super(code, inputs, outputs);
    }

    @Override
    public final void process(
        OperationArgContainer scope,
        Applier nodeApplier,
        SlotWriter writer,
        RememberManager manager,
        OperationErrorContext changeList) {
        // A count of zero or below leaves the applier where it is.
        int count = scope.getInt(0);

        for (int i = 0; i < count; i++) {
            nodeApplier.up();
        }
    }
}
