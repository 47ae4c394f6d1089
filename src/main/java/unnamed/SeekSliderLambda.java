/*
 * Runs one of two callbacks fixed by the constructor. Kind 0 writes its float into a float state
 * and passes it, together with the current ratio, to setCropRatio. Kind 1 turns a dragged clip's
 * center plus the drag offset into a target slot on the timeline and commits a move through the
 * view model, reading positions from the displayed state but moving the clip in history.current.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class SeekSliderLambda implements Function0 {
    public final int kind;
    /**
     * Kind 0: the crop value written to the state. Kind 1: the factor the drag offset is divided
     * by.
     */
    public final float scale;
    public final CombineViewModel state;
    /**
     * MutableFloatState in kind 0, the dragged Clip in kind 1.
     */
    public final Object target;
    /**
     * MutableState holding the ratio in kind 0, FloatRef with the drag offset in kind 1.
     */
    public final Object valueState;

    public SeekSliderLambda(final float scale, final CombineViewModel state, final MutableFloatState target, final MutableState valueState) {
        this.kind = 0;
        this.scale = scale;
        this.state = state;
        this.target = target;
        this.valueState = valueState;
    }

    public SeekSliderLambda(final CombineViewModel state, final Clip target, final Ref.FloatRef valueState, final float scale) {
        this.kind = 1;
        this.state = state;
        this.target = target;
        this.valueState = valueState;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final float scale = this.scale;
        final Object valueState = this.valueState;
        final Object target = this.target;
        switch (kind) {
            case 1: {
                final Clip clip = (Clip) target;
                final Ref.FloatRef floatHolder = (Ref.FloatRef) valueState;
                final CombineViewModel combineViewModel = this.state;
                final CombineModel model = ((EditorState) combineViewModel.state.getValue()).model;
                final int clipId = clip.id;
                final int indexOfClip = model.indexOfClip(clipId);
                final List clips = model.clips;
                // A clip missing from the displayed model ends the action with no change.
                if (indexOfClip < 0) {
                    return instance;
                }
                final long durationBefore = model.durationBefore(indexOfClip);
                // Center of the dragged clip plus the drag offset, in timeline units.
                float position = ((Clip) clips.get(indexOfClip)).getDuration() / 2L + durationBefore;
                position = floatHolder.element / scale + position;
                final Iterator iterator = clips.iterator();
                // Defaults to the last index, so a position past the end moves the clip to the
                // end.
                int targetIdx = clips.size() - 1;
                long start = 0L;
                int index = 0;
                // Finds the first clip whose end is past the position. Example: durations 4, 6, 5
                // and position 7 give 7 < 4 false, then 7 < 10 true, so index 1.
                while (iterator.hasNext()) {
                    final int next = index + 1;
                    final Clip other = (Clip) iterator.next();
                    if (position < other.getDuration() + start) {
                        targetIdx = index;
                        break;
                    }
                    start += other.getDuration();
                    index = next;
                }
                final History history = combineViewModel.history;
                // The clip is looked up again in history.current, which is separate from the
                // displayed model. If it is absent there, nothing moves.
                final int indexOfClip2 = ((CombineModel) history.current).indexOfClip(clipId);
                if (indexOfClip2 < 0) {
                    return instance;
                }
                final CombineModel model2 = (CombineModel) history.current;
                // indexOfClip2 >= 0 means the list is non-empty, so the range 0 to the last index
                // is valid; clamping keeps a target taken from the displayed model within
                // history's clip count.
                combineViewModel.commitState(model2.moveClip(indexOfClip2, RangesKt.coerceIn(targetIdx, 0, CollectionsKt.getLastIndex(model2.clips))));
                return instance;
            }
            default: {
                final MutableFloatState holder = (MutableFloatState) target;
                final State ratioState = (MutableState) valueState;
                // The float state is set before the ratio is read and both values go to
                // setCropRatio.
                holder.setValue(scale);
                final Float ratio = (Float) ratioState.getValue();
                this.state.setCropRatio(scale, ratio);
                return instance;
            }
        }
    }
}
