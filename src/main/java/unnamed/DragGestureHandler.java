/*
 * Handles one drag step for a callout (variant 0) or a text overlay (any other variant) in the
 * editor. Each call scales the drag offset by the divisors, adds it to the position kept in the
 * shared FloatRefs, and clamps each axis to 0..1. Because the FloatRefs outlive a single call,
 * successive drag steps accumulate. The new position is then written into the CombineViewModel
 * state flow through a compare-and-set retry loop.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

// Verschiebt per Ziehgeste eine auf 0..1 normierte Position und schreibt sie in den Editor-Zustand
public final class DragGestureHandler implements Function2 {
    /**
     * 0 casts $payload to ButtonSettings and updates a callout; any other value casts it to
     * TextOverlay and updates an overlay.
     */
    public final int variant;
    public final Ref.FloatRef $xOffset;
    /**
     * Converts pixel movement into a fraction of the area; for example, a divisor of 400 and a 40
     * px drag move the position by 0.1.
     */
    public final float $xDivisor;
    public final Ref.FloatRef $yOffset;
    public final float $yDivisor;
    public final CombineViewModel $scope;
    public final Object $payload;

    public DragGestureHandler(Ref.FloatRef xOffset2, float xDivisor2, Ref.FloatRef yOffset2, float yDivisor2, CombineViewModel scope, Object payload, int variant) {
        this.variant = variant;
        this.$xOffset = xOffset2;
        this.$xDivisor = xDivisor2;
        this.$yOffset = yOffset2;
        this.$yDivisor = yDivisor2;
        this.$scope = scope;
        this.$payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object value;
        EditorState next;
        switch (this.variant) {
            case 0: {
                ButtonSettings settings = (ButtonSettings) this.$payload;
                PointerInputChange event = (PointerInputChange) obj;
                Offset offset = (Offset) obj2;
                // Consuming the change stops other pointer handlers from acting on the same event.
                event.consume();
                // Offset packs x as float bits in the high 32 bits and y in the low 32 bits.
                // Example: a stored x of 0.95 plus 40 / 400 = 0.1 gives 1.05, which is clamped to
                // 1.0.
                this.$xOffset.element = RangesKt.coerceIn(Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)) / this.$xDivisor + this.$xOffset.element, 0.0f, 1.0f);
                float yValue = this.$yOffset.element = RangesKt.coerceIn(Float.intBitsToFloat((int) (offset.getPackedValue() & 4294967295L)) / this.$yDivisor + this.$yOffset.element, 0.0f, 1.0f);
                int targetId = settings.id;
                PositionUpdate position = new PositionUpdate(this.$xOffset.element, yValue, 3);
                MutableStateFlow stateFlow = this.$scope.state;
                // If another writer changes the flow between getValue and compareAndSet, the loop
                // builds the next state again from the fresh value, so no concurrent update is
                // lost.
                do {
                    value = stateFlow.getValue();
                    next = EditorState.copy((EditorState) value, this.$scope.history.current.updateCallout(targetId, position), 0L, false, null, false, false, null, null, null, null, null, null, null, null, false, null, 65534);
                } while (!stateFlow.compareAndSet(value, next));
                return Unit.INSTANCE;
            }
            default: {
                TextOverlay overlay = (TextOverlay) this.$payload;
                PointerInputChange event2 = (PointerInputChange) obj;
                Offset offset2 = (Offset) obj2;
                event2.consume();
                // Same accumulation and clamping as the callout branch, applied to the overlay's
                // position.
                this.$xOffset.element = RangesKt.coerceIn(Float.intBitsToFloat((int) (offset2.getPackedValue() >> 32)) / this.$xDivisor + this.$xOffset.element, 0.0f, 1.0f);
                float yValue2 = this.$yOffset.element = RangesKt.coerceIn(Float.intBitsToFloat((int) (offset2.getPackedValue() & 4294967295L)) / this.$yDivisor + this.$yOffset.element, 0.0f, 1.0f);
                int overlayId = overlay.id;
                PositionUpdate position2 = new PositionUpdate(this.$xOffset.element, yValue2, 4);
                MutableStateFlow stateFlow2 = this.$scope.state;
                do {
                    value = stateFlow2.getValue();
                    next = EditorState.copy((EditorState) value, this.$scope.history.current.updateOverlay(overlayId, position2), 0L, false, null, false, false, null, null, null, null, null, null, null, null, false, null, 65534);
                } while (!stateFlow2.compareAndSet(value, next));
                return Unit.INSTANCE;
            }
        }
    }
}
