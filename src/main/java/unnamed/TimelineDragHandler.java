/*
 * Builds the four callbacks of a long-press drag gesture for one timeline item and hands them to
 * detectDragGesturesAfterLongPress. One FloatRef, reset when each drag starts, adds up the
 * horizontal distance moved. For a clip, that sum and the scale go to SeekSliderLambda, which runs
 * on release. For an audio clip, each move goes to TimelineLambda with the clip's start as it was
 * when the drag began. Release and cancel both call commitPendingState.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Dragging an item along the timeline after a long press (a plain drag scrolls the timeline).
 * Kind 0 drags a clip: on release it moves to the slot under it (SeekSliderLambda). Kind 1 drags
 * an audio clip: its start follows the finger with snapping (TimelineLambda) as a preview, which
 * is committed on release.
 */
public final class TimelineDragHandler implements PointerInputEventHandler {
    public final CombineViewModel viewModel;
    public final Object item;
    public final float scale;
    public final int kind;

    public TimelineDragHandler(CombineViewModel viewModel, Object item, float scale, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        CombineViewModel viewModel = this.viewModel;
        // Made anew on each invoke and shared by every callback built below.
        Ref.FloatRef drag = new Ref.FloatRef();
        Function1 onStart;
        Function0 onEnd;
        Function0 onCancel;
        Function2 onDrag;
        if (this.kind == 0) {
            onStart = start -> {
                drag.element = 0.0F;
                return Unit.INSTANCE;
            };
            onEnd = new SeekSliderLambda(viewModel, (Clip) this.item, drag, this.scale);
            onCancel = () -> {
                drag.element = 0.0F;
                return Unit.INSTANCE;
            };
            onDrag = (change, offset) -> {
                ((PointerInputChange) change).consume();
                // The upper 32 bits of a packed Offset hold x as float bits, so only horizontal
                // movement is summed. For example, moves of 12.5 and -4 px leave 8.5.
                drag.element += Float.intBitsToFloat((int) (((Offset) offset).getPackedValue() >> 32));
                return Unit.INSTANCE;
            };
        } else {
            AudioClip clip = (AudioClip) this.item;
            // Filled from clip.start when the gesture begins and passed to TimelineLambda together
            // with the summed distance.
            Ref.LongRef origin = new Ref.LongRef();
            onStart = start -> {
                drag.element = 0.0F;
                origin.element = clip.start;
                return Unit.INSTANCE;
            };
            onEnd = () -> {
                viewModel.commitPendingState();
                return Unit.INSTANCE;
            };
            // A cancelled drag runs the same commit as a release.
            onCancel = onEnd;
            onDrag = new TimelineLambda(drag, viewModel, this.scale, origin, clip);
        }
        // Returns the result of the suspending detector, which keeps handling gestures until the
        // pointer-input scope ends.
        return DragGestureDetectorKt.detectDragGesturesAfterLongPress(scope, onStart, onEnd, onCancel, onDrag, continuation);
    }
}
