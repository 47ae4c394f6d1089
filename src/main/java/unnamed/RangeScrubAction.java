package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.BoxScope;

/**
 * DeferredAction's kind 1 (a horizontal drag that scrubs a RangeState), moved out of DeferredAction
 * with its constructor: RangeState exists nowhere, and only PointerDragHandler builds this kind.
 */
public final class RangeScrubAction implements Function2 {
    public final Object actionState;
    public final int actionKind;
    public final Object playerPtr;
    public final Object renderView;
    public final float minRate;
    public final int effectRate;

    public RangeScrubAction(Function2 actionState, int effectRate, MutableFloatState playerPtr, float minRate, RangeState renderView) {
        this.actionKind = 1;
        this.actionState = actionState;
        this.effectRate = effectRate;
        this.playerPtr = playerPtr;
        this.minRate = minRate;
        this.renderView = renderView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int actionKind = this.actionKind;
        Unit r0 = Unit.INSTANCE;
        Object renderView = this.renderView;
        Object playerPtr = this.playerPtr;
        int effectRate = this.effectRate;
        Object actionState = this.actionState;
        switch (actionKind) {
            default: {
                Function2 scrubTarget = (Function2) actionState;
                MutableFloatState player = (MutableFloatState) playerPtr;
                RangeState units = (RangeState) renderView;
                PointerInputChange pointerEvent = (PointerInputChange) p1;
                Offset dragOffset = (Offset) p2;
                pointerEvent.consume();
                float baseValue = player.getFloatValue();
                // The high 32 bits of the packed offset hold the horizontal drag as float bits, and that
                // delta is added to the stored position.
                player.setFloatValue(Float.intBitsToFloat((int) (dragOffset.getPackedValue() >> 32)) + baseValue);
                Integer index = effectRate;
                // The position over minRate gives a fraction of the span, e.g. 150 / 300 * 10000 =
                // 5000, clamped to 0..length.
                float scrubFraction = player.getFloatValue() / minRate;
                long total = units.length;
                scrubTarget.invoke(index, RangesKt.coerceIn((long) (scrubFraction * total), 0L, total));
                return r0;
            }
        }
    }
}
