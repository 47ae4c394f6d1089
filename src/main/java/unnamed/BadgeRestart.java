/*
 * Holds the arguments of one EglGlUtils.statusBadge call. When Compose restarts that scope, it
 * calls statusBadge again with them and the given Composer, reading and ignoring the Integer
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EglGlUtils.statusBadge.
 */
public final class BadgeRestart implements Function2 {
    public final String text;
    public final long contentColor;
    public final long backgroundColor;
    public final long borderColor;
    public final ImageVector icon;
    public final int changed;
    public final int defaults;

    public BadgeRestart(String text, long contentColor, long backgroundColor, long borderColor, ImageVector icon, int changed, int defaults) {
        this.text = text;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of changed before updateChangedFlags forces the recompose, and defaults
        // goes back unchanged so the same parameters fall back as before.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EglGlUtils.statusBadge(this.text, this.contentColor, this.backgroundColor, this.borderColor, this.icon, composer,
                changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
