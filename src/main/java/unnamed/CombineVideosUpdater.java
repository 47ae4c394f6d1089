/*
 * Reruns ClipEditorPanels.drawCombineVideos with the arguments and changed flags captured when the
 * object was built, once Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.drawCombineVideos with the same arguments. */
public final class CombineVideosUpdater implements Function2 {
    public final int perRow;
    public final Function0 onDismiss;
    public final Function2 toggle;
    public final Function1 onCombine;
    public final int changed;

    public CombineVideosUpdater(int perRow, Function0 onDismiss, Function2 toggle, Function1 onCombine, int changed) {
        this.perRow = perRow;
        this.onDismiss = onDismiss;
        this.toggle = toggle;
        this.onCombine = onCombine;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets bit 0 of the stored flags, then passes them through updateChangedFlags for the
        // restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.drawCombineVideos(perRow, onDismiss, toggle, onCombine, composer, flags);
        return Unit.INSTANCE;
    }
}
