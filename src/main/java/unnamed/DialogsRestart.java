package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.clipDialogs with the same arguments. */
public final class DialogsRestart implements Function2 {
    public final String message;
    public final boolean emphasized;
    public final boolean showConfirm;
    public final CombineViewModel model;
    public final Function0 onMessageDismiss;
    public final Function0 onConfirmDismiss;
    public final int changed;

    public DialogsRestart(String message, boolean emphasized, boolean showConfirm, CombineViewModel model, Function0 onMessageDismiss, Function0 onConfirmDismiss, int changed) {
        this.message = message;
        this.emphasized = emphasized;
        this.showConfirm = showConfirm;
        this.model = model;
        this.onMessageDismiss = onMessageDismiss;
        this.onConfirmDismiss = onConfirmDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.clipDialogs(message, emphasized, showConfirm, model, onMessageDismiss, onConfirmDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
