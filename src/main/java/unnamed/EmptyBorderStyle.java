/*
 * Provides a NodeOperation that ignores all of its inputs and only makes sure the slot writer has
 * group 0 started. DEFAULT holds a ready-made instance, so callers need not build their own.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;

public final class EmptyBorderStyle extends NodeOperation {
    public static final EmptyBorderStyle DEFAULT = new EmptyBorderStyle(0, 0, 3);

    @Override
    public final void process(OperationArgContainer input, Applier params, SlotWriter sink, RememberManager context, OperationErrorContext options) {
        // Ignores every input and always makes sure the root group (0) is started.
        sink.ensureStarted(0);
    }

    /**
     * The three values are passed unchanged to NodeOperation.
     */
    public EmptyBorderStyle(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
