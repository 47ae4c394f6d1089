/*
 * Re-runs EglGlUtils.iconTile with the tone, icon, size and flags captured at construction
 * whenever Compose restarts that scope, passing along the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EglGlUtils.iconTile.
 */
public final class IconTileRestart implements Function2 {
    public final NavIcons tone;
    public final ImageVector icon;
    public final float size;
    public final int changed;
    public final int defaults;

    public IconTileRestart(NavIcons tone, ImageVector icon, float size, int changed, int defaults) {
        this.tone = tone;
        this.icon = icon;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and then ignored, so the captured flags are used
        // instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags rewrites the bits for the restart, while
        // defaults passes through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EglGlUtils.iconTile(this.tone, this.icon, this.size, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
