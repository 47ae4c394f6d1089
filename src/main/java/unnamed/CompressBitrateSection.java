/*
 * Composes one lazy-list item holding the compress settings. It is a column with quick preset
 * chips, the priority choice, a hint for the current mode, the resolution choices and a chip that
 * toggles the advanced part. Every kind value runs the same body, which reads first as the colors,
 * second as the view model, third as the clip segment and fourth as the settings state. The column
 * node is opened once and closed at the end, and every child is emitted between those two calls.
 * The expanded flag is kept with rememberSaveable and shared by the priority row's block and the
 * toggle chip, so it also survives saved-state restore.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.compose.animation.EnterExitState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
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

import top.dewinerpunk.cutline.R;


/** The Compress tool's bitrate section (quick presets, priority, resolution, advanced), moved out of ComposableLambda (kind 4). */
public final class CompressBitrateSection implements Function3 {
    /**
     * The switch has only a default branch, so every kind value leads to the same body.
     */
    public final int kind;
    /**
     * Every kind casts first to CutlineColors, second to CutlineViewModel, third to ClipSegment
     * and fourth to MutableState. A value of another type fails with ClassCastException inside
     * invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * state goes to fourth and the third argument to third. That is the layout the branches read:
     * cropState or settings from fourth, and host or segment from third.
     */
    public CompressBitrateSection(Object first, AndroidViewModel viewModel, MutableState state, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = viewModel;
        this.fourth = state;
        this.third = third;
    }

