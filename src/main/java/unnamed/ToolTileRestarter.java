/*
 * Holds the arguments of one ToolTile call so the Compose runtime can run that call again when its
 * scope must recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.ToolTile with the same arguments. */
public final class ToolTileRestarter implements Function2 {
    public final String label;
    public final ImageVector icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ToolTileRestarter(String label, ImageVector icon, boolean enabled, Function0 onClick, int changed) {
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting the low bit with | 1 marks the call as forced. updateChangedFlags then adjusts
        // the stored per-argument bits so they can be reused in a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Passes the composer supplied by the runtime together with the arguments captured at
        // construction.
        ClipEditorPanels.ToolTile(label, icon, enabled, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
