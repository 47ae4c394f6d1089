/*
 * Coroutine continuation for a suspended NonTouchScrollingLogic.userScroll$foundation call. On
 * resume it saves the result, sets the top bit of label to mark a resumption, and calls the
 * function again with itself so the function continues from its saved state.
 */
package unnamed;

import androidx.compose.foundation.gestures.NonTouchScrollingLogic;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NonTouchScrollingLogic owner;

    public OwnerCallContinuation(NonTouchScrollingLogic owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.userScroll$foundation(null, this);
    }
}
