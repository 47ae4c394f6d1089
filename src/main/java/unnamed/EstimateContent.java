/*
 * Draws the estimated-output card for the bitrate settings. It reads the BitrateSettings held in
 * uiState and the source ClipSegment's size, then shows a title with a savings badge, the source
 * and estimated sizes, an optional likely range, a fill bar or sampling indicator, and a status
 * line. One class serves two composable bodies, chosen by caseIndex: index 0 wraps a surface card
 * around a fresh instance with index 1, and that instance emits the card's contents. Each layout
 * node is emitted by hand: started, created or reused, given its measure policy, locals, key hash
 * and modifier, filled with children, then closed by endNode.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Function3 receives the scope, the Composer and the changed-flags Integer, so an instance can
 * stand wherever a composable lambda body is expected.
 */
public final class EstimateContent implements Function3 {
    /**
     * Selects the body in invoke: 0 draws the outer card, and any other value draws the card's
     * contents.
     */
    public final int caseIndex;
    public final CutlineColors palette;
    /**
     * Holds a BitrateSettings, and every read goes through getValue during composition, so a
     * change to this state makes Compose re-run the body that read it.
     */
    public final MutableState uiState;
    /**
     * Its size is used both as the denominator of the savings percentage and as the left-hand size
     * label.
     */
    public final ClipSegment totalCost;

    public EstimateContent(CutlineColors color, MutableState state, ClipSegment cost, int caseIndex) {
        this.caseIndex = caseIndex;
        this.palette = color;
        this.uiState = state;
        this.totalCost = cost;
    }

