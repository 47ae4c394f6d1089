/*
 * Re-invokes ClipEditorPanels.clipInspector with the state, clip, tool, view model and both
 * callbacks captured at construction, using the composer supplied at restart. The kind field is
 * stored but invoke never reads it, so both kinds re-run exactly the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.clipInspector (kinds 0 and 1: its two exits) with the same arguments. */
public final class InspectorPanel implements Function2 {
    public final EditorState state;
    public final Clip clip;
    public final EditorTool tool;
    public final CombineViewModel viewModel;
    public final Function0 onClose;
    public final Function1 onAction;
    /**
     * Holds the change bits from the original call. invoke sets bit 0 and passes them through
     * updateChangedFlags before handing them on.
     */
    public final int changed;
    public final int kind;

    public InspectorPanel(EditorState state, Clip clip, EditorTool tool, CombineViewModel viewModel, Function0 onClose,
            Function1 onAction, int changed, int kind) {
        this.state = state;
        this.clip = clip;
        this.tool = tool;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The incoming int is unboxed but unused, so a second argument that is not a Number throws
     * ClassCastException before the inspector runs.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        ClipEditorPanels.clipInspector(state, clip, tool, viewModel, onClose, onAction, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
