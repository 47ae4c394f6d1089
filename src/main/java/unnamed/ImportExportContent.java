package unnamed;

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
 * Serves three composable bodies, picked by caseIndex: 0 draws the import/export panel, 1 the
 * support section, and any other value the segment sheet. The six Object fields take a different
 * type in each case, so a constructor must fill them in the order that case casts them.
 */
public final class ImportExportContent implements ThreeArgFunction {
    public final Object navigator;
    public final Object viewModel;
    public final Object callbacks;
    public final Object state;
    public final Object listState;
    public final int caseIndex;
    public final Object importState;

    /**
     * Always builds case 1. The support section reads all six values and passes them on unchanged.
     */
    public ImportExportContent(CutlineColors navigator, CoroutineScope viewModel, AuthClient callbacks, Function0 state, Messenger listState, State importState) {
        this.caseIndex = 1;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.state = state;
        this.listState = listState;
        this.importState = importState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Object marker = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object listState = this.listState;
        Object state = this.state;
        Object uiStatus = this.callbacks;
        Object importState = this.importState;
        Object pickedUri = this.viewModel;
        Object pickedFile = this.navigator;
        switch (caseIndex) {
            // Field roles here: navigator holds the colors, viewModel the title, importState the
            // video list holder, callbacks the launcher, state the picking flag and listState the
            // error message.
            case 0:
                CutlineColors colors = (CutlineColors) pickedFile;
                String title = (String) pickedUri;
                State videosState = (State) importState;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) uiStatus;
                MutableState pickingState = (MutableState) state;
                State errorState = (MutableState) listState;
                Composer composer = (Composer) composerArg;
                int n2 = (Integer) changedArg;
                // The body runs unless (changedArg & 0x11) is exactly 16. For example 16 may skip,
                // while 17 or 0 always run. Bit 0 is handed over separately. When skipped,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((n2 & 0x11) != 16, n2 & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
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
                    Function1 setHashHolder = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(composer, setHashHolder);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, modifier2);
                    TextStyle textStyle = AppTypography.titleStyle();
                    Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);

                    // A null list means the videos are not loaded yet, so the loading label is
                    // shown instead of a count.
                    List videoList = (List) videosState.getValue();
                    String videoCountLabel;
                    if (videoList != null) {
                        String plural1 = videoList.size() + " videos";
                        String plural2 = videoList.size() + " \u0648\u06cc\u062f\u06cc\u0648";
                        videoCountLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize(plural2) : plural1;
                        // If the plural helper yields null, the same loading label is used as a
                        // fallback.
                        if (videoCountLabel == null) {
                            videoCountLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026") : "Loading\u2026";
                        }
                    } else {
                        videoCountLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026") : "Loading\u2026";
                    }
                    TextStyle loadingStyle = AppTypography.bodyStyle();

                    Material3.text(videoCountLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, loadingStyle, composer, 0, 0, 131066);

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
                    NodeUpdater.updateKeyHash(hashCode1, composer, setHash, composer, setHashHolder);
                    NodeUpdater.set(setModifier, composer, modifier2Row);

                    String importLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646") : "Import";
                    // The picker is rebuilt only when launcher changes or the slot is still empty.
                    // Otherwise every recomposition reuses one click action.
                    boolean changedContext = composer.changed(launcher);
                    Object picker = composer.rememberedValue();
                    if (changedContext || picker == marker) {
                        picker = new MimeTypeLauncher(launcher, 1);
                        composer.updateRememberedValue(picker);
                    }
                    EglGlUtils.pillButton(importLabel, (Function0) picker, null, null, null, true, false, composer, 196608, 92);

                    String exportLabel;
                    // The export label follows the picking flag, so it switches while a video is
                    // being chosen.
                    if ((Boolean) pickingState.getValue()) {
                        exportLabel = !LocaleFormatter.isLocalized() ? "Pick a video\u2026" : LocaleFormatter.localize("\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f\u2026");
                    } else {
                        exportLabel = !LocaleFormatter.isLocalized() ? "Export a copy" : LocaleFormatter.localize("\u062e\u0631\u0648\u062c\u06cc \u0646\u0633\u062e\u0647");
                    }
                    // No key is compared here, so this handler is built once and reused. Only the
                    // label above follows the picking flag.
                    Object exportAction = composer.rememberedValue();
                    if (exportAction == marker) {
                        exportAction = new ClickHandler(pickingState, 24);
                        composer.updateRememberedValue(exportAction);
                    }
                    EglGlUtils.pillButton(exportLabel, (Function0) exportAction, null, null, null, true, false, composer, 196656, 92);

                    composer.endNode();

                    String errorMessage = (String) errorState.getValue();
                    if (errorMessage == null) {
                        // The two branches use different group keys, so output with and without an
                        // error is kept in separate groups and swapped when the message appears or
                        // clears.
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
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                CutlineColors supportColors = (CutlineColors) pickedFile;
                CoroutineScope supportScope = (CoroutineScope) pickedUri;
                AuthClient authClient = (AuthClient) uiStatus;
                Function0 supportAction = (Function0) state;
                Messenger screenAction = (Messenger) listState;
                State supportState = (State) importState;
                Composer supportComposer = (Composer) composerArg;
                int supportMask = (Integer) changedArg;
                if (supportComposer.shouldExecute((supportMask & 0x11) != 16, supportMask & 1)) {
                    String supportSectionTitle = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc") : "Support";
                    // The section body is remembered under a fixed key and built from the same six
                    // values.
                    SectionContent.SectionTitle(supportSectionTitle,
                            ComposableLambdaKt.rememberComposableLambda(-1504300166, true, new SupportSectionContent(supportColors, supportScope, authClient, supportAction, screenAction, supportState), supportComposer, 54),
                            supportComposer, 48);
                } else {
                    supportComposer.skipToGroupEnd();
                }
                return unit;
            default:
                // Field roles here: navigator holds the title, viewModel the segments, importState
                // the per-segment field states, callbacks the range flags, state the cancel action
                // and listState the apply target.
                Ref.ObjectRef titleHolder = (Ref.ObjectRef) pickedFile;
                Ref.ObjectRef segmentsHolder = (Ref.ObjectRef) pickedUri;
                // fieldStates and rangeFlags are read by segment position, so each must hold at
                // least as many entries as there are segments.
                List fieldStates = (List) importState;
                ArrayList rangeFlags = (ArrayList) uiStatus;
                Function0 cancelAction = (Function0) state;
                Ref.ObjectRef applyTarget = (Ref.ObjectRef) listState;
                Composer applyComposer = (Composer) composerArg;
                int applyMask = (Integer) changedArg;
                if (applyComposer.shouldExecute((applyMask & 0x11) != 16, applyMask & 1)) {
                    // The whole sheet scrolls vertically, with a spacing of 10 between children.
                    Modifier sheetModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, applyComposer, 0, 1), true, null, false);
                    Arrangement.HorizontalOrVertical spacing = DpModifiers.spacedBy(10.0f);
                    MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), applyComposer, 6);
                    int hashCode2 = Long.hashCode(applyComposer.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposition3 = applyComposer.getCurrentCompositionLocalMap();
                    Modifier modifier2Col = ComposedModifierKt.materializeModifier(applyComposer, sheetModifier);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    applyComposer.startReusableNode();
                    if (applyComposer.getInserting()) {
                        applyComposer.createNode(constructor2);
                    } else {
                        applyComposer.useNode();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy2, applyComposer, columnLayout);
                    Function2 setDensity2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setDensity2, applyComposer, currentComposition3);
                    Integer num2 = hashCode2;
                    Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setHash2, applyComposer, num2);
                    Function1 setHashHolder2 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(applyComposer, setHashHolder2);
                    Function2 setModifier2Col = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier2Col, applyComposer, modifier2Col);

                    String url = (String) titleHolder.element;
                    TextStyle boldStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
                    Material3.text(url, null, ThemeColors.current(applyComposer).ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, boldStyle, applyComposer, 0, 0, 131066);

                    // Wraps the per-segment rows in one group, so a change in segment count stays
                    // contained up to endReplaceGroup().
                    applyComposer.startReplaceGroup(-1570522378);
                    int index = 0;
                    for (Object item : (Iterable) segmentsHolder.element) {
                        int nextIndex = index + 1;
                        // Guards against the index wrapping past Integer.MAX_VALUE into negative
                        // values.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ClipSegment cropEntry0 = (ClipSegment) item;
                        String cropName = cropEntry0.name;
                        double endTime = cropEntry0.end;
                        double startTime = cropEntry0.start;
                        String fieldValue = (String) ((MutableState) fieldStates.get(index)).getValue();
                        // A row's updater is rebuilt when the list or its index changes. Otherwise
                        // the remembered one is reused.
                        boolean changedState = applyComposer.changed(fieldStates) | applyComposer.changed(index);
                        Object handler = applyComposer.rememberedValue();
                        if (changedState || handler == marker) {
                            handler = new ListItemUpdater(fieldStates, index, 3);
                            applyComposer.updateRememberedValue(handler);
                        }
                        Function1 handlerObj = (Function1) handler;
                        String subtitle;
                        // The time range subtitle is shown only when this segment's flag is set.
                        // Otherwise the field gets no subtitle.
                        if ((Boolean) rangeFlags.get(index)) {
                            subtitle = EditorUtils.formatTime(startTime) + " to " + EditorUtils.formatTime(endTime);
                            String faSubtitle = "\u0627\u0632 " + EditorUtils.formatTime(startTime) + " \u062a\u0627 " + EditorUtils.formatTime(endTime);
                            // The localized subtitle replaces the English one built just above.
                            if (LocaleFormatter.isLocalized()) {
                                subtitle = LocaleFormatter.localize(faSubtitle);
                            }
                        } else {
                            subtitle = null;
                        }
                        AppTextField.field(cropName, fieldValue, handlerObj, null, true, 9, null, subtitle, false, applyComposer, 221184, 328);
                        index = nextIndex;
                    }

                    applyComposer.endReplaceGroup();
                    Arrangement.HorizontalOrVertical buttonSpacing = DpModifiers.spacedBy(8.0f);
                    MeasurePolicy legacySpacedBy = RowKt.rowMeasurePolicy(buttonSpacing, Alignment.Companion.getCenterVertically(), applyComposer, 6);
                    int hashCode3 = Long.hashCode(applyComposer.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposition4 = applyComposer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(applyComposer, modifier);
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    applyComposer.startReusableNode();
                    if (applyComposer.getInserting()) {
                        applyComposer.createNode(constructor3);
                    } else {
                        applyComposer.useNode();
                    }
                    Function2 setMeasurePolicy3 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy3, applyComposer, legacySpacedBy);
                    Function2 setDensity3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setDensity3, applyComposer, currentComposition4);
                    Integer num3 = hashCode3;
                    Function2 setHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setHash3, applyComposer, num3);
                    Function1 setHashHolder3 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(applyComposer, setHashHolder3);
                    Function2 setModifier3 = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier3, applyComposer, boxModifier);

                    String cancelLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0627\u0646\u0635\u0631\u0627\u0641") : "Cancel";
                    EglGlUtils.pillButton(cancelLabel, cancelAction, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), null, null, false, false, applyComposer, 0, 120);

                    String applyLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0627\u0639\u0645\u0627\u0644") : "Apply";
                    // Apply receives the target, the edited field states and the cancel action. It
                    // is built anew on every pass and is not remembered.
                    ActionTask2 applyClick = new ActionTask2(applyTarget, fieldStates, cancelAction, 17);
                    Modifier applyModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);

                    // true when no segment has its range flag set
                    boolean noneSelected = true;
                    // Stops at the first set flag. An empty rangeFlags list leaves noneSelected
                    // true.
                    int flagCount = rangeFlags.size();
                    for (int flagIndex = 0; flagIndex < flagCount; flagIndex++) {
                        if ((Boolean) rangeFlags.get(flagIndex)) {
                            noneSelected = false;
                            break;
                        }
                    }

                    EglGlUtils.pillButton(applyLabel, applyClick, applyModifier, ButtonVariant.Primary, null, false, noneSelected, applyComposer, 3072, 48);
                    // The first end closes the button row, and the second closes the scrolling
                    // column.
                    applyComposer.endNode();
                    applyComposer.endNode();
                } else {
                    applyComposer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Used for cases 0 and 2. Note that the third argument is importState, placed ahead of
     * callbacks.
     */
    public ImportExportContent(Object navigator, Serializable viewModel, Object importState, Object callbacks, Object state, Object listState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.importState = importState;
        this.callbacks = callbacks;
        this.state = state;
        this.listState = listState;
    }
}