    /**
     * Both branches return Unit, and the third argument carries the Compose changed flags rather
     * than a count.
     */
    @Override
    public final Object invoke(Object boxScope, Object composer, Object intValue) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        ClipSegment estimateContent = this.totalCost;
        MutableState uiState = this.uiState;
        CutlineColors palette = this.palette;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                int flags = ((Integer) intValue).intValue();
                // The flag test tells the composer whether parameters may have changed; when the
                // composer declines to execute, skipToGroupEnd keeps the output emitted earlier.
                if (!composer2.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The card body is a remembered composable lambda whose content is a new
                    // instance with caseIndex 1 sharing the same palette, state and segment, so
                    // both levels draw from one set of inputs.
                    EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-926911320, true, new EstimateContent(palette, uiState, estimateContent, 1), composer2, 54), composer2, 24582, 14);
                }
                return unit;
            default:
                Composer composer3 = (Composer) composer;
                int flags2 = ((Integer) intValue).intValue();
                if (!composer3.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // The outer column stacks its children from the start edge, spaced by 10.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(10.0f), Alignment.Companion.getStart(), composer3, 6);
                    int columnHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer3, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must come before creating or reusing the node, and the
                    // setters must run before any child is emitted; the matching endNode at the
                    // end of this branch closes the column.
                    composer3.startReusableNode();
                    // While inserting, a new layout node is built from the factory; on
                    // recomposition the existing node is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, columnLocals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(columnHash));
                    Function1 hashSetter = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(composer3, hashSetter);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer3, columnModifier);
                    // A null estimate means no figure is available yet, so savedPercent stays null
                    // and both the badge and the fill bar are left out.
                    Number estimatedBytes = ((BitrateSettings) uiState.getValue()).estimatedBytes;
                    Integer savedPercent;
                    if (estimatedBytes != null) {
                        // Multiplying by 100 before the integer division keeps whole-percent
                        // precision, and the divisor is clamped to at least 1 so a zero source
                        // size cannot divide by zero. Example: an estimate of 50,000,000 bytes
                        // against a 200,000,000-byte source gives 25, so savedPercent is 75. An
                        // estimate of 300,000,000 bytes gives 150, so savedPercent is -50.
                        long scaledBytes = estimatedBytes.longValue() * 100L;
                        long sizeBytes = estimateContent.size;
                        savedPercent = (int) (100L - scaledBytes / (sizeBytes < 1L ? 1L : sizeBytes));
                    } else {
                        savedPercent = null;
                    }
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // The header row holds the title and the badge, centered vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer3, 48);
                    int headerHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composer3, modifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, headerLocals);
                    NodeUpdater.updateKeyHash(headerHash, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, hashSetter);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer3, headerModifier);
                    String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u062e\u0645\u06cc\u0646 \u062e\u0631\u0648\u062c\u06cc") : "Estimated output";
                    TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
                    long titleColor = palette.ink;
                    // A weight of 1 with fill lets the title take all the width the badge leaves
                    // over, which pushes the badge to the end of the row.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    State state = uiState;
                    Material3.text(title, weightModifier, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer3, 0, 0, 131064);
                    // Replace groups with distinct keys keep the badge and no-badge branches apart
                    // in the composition, and the empty group keeps the group structure the same
                    // when there is no badge.
                    if (savedPercent != null) {
                        composer3.startReplaceGroup(-1854858667);
                        // Savings of zero or more show as a minus sign followed by the percentage,
                        // such as "−75%". Negative savings are negated and passed to
                        // StringFormatter.affix with "+" and "%", so -50 is formatted from 50.
                        // Either result then goes through digit localization.
                        String str = LocaleFormatter.localizeDigits(savedPercent.intValue() >= 0 ? "\u2212" + savedPercent + "%" : StringFormatter.affix(-savedPercent.intValue(), "+", "%"));
                        // Savings of zero or more use the success colors, and a larger estimate
                        // uses the warning colors. The badge's extra color is the same success or
                        // warning tone at half alpha.
                        long textColor = savedPercent.intValue() >= 0 ? palette.successSoftInk : palette.warningSoftInk;
                        long backgroundColor = savedPercent.intValue() >= 0 ? palette.successSoft : palette.warningSoft;
                        EglGlUtils.statusBadge(str, textColor, backgroundColor, ComposeCalls.withAlpha(0.5f, savedPercent.intValue() >= 0 ? palette.success : palette.warning), null, composer3, 0, 16);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1665810304);
                        composer3.endReplaceGroup();
                    }
                    // Closes the header row, while the column stays open for the children that
                    // follow.
                    composer3.endNode();
                    Alignment.Vertical endAlignment = Alignment.Companion.getBottom();
                    // The value row spaces the source size and the estimate by 10 and aligns them
                    // to the bottom, so the small label lines up with the lower edge of the large
                    // 28 sp figure.
                    MeasurePolicy valuePolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(10.0f), endAlignment, composer3, 54);
                    int valueHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap valueLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier valueModifier = ComposedModifierKt.materializeModifier(composer3, modifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, valuePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, valueLocals);
                    NodeUpdater.updateKeyHash(valueHash, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, hashSetter);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer3, valueModifier);
                    // The left label shows the source size as formatted by
                    // TimeFormatter.formatSize.
                    Material3.text(TimeFormatter.formatSize(estimateContent.size), null, palette.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ComposeCalls.endAligned(TextStyle.Companion.getDefault()), composer3, 0, 0, 131066);
                    String estimateText;
                    if (estimatedBytes != null) {
                        long bytes = estimatedBytes.longValue();
                        // The "≈ " prefix appears only when both range bounds exist, marking the
                        // figure as approximate. With no estimate, an em dash is shown instead.
                        estimateText = ((BitrateSettings) state.getValue()).rangeLow != null && ((BitrateSettings) state.getValue()).rangeHigh != null
                                ? "\u2248 ".concat(TimeFormatter.formatSize(bytes)) : TimeFormatter.formatSize(bytes);
                    } else {
                        estimateText = "\u2014";
                    }
                    // The estimate is the emphasized value: 28 sp, extra-bold, in the primary ink
                    // color.
                    Material3.text(estimateText, null, palette.ink, TextUnitKt.getSp(28), FontWeight.Companion.getExtraBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                    composer3.endNode();
                    Long rangeLow = ((BitrateSettings) state.getValue()).rangeLow;
                    Long rangeHigh = ((BitrateSettings) state.getValue()).rangeHigh;
                    // The range caption needs both bounds and is hidden whenever sampling is true.
                    if (((BitrateSettings) state.getValue()).sampling || rangeLow == null || rangeHigh == null) {
                        composer3.startReplaceGroup(700795716);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(700654449);
                        // Builds "Likely between A and B" from the two formatted bounds, with
                        // localized connecting words in Persian mode.
                        String str2 = (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u062d\u062a\u0645\u0627\u0644\u0627\u064b \u0628\u06cc\u0646 ") : "Likely between ") + TimeFormatter.formatSize(rangeLow.longValue()) + (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(" \u0648 ") : " and ") + TimeFormatter.formatSize(rangeHigh.longValue());
                        TextStyle rangeStyle = AppTypography.captionStyle();
                        Material3.text(str2, null, palette.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, rangeStyle, composer3, 0, 0, 131066);
                        composer3.endReplaceGroup();
                    }
                    // Exactly one of three outcomes is emitted: the gradient progress bar while
                    // sampling, a fill bar when a percentage exists, or otherwise an empty group.
                    if (((BitrateSettings) state.getValue()).sampling) {
                        composer3.startReplaceGroup(715344365);
                        EglGlUtils.gradientProgressBar(null, null, composer3, 6, 2);
                        composer3.endReplaceGroup();
                    } else if (savedPercent != null) {
                        composer3.startReplaceGroup(700890545);
                        // The fill shows the estimate as a share of the source: 100 minus
                        // savedPercent, clamped to 1..100, divided by 100. Savings of 75 give
                        // 0.25. Savings of -50 give 150, clamped to 100 for a full bar. Savings of
                        // 100 give 0, clamped to 1 so a sliver stays visible.
                        float fraction = RangesKt.coerceIn(100 - savedPercent.intValue(), 1, 100) / 100.0f;
                        // The track is full width and 10 high, with a glass2 background, fully
                        // rounded corners and a 1-wide border in the line color; the fill box is
                        // drawn inside it.
                        Modifier trackModifier = ComposeHelpers.withBorder(DpModifiers.background(DpModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0f), 10.0f), palette.glass2, DpModifiers.rounded(99.0f)), 1.0f, palette.line,
                                DpModifiers.rounded(99.0f));
                        // The box aligns its child top-start, so the fill grows from the leading
                        // edge.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer3, trackModifier);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, boxPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, boxLocals);
                        NodeUpdater.updateKeyHash(boxHash, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, hashSetter);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer3, boxModifier);
                        // The fill takes the track's full height and the computed fraction of its
                        // width, painted with a horizontal gradient from a1 to a2 under the same
                        // rounding.
                        BoxKt.Box(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifier, 1.0f), fraction), ComposeCalls.horizontalGradient(ArraysKt.asList(new Object[]{InlineValues.color(palette.a1), InlineValues.color(palette.a2)})), DpModifiers.rounded(99.0f), 1.0f), composer3, 0);
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(701339332);
                        composer3.endReplaceGroup();
                    }
                    String statusText;
                    // While sampling, the status line is a fixed message about encoding a short
                    // sample. Otherwise it shows statusMessage, with null turned into an empty
                    // string so the text call always gets a non-null value.
                    if (((BitrateSettings) state.getValue()).sampling) {
                        if (LocaleFormatter.isPersianLocale()) {
                            statusText = LocaleFormatter.localizeText("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u06cc\u06a9 \u0646\u0645\u0648\u0646\u0647\u200c\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a\u2026");
                        } else {
                            statusText = "Encoding a short sample with these settings\u2026";
                        }
                    } else {
                        statusText = ((BitrateSettings) state.getValue()).statusMessage;
                        if (statusText == null) {
                            statusText = "";
                        }
                    }
                    TextStyle statusStyle = AppTypography.captionStyle();
                    Material3.text(statusText, null, palette.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer3, 0, 0, 131066);
                    // Closes the outer column opened at the start of this branch.
                    composer3.endNode();
                }
                return unit;
        }
    }
}
