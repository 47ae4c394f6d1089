/*
 * Composes one list item for the codec choice: a column spaced 8 dp holds a semibold caption
 * title, and below it a row spaced 6 dp holds two selectable chips, H.264 and HEVC. The current
 * choice comes from the hevc flag of the BitrateSettings held in settings, so exactly one chip
 * shows as selected. Each chip's tap action is a SettingUpdateAction on viewModel. It is
 * remembered in the composer and rebuilt only when the viewModel instance changes. The column node
 * is opened before the row node, and the two endNode calls close them in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A Compress screen list item; kind 1 is the codec choice, H.264 or HEVC (SettingUpdateAction 4
 * and 5), under the target input.
 */
public final class StepC implements Function3 {
    public final CutlineViewModel viewModel;
    /**
     * Holds a BitrateSettings, of which only the hevc flag is read. Reading it during composition
     * ties this item's recomposition to the state.
     */
    public final MutableState settings;
    public final int kind;

    public StepC(CutlineViewModel viewModel, MutableState settings, int kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        LazyItemScope scope = (LazyItemScope) receiverObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Dereferences the receiver so that a null scope fails here with a NullPointerException.
        scope.getClass();
        // When the flag bits under 0x11 equal 16, the caller reports no change. The composer may
        // then skip the whole item and keep its previous output.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CutlineColors colors = ThemeColors.current(composer);
        boolean hevc = ((BitrateSettings) settings.getValue()).hevc;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
        // Folds the composer's long composite key to an int with Long.hashCode, to be stored on
        // the node created below.
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // On first composition a new layout node is created. On later passes the existing node is
        // reused, and only the setters below apply changes.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode);
        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        // Uses the localized title when the locale check passes and falls back to the English word
        // otherwise.
        String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u062f\u06a9") : "Codec";
        Material3.text(title, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                ComposeCalls.withWeight(AppTypography.captionStyle(), FontWeight.Companion.getSemiBold()), composer, 0, 0, 131066);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowHash);
        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
        // Checked once and shared by both remembered actions, so each of the two remembered slots
        // below is refreshed whenever the viewModel instance changes.
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object onH264 = composer.rememberedValue();
        // The remembered slots are read in a fixed order, H.264 then HEVC. Reordering them would
        // hand each chip the other's action.
        if (viewModelChanged || onH264 == Composer.Companion.getEmpty()) {
            onH264 = new SettingUpdateAction(viewModel, 4);
            composer.updateRememberedValue(onH264);
        }
        // Selected when hevc is false; its action is update kind 4.
        EglGlUtils.selectableChip("H.264", !hevc, null, (Function0) onH264, composer, 6, 4);
        Object onHevc = composer.rememberedValue();
        if (viewModelChanged || onHevc == Composer.Companion.getEmpty()) {
            onHevc = new SettingUpdateAction(viewModel, 5);
            composer.updateRememberedValue(onHevc);
        }
        // Selected when hevc is true; its action is update kind 5. For example, hevc false selects
        // only H.264.
        EglGlUtils.selectableChip("HEVC", hevc, null, (Function0) onHevc, composer, 6, 4);
        // The first endNode closes the row and the second closes the column, matching the two
        // startReusableNode calls in reverse order.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
