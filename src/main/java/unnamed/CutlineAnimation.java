package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The intro's play (kind 0) and trim (kind 1) icons, as graphics-layer blocks: from the top-start
 * corner of the intro they are moved to mid height and come in from the left and the right edge
 * to either side of the logo while they fade in (alpha runs from 0 to 1 with the progress).
 */
public final class CutlineAnimation implements Function1<GraphicsLayerScope, Unit> {
    public final float maxWidth;
    public final float alpha;
    public final float maxHeight;
    public final int kind;

    public CutlineAnimation(float maxWidth, float alpha, float maxHeight, int kind) {
        this.maxWidth = maxWidth;
        this.alpha = alpha;
        this.maxHeight = maxHeight;
        this.kind = kind;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        // The play icon is 30 dp, the trim icon 34 dp; each ends 16 dp beside the 160 dp logo.
        float density = layer.getDensity();
        float size = (kind == 0 ? 30.0f : 34.0f) * density;
        float beside = maxWidth / 2.0f - (80.0f + 16.0f) * density;
        layer.setTranslationX(kind == 0 ? (beside - size) * alpha : maxWidth - size - (beside - size) * alpha);
        layer.setTranslationY((maxHeight - size) / 2.0f);
        layer.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
