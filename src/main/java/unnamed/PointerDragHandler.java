/*
 * Builds drag gesture callbacks for one of two kinds of control and hands them to
 * detectDragGestures inside a pointer input block. Each constructor fixes mode and fills the
 * shared Object slots first, second and scope. invoke later casts those slots back to the types of
 * that mode's branch, so constructor and branch must stay in step. Within the chosen mode, the
 * float and the MutableFloatState are shared by its callbacks.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final int mode;
    public final int slop;
    public final Object first;
    public final Object second;
    public final MutableFloatState listener;
    public final float threshold;
    public final Object scope;

    public PointerDragHandler(int slop, MutableState selectionStart, MutableIntState tracker, MutableFloatState listener, float threshold, History scope) {
        // Mode 0 expects a MutableState, a MutableIntState and a History in first, second and
        // scope.
        this.mode = 0;

        this.slop = slop;

        this.first = selectionStart;
        this.second = tracker;
        this.listener = listener;
        this.threshold = threshold;
        this.scope = scope;
    }

    /**
     * Mode 1 stores a RangeState in first, the Function1 in second and the Function2 in scope.
     */
    public PointerDragHandler(RangeState state, int slop, Function1 count, float scale, MutableFloatState outPoint, Function2 move) {
        this.mode = 1;

        this.slop = slop;

        this.first = state;
        this.second = count;
        this.listener = outPoint;
        this.threshold = scale;
        this.scope = move;
    }

    @Override
    public final Object invoke(PointerInputScope pointerEventScope, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                int slop = this.slop;

                MutableState mutableState = (MutableState) this.first;
                MutableIntState tracker = (MutableIntState) this.second;
                MutableFloatState clock = this.listener;

                // detectDragGestures takes its callbacks in the order onDragStart, onDragEnd,
                // onDragCancel, onDrag. So PressCallback handles start, the two MoveCallback kinds
                // handle end and cancel, and IndexStepDrag receives every drag movement.
                PressCallback onDown = new PressCallback(slop, mutableState, tracker, clock);

                MoveCallback onMove = new MoveCallback(0, clock, tracker);
                MoveCallback onUp = new MoveCallback(1, clock, tracker);

                IndexStepDrag onCancel = new IndexStepDrag(this.threshold, (History) this.scope, clock, tracker, mutableState);

                // The call suspends while the gesture loop runs, and its result is returned as
                // this handler's result.
                return DragGestureDetectorKt.detectDragGestures(pointerEventScope, onDown, onMove, onUp, onCancel, continuation);
            }
            // Any mode other than 0 takes this branch. It does nothing on drag end and on cancel.
            default: {
                RangeState rangeState = (RangeState) this.first;

                Function1 count = (Function1) this.second;
                int slop = this.slop;
                float scale = this.threshold;
                MutableFloatState outPoint = this.listener;

                DragStartCallback onDown = new DragStartCallback(rangeState, slop, count, scale, outPoint);

                // RangeScrubAction sits in the onDrag position, so it alone reacts to movement. It
                // follows DragStartCallback, which was built with the same scale, outPoint and
                // range state.
                RangeScrubAction onDrag = new RangeScrubAction((Function2) this.scope, slop, outPoint, scale, rangeState);

                Function0 none = () -> Unit.INSTANCE;
                return DragGestureDetectorKt.detectDragGestures(pointerEventScope, onDown, none, none, onDrag, continuation);
            }
        }
    }
}
