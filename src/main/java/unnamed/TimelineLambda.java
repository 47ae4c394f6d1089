package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

// Shared body of three timeline lambdas; kind selects which one runs:
// 0 shows the dialog host content, 1 drags an audio clip and snaps its start to clip boundaries,
// 2 steps an index by whole multiples of scale while dragging vertically (kind 2 is IndexStepDrag now).
public final class TimelineLambda implements Function2 {
    /**
     * kind is fixed by the constructor used: the History one sets 2, the BoxScope one 0,
     * the DragOffset one 1. The Object fields hold different types per kind, and the casts in i
     * must match that layout.
     */
    public final int kind;
    public final float scale;
    public final Object scope;
    public final Object state;
    public final Object viewModel;
    public final Object callback;

    public TimelineLambda(final BoxScope scope, final float scale, final EditorState state, final CombineViewModel viewModel, final Density callback) {
        this.kind = 0;
        this.scope = scope;
        this.scale = scale;
        this.state = state;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    public TimelineLambda(final Ref.FloatRef drag, final CombineViewModel viewModel, final float scale, final Ref.LongRef origin, final AudioClip clip) {
        this.kind = 1;
        this.scope = drag;
        this.viewModel = viewModel;
        this.scale = scale;
        this.state = origin;
        this.callback = clip;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (this.kind) {
            case 0: {
                final BoxScope context = (BoxScope) this.scope;
                final EditorState editorState = (EditorState) this.state;
                final CombineViewModel combineViewModel = (CombineViewModel) this.viewModel;
                final Density clipHandle = (Density) this.callback;
                final Composer composer = (Composer) first;
                final int dirty = (Integer) second;
                // The second argument is false only when the low two bits of dirty are binary 10,
                // as with dirty 2 or 6. Any other value gives true.
                if (composer.shouldExecute((dirty & 0x3) != 2, dirty & 0x1)) {
                    BoxWithConstraintsKt.BoxWithConstraints(context.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1195808147, true, new ProjectsDialogBody(this.scale, editorState, combineViewModel, clipHandle), composer, 54), composer, 3072, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Ref.FloatRef drag = (Ref.FloatRef) this.scope;
                final CombineViewModel combineViewModel = (CombineViewModel) this.viewModel;
                final Ref.LongRef origin = (Ref.LongRef) this.state;
                final AudioClip clip = (AudioClip) this.callback;
                final int clipId = clip.id;
                final PointerInputChange change = (PointerInputChange) first;
                final Offset packed = (Offset) second;
                change.consume();
                // The upper 32 bits of the packed offset hold the horizontal delta as float bits. drag
                // keeps the running total, so each event places the clip from origin plus the
                // whole drag rather than from the last delta.
                drag.element = drag.element + Float.intBitsToFloat((int) (packed.getPackedValue() >> 32));
                for (final AudioClip candidateClip : (List<AudioClip>) ((EditorState) combineViewModel.state.getValue()).model.audio) {
                    if (candidateClip.id != clipId) {
                        continue;
                    }
                    final long durationMs = candidateClip.trimEnd - candidateClip.trimStart;
                    final List startTimes = combineViewModel.getClipStartTimes();
                    // This turns a 12 pixel snap radius into time units, since scale is pixels per
                    // unit. For example, scale 0.5 gives a radius of 24.
                    final long radius = (long) (12.0f / this.scale);
                    final long candidate = (long) (origin.element + drag.element / this.scale);
                    // A drag past the left edge clamps to 0, so the clip never starts before the
                    // timeline origin.
                    final long start = ((candidate < 0L) ? 0L : candidate);
                    final long end = start + durationMs;
                    // Snap either the start or the end of the clip, whichever lands closer.
                    final long snap1 = TimelineSnap.nearestBoundary(start, startTimes, radius);
                    // Snapping the end gives back a start by subtracting the duration. For
                    // example, with duration 2000 and the end snapped to 5000, the start becomes
                    // 3000.
                    final long snap2 = TimelineSnap.nearestBoundary(end, startTimes, radius) - durationMs;
                    // On a tie the start snap wins; a side that found no boundary (it stays
                    // where it is) doesn't count as the closer one.
                    final long newStart = snap2 == start || snap1 != start && (Math.abs(snap1 - start) <= Math.abs(snap2 - start)) ? snap1 : snap2;
                    // The move is built from the captured clip, while durationMs comes from the
                    // clip found in the current state.
                    combineViewModel.previewAudio(clipId, new ClipMove(clip, newStart));
                    return Unit.INSTANCE;
                }
                // This is reached only when no clip in the current timeline has the dragged clip's
                // id.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }
}
