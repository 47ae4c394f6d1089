package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 6: the intro's "Cutline" word, as a graphics-layer block over the intro's progress: it
 * rises 24 dp into place as the progress runs to 1.
 */
public final class Fetcher implements Function1<GraphicsLayerScope, Unit> {
    public final int kind;
    public final Animatable progress;

    public Fetcher(int kind, Animatable progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        float value = ((Number) progress.getValue()).floatValue();
        layer.setTranslationY((1.0f - value) * 24.0f * layer.getDensity());
        return Unit.INSTANCE;
    }
}
