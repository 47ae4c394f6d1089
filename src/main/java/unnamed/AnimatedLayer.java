/*
 * A Placeable whose constructor packs a width and height into one long and passes it to
 * setMeasuredSize, and which keeps an integer kind. The kind picks a constructor branch, but every
 * branch packs the size the same way.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class AnimatedLayer extends Placeable {
    public final int kind;

    private final void applyFill(long size, float alpha, Function1 action) {
        return;
    }

    private final void applyStroke(long size, float alpha, Function1 action) {
        return;
    }

    private final void applyShadow(long size, float alpha, Function1 action) {
        return;
    }

    public final int minIntrinsicWidth(MeasureScope measureScope) {
        return switch (this.kind) {
            case 0 -> Integer.MIN_VALUE;
            case 1 -> Integer.MIN_VALUE;
            default -> Integer.MIN_VALUE;
        };
    }

    public AnimatedLayer(int width, int height, int kind) {
        super();
        this.kind = kind;
        long value = height;
        long value2 = width;
        // width in the high 32 bits, height in the low 32 bits
        switch (kind) {
            case 1:
                // Masking keeps only the low 32 bits of height, so a negative height cannot
                // sign-extend into the width bits. For width 3 and height 5 the packed value is 3
                // << 32 | 5, which is 12884901893.
                long packedValue = value & 4294967295L;
                packedValue |= value2 << 32;
                setMeasuredSize(packedValue);
                return;
            case 2:
                long packedValue2 = value & 4294967295L;
                packedValue2 |= value2 << 32;
                setMeasuredSize(packedValue2);
                return;
            default:
                long packedValue3 = value & 4294967295L;
                packedValue3 |= value2 << 32;
                setMeasuredSize(packedValue3);
                return;
        }
    }

    public final void drawContent(long size, float alpha, Function1 action) {
        int currentKind = this.kind;
    }
}
