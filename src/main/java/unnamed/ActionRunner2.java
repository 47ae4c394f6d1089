/*
 * Implements a one-argument function whose behavior is picked by an integer kind fixed at
 * construction, with four untyped arguments captured alongside it. Each call casts those arguments
 * and the call's input to the types its branch expects. The branch then rebuilds a Clip with
 * clamped values, updates shared Ref or MutableState holders, drives a scroll from an animation
 * step, installs a prefetch provider, launches a coroutine, or attaches a player listener. The
 * object holds no state beyond its final fields, so one instance can be invoked repeatedly with
 * different inputs.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActionRunner2 implements Function1 {
    /**
     * Chooses the branch in invoke; the four argument fields are read by position and cast per
     * branch, so an argument of the wrong type for the kind fails with ClassCastException only
     * when invoke runs.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final Object invoke(Object input) {
        // Most branches return this shared value. Cases 0 and 7 and the default branch return
        // something else.
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;

        switch (this.kind) {
            case 0: {
                Float volume = (Float) first;
                Float pitch = (Float) second;
                Float tempo = (Float) third;
                Float speed = (Float) fourth;
                Clip clip = (Clip) input;

                // Each of the four values falls back to the clip's own field when its argument is
                // null and is then clamped to the range -1 to 1; for example a null first argument
                // with temperature 0.3 keeps 0.3, while a first argument of 1.5 becomes 1.0. The
                // first argument ends up as the gain near the end of the copy call, and the second
                // to fourth fill the brightness, contrast and saturation slots.
                float gain = RangesKt.coerceIn(volume != null ? volume.floatValue() : clip.temperature, -1.0f, 1.0f);
                return Clip.copy(clip, 0, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f,
                        0.0f, 0, false, false, RangesKt.coerceIn(pitch != null ? pitch.floatValue() : clip.brightness, -1.0f, 1.0f),
                        RangesKt.coerceIn(tempo != null ? tempo.floatValue() : clip.contrast, -1.0f, 1.0f),
                        RangesKt.coerceIn(speed != null ? speed.floatValue() : clip.saturation, -1.0f, 1.0f), null, 0.0f, null, null, null,
                        0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, false, gain, -14680065, 31);
            }

            case 2: {
                CombineViewModel animator = (CombineViewModel) first;
                TextOverlay hitTestBackground = (TextOverlay) second;
                Ref.FloatRef handleEvent = (Ref.FloatRef) third;
                Ref.FloatRef handleInputEvent = (Ref.FloatRef) fourth;
                
                // The selection and both start coordinates are taken from the same overlay.
                animator.selectText(Integer.valueOf(hitTestBackground.id));
                // The first Ref receives the overlay's x and the second its y, so later reads of
                // these holders see this overlay's position.
                handleEvent.element = hitTestBackground.x;
                handleInputEvent.element = hitTestBackground.y;
                return unit;
            }

            case 5: {
                Ref.FloatRef previousScrollOffset = (Ref.FloatRef) first;
                ScrollScope delta = (ScrollScope) second;
                Ref.FloatRef consumedDelta = (Ref.FloatRef) third;
                Object velocity = fourth;
                AnimationScope projectCompositeData = (AnimationScope) input;
                
                // Each animation frame scrolls only by the change since the previous frame: with a
                // stored previous value of 10 and a current value of 25, scrollBy is asked for 15.
                float fling = ((Number) projectCompositeData.getValue()).floatValue() - previousScrollOffset.element;
                float consumed = delta.scrollBy(fling);
                float f = ((Number) projectCompositeData.getValue()).floatValue();
                // Storing the current value before the next frame keeps the deltas incremental;
                // without it each frame would scroll the full distance from the stored start
                // again.
                previousScrollOffset.element = f;
                float f2 = ((Number) projectCompositeData.getVelocity()).floatValue();
                // The animation's velocity at this frame is written to the third Ref, so the
                // caller can read it after the animation ends or is cancelled.
                consumedDelta.element = f2;
                
                // When scrollBy consumes noticeably less than it was asked for, the scroll cannot
                // follow the animation, so the animation is stopped; in the example, consuming
                // 14.2 of 15 leaves 0.8, above the 0.5 tolerance, and cancels it.
                if (Math.abs(fling - consumed) > 0.5f) {
                    projectCompositeData.cancelAnimation();
                }
                
                // getClass on the fourth argument throws NullPointerException if it is null and
                // has no other effect here.
                velocity.getClass();
                return unit;
            }

            case 7: {
                LazyLayoutPrefetchState shooter = (LazyLayoutPrefetchState) first;
                LazyLayoutItemContentFactory openGLSurface = (LazyLayoutItemContentFactory) second;
                SubcomposeLayoutState samples = (SubcomposeLayoutState) third;
                PrefetchScheduler sounds = (PrefetchScheduler) fourth;
                
                // The provider is installed on the prefetch state before the returned object,
                // built from that same state, is handed back to the caller.
                shooter.setPrefetchHandleProvider$foundation(new PrefetchHandleProvider(openGLSurface, samples, sounds));
                return new DeferredAction2(8, shooter);
            }

            case 8: {
                CoroutineScope obtainResultsNoLimit = (CoroutineScope) first;
                Context getSourceBeyondBoundsLayout = (Context) second;
                MutableState outputHeading = (MutableState) third;
                MutableState y = (MutableState) fourth;
                
                Collection<?> unaryMinus = (List) input;
                unaryMinus.getClass();
                // An empty list launches nothing, and a null list has already failed at getClass
                // with NullPointerException. Otherwise the coroutine is launched in the first
                // argument's scope with the default start mode, so it is scheduled by that scope
                // rather than awaited here.
                if (!unaryMinus.isEmpty()) {
                    BuildersKt.launch(obtainResultsNoLimit, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Loader2(getSourceBeyondBoundsLayout, unaryMinus, outputHeading, y, null, 7));
                }
                return unit;
            }

            case 9: {
                TrimViewModel actionTask = (TrimViewModel) first;
                MutableState getSourceBeyond = (MutableState) second;
                MutableState paletteController = (MutableState) third;
                MutableState cutlineColors = (MutableState) fourth;
                
                ClipSegment phase = (ClipSegment) input;
                phase.getClass();
                // Cases 9, 10 and 11 differ only in the view model type and the kind passed to
                // ActionTask2 (10, 9 and 8 respectively). Each wraps the view model, the segment
                // and the second state in a task and hands it, with the other two states, to
                // NavigationTabs.updateIfStale.
                ActionTask2 actionTask2 = new ActionTask2(actionTask, phase, getSourceBeyond, 10);
                NavigationTabs.updateIfStale(paletteController, cutlineColors, phase, actionTask2);
                return unit;
            }

            case 10: {
                ConvertViewModel actionTask = (ConvertViewModel) first;
                MutableState getSourceBeyond = (MutableState) second;
                MutableState paletteController = (MutableState) third;
                MutableState cutlineColors = (MutableState) fourth;
                
                ClipSegment phase = (ClipSegment) input;
                phase.getClass();
                ActionTask2 actionTask2 = new ActionTask2(actionTask, phase, getSourceBeyond, 9);
                NavigationTabs.updateIfStale(paletteController, cutlineColors, phase, actionTask2);
                return unit;
            }

            case 11: {
                CutlineViewModel actionTask = (CutlineViewModel) first;
                MutableState getSourceBeyond = (MutableState) second;
                MutableState paletteController = (MutableState) third;
                MutableState cutlineColors = (MutableState) fourth;
                
                ClipSegment phase = (ClipSegment) input;
                phase.getClass();
                ActionTask2 actionTask2 = new ActionTask2(actionTask, phase, getSourceBeyond, 8);
                NavigationTabs.updateIfStale(paletteController, cutlineColors, phase, actionTask2);
                return unit;
            }

            default: {
                Player tagsInLocalData = (Player) first;
                MutableFloatState getInstrumentedContent = (MutableFloatState) second;
                MutableState sdrBitmap = (MutableState) third;
                Player decodedEtc1Texture = (Player) fourth;
                
                DisposableEffectScope br = (DisposableEffectScope) input;
                br.getClass();
                
                PreviewPlayerListener t = new PreviewPlayerListener(getInstrumentedContent, sdrBitmap);
                
                // A null first player is tolerated: no listener is added and no size is pushed,
                // but a release object is still returned holding that null player.
                if (tagsInLocalData != null) {
                    tagsInLocalData.addListener(t);
                }
                
                if (tagsInLocalData != null) {
                    VideoSize config = tagsInLocalData.getVideoSize();
                    if (config != null) {
                        // The current video size is fed to the listener at once, so its state
                        // reflects a size the player already reports instead of waiting for the
                        // next change callback.
                        t.onVideoSizeChanged(config);
                    }
                }
                // The returned object keeps the player, the listener and the fourth argument, and
                // is the value the caller receives from this branch.
                return new PreviewPlayerRelease(tagsInLocalData, t, decodedEtc1Texture);
            }
        }
    }

    /**
     * Any kind other than 0, 2, 5 and 7 to 11, including a negative one, runs the default branch.
     */
    public ActionRunner2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
