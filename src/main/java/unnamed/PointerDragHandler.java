package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * One class serves two gestures, chosen by the constructor. The generic fields hold different
 * types per mode, and invoke casts them according to mode.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final int mode;
    public final int slop;
    public final Object first;
    public final Object second;
    public final Clock listener;
    public final float threshold;
    public final Object scope;

    public PointerDragHandler(int slop, MutableState selectionStart, PointerTracker tracker, Clock listener, float threshold, TrackState scope) {
        // Mode 0 expects a MutableState, a PointerTracker and a TrackState in first, second and
        // scope.
        this.mode = 0;

        this.slop = slop;

        this.first = selectionStart;
        this.second = tracker;
        this.listener = listener;
        this.threshold = threshold;
        this.scope = scope;
    }

    public PointerDragHandler(RangeState state, int slop, ActionCallback count, float scale, Clock outPoint, SuspendFunction move) {
        // Mode 1 stores the scale in threshold and the move function in scope.
        this.mode = 1;

        this.slop = slop;

        this.first = state;
        this.second = count;
        this.listener = outPoint;
        this.threshold = scale;
        this.scope = move;
    }

    @Override
    public final Object invoke(PointerEventScope pointerEventScope, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                int slop = this.slop;

                MutableState mutableState = (MutableState) this.first;
                PointerTracker tracker = (PointerTracker) this.second;
                Clock clock = this.listener;

                PressCallback onDown = new PressCallback(slop, mutableState, tracker, clock);

                // Both callbacks share clock and tracker; only the first argument differs.
                MoveCallback onMove = new MoveCallback(0, clock, tracker);
                MoveCallback onUp = new MoveCallback(1, clock, tracker);

                TimelineLambda onCancel = new TimelineLambda(this.threshold, (TrackState) this.scope, clock, tracker, mutableState);

                return DragGestures.detectDrags(pointerEventScope, onDown, onMove, onUp, onCancel, continuation);
            }
            // Any mode other than 0 takes this branch. It passes null for two callbacks and lets
            // detectDragsDefault fill them in from its last argument.
            default: {
                RangeState rangeState = (RangeState) this.first;

                ActionCallback count = (ActionCallback) this.second;
                int slop = this.slop;
                float scale = this.threshold;
                Clock outPoint = this.listener;

                DragStartCallback onDown = new DragStartCallback(rangeState, slop, count, scale, outPoint);

                DeferredAction onDrag = new DeferredAction((SuspendFunction) this.scope, slop, outPoint, scale, rangeState);

                return DragGestures.detectDragsDefault(pointerEventScope, onDown, null, null, onDrag, continuation, 6);
            }
        }
    }
}
