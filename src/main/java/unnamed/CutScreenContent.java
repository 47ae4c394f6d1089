/*
 * Composable body run as a (Composer, Integer) function in one of two variants, fixed by the
 * constructor used. Variant 0 lays out a Column for splitting a clip: a method section, a
 * mode-specific amount section, a split progress view, a collapsible output section and a closing
 * note. It reads one MutableState of SplitViewState and sends edits through remembered callbacks
 * bound to the SplitViewModel. Variant 1 forwards its captured values to
 * TrimContent.renderTrimScreen. The five Object fields hold different types in each variant and
 * invoke casts them back, so the variant and the field types must match.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Invoked by the composer with the Composer and the changed bits; invoke reads the captured fields
 * and never reassigns them.
 */
public final class CutScreenContent implements Function2 {
    /**
     * 0 for the split screen and 1 for the trim screen; set only by the constructors and read once
     * at the top of invoke.
     */
    public final int variant;
    /**
     * Typed per variant: for 0, the colors, handler, state holder, selected-segment index and clip
     * segment; for 1, the trim state, the model and three callbacks.
     */
    public final Object first;
    public final Object second;
    /**
     * Passed unchanged to ComposeHelpers.SplitProgress in variant 0 and to
     * TrimContent.renderTrimScreen in variant 1.
     */
    public final long longValue;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CutScreenContent(CutlineColors colors, SplitViewModel cutHandler, long j, MutableState state, MutableIntState segmentSource, ClipSegment clipSegment) {
        this.variant = 0;
        this.first = colors;
        this.second = cutHandler;
        this.longValue = j;
        this.third = state;
        this.fourth = segmentSource;
        this.fifth = clipSegment;
    }

