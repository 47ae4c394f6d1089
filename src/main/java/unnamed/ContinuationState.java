/*
 * Keeps the locals and the result of a suspended animation call between suspensions. invokeSuspend
 * saves the result it is resumed with and sets the top bit of label to mark a resume. It then
 * calls SuspendAnimationKt.animate again, passing this object, so the call continues from the
 * stored label.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ContinuationState extends ContinuationImpl {
    public Ref.ObjectRef frame;
    public AnimationState tapState;
    public Animation owner;
    public Function1 callback;
    public Object result;
    public int label;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label | 0x80000000;
        this.label = label;
        return SuspendAnimationKt.animate(null, null, 0L, null, this);
    }
}