    /**
     * The caller picks kind and must supply values of the types that branch casts first to fourth
     * into.
     */
    public CompressBitrateSection(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        // This is a plain Modifier with no elements; it is the one materialized for the column
        // node.
        Modifier baseModifier = Modifier.Companion;
        // Starts as null. Case 0 uses it to hold a scheduler found on the view tag, and case 4
        // returns it.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // This is the composer's marker for a slot never written. Comparing rememberedValue
        // against it detects the first composition at each slot.
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default:
                {
                    CutlineColors colors = (CutlineColors) first;
                    CutlineViewModel viewModel = (CutlineViewModel) second;
                    MutableState settings = (MutableState) fourth;
                    ClipSegment segment = (ClipSegment) third;
                    LazyItemScope scope = (LazyItemScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // This throws NullPointerException if the receiver scope is null; otherwise
                    // the scope is not used.
                    scope.getClass();
                    // Masking with 0x11 keeps bit 0 (force) and bit 4, and exactly 16 allows
                    // skipping. For example, changed 16 may skip, 17 is forced to run, and 0 runs.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // With an empty input array, no change of inputs ever resets the saved
                        // value.
                        Object[] noInputs = new Object[0];
                        Object rememberedInit = composer.rememberedValue();
                        if (rememberedInit == empty) {
                            rememberedInit = new DefaultValueSupplier(9);
                            composer.updateRememberedValue(rememberedInit);
                        }
                        // No inputs are passed, so the DefaultValueSupplier(9) object is built only when the read
                        // returns the empty marker and is reused after that.
                        MutableState advancedExpanded = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) rememberedInit, composer, 0);
                        // Children are spaced 8 dp apart and aligned to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
                        // Folds the 64-bit compound key hash into an int (high half XOR low half)
                        // for the node's key-hash setter.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // composer.getInserting() chooses between creating the node with nodeFactory and
                        // calling useNode(). Either way the same Updater setters run after it in a fixed
                        // order, and this opening is matched by composer.endNode() at the end of the
                        // branch.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // When LocaleFormatter.isPersian() is true, a fixed string is passed
                        // through localize; otherwise the English literal is used. Every label
                        // below follows the same pattern.
                        String presetsTitle = LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u067e\u06cc\u0634\u200c\u062a\u0646\u0638\u06cc\u0645\u200c\u0647\u0627\u06cc \u0633\u0631\u06cc\u0639")
                                : "Quick presets";
                        TextStyle baseStyle = AppTypography.captionStyle();
                        FontWeight weight = FontWeight.Companion.getSemiBold();
                        // The semi-bold weight is applied to a fresh caption style for each
                        // section title, while the mode hint keeps the plain caption style.
                        TextStyle presetsStyle = ComposeCalls.withWeight(baseStyle, weight);
                        // Each title and the hint use this same text call, changing only the
                        // string and the style.
                        Material3.text(presetsTitle, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, presetsStyle, composer, 0, 0, 131066);
                        // Preset chips are spaced 6 dp horizontally and vertically, and their
                        // block receives the view model and the settings state.
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(260545348, true, new QuickPresetChips(viewModel, settings, 0), composer, 54), composer,
                                1573296, 57);
                        String priorityTitle = LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u06f1 \u00b7 \u0686\u0647 \u0686\u06cc\u0632\u06cc \u0645\u0647\u0645\u200c\u062a\u0631 \u0627\u0633\u062a\u061f")
                                : "1 \u00b7 What matters most?";
                        TextStyle priorityStyle = ComposeCalls.withWeight(AppTypography.captionStyle(), weight);
                        Material3.text(priorityTitle, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, priorityStyle, composer, 0, 0, 131066);
                        // This row supplies only a horizontal spacing and leaves the vertical one
                        // at its default. Its block also receives the advanced-expanded state
                        // besides the view model and settings.
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1271857285, true, new ComposableBlock(viewModel, settings, advancedExpanded, 3), composer, 54), composer,
                                1572912, 61);
                        // Ordinals 0, 1 and 2 each pick their own hint. Any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = ((BitrateSettings) settings.getValue()).mode.ordinal();
                        String modeHint;
                        // Ordinal 0 selects the slide-quality hint, 1 the type-a-size hint and 2
                        // the direct-bitrate hint.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                modeHint = LocaleFormatter.isPersian()
                                        ? LocaleFormatter.localize("\u067e\u06cc\u0634\u0631\u0641\u062a\u0647: \u0628\u06cc\u062a\u200c\u0631\u06cc\u062a \u062a\u0635\u0648\u06cc\u0631 \u0631\u0627 \u0645\u0633\u062a\u0642\u06cc\u0645 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f.")
                                        : "Advanced: you set the video bitrate directly.";
                            } else {
                                modeHint = LocaleFormatter.isPersian()
                                        ? LocaleFormatter.localize("\u062d\u062c\u0645 \u0646\u0647\u0627\u06cc\u06cc \u0631\u0627 \u0634\u0645\u0627 \u0645\u06cc\u200c\u0646\u0648\u06cc\u0633\u06cc\u062f\u061b \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u06cc\u0641\u06cc\u062a \u0631\u0627 \u0645\u062a\u0646\u0627\u0633\u0628 \u0628\u0627 \u0622\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc\u200c\u06a9\u0646\u062f.")
                                        : "You type the final size; the app picks quality to fit it.";
                            }
                        } else {
                            modeHint = LocaleFormatter.isPersian()
                                    ? LocaleFormatter.localize("\u06a9\u06cc\u0641\u06cc\u062a \u0631\u0627 \u0628\u0627 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u061b \u062d\u062c\u0645 \u062a\u0627\u0628\u0639 \u0622\u0646 \u0627\u0633\u062a \u0648 \u067e\u0627\u06cc\u06cc\u0646 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.")
                                    : "You slide quality; the size follows and is shown below.";
                        }
                        // The hint is re-read from the current settings value on each composition,
                        // so changing the mode in the priority row changes this line.
                        TextStyle hintStyle = AppTypography.captionStyle();
                        Material3.text(modeHint, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        String resolutionTitle = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u06f2 \u00b7 \u0631\u0632\u0648\u0644\u0648\u0634\u0646")
                                : "2 \u00b7 Resolution";
                        TextStyle resolutionStyle = ComposeCalls.withWeight(AppTypography.captionStyle(), weight);
                        Material3.text(resolutionTitle, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, resolutionStyle, composer, 0, 0, 131066);
                        // Unlike the other rows, the resolution chips get the clip segment in
                        // addition to the view model and settings.
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1503120004, true, new ComposableBlock(viewModel, settings, segment, 4), composer, 54),
                                composer, 1573296, 57);
                        // The down triangle marks the expanded state and the right triangle the
                        // collapsed one. Both forms show the same count.
                        String advancedLabel = ((Boolean) advancedExpanded.getValue()).booleanValue() ? "Advanced \u25be (1)"
                                : "Advanced \u25b8 (1)";
                        // Both label forms are built on every composition, and the locale check
                        // below picks one; the picked form is passed through localize only in that
                        // branch.
                        String advancedLabelPersian = ((Boolean) advancedExpanded.getValue()).booleanValue()
                                ? "\u067e\u06cc\u0634\u0631\u0641\u062a\u0647 \u25be (\u06f1)"
                                : "\u067e\u06cc\u0634\u0631\u0641\u062a\u0647 \u25b8 (\u06f1)";
                        String advancedText = LocaleFormatter.isPersian() ? LocaleFormatter.localize(advancedLabelPersian) : advancedLabel;
                        // The chip's selected state mirrors the same expanded flag that chose the
                        // triangle in the label.
                        boolean expanded = (Boolean) advancedExpanded.getValue();
                        // The toggle is rebuilt only when the expanded state object itself is
                        // reported changed.
                        boolean expandedChanged = composer.changed(advancedExpanded);
                        Object rememberedToggle = composer.rememberedValue();
                        if (expandedChanged || rememberedToggle == empty) {
                            rememberedToggle = new StateLambda(advancedExpanded, 18);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        // The chip shows the label, is marked selected while expanded, and runs
                        // the remembered toggle when clicked.
                        EglGlUtils.selectableChip(advancedText, expanded, null, (Function0) rememberedToggle, composer, 0, 4);
                        // Closes the column node opened before the section titles, so every child
                        // above must be emitted before this call.
                        composer.endNode();
                    } else {
                        // When skipping, the whole column stays as last composed, and the saved
                        // expanded state is kept.
                        composer.skipToGroupEnd();
                    }
                    // Both the executed path and the skipped path return Unit.
                    result = unit;
                    return result;
                }
        }
    }
}
