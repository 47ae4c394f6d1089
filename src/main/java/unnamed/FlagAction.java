package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.ClipDetailsSection (kind 4) with the same arguments. */
public final class FlagAction implements Function2 {
    public final TextOverlay textOverlay;
    public final CombineViewModel viewModel;
    public final Function1 onChange;
    public final int changed;
    public final int kind;

    public FlagAction(TextOverlay textOverlay, CombineViewModel viewModel, Function1 onChange, int changed, int kind) {
        this.textOverlay = textOverlay;
        this.viewModel = viewModel;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.ClipDetailsSection(textOverlay, viewModel, onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
