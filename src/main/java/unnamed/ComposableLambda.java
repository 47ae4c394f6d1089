/*
 * Builds Jetpack Compose content as plain function objects that pick their body by an integer
 * kind. ComposableLambda takes a layout scope, a Composer and changed flags, and emits one of four
 * bodies: chips for adding and picking overlay videos, chips for aspect choices, a context menu
 * item, or the join-plan card with its fit options. Each body first asks the composer whether it
 * must run, and otherwise skips to the group end; click actions are remembered and rebuilt only
 * when their keyed inputs change. TwoArg is the two-argument companion that forwards to wrapped
 * content, tests an enter/exit state pair, renders an AbstractComposeView, or wraps each listed
 * child in its own virtual node.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.compose.animation.EnterExitState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.AndroidViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;

import top.dewinerpunk.cutline.R;

/**
 * Holds a kind number and up to four captured values. invoke casts first to fourth according to kind,
 * so a value stored for one kind and read under another throws ClassCastException. Kind 5 is
 * compose-foundation's ContextMenuScope.item entry (a copy; the label, then ContextMenuItem). Any
 * kind other than 1, 2 and 5 falls to the default branch, the join-plan card (kind 6).
 */
public final class ComposableLambda implements Function3 {
    /**
     * Chosen by the constructor and never changed; invoke switches on it to decide both which body
     * to emit and how first to fourth are cast.
     */
    public final int kind;
    /**
     * The meaning of first to fourth depends on kind, and the kind-2 constructor does not fill
     * them in parameter order, so a new kind must keep its constructor and its casts in step.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Modifier baseModifier = Modifier.Companion;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored in the slot yet, so
        // comparing against it makes each remembered action get built on first composition even if
        // no key changed.
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    CombineViewModel viewModel = (CombineViewModel) first;
                    Function0 onAdd = (Function0) second;
                    Iterable videos = (List) third;
                    Overlay selected = (Overlay) fourth;
                    // The receiver is a FlowRowScope, so every chip emitted below is laid out by
                    // the caller's flow row.
                    FlowRowScope scope = (FlowRowScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Calling getClass on a null reference throws NullPointerException, so a
                    // missing scope fails here before anything is emitted.
                    scope.getClass();
                    // The 0x11 mask keeps bits 0 and 4 of changed, and only the result 16 lets the
                    // composer skip. For example, changed 16 gives 16, the first argument is false
                    // and the composer may skip to the group end; changed 17 gives 17, so the
                    // chips are emitted.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String addLabel = LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u0627\u0641\u0632\u0648\u062f\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                                : "Add video";
                        ImageVector icon = Icons.plus;
                        // The add action is keyed on the view model's identity and on onAdd; when
                        // neither changed and the slot already holds a value, the stored
                        // OverlayAddAction is reused across recompositions.
                        boolean addChanged = composer.changedInstance(viewModel) | composer.changed(onAdd);
                        Object rememberedAdd = composer.rememberedValue();
                        if (addChanged || rememberedAdd == empty) {
                            rememberedAdd = new OverlayAddAction(viewModel, onAdd, 0);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        EglGlUtils.selectableChip(addLabel, false, icon, (Function0) rememberedAdd, composer, 48, 0);
                        // The add chip always comes first, then one chip per video in list order;
                        // an empty list leaves only the add chip.
                        for (Overlay video : (Iterable<Overlay>) videos) {
                            MutableState language = LocaleFormatter.calendarType;
                            // take keeps at most the first 12 characters. A 20-character name is
                            // cut to its first 12, and a 5-character name is kept whole.
                            String title = StringsKt.take(video.name, 12);
                            // Integer division drops the remainder. For example, 90500000 us gives 90
                            // seconds, and anything under a second gives 0.
                            String duration = TimeFormatter.formatDuration(video.duration / 1000000L, false);
                            // The title and duration are joined around a middle dot, passed
                            // through isolate, and then their digits are localized, so the whole
                            // label goes through the same digit handling.
                            String info = LocaleFormatter.localizeDigits(LocaleFormatter.isolate(new StringBuilder(title).append(" \u00b7 ").append(duration).toString()));
                            // Selection compares ids, not object identity, so a different Overlay
                            // with the same id still marks its chip; a null selected leaves every
                            // video chip unselected.
                            boolean isSelected = selected != null && video.id == selected.id;
                            // Each video's action is keyed on both the view model and that video
                            // instance, so a chip keeps its remembered OverlayPickAction until its
                            // own video object changes.
                            boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(video);
                            Object rememberedSelect = composer.rememberedValue();
                            if (selectChanged || rememberedSelect == empty) {
                                rememberedSelect = new OverlayPickAction(20, viewModel, video);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            EglGlUtils.selectableChip(info, isSelected, null, (Function0) rememberedSelect, composer, 0, 4);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The kind-2 constructor stores options in first, the view model in second,
                    // host in third and selection in fourth, which these casts mirror.
                    Iterable options = (List) first;
                    MutableState selection = (MutableState) fourth;
                    CombineViewModel viewModel = (CombineViewModel) second;
                    MutableFloatState host = (MutableFloatState) third;
                    FlowRowScope scope = (FlowRowScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Each option pairs a nullable Float value with its label, and the chips
                        // follow the list's order.
                        for (Pair option : (Iterable<Pair>) options) {
                            Float optionValue = (Float) option.getFirst();
                            String optionLabel = (String) option.getSecond();
                            Float value = (Float) selection.getValue();
                            // A null selection matches only a null option, and otherwise the two
                            // floats must be equal. For example, selection 1.5 against option 1.5
                            // is true, selection null against option null is true, and selection
                            // 1.5 against a null option is false. Float equality also means NaN
                            // never matches and -0.0 matches 0.0.
                            boolean isSelected = value == null ? optionValue == null : optionValue != null && value.floatValue() == optionValue.floatValue();
                            // Changes to any of the four captured inputs replace the stored
                            // AspectChoiceAction, so a click always acts on the current selection
                            // state, option value, view model and host.
                            boolean clickChanged = composer.changed(selection) | composer.changed(optionValue) | composer.changedInstance(viewModel) | composer.changed(host);
                            Object rememberedClick = composer.rememberedValue();
                            if (clickChanged || rememberedClick == empty) {
                                AspectChoiceAction onClick = new AspectChoiceAction(optionValue, viewModel, selection, host, 0);
                                composer.updateRememberedValue(onClick);
                                rememberedClick = onClick;
                            }
                            EglGlUtils.selectableChip(optionLabel, isSelected, null, (Function0) rememberedClick, composer, 0, 4);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Fields follow the kind-5 constructor: label, modifier, trailing content and
                    // click handler.
                    Function2 label = (Function2) first;
                    Modifier modifier = (Modifier) second;
                    Function3 trailing = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    // In this kind the receiver is the menu's ContextMenuColors, not a layout
                    // scope.
                    ContextMenuColors scope = (ContextMenuColors) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // When bits 1 and 2 (mask 6) are both clear, one of them is set from
                    // composer.changed(scope): 4 if it reports true, 2 otherwise. For example, changed 0
                    // becomes 2 or 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Here the mask 0x13 must equal 18 (bits 1 and 4 set, bit 0 clear) before the
                    // composer may skip. For example, changed 2 | 16 = 18 allows a skip, while 4 |
                    // 16 = 20 masks to 16 and forces the body to run, so colors that changed are
                    // always redrawn.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The label is itself content: it is invoked with the composer and changed
                        // 0 to produce the text.
                        String text = (String) label.invoke(composer, 0);
                        // The text is checked through isBlank before use, and the message passed to
                        // throwIllegalArgumentException names a blank label.
                        if (StringsKt.isBlank(text)) {
                            InlineClassHelperKt.throwIllegalArgumentException("Label must not be blank");
                        }
                        // Null check on the modifier, which throws before any item is emitted.
                        modifier.getClass();
                        // Bits 1 to 3 of changed move up six places, to the colors' slot (the
                        // third parameter). For example, changed 4 gives 4 << 6 = 0x100, which
                        // survives the 0x380 mask, while bit 0 and bits above 3 are dropped.
                        ContextMenuUiKt.ContextMenuItem(text, true, scope, modifier, trailing, onClick, composer, changed << 6 & 0x380, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Fields follow the plan card's layout: the plan, the palette, the join view
                    // model and a state holding JoinSettings.
                    JoinPlan plan = (JoinPlan) first;
                    CutlineColors colors = (CutlineColors) second;
                    JoinViewModel viewModel = (JoinViewModel) third;
                    State settings = (MutableState) fourth;
                    // The receiver is a BoxScope, so the column below sits inside the caller's
                    // box.
                    BoxScope scope = (BoxScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    // The same 0x11 test as the chip bodies: only changed values whose masked bits
                    // equal 16 let the composer skip the card.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // This branch opens up to three nested containers with startReusableNode: the column, the
                        // header row and, for a plan that is not lossless, the options row. Each
                        // one is closed by its own endNode() in reverse order.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
                        // Long.hashCode folds the 64-bit compound key to an int by XOR of its high
                        // and low halves, the form the node's key-hash setter receives.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Modifier.Companion is the empty modifier, so each node here is
                        // materialized from no modifiers of its own.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        // One node factory serves the column, the header row and the options row.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // When the composer is inserting, a fresh node is created; otherwise the
                        // existing node at this position is reused. Every startReusableNode must
                        // be matched by an endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters fetched here are reused for the two row nodes below, which
                        // is why they are held in locals.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setHash, composer, integer);
                        Function1 hashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // The function taken from getApplyOnDeactivatedNodeAssertion goes to init
                        // for the column and to updateKeyHash for both rows.
                        NodeUpdater.init(composer, hashUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setModifier, composer, materialized);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The header row packs its children from the start and centers them
                        // vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        // The rows pass their key hash through updateKeyHash with the setter and
                        // hashUpdate, rather than through the plain set call the column uses.
                        NodeUpdater.updateKeyHash(rowHashCode, composer, setHash, composer, hashUpdate);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        boolean lossless = plan.lossless;
                        // A lossless plan uses the check icon with the success colour, and any
                        // other plan uses the convert icon with the warning colour.
                        Material3.icon(lossless ? Icons.check : Icons.convert, null, null, lossless ? colors.success : colors.warning, composer, 48, 4);
                        String persianTitle;
                        String title;
                        // The title depends on two choices, lossless or not and Persian or not,
                        // giving four possible strings; the Persian ones go through localize and
                        // the English ones are used as they stand.
                        if (lossless) {
                            if (!LocaleFormatter.isPersian()) {
                                title = "Lossless join \u2014 seconds";
                            } else {
                                persianTitle = "\u0627\u062a\u0635\u0627\u0644 \u0628\u062f\u0648\u0646 \u0627\u0641\u062a \u2014 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647";
                                title = LocaleFormatter.localize(persianTitle);
                            }
                        } else if (!LocaleFormatter.isPersian()) {
                            title = "One pass to match sizes";
                        } else {
                            persianTitle = "\u06cc\u06a9 \u062f\u0648\u0631 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc \u0647\u0645\u200c\u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06a9\u0631\u062f\u0646";
                            title = LocaleFormatter.localize(persianTitle);
                        }
                        // The title uses the body style at semi-bold weight, drawn in the
                        // palette's ink colour.
                        TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
                        long titleColor = colors.ink;
                        Material3.text(title, DpModifiers.padding(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 48, 0, 131064);
                        // Closes the header row, so the description and any options row become
                        // further children of the column.
                        composer.endNode();
                        // A lossless plan shows one fixed sentence. Otherwise the text is built
                        // from plan.reasons through joinToString, and a StringBuilder appends a fixed
                        // closing sentence.
                        String description = lossless
                                ? LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u0647\u0645\u0647\u200c\u06cc \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u06a9\u062f\u06a9\u060c \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0648 \u0641\u0631\u0645\u062a \u06cc\u06a9\u0633\u0627\u0646 \u062f\u0627\u0631\u0646\u062f\u060c \u067e\u0633 \u0628\u062f\u0648\u0646 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0647 \u0647\u0645 \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.")
                                : "All clips share codec, frame size and picture format, so they are joined without re-encoding."
                                : new StringBuilder(CollectionsKt.joinToString(plan.reasons, "\n", "", "", -1, "...", null)).append("\n").append(
                                LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u0647\u0645\u0647 \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0647 \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u06f1 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.")
                                : "Everything is encoded once to clip 1's frame size.").toString();
                        TextStyle descriptionStyle = AppTypography.captionStyle();
                        // The description uses the caption style in the secondary ink colour.
                        Material3.text(description, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                        // Fit choices appear only when the plan is not lossless. The lossless path
                        // still issues a matching startReplaceGroup and endReplaceGroup pair under a different number.
                        if (!lossless) {
                            // The two branches use different group keys, so when a plan flips
                            // between lossless and not, the composer replaces the options row
                            // instead of matching it against the other branch's content.
                            composer.startReplaceGroup(1648587470);
                            // The options row spaces its chips 6 dp apart and aligns them to the
                            // top.
                            MeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
                            int optionsHashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier optionsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, optionsPolicy);
                            NodeUpdater.set(setLocals, composer, optionsLocals);
                            NodeUpdater.updateKeyHash(optionsHashCode, composer, setHash, composer, hashUpdate);
                            NodeUpdater.set(setModifier, composer, optionsModifier);
                            String barsLabel = LocaleFormatter.isPersian()
                                    ? LocaleFormatter.localize("\u062c\u0627 \u062f\u0627\u062f\u0646 \u00b7 \u0646\u0648\u0627\u0631 \u0633\u06cc\u0627\u0647")
                                    : "Fit \u00b7 black bars";
                            // The fit option is compared against single enum constants, so at most one of
                            // the two chips is selected. Any other mode leaves both unselected.
                            boolean barsSelected = ((JoinSettings) settings.getValue()).options == FrameFit.Bars;
                            // Both fit actions are keyed only on the view model, so they are
                            // rebuilt only when a different view model instance arrives.
                            boolean barsChanged = composer.changedInstance(viewModel);
                            Object rememberedBars = composer.rememberedValue();
                            if (barsChanged || rememberedBars == empty) {
                                // ResetModeAction gets 0 for the bars chip and 1 for the crop
                                // chip, following the chip order.
                                rememberedBars = new ResetModeAction(viewModel, 0);
                                composer.updateRememberedValue(rememberedBars);
                            }
                            EglGlUtils.selectableChip(barsLabel, barsSelected, null, (Function0) rememberedBars, composer, 0, 4);
                            String cropLabel = LocaleFormatter.isPersian()
                                    ? LocaleFormatter.localize("\u067e\u0631 \u06a9\u0631\u062f\u0646 (\u0628\u0631\u0634 \u0644\u0628\u0647\u200c\u0647\u0627)")
                                    : "Fill (crop)";
                            // Read again from the state, so both chips reflect the same current
                            // settings value within one composition.
                            boolean cropSelected = ((JoinSettings) settings.getValue()).options == FrameFit.Crop;
                            boolean cropChanged = composer.changedInstance(viewModel);
                            Object rememberedCrop = composer.rememberedValue();
                            if (cropChanged || rememberedCrop == empty) {
                                rememberedCrop = new ResetModeAction(viewModel, 1);
                                composer.updateRememberedValue(rememberedCrop);
                            }
                            EglGlUtils.selectableChip(cropLabel, cropSelected, null, (Function0) rememberedCrop, composer, 0, 4);
                            // The options row node must be closed before its replace group ends,
                            // mirroring the order in which both were opened.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-433033683);
                            composer.endReplaceGroup();
                        }
                        // Closes the column opened first, which balances the last open
                        // startReusableNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Always sets kind 5, with label, modifier, trailing and onClick stored in first to fourth in
     * that order.
     */
    public ComposableLambda(Function2 label, Modifier modifier, Function3 trailing, Function0 onClick) {
        kind = 5;
        this.first = label;
        this.second = modifier;
        this.third = trailing;
        this.fourth = onClick;
    }

