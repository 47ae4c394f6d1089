/*
 * Continuation object for waitForUpOrCancellation: each resume stores the value in result, marks
 * label and calls waitForUpOrCancellation again with this continuation, which can then read both
 * fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public AwaitPointerEventScope owner;
    public PointerEventPass delegate;
    public Object result;
    public int label;

    public DelegateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the resumed value for the re-entered call to read.
        this.result = obj;
        // The sign bit flags a resumed call before waitForUpOrCancellation re-enters with this continuation.
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.waitForUpOrCancellation(null, null, this);
    }
}
