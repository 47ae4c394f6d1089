/*
 * Holds the arguments of one percentStepper call so that part of the UI can be redrawn on its own
 * with the same label, value and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.percentStepper (kind 0) with the same arguments. */
public final class PercentStepperAction implements Function2 {
    public final String label;
    public final float value;
    public final Function1 onChange;
    /**
     * Change flags of the original call, reused on each redraw.
     */
    public final int changed;
    public final int kind;

    public PercentStepperAction(String label, float value, Function1 onChange, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in bit 1 marks the redrawn call as forced, so it runs its body instead of
        // skipping on unchanged arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The Composer comes from the caller on each redraw; only the three stored values are
        // replayed.
        ClipEditorPanels.percentStepper(label, value, onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
