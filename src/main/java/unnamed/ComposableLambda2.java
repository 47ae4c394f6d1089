/*
 * Implements a three-argument composable lambda whose body is picked by the integer kind, with two
 * captured objects, first and second, whose expected types depend on that kind. invoke reads the
 * Composer from p2 and the changed flags from p3, and every branch asks shouldExecute before
 * emitting anything, otherwise skipping to the group end. Kind 1 emits size and placement chips
 * that call into a CombineViewModel, kind 4 lays out a column showing whether a TrackPlan is a
 * remux, kind 5 wraps tab content in a full-width surface card, and any other kind shows a titled
 * language section. Labels switch to a localizeText result whenever isPersianLocale() returns
 * true.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Composable lambdas of three arguments, chosen by {@link #kind}. */
public final class ComposableLambda2 implements Function3 {
    /**
     * Selects the invoke branch: 1, 4 and 5 have their own cases, and any other value falls to the
     * default case.
     */
    public final int kind;
    /**
     * Holds the CombineViewModel for kind 1, the TrackPlan for kind 4, the toggle callback for
     * kind 5 and the CutlineColors for every other kind.
     */
    public final Object first;
    /**
     * Holds the ButtonSettings for kind 1, the CutlineColors for kinds 4 and 5 and the
     * SettingsViewModel for every other kind.
     */
    public final Object second;

    /**
     * Fixes kind to 1 and stores style in second and viewModel in first, the reverse of the
     * parameter order, which is the layout case 1 casts back.
     */
    public ComposableLambda2(ButtonSettings style, CombineViewModel viewModel) {
        this.kind = 1;
        this.second = style;
        this.first = viewModel;
    }

