/*
 * Draws a scrollable column for editing a list of SliderSpec values: a bold title, one text field
 * per spec, then a row with Cancel and Apply buttons of equal width. The Object fields are cast in
 * invoke to their working types. The spec list, fieldStates and rangeFlags are read by the same
 * index, so the two lists need at least one entry per spec. Each field's text comes from a
 * MutableState in fieldStates, and a subtitle with the spec's min and max appears only when its
 * range flag is true. Every caseIndex value takes the default branch.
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
 * The item properties sheet (the "Values" dialog body): a title, one number field per SliderSpec
 * with its range shown while the field is invalid, then Cancel and Apply. (Its cases 0, the
 * import/export panel, and 1, the support section, are ImportExportPanel and SupportSection now.)
 * The Object fields take the roles the default branch casts them to.
 */
public final class ImportExportContent implements Function3 {
    /**
     * Ref.ObjectRef whose element is the title String.
     */
    public final Object navigator;
    /**
     * Ref.ObjectRef whose element is iterated as the SliderSpec list.
     */
    public final Object viewModel;
    /**
     * ArrayList of Boolean flags, one per spec, read for the subtitles and for the Apply button.
     */
    public final Object callbacks;
    /**
     * Function0 given to the Cancel button and also to the Apply action.
     */
    public final Object state;
    /**
     * Ref.ObjectRef passed to the Apply action as its first argument.
     */
    public final Object listState;
    public final int caseIndex;
    /**
     * List of MutableState holding String text, one per spec, holding each field's current text.
     */
    public final Object importState;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Object marker = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Locals alias the fields under other names; the default branch casts them to their real
        // types.
        Object listState = this.listState;
        Object state = this.state;
        Object uiStatus = this.callbacks;
        Object importState = this.importState;
        Object pickedUri = this.viewModel;
        Object pickedFile = this.navigator;
        switch (caseIndex) {
            default:
                Ref.ObjectRef titleHolder = (Ref.ObjectRef) pickedFile;
                Ref.ObjectRef segmentsHolder = (Ref.ObjectRef) pickedUri;
                List fieldStates = (List) importState;
                ArrayList rangeFlags = (ArrayList) uiStatus;
                Function0 cancelAction = (Function0) state;
                Ref.ObjectRef applyTarget = (Ref.ObjectRef) listState;
                Composer applyComposer = (Composer) composerArg;
                int applyMask = (Integer) changedArg;
                // The body runs unless the change bits allow skipping and bit 0 does not force it;
                // mask 16 gives (16 & 0x11) != 16 as false, so with bit 0 clear the previous
                // output is kept by skipToGroupEnd.
                if (applyComposer.shouldExecute((applyMask & 0x11) != 16, applyMask & 1)) {
                    // Scroll position is remembered starting from 0, so a long spec list can
                    // scroll within the column.
                    Modifier sheetModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, applyComposer, 0, 1), true, null, false);
                    Arrangement.HorizontalOrVertical spacing = DpModifiers.spacedBy(10.0f);
                    MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), applyComposer, 6);
                    int hashCode2 = Long.hashCode(applyComposer.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposition3 = applyComposer.getCurrentCompositionLocalMap();
                    Modifier modifier2Col = ComposedModifierKt.materializeModifier(applyComposer, sheetModifier);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    // On first composition a new layout node is created; on recomposition the
                    // existing one is reused, and the setters below refresh its measure policy,
                    // composition locals, key hash and modifier. Each startReusableNode is closed
                    // by one of the endNode calls at the end.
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

                    // Cast to String, so a title element of another type fails with
                    // ClassCastException.
                    String url = (String) titleHolder.element;
                    TextStyle boldStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
                    // The title is drawn with the theme's ink color in a bold body style.
                    Material3.text(url, null, ThemeColors.current(applyComposer).ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, boldStyle, applyComposer, 0, 0, 131066);

                    // Wraps the per-segment rows in one group, so a change in segment count stays
                    // contained up to endReplaceGroup().
                    applyComposer.startReplaceGroup(-1570522378);
                    // Index is counted by hand; if it overflowed to negative, throwIndexOverflow
                    // throws, so the throw null after it is never reached.
                    int index = 0;
                    for (Object item : (Iterable) segmentsHolder.element) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SliderSpec cropEntry0 = (SliderSpec) item;
                        String cropName = cropEntry0.label;
                        double endTime = cropEntry0.max;
                        double startTime = cropEntry0.min;
                        // Reads this spec's text by position, so fieldStates must have an entry
                        // for every spec or get throws.
                        String fieldValue = (String) ((MutableState) fieldStates.get(index)).getValue();
                        // The non-short-circuit | makes both changed() calls run on every pass,
                        // each recording its value for the next comparison; the handler is rebuilt
                        // only when the list or index changed or nothing was remembered yet (the
                        // Empty marker).
                        boolean changedState = applyComposer.changed(fieldStates) | applyComposer.changed(index);
                        Object handler = applyComposer.rememberedValue();
                        if (changedState || handler == marker) {
                            handler = new ListItemUpdater(fieldStates, index, 3);
                            applyComposer.updateRememberedValue(handler);
                        }
                        Function1 handlerObj = (Function1) handler;
                        String subtitle;
                        // A subtitle appears only when this spec's flag is true: min and max are
                        // formatted with EditorUtils.formatTime and joined by " to ", and when
                        // LocaleFormatter.isLocalized() the localized string replaces it. With the
                        // flag false, subtitle is null.
                        if ((Boolean) rangeFlags.get(index)) {
                            subtitle = EditorUtils.formatTime(startTime) + " to " + EditorUtils.formatTime(endTime);
                            String faSubtitle = "\u0627\u0632 " + EditorUtils.formatTime(startTime) + " \u062a\u0627 " + EditorUtils.formatTime(endTime);
                            if (LocaleFormatter.isLocalized()) {
                                subtitle = LocaleFormatter.localize(faSubtitle);
                            }
                        } else {
                            subtitle = null;
                        }
                        // Label, current text and the remembered ListItemUpdater for this index
                        // are passed to each field.
                        AppTextField.field(cropName, fieldValue, handlerObj, null, true, 9, null, subtitle, false, applyComposer, 221184, 328);
                        index = nextIndex;
                    }

                    // Closes the group opened before the loop, whatever the number of specs.
                    applyComposer.endReplaceGroup();
                    Arrangement.HorizontalOrVertical buttonSpacing = DpModifiers.spacedBy(8.0f);
                    // Button row: spacing 8 between children, centered vertically, plain modifier.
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
                    // Weight 1 with fill on both buttons splits the row width evenly between
                    // Cancel and Apply.
                    EglGlUtils.pillButton(cancelLabel, cancelAction, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), null, null, false, false, applyComposer, 0, 120);

                    String applyLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0627\u0639\u0645\u0627\u0644") : "Apply";
                    // Built anew on each recomposition, not remembered, from the target holder,
                    // fieldStates and the cancel action.
                    ActionTask2 applyClick = new ActionTask2(applyTarget, fieldStates, cancelAction, 17);
                    Modifier applyModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);

                    // true when no segment has its range flag set
                    boolean noneSelected = true;
                    // Stops at the first true flag: flags [false, true] give false at index 1; an
                    // empty list leaves true.
                    int flagCount = rangeFlags.size();
                    for (int flagIndex = 0; flagIndex < flagCount; flagIndex++) {
                        if ((Boolean) rangeFlags.get(flagIndex)) {
                            noneSelected = false;
                            break;
                        }
                    }

                    // Apply is drawn with the Primary variant, and noneSelected is passed as its
                    // seventh argument.
                    EglGlUtils.pillButton(applyLabel, applyClick, applyModifier, ButtonVariant.Primary, null, false, noneSelected, applyComposer, 3072, 48);
                    // Closes the row node and then the column node, in reverse order of opening.
                    applyComposer.endNode();
                    applyComposer.endNode();
                } else {
                    // Skipping keeps the column and its fields as last composed.
                    applyComposer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Note that the third argument is importState, placed ahead of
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