    /**
     * Stores any kind with the four values in the given order; a kind other than 1, 2 and 5 is
     * rendered by the default plan-card branch, so its values must fit those casts.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always kind 2. The fields are assigned out of parameter order (selection to fourth,
     * viewModel to second, host to third) to match the casts in invoke.
     */
    public ComposableLambda(List options, MutableState selection, CombineViewModel viewModel, MutableFloatState host) {
        this.kind = 2;
        this.first = options;
        this.fourth = selection;
        this.second = viewModel;
        this.third = host;
    }


    /**
     * A two-argument function whose kind picks the branch and whose payload is cast per kind; most
     * branches take a Composer and changed flags, but kind 2 takes two EnterExitState values and
     * returns a Boolean.
     */
    public static final class TwoArg extends Lambda implements Function2 {
        public final int kind;
        public final Object payload;

        public TwoArg(int kind, Object payload) {
            // The superclass is given arity 2 to match the two arguments invoke receives.
            super(2);
            this.kind = kind;
            this.payload = payload;
        }

        @Override
        public final Object invoke(Object composer, Object flags) {
            int kind = this.kind;
            Modifier.Companion identityModifier = Modifier.Companion;
            boolean result = false;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    Composer extractNested = (Composer) composer;
                    int bitId = ((Number) flags).intValue();
                    // Only (flags & 3) == 2 lets the composer skip. For example, flags 2 may skip,
                    // while flags 0 or 3 run the wrapped content, which is then invoked with
                    // changed 0.
                    if (extractNested.shouldExecute((bitId & 3) != 2, bitId & 1)) {
                        ((Function2) this.payload).invoke(extractNested, 0);
                    } else {
                        extractNested.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    EnterExitState previous = (EnterExitState) composer;
                    EnterExitState current = (EnterExitState) flags;
                    EnterExitState postExit = EnterExitState.PostExit;
                    // True only when both states are PostExit and the transition is not seeking;
                    // any other pair returns false. For example, PostExit and PostExit while
                    // seeking gives false.
                    if (previous == postExit && current == postExit) {
                        result = true ^ ((AnimatedVisibilityScopeImpl) this.payload).getTransition().isSeeking();
                    }
                    return result;
                }
                case 3: {
                    // The flags are converted only so a non-Number throws; Content is always
                    // called with updateChangedFlags(1) whatever value arrived.
                    Composer extractNested = (Composer) composer;
                    ((Number) flags).intValue();
                    ((AbstractComposeView) this.payload).Content(extractNested, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
                case 5: {
                    // Same body as kind 3 and the default branch: the view's Content is rendered
                    // with forced changed flags.
                    Composer extractNested = (Composer) composer;
                    ((Number) flags).intValue();
                    ((AbstractComposeView) this.payload).Content(extractNested, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
                case 6: {
                    Composer extractNested = (Composer) composer;
                    int bitId = ((Number) flags).intValue();
                    if (extractNested.shouldExecute((bitId & 3) != 2, bitId & 1)) {
                        // Each child in the payload list gets its own virtual node, in list order,
                        // with the current key hash set before the child runs; an empty list emits
                        // nothing.
                        List list = (List) this.payload;
                        for (int idx = 0, count = list.size(); idx < count; ++idx) {
                            Function2 child = (Function2) list.get(idx);

                            long key = extractNested.getCompoundKeyHash();

                            int integer = Long.hashCode(key);

                            ComposeUiNode.Companion.getClass();

                            Function0 constructor = ComposeUiNode.Companion.getVirtualConstructor();

                            // Each virtual node is opened, filled by its child with changed 0, and
                            // closed before the next child, so children never nest inside one
                            // another.
                            extractNested.startReusableNode();

                            if (extractNested.getInserting()) {
                                extractNested.createNode(constructor);
                            } else {
                                extractNested.useNode();
                            }

                            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), extractNested, Integer.valueOf(integer));

                            child.invoke(extractNested, 0);

                            extractNested.endNode();
                        }
                    } else {
                        extractNested.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    // Any kind other than 0, 2 and 6 reaches the same Content call as kinds 3 and
                    // 5, so the payload must be an AbstractComposeView.
                    Composer extractNested = (Composer) composer;
                    ((Number) flags).intValue();
                    ((AbstractComposeView) this.payload).Content(extractNested, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            }
        }

        /**
         * Stores the handler as the payload under the given kind, the form the kind-0 branch
         * expects.
         */
        public TwoArg(Function2 handler, int tag, int kind) {
            super(2);
            this.kind = kind;
            this.payload = handler;
        }
    }
}
