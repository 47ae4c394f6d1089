/*
 * Captures one showItemPropertiesPanel call's arguments and flags so that call can be run again on
 * restart. invoke passes the same state, view model and click action with the saved flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts EditorUtils.showItemPropertiesPanel with the same arguments; kind 0 is registered when
 * the panel closed itself (nothing to edit), kind 1 after it was drawn.
 */
public final class EditorBlock implements Function2 {
    public final EditorState state;
    public final CombineViewModel viewModel;
    public final Function0 clickAction;
    public final int changed;
    public final int kind;

    public EditorBlock(EditorState state, CombineViewModel viewModel, Function0 clickAction, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.clickAction = clickAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // The force bit is set on the captured flags, so the panel composes again. The flags
        // handed to invoke are ignored.
        EditorUtils.showItemPropertiesPanel(state, viewModel, clickAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
