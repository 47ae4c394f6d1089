/*
 * Media3 matrix transformation whose kind decides where the zoom comes from. Kind 0 looks up a
 * ZoomTransform for the frame time in items. Any other kind takes the first ButtonSettings in
 * items that yields a callout transform at the view model's playhead. When no transform is found,
 * the identity matrix is returned.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.media3.effect.MatrixTransformation;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ZoomMatrixProvider implements MatrixTransformation {
    public final int kind;
    public final List items;
    public final Object source;

    public ZoomMatrixProvider(List items, Object source, int i) {
        this.kind = i;
        this.items = items;
        this.source = source;
    }

    @Override
    public final Matrix getMatrix(long presentationTimeUs) {
        switch (this.kind) {
            case 0: {
                Matrix matrix = new Matrix();
                List list = this.items;
                Function1 source = (Function1) this.source;
                // When source is non-null, the time passed to at is whatever source returns for
                // presentationTimeUs; otherwise presentationTimeUs is used directly.
                ZoomTransform at = ZoomTransform.at(list, source != null ? ((Number) source.invoke(Long.valueOf(presentationTimeUs))).longValue() : presentationTimeUs);
                if (at != null) {
                    float f = at.scale;
                    matrix.setScale(f, f);
                    // Translation is applied after scaling, so it is not scaled: scale 2 with
                    // translate (10, 0) maps point (1, 1) to (12, 2).
                    matrix.postTranslate(at.translateX, at.translateY);
                }
                return matrix;
            } default: {
                Matrix matrix = new Matrix();
                ArrayList list = (ArrayList) this.items;
                CombineViewModel context = (CombineViewModel) this.source;
                ZoomTransform result = null;
                for (int i = 0, count = list.size(); i < count; i = i + 1) {
                    // This branch reads the playhead from state for each item and does not use
                    // presentationTimeUs.
                    ZoomTransform candidate = ZoomTransform.forCallout((ButtonSettings) list.get(i), context.state.getValue().playhead);
                    if (candidate != null) {
                        result = candidate;
                        break;
                    }
                }
                if (result != null) {
                    float f2 = result.scale;
                    matrix.setScale(f2, f2);
                    matrix.postTranslate(result.translateX, result.translateY);
                }
                return matrix;
            }
        }
    }
}