    /**
     * The trailing int is not stored; variant 1 passes updateChangedFlags(9) to the trim screen
     * whatever value was given here.
     */
    public CutScreenContent(TrimState trimState, TrimModel cutModel, long j, Function1 function1, Function2 function2, Function1 function12, int i) {
        this.variant = 1;
        this.first = trimState;
        this.second = cutModel;
        this.longValue = j;
        this.third = function1;
        this.fourth = function2;
        this.fifth = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned by both variants, except on an unknown split mode, where the early returns give
        // null instead.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CutlineColors colors = (CutlineColors) this.first;
                SplitViewModel cutHandler = (SplitViewModel) this.second;
                MutableState uiState = (MutableState) this.third;
                MutableIntState segmentSource = (MutableIntState) this.fourth;
                ClipSegment clipSegment = (ClipSegment) this.fifth;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // If this check fails, the whole body is skipped with skipToGroupEnd and the
                // previous output stays. The arguments are whether the low two bits of changed
                // differ from 2 and its lowest bit.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Whether the output section is open, kept across recompositions in the
                    // composer's slot table; it is created as false only when the slot is still
                    // empty, so the section starts collapsed.
                    Object rememberedExpanded = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedExpanded == empty) {
                        // The structural equality policy means writing a Boolean equal to the
                        // current one does not invalidate readers.
                        rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedExpanded);
                    }
                    MutableState outputExpanded = (MutableState) rememberedExpanded;
                    // Column with 12dp between children. Its node is opened here and closed by
                    // composer.endNode() near the end of this case.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, so the NodeUpdater calls below can write them into it.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion identityModifier = Modifier.Companion;
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // On first composition a node is made from the ComposeUiNode constructor; on
                    // later passes the node already at this position is reused and only the
                    // updates below touch it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setter functions, the factory and the init function are kept in locals
                    // because the Row in the mode-2 branch applies the same sequence to its own
                    // node.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocalMap, composer, currentCompositionLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, materializedModifier);
                    // Same pattern for every label here: under a Persian locale the escaped
                    // literal goes through localizeText; otherwise the English literal is shown as
                    // is.
                    String howToCut = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06f1 \u00b7 \u0631\u0648\u0634 \u0628\u0631\u0634") : "1 \u00b7 How to cut";
                    TextStyle baseStyle = AppTypography.bodyStyle();
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    // titleWeight is reused for the Amount heading, so both section titles are
                    // semibold on top of bodyStyle.
                    TextStyle titleStyle = ComposeCalls.withWeight(baseStyle, titleWeight);
                    Material3.text(howToCut, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // Wrapping FlowRow with 6dp gaps on both axes; its content is a remembered
                    // composable lambda around CutScreenLambda variant 0, which gets the handler
                    // and the state holder.
                    FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-986812165, true, new CutScreenLambda(cutHandler, uiState, 0), composer, 54), composer, 1573296, 57);
                    // The mode ordinal chooses the description: 0 gives the size-limit text, 1 the
                    // fixed-interval text and 2 the equal-parts text. Any other ordinal logs
                    // through Logger.logUnknownMode, and invoke returns null.
                    int mode = ((SplitViewState) uiState.getValue()).mode.ordinal();
                    String modeDescription;
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode != 2) {
                                Logger.logUnknownMode();
                                return null;
                            }
                            modeDescription = LocaleFormatter.isPersianLocale()
                                    ? LocaleFormatter.localizeText("\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0628\u0647 \u062a\u0639\u062f\u0627\u062f \u0642\u0637\u0639\u0647\u0654 \u0645\u0633\u0627\u0648\u06cc \u06a9\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f \u062a\u0642\u0633\u06cc\u0645 \u0645\u06cc\u200c\u06a9\u0646\u062f.")
                                    : "Cuts the video into the number of equal parts you choose.";
                        } else {
                            modeDescription = LocaleFormatter.isPersianLocale()
                                    ? LocaleFormatter.localizeText("\u0647\u0631 \u0686\u0646\u062f \u0648\u0642\u062a \u06cc\u06a9\u200c\u0628\u0627\u0631 \u0642\u0637\u0639\u0647\u0654 \u062c\u062f\u06cc\u062f \u0645\u06cc\u200c\u0628\u0631\u062f\u061b \u0642\u0637\u0639\u0647\u0654 \u0622\u062e\u0631 \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647 \u0631\u0627 \u062f\u0627\u0631\u062f.")
                                    : "Cuts a new part every set amount of time; the last part holds what is left.";
                        }
                    } else {
                        modeDescription = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u0647\u0631 \u0642\u0637\u0639\u0647 \u0632\u06cc\u0631 \u062d\u062c\u0645\u06cc \u06a9\u0647 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f \u0645\u06cc\u200c\u0645\u0627\u0646\u062f\u060c \u0647\u0631\u06af\u0632 \u0628\u06cc\u0634\u062a\u0631 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f (\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u062f\u0631 \u067e\u06cc\u0627\u0645\u200c\u0631\u0633\u0627\u0646\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u062d\u062c\u0645 \u062f\u0627\u0631\u0646\u062f).")
                                : "Every part stays under the size you set \u2014 never over (for sending in chat apps with a file limit).";
                    }
                    TextStyle descriptionStyle = AppTypography.captionStyle();
                    // The description uses captionStyle in colors.ink2, while the headings use
                    // bodyStyle in colors.ink.
                    Material3.text(modeDescription, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                    String amountTitle = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06f2 \u00b7 \u0645\u0642\u062f\u0627\u0631") : "2 \u00b7 Amount";
                    TextStyle amountStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), titleWeight);
                    Material3.text(amountTitle, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 131066);
                    // The mode is read again for the amount inputs. Each branch sits in its own
                    // replace group with a distinct key, so switching modes swaps the whole
                    // group's slots instead of matching old controls against new ones. The unknown
                    // case still opens and closes an empty group before it logs and returns null.
                    int amountMode = ((SplitViewState) uiState.getValue()).mode.ordinal();
                    if (amountMode != 0) {
                        if (amountMode != 1) {
                            if (amountMode != 2) {
                                composer.startReplaceGroup(-1912177365);
                                composer.endReplaceGroup();
                                Logger.logUnknownMode();
                                return null;
                            }
                            // Mode 2, equal parts: a Row with the By time and By size chips, then
                            // a part-count field. For example, ordinal 2 lands here, while ordinal
                            // 1 takes the interval branch.
                            composer.startReplaceGroup(853708810);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
                            // Row node with 6dp spacing. Closed by composer.endNode() after the
                            // two choices.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                            // Does the composite-key-hash write and the init step in one helper,
                            // where the Column used separate set and init calls.
                            NodeUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                            NodeUpdater.set(setModifier, composer, rowModifier);
                            String byTimeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631 \u0627\u0633\u0627\u0633 \u0632\u0645\u0627\u0646") : "By time";
                            // By time shows as selected exactly when bySize is false, and By size
                            // exactly when it is true, so one of the two chips is always marked.
                            boolean byTimeSelected = !((SplitViewState) uiState.getValue()).bySize;
                            // Each callback is remembered and rebuilt only when cutHandler is a
                            // different instance from the last composition or the slot is still
                            // empty; otherwise the same object is passed again.
                            boolean byTimeChanged = composer.changedInstance(cutHandler);
                            Object onByTime = composer.rememberedValue();
                            if (byTimeChanged || onByTime == empty) {
                                onByTime = new CutModeSelect(cutHandler, 0);
                                composer.updateRememberedValue(onByTime);
                            }
                            EglGlUtils.selectableChip(byTimeLabel, byTimeSelected, null, (Function0) onByTime, composer, 0, 4);
                            String bySizeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631 \u0627\u0633\u0627\u0633 \u062d\u062c\u0645") : "By size";
                            boolean sizeMode = ((SplitViewState) uiState.getValue()).bySize;
                            boolean bySizeChanged = composer.changedInstance(cutHandler);
                            Object onBySize = composer.rememberedValue();
                            if (bySizeChanged || onBySize == empty) {
                                onBySize = new CutModeSelect(cutHandler, 1);
                                composer.updateRememberedValue(onBySize);
                            }
                            EglGlUtils.selectableChip(bySizeLabel, sizeMode, null, (Function0) onBySize, composer, 0, 4);
                            // Closes the Row node; the part-count field below is a child of the
                            // Column again.
                            composer.endNode();
                            String partsLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0639\u062f\u0627\u062f \u0642\u0637\u0639\u0647\u200c\u0647\u0627") : "Number of parts";
                            String partCountText = ((SplitViewState) uiState.getValue()).countText;
                            boolean partCountChanged = composer.changedInstance(cutHandler);
                            Object onPartCount = composer.rememberedValue();
                            if (partCountChanged || onPartCount == empty) {
                                // CutTextChange's second argument differs by field: 0 for max
                                // size, 1 for interval and 2 for part count. All three bind to the
                                // same handler.
                                onPartCount = new CutTextChange(cutHandler, 2);
                                composer.updateRememberedValue(onPartCount);
                            }
                            String hintText = ((SplitViewState) uiState.getValue()).hint;
                            AppTextField.field(partsLabel, partCountText, (Function1) onPartCount, null, false, 3, null, hintText, false, composer, 196608, 344);
                            composer.endReplaceGroup();
                        } else {
                            // Mode 1, fixed interval: a text field whose label gives the
                            // h:mm:ss.cc format, then a FlowRow built from CutScreenLambda variant
                            // 3.
                            composer.startReplaceGroup(852969367);
                            String intervalLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0634 \u0647\u0631 (h:mm:ss.cc)") : "Cut every (h:mm:ss.cc)";
                            String intervalText = ((SplitViewState) uiState.getValue()).intervalText;
                            boolean intervalChanged = composer.changedInstance(cutHandler);
                            Object onInterval = composer.rememberedValue();
                            if (intervalChanged || onInterval == empty) {
                                onInterval = new CutTextChange(cutHandler, 1);
                                composer.updateRememberedValue(onInterval);
                            }
                            String hintText = ((SplitViewState) uiState.getValue()).hint;
                            AppTextField.field(intervalLabel, intervalText, (Function1) onInterval, null, true, 0, null, hintText, false, composer, 24576, 360);
                            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1688753722, true, new CutScreenLambda(cutHandler, uiState, 3), composer, 54), composer, 1573296, 57);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Mode 0, size limit: the max-size field with trailing content, then a
                        // FlowRow built from CutScreenLambda variant 2.
                        composer.startReplaceGroup(852050465);
                        String maxSizeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u062d\u062c\u0645 \u0647\u0631 \u0642\u0637\u0639\u0647") : "Max size per part";
                        String maxSizeText = ((SplitViewState) uiState.getValue()).sizeText;
                        // The hint comes from the same SplitViewState and is handed to each of the
                        // three amount fields.
                        String hintText = ((SplitViewState) uiState.getValue()).hint;
                        boolean maxSizeChanged = composer.changedInstance(cutHandler);
                        Object onMaxSize = composer.rememberedValue();
                        if (maxSizeChanged || onMaxSize == empty) {
                            onMaxSize = new CutTextChange(cutHandler, 0);
                            composer.updateRememberedValue(onMaxSize);
                        }
                        // The trailing content is a keyed, remembered composable lambda wrapping
                        // LambdaDispatcher case 19 with the handler and the state holder.
                        ComposableLambda maxSizeTrailing = ComposableLambdaKt.rememberComposableLambda(1329440734, true, new LambdaDispatcher(19, cutHandler, uiState), composer, 54);
                        AppTextField.field(maxSizeLabel, maxSizeText, (Function1) onMaxSize, null, false, 9, maxSizeTrailing, hintText, false, composer, 1769472, 280);
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(954198531, true, new CutScreenLambda(cutHandler, uiState, 2), composer, 54), composer, 1573296, 57);
                        composer.endReplaceGroup();
                    }
                    // Progress view shown in every mode: it gets the current SplitViewState,
                    // longValue and the selected index from segmentSource. Its selection callback
                    // wraps segmentSource and is remembered only on an empty slot, with no key, so
                    // it is built once.
                    SplitViewState currentState = (SplitViewState) uiState.getValue();
                    int selectedIndex = segmentSource.getIntValue();
                    Object onSegmentSelect = composer.rememberedValue();
                    if (onSegmentSelect == empty) {
                        onSegmentSelect = new SegmentLambda(6, segmentSource);
                        composer.updateRememberedValue(onSegmentSelect);
                    }
                    ComposeHelpers.SplitProgress(currentState, this.longValue, selectedIndex, (Function1) onSegmentSelect, composer, 3080);
                    // Both the English and the Persian titles carry the toggle arrow, pointing
                    // down when open and right when closed; the locale then picks one of the two.
                    String outputTitle = ((Boolean) outputExpanded.getValue()).booleanValue() ? "3 \u00b7 Output \u25be (2)" : "3 \u00b7 Output \u25b8 (2)";
                    String outputTitlePersian = ((Boolean) outputExpanded.getValue()).booleanValue()
                            ? "\u06f3 \u00b7 \u062e\u0631\u0648\u062c\u06cc \u25be (\u06f2)"
                            : "\u06f3 \u00b7 \u062e\u0631\u0648\u062c\u06cc \u25b8 (\u06f2)";
                    String outputLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(outputTitlePersian) : outputTitle;
                    boolean zBooleanValue = ((Boolean) outputExpanded.getValue()).booleanValue();
                    Object onToggleOutput = composer.rememberedValue();
                    if (onToggleOutput == empty) {
                        onToggleOutput = new StateLambda(outputExpanded, 10);
                        composer.updateRememberedValue(onToggleOutput);
                    }
                    // The chip shows as selected while outputExpanded is true; its click callback
                    // is a StateLambda over that same state, remembered once.
                    EglGlUtils.selectableChip(outputLabel, zBooleanValue, null, (Function0) onToggleOutput, composer, 3072, 4);
                    // Open output section: a format heading with a FlowRow from CutScreenLambda
                    // variant 1, a quality heading with a FlowRow from ComposableBlock 9 that also
                    // gets the clip segment, then the re-encode note when reencodeHint is set.
                    if (((Boolean) outputExpanded.getValue()).booleanValue()) {
                        composer.startReplaceGroup(854674057);
                        String formatLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0631\u0645\u062a") : "Format";
                        TextStyle formatStyle = AppTypography.captionStyle();
                        Material3.text(formatLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, formatStyle, composer, 0, 0, 131066);
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(120190080, true, new CutScreenLambda(cutHandler, uiState, 1), composer, 54), composer, 1573296, 57);
                        String qualityLabel = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u06a9\u06cc\u0641\u06cc\u062a (\u0627\u0648\u0644 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647)")
                                : "Quality (re-encodes first)";
                        TextStyle qualityStyle = AppTypography.captionStyle();
                        Material3.text(qualityLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, qualityStyle, composer, 0, 0, 131066);
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-193969047, true, new ComposableBlock(clipSegment, cutHandler, uiState, 9), composer, 54), composer, 1573296, 57);
                        // Both outcomes open a replace group under their own keys, the empty one
                        // for a null hint. The first endReplaceGroup after them closes whichever
                        // was opened, and the second closes the outer output group.
                        if (((SplitViewState) uiState.getValue()).reencodeHint != null) {
                            composer.startReplaceGroup(855663453);
                            String reencodeNote = LocaleFormatter.isPersianLocale()
                                    ? LocaleFormatter.localizeText("\u0627\u0648\u0644 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647\u060c \u0628\u0639\u062f \u062a\u0642\u0633\u06cc\u0645 (\u062d\u062c\u0645\u200c\u0647\u0627 \u0631\u0648\u06cc \u0641\u0627\u06cc\u0644 \u062c\u062f\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0631\u06cc\u0632\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f).")
                                    : "Re-encodes first, then splits (sizes re-planned on the new file).";
                            TextStyle reencodeStyle = AppTypography.captionStyle();
                            Material3.text(reencodeNote, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, reencodeStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(855852770);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        // Collapsed: an empty group with its own key keeps the slot structure
                        // parallel to the open branch.
                        composer.startReplaceGroup(855866658);
                        composer.endReplaceGroup();
                    }
                    // Always shown at the bottom in colors.ink3, whatever the mode or output
                    // state.
                    String partsNote = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0642\u0637\u0639\u0647\u200c\u0647\u0627 \u0628\u0627 \u0646\u0627\u0645 \u00abname-part01\u00bb\u060c \u00abname-part02\u00bb\u2026 \u0630\u062e\u06cc\u0631\u0647 \u0648 \u062f\u0631 \u0635\u0641\u062d\u0647\u0654 \u0646\u062a\u06cc\u062c\u0647 \u0641\u0647\u0631\u0633\u062a \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.")
                            : "Parts are saved as \u00abname-part01\u00bb, \u00abname-part02\u00bb\u2026 and listed on the result screen.";
                    TextStyle partsNoteStyle = AppTypography.captionStyle();
                    long noteColor = colors.ink3;
                    Material3.text(partsNote, null, noteColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, partsNoteStyle, composer, 0, 0, 131066);
                    // Closes the Column node started at the top; everything emitted between the
                    // two calls is its child.
                    composer.endNode();
                    break;
                }
            }
            default: {
                // Variant 1 only unpacks the fields and delegates. The caller's Integer is unboxed
                // and dropped, and fixed flags of 9 pass through updateChangedFlags instead.
                TrimState trimState = (TrimState) this.first;
                TrimModel cutModel = (TrimModel) this.second;
                Function1 function1 = (Function1) this.third;
                Function2 function2 = (Function2) this.fourth;
                Function1 function12 = (Function1) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                TrimContent.renderTrimScreen(trimState, cutModel, this.longValue, function1, function2, function12, composer, changedFlags);
                break;
            }
        }
        return unit;
    }
}
