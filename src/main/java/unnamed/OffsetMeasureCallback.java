/*
 * One-argument callback with two kinds that share a DensityScope and a MutableState. Kind 0 takes
 * a content callback and builds an OverlayElement from a ContentCallback around it, a kind-1 copy
 * of this object and a platform style. Kind 1 rounds an offset to whole pixels and stores it in
 * output as an IntPoint.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.os.Build;

public final class OffsetMeasureCallback implements Function1 {
    public final int kind;
    public final DensityScope mapper;
    public final MutableState output;

    public OffsetMeasureCallback(DensityScope mapper, MutableState output, int kind) {
        this.kind = kind;
        this.mapper = mapper;
        this.output = output;
    }

    @Override
    public final Object invoke(Object offset) {
        int kind = this.kind;
        MutableState output = this.output;
        DensityScope mapper = this.mapper;
        switch (kind) {
            case 0: {
                Function0 content = (Function0) offset;
                ContentCallback contentCallback = new ContentCallback(content, 3);
                OffsetMeasureCallback measureCallback = new OffsetMeasureCallback(mapper, output, 1);
                SemanticsKey key = OverlayDefaults.KEY;
                // API level 28 gets its own style; every other SDK level uses the default one.
                PlatformStyle style = Build.VERSION.SDK_INT == 28 ? WindowBounds.API_28_STYLE : PlatformStyles.DEFAULT;
                return new OverlayElement(contentCallback, measureCallback, style);
            }
            default: {
                PackedOffset packed = (PackedOffset) offset;
                int x = mapper.roundToPx(PackedOffset.getX(packed.packedValue));
                // X goes in the high 32 bits and the masked Y in the low 32, so rounded values 3
                // and 5 pack to 12884901893.
                long result = mapper.roundToPx(PackedOffset.getY(packed.packedValue)) & 0xFFFFFFFFL | (long) x << 32;
                output.setValue(new IntPoint(result));
                return Unit.INSTANCE;
            }
        }
    }
}