    /**
     * Stores the arguments unchecked; the casts in invoke throw ClassCastException later if first
     * and second do not have the types that kind expects.
     */
    public ComposableLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * p1 is never read; p2 must be the Composer and p3 the changed flags boxed as an Integer,
     * which every branch unboxes.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 1: {
                ButtonSettings style = (ButtonSettings) this.second;
                CombineViewModel viewModel = (CombineViewModel) this.first;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                // Mask 17 keeps bits 0 and 4: with changed = 16 the first argument is false and
                // the low bit is 0, so the composer may skip; with changed = 17 or 0 the first
                // argument is true and the body runs.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    CalloutStyle buttonStyle = style.mode;
                    // Only modes other than Ripple and Arrow get the four size chips.
                    if (buttonStyle != CalloutStyle.Ripple && buttonStyle != CalloutStyle.Arrow) {
                        composer.startReplaceGroup(164562955);
                        // Each Triple holds a label, a width fraction and a height fraction.
                        Triple[] options = {
                                new Triple("S", 0.3f, 0.08f),
                                new Triple("M", 0.45f, 0.12f),
                                new Triple("L", 0.6f, 0.2f),
                                new Triple(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0639\u0631\u06cc\u0636") : "Wide", 0.9f, 0.14f)};
                        // Each pass reads and writes its own remembered slot, so the four options
                        // must keep the same order on every recomposition or slots would be
                        // matched to the wrong option.
                        for (Triple option : (List<Triple>) ArraysKt.asList(options)) {
                            String label = (String) option.getFirst();
                            float width = ((Number) option.getSecond()).floatValue();
                            float height = ((Number) option.getThird()).floatValue();
                            // Both sizes must lie within 0.02 of the option: width 0.46 and height
                            // 0.11 give differences of 0.01 and 0.01, so M is selected; the option
                            // widths are at least 0.15 apart, so at most one chip is selected.
                            boolean selected = Math.abs(style.width - width) < 0.02f && Math.abs(style.height - height) < 0.02f;
                            // The non-short-circuit | makes all three changed checks run every
                            // time, since each one reads and records a slot and skipping one would
                            // shift the slots after it.
                            boolean invalid = composer.changedInstance(viewModel) | composer.changed(width) | composer.changed(height);
                            Object onClick = composer.rememberedValue();
                            // A new FloatPairAction is built only when the view model instance,
                            // width or height changed, or when the slot still holds the empty
                            // marker on first composition; otherwise the stored handler is reused.
                            if (invalid || onClick == empty) {
                                onClick = new FloatPairAction(viewModel, width, height, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            // Size chips pass no icon and take the remembered handler as their
                            // click action.
                            EglGlUtils.selectableChip(label, selected, null, (Function0) onClick, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // This branch calls startReplaceGroup with its own number and closes with endReplaceGroup()
                        // straight away, so both branches emit the same start/end pair.
                        composer.startReplaceGroup(164716715);
                        composer.endReplaceGroup();
                    }
                    // The centre, start and end chips are emitted for every mode, after whichever
                    // group ran above.
                    String centreLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u0633\u0637") : "Centre";
                    // Same remember pattern as the size chips, but keyed only on the view model
                    // instance.
                    boolean invalidCentre = composer.changedInstance(viewModel);
                    Object onCentre = composer.rememberedValue();
                    if (invalidCentre || onCentre == empty) {
                        // ViewModelActions is built with code 10 here, 11 for the start chip and
                        // 12 for the end chip.
                        onCentre = new ViewModelActions(viewModel, 10);
                        composer.updateRememberedValue(onCentre);
                    }
                    // The centre, start and end chips are always shown unselected.
                    EglGlUtils.selectableChip(centreLabel, false, null, (Function0) onCentre, composer, 48, 4);
                    String startLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Start here";
                    // Only the start chip carries an icon; the centre and end chips pass null.
                    ImageVector startIcon = Icons.target;
                    boolean invalidStart = composer.changedInstance(viewModel);
                    Object onStart = composer.rememberedValue();
                    if (invalidStart || onStart == empty) {
                        onStart = new ViewModelActions(viewModel, 11);
                        composer.updateRememberedValue(onStart);
                    }
                    EglGlUtils.selectableChip(startLabel, false, startIcon, (Function0) onStart, composer, 48, 0);
                    String endLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "End here";
                    boolean invalidEnd = composer.changedInstance(viewModel);
                    Object onEnd = composer.rememberedValue();
                    if (invalidEnd || onEnd == empty) {
                        onEnd = new ViewModelActions(viewModel, 12);
                        composer.updateRememberedValue(onEnd);
                    }
                    EglGlUtils.selectableChip(endLabel, false, null, (Function0) onEnd, composer, 48, 4);
                } else {
                    // Skipping keeps the chips composed earlier together with their remembered
                    // handlers.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TrackPlan plan = (TrackPlan) this.first;
                CutlineColors colors = (CutlineColors) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Arrangement.HorizontalOrVertical spacedBy = DpModifiers.spacedBy(6.0f);
                    Modifier.Companion modifier = Modifier.Companion;
                    // The column spaces its children 6.0f apart and aligns them to the start; the
                    // row below uses start arrangement and centres vertically.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
                    // The key hash and composition locals are read before the node starts, so they
                    // belong to the current position in the composition.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created only while inserting; on recomposition useNode
                    // reuses the existing node, and the updates below then run against it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Measure policy, composition locals, key hash and modifier are handed to
                    // NodeUpdater in this order, first for the column and again for the row.
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    Integer columnKey = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, columnKey);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    // The row is opened before the column is ended, so it becomes a child of the
                    // column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    // For the row the key hash goes through updateKeyHash, which takes the same
                    // setter and assertion functions the column applied in separate calls.
                    NodeUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // A remux plan shows the check icon in colors.success; any other plan shows
                    // the convert icon in colors.warning.
                    Material3.icon(plan.isRemux() ? Icons.check : Icons.convert, null, null, plan.isRemux() ? colors.success : colors.warning, composer, 48, 4);
                    String status;
                    // The status line depends only on isRemux and on the locale check.
                    if (plan.isRemux()) {
                        if (LocaleFormatter.isPersianLocale()) {
                            status = LocaleFormatter.localizeText("\u0628\u062f\u0648\u0646 \u0627\u0641\u062a \u06a9\u06cc\u0641\u06cc\u062a \u2014 \u0633\u0631\u06cc\u0639");
                        } else {
                            status = "Lossless remux \u2014 fast";
                        }
                    } else if (LocaleFormatter.isPersianLocale()) {
                        status = LocaleFormatter.localizeText("\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647");
                    } else {
                        status = "Re-encode needed";
                    }
                    // The status text takes the body style with semi-bold weight.
                    TextStyle statusStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
                    long ink = colors.ink;
                    // The status text is drawn in colors.ink with 8.0f as the first value passed
                    // to the padding helper.
                    Material3.text(status, DpModifiers.padding(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 131064);
                    // This ends the row opened by the second startReusableNode call, so the summary below sits in
                    // the column only. The endNode() after the summary ends the column.
                    composer.endNode();
                    String summary;
                    if (plan.isRemux()) {
                        // LocalizedStrings.strings.select receives an English and an escaped
                        // alternative and decides which one to return.
                        summary = (String) LocalizedStrings.strings.select("Lossless remux \u2014 streams are copied as they are",
                                "\u0628\u062f\u0648\u0646 \u0627\u0641\u062a \u06a9\u06cc\u0641\u06cc\u062a \u2014 \u062c\u0631\u06cc\u0627\u0646\u200c\u0647\u0627 \u0647\u0645\u0627\u0646\u200c\u0637\u0648\u0631 \u06a9\u0647 \u0647\u0633\u062a\u0646\u062f \u06a9\u067e\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f");
                    } else {
                        // Only ConvertedTrack entries are kept, walked by index over the list;
                        // with none of them, joinToString returns an empty string and the summary
                        // is blank.
                        ArrayList tracks = plan.tracks;
                        ArrayList<Object> converted = new ArrayList<>();
                        int size = tracks.size();
                        int index = 0;
                        while (index < size) {
                            Object track = tracks.get(index);
                            index++;
                            if (track instanceof ConvertedTrack) {
                                converted.add(track);
                            }
                        }
                        // A limit of -1 means every converted track is joined, each turned into
                        // text by ShapeMapper(25) and separated by "; ", with no prefix or
                        // postfix.
                        summary = CollectionsKt.joinToString(converted, "; ", "", "", -1, "...", new ShapeMapper(25));
                    }
                    TextStyle summaryStyle = AppTypography.captionStyle();
                    // The summary uses the caption style in colors.ink2 and passes no modifier.
                    Material3.text(summary, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 toggle = (Function0) this.first;
                CutlineColors colors = (CutlineColors) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The card spans the full width, receives toggle, and gets its content from
                    // TabScreenContent(colors, 2) wrapped in a remembered composable lambda, so
                    // the same lambda instance is kept across recompositions.
                    EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 26.0f, 16.0f, toggle, ComposableLambdaKt.rememberComposableLambda(1137009012, true, new TabScreenContent(colors, 2), composer, 54), composer, 24966, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 1, 4 or 5 lands here, so first must be a CutlineColors and
                // second a SettingsViewModel or these casts throw.
                CutlineColors colors = (CutlineColors) this.first;
                SettingsViewModel locale = (SettingsViewModel) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The section body is a remembered composable lambda that hands both captured
                    // values to LambdaDispatcher with code 16.
                    SectionContent.SectionTitle(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0632\u0628\u0627\u0646") : "Language",
                            ComposableLambdaKt.rememberComposableLambda(-321088649, true, new LambdaDispatcher(16, colors, locale), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
