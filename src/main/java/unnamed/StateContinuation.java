/*
 * Keeps the locals and the result of a suspended tap-gesture call between suspensions.
 * invokeSuspend saves the result it is resumed with and sets the top bit of label to mark a
 * resume. It then calls TapGestureDetectorKt.processTapGesture again, passing this object, so the
 * call continues from the stored label.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class StateContinuation extends ContinuationImpl {
    public Object anchor;
    public Object state;
    public Object previous;
    public Function1 action;
    public Object layout;
    public Object pending;
    public Object src;
    public Object offset;
    public Object bounds;
    public Object passed;
    public int label;

    public StateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object passed) {
        this.passed = passed;
        int label = this.label | 0x80000000;
        this.label = label;
        return TapGestureDetectorKt.processTapGesture(null, null, null, null, null, null, null, this);
    }
}
