package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One animation frame: passes the frame time, with the captured duration scale, animation, state
 * and callback, to AnimationFrames.advanceAnimationFrame.
 */
public final class TimeSeekHandler implements Function1 {
    public final Ref.ObjectRef timeline;

    public final float zoom;

    public final Animation trackState;

    public final AnimationState clipId;

    public final Function1 onDone;

    public TimeSeekHandler(final Ref.ObjectRef timeline, final float zoom, final Animation trackState, final AnimationState clipId, final Function1 onDone) {
        this.timeline = timeline;
        this.zoom = zoom;
        this.trackState = trackState;
        this.clipId = clipId;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(final Object p1) {
        // p1 is the frame time in nanoseconds; it must be a non-null Long, since unboxing null throws.
        final long timeMs = (Long) p1;
        final Object value = this.timeline.element;
        // getClass throws NullPointerException when the holder is empty, before the cast and the
        // update run.
        value.getClass();
        AnimationFrames.advanceAnimationFrame((AnimationScope) value, timeMs, this.zoom, this.trackState, this.clipId, this.onDone);
        return Unit.INSTANCE;
    }
}
