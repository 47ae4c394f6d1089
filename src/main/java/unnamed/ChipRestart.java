/*
 * Keeps the label, selection state, icon, click handler and flags of one selectableChip call so
 * that a later recomposition can draw the same chip again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EglGlUtils.selectableChip.
 */
public final class ChipRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final ImageVector icon;
    public final Function0 onClick;
    public final int changed;
    /**
     * Defaults mask from the first call; CanvasCornerHandler passes 4 for every chip it draws, and
     * the value is handed back unchanged.
     */
    public final int defaults;

    public ChipRestart(String label, boolean selected, ImageVector icon, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EglGlUtils.selectableChip(this.label, this.selected, this.icon, this.onClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
