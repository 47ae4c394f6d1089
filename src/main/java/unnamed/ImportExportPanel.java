/*
 * Composes an import/export panel as a Compose column: a title, a video count or loading label, a
 * row with an import pill button and an export pill button, and an error text under the row when
 * one is set. The constructor stores seven untyped references, and invoke casts them to the roles
 * it needs. Layout nodes are emitted through the Composer by hand: open a reusable node, create or
 * reuse it, set its measure policy, composition locals, key hash and modifier, emit children, then
 * close it. Both button actions are held with rememberedValue so they keep their identity across
 * recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The library's Import/Export panel, moved out of ImportExportContent (its case 0): title, video
 * count, "Import" and "Export a copy" buttons and the error line. The fields take the roles that
 * the 7-argument constructor fills.
 */
public final class ImportExportPanel implements Function3 {
    /**
     * Held untyped and cast in invoke: navigator is read as the CutlineColors, viewModel as the
     * title String, importState as the State of the video list, callbacks as the picker launcher,
     * state as the MutableState<Boolean> picking flag and listState as the State of the error
     * message.
     */
    public final Object navigator;
    public final Object viewModel;
    public final Object callbacks;
    public final Object state;
    public final Object listState;
    /**
     * invoke switches on this value, but its switch has only a default branch, so every value
     * draws the same panel.
     */
    public final int caseIndex;
    public final Object importState;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // The sentinel rememberedValue returns for a slot that has never been written; seeing it
        // means this is the first composition of that slot.
        Object marker = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object listState = this.listState;
        Object state = this.state;
        Object uiStatus = this.callbacks;
        Object importState = this.importState;
        // pickedUri and pickedFile hold viewModel and navigator, which become the title and the
        // colours further down.
        Object pickedUri = this.viewModel;
        Object pickedFile = this.navigator;
        switch (caseIndex) {
            default:
                CutlineColors colors = (CutlineColors) pickedFile;
                String title = (String) pickedUri;
                State videosState = (State) importState;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) uiStatus;
                MutableState pickingState = (MutableState) state;
                State errorState = (MutableState) listState;
                Composer composer = (Composer) composerArg;
                int n2 = (Integer) changedArg;
                // Composition may be skipped only when bit 4 is set and bit 0 is clear. A mask of
                // 16 gives 16 after & 0x11 and allows skipping, while 17 gives 17 and forces
                // composing. Bit 0 is also passed on as the second argument.
                if (composer.shouldExecute((n2 & 0x11) != 16, n2 & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The long composite key hash is folded to an int with Long.hashCode, the form
                    // passed to the key-hash setter below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed elements in the modifier chain against this composer
                    // before the node receives it.
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    // Fetched once and reused for the row node, which is created the same way.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Column node. On first insertion it is created, and otherwise the existing
                    // node is reused. The setters below must follow this call, and the column
                    // stays open until the final endNode().
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setDensity, composer, currentComposition);
                    Integer num = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setHash, composer, num);
                    // This function goes through NodeUpdater.init here, while the row passes it to
                    // NodeUpdater.updateKeyHash together with the hash setter.
                    Function1 setHashHolder = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(composer, setHashHolder);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, modifier2);
                    TextStyle textStyle = AppTypography.titleStyle();
                    // The title is drawn in the ink colour with the title style.
                    Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);

                    List videoList = (List) videosState.getValue();
                    String videoCountLabel;
                    // A null list is treated as not loaded yet and shows the loading label. For a
                    // list of 3 the label is "3 videos" unless LocaleFormatter.isLocalized() is
                    // true, in which case the other concatenated string goes through
                    // LocaleFormatter.localize.
                    if (videoList != null) {
                        String plural1 = videoList.size() + " videos";
                        String plural2 = videoList.size() + " \u0648\u06cc\u062f\u06cc\u0648";
                        videoCountLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize(plural2) : plural1;
                        // Only reached when localize returns null; then the loading label stands
                        // in for the count.
                        if (videoCountLabel == null) {
                            videoCountLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026") : "Loading\u2026";
                        }
                    } else {
                        videoCountLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026") : "Loading\u2026";
                    }
                    TextStyle loadingStyle = AppTypography.bodyStyle();

                    // The count and the loading label are both drawn in the secondary colour ink2.
                    Material3.text(videoCountLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, loadingStyle, composer, 0, 0, 131066);

                    // Adds 8 dp above the button row; the other three sides are passed as 0.
                    Modifier paddedModifier = DpModifiers.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Arrangement.HorizontalOrVertical horizontalSpacing = DpModifiers.spacedBy(8.0f);
                    MeasurePolicy alignment = RowKt.rowMeasurePolicy(horizontalSpacing, Alignment.Companion.getCenterVertically(), composer, 6);
                    int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposition2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2Row = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // Row holding the two buttons. It is closed by endNode() before the error
                    // text, so any error appears in the column under the row, not inside it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, alignment);
                    NodeUpdater.set(setDensity, composer, currentComposition2);
                    // Sets the row's key hash through updateKeyHash, which receives both the hash
                    // setter and the deactivation assertion, in place of the separate set and init
                    // calls used for the column.
                    NodeUpdater.updateKeyHash(hashCode1, composer, setHash, composer, setHashHolder);
                    NodeUpdater.set(setModifier, composer, modifier2Row);

                    String importLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646") : "Import";
                    // The import action is keyed on the launcher. When a different launcher
                    // instance arrives, a new MimeTypeLauncher with kind 1 replaces the remembered
                    // one, so the button never launches through a launcher that has since been
                    // replaced.
                    boolean changedContext = composer.changed(launcher);
                    Object picker = composer.rememberedValue();
                    if (changedContext || picker == marker) {
                        picker = new MimeTypeLauncher(launcher, 1);
                        composer.updateRememberedValue(picker);
                    }
                    EglGlUtils.pillButton(importLabel, (Function0) picker, null, null, null, true, false, composer, 196608, 92);

                    String exportLabel;
                    // While the picking flag is true, the export button shows the pick prompt
                    // instead of the export label; the label is recomputed from the flag on each
                    // composition.
                    if ((Boolean) pickingState.getValue()) {
                        exportLabel = !LocaleFormatter.isLocalized() ? "Pick a video\u2026" : LocaleFormatter.localize("\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f\u2026");
                    } else {
                        exportLabel = !LocaleFormatter.isLocalized() ? "Export a copy" : LocaleFormatter.localize("\u062e\u0631\u0648\u062c\u06cc \u0646\u0633\u062e\u0647");
                    }
                    Object exportAction = composer.rememberedValue();
                    // Created only on the first composition, with no key, so the remembered
                    // ClickHandler (kind 24) stays bound to the first pickingState it received.
                    if (exportAction == marker) {
                        exportAction = new ClickHandler(pickingState, 24);
                        composer.updateRememberedValue(exportAction);
                    }
                    EglGlUtils.pillButton(exportLabel, (Function0) exportAction, null, null, null, true, false, composer, 196656, 92);

                    composer.endNode();

                    String errorMessage = (String) errorState.getValue();
                    // Separate group keys for the null and non-null error let Compose tell the two
                    // branches apart. The error text is therefore inserted or removed as a group,
                    // not matched against a slot of the other branch.
                    if (errorMessage == null) {
                        composer.startReplaceGroup(229027268);
                    } else {
                        composer.startReplaceGroup(229027269);
                        TextStyle errorStyle = AppTypography.bodyStyle();

                        Material3.text(errorMessage, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                    }
                    // Closes whichever replace group was opened. The endNode() after it closes the
                    // column.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // With nothing changed, the previously emitted column and its children are
                    // kept as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Note that the third argument is importState, placed ahead of
     * callbacks.
     */
    public ImportExportPanel(Object navigator, Serializable viewModel, Object importState, Object callbacks, Object state, Object listState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
        // viewModel is declared Serializable, but invoke casts it to String and shows it as the
        // title.
        this.viewModel = viewModel;
        this.importState = importState;
        this.callbacks = callbacks;
        this.state = state;
        this.listState = listState;
    }
}
