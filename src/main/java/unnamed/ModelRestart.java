/*
 * Compose calls invoke with a composer when effectsPicker's scope is invalidated, passing back the
 * captured model and change bits so the picker recomposes by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.effectsPicker (kind 1) with the same arguments. */
public final class ModelRestart implements Function2 {
    public final CombineViewModel model;
    public final int changed;
    public final int kind;

    public ModelRestart(CombineViewModel model, int changed, int kind) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The passed change value is ignored; the captured bits with bit 0 set, the force flag,
        // are adjusted by updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.effectsPicker(model, composer, flags);
        return Unit.INSTANCE;
    }
}
