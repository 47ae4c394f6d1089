/*
 * Renders ClipEditorPanels.clipInspector when Compose invokes it with a Composer. The editor
 * state, clip, tool, view model, navigate action and callback are captured at construction in
 * Object fields and cast back inside invoke. Every variant value leads to the same call with the
 * same arguments, so the variant does not change the output.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Varianten 0 und 1 zeigen das Editor-Panel; der Support-Abschnitt (Variante 2) ist jetzt SupportSectionBody
public final class SupportSectionContent implements Function2 {
    /**
     * The fields are typed Object because variants 0 and 1 store editor objects in them, while
     * variant 2 (now SupportSectionBody) stored the support objects.
     */
    public final int variant;
    /**
     * invoke casts these to EditorState, Clip, EditorTool, CombineViewModel and Function1 in that
     * order, so a value of another type fails with ClassCastException at invoke time, not at
     * construction.
     */
    public final Object $config;
    public final Object $scope;
    public final Object $navigator;
    public final Object $messenger;
    public final Function0 $onNavigate;
    public final Object $unreadFlow;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object unreadFlow = this.$unreadFlow;
        Object messenger = this.$messenger;
        Object navigator = this.$navigator;
        Object scope = this.$scope;
        Object config = this.$config;
        switch (variant) {
            case 0:
                {
                    EditorState editorState = (EditorState) config;
                    Clip clip = (Clip) scope;
                    EditorTool panelState = (EditorTool) navigator;
                    CombineViewModel viewModel = (CombineViewModel) messenger;
                    Function1 callback = (Function1) unreadFlow;
                    Composer composer = (Composer) obj;
                    // The int that Compose passes in obj2 is not read; the inspector instead gets
                    // a fixed flag value adjusted by updateChangedFlags.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(200713);
                    ClipEditorPanels.clipInspector(editorState, clip, panelState, viewModel, this.$onNavigate, callback, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    EditorState editorState = (EditorState) config;
                    Clip clip = (Clip) scope;
                    EditorTool panelState = (EditorTool) navigator;
                    CombineViewModel viewModel = (CombineViewModel) messenger;
                    Function1 callback = (Function1) unreadFlow;
                    Composer composer = (Composer) obj;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(200713);
                    ClipEditorPanels.clipInspector(editorState, clip, panelState, viewModel, this.$onNavigate, callback, composer, changedFlags);
                    return unit;
                }
        }
    }

    /**
     * Maps the editor arguments onto the generically named fields: editorState to $config, clip to
     * $scope, panelState to $navigator, viewModel to $messenger and callback to $unreadFlow.
     */
    public SupportSectionContent(EditorState editorState, Clip clip, EditorTool panelState, CombineViewModel viewModel, Function0 action, Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.$config = editorState;
        this.$scope = clip;
        this.$navigator = panelState;
        this.$messenger = viewModel;
        this.$onNavigate = action;
        this.$unreadFlow = callback;
    }
}
