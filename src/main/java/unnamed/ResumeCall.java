/*
 * Continuation frame for the suspending establishTextInputSession call: on resumption it stores
 * the delivered result, marks its label and re-enters that function with itself as the
 * continuation.
 */
package unnamed;

import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeCall extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        PlatformTextInputModifierNodeKt.establishTextInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
