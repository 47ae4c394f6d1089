package unnamed;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Resumption frame for ScrollableState.scrollBy. It stores the result and sets the sign bit of labelBits before
 * re-entering.
 */
public final class SharedStateContinuation extends ContinuationImpl {
    public Ref.FloatRef sharedState;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ScrollExtensionsKt.scrollBy(null, 0.0f, this);
    }

    public SharedStateContinuation(Continuation completion) {
        super(completion);
    }
}
