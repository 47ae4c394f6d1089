/*
 * Builds the Trim screen with Jetpack Compose from the state flow of TrimViewModel. TrimScreen
 * collects that state and shows a title row. Once a clip and its TrimModel are present, it lays
 * out a scrolling column: the preview, the player buttons, the cut and segment controls, the
 * editor for the open cut, and the mode switch, with the Trim button pinned below.
 * renderTrimScreen draws the thumbnail strip, the segment bar, the slider and the chips, and
 * renderContent draws the frame-exact row. Taps go back to the view model through remembered
 * callbacks, and each new state value redraws the parts that read it.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The Trim screen: the preview with its position, the step and cut buttons, the cuts and the
 * segments they make, the mode, and the Trim button (ActionTask 20).
 */
public final class TrimContent {
    /**
     * Only static composables live here, so the private constructor keeps the class from being
     * created.
     */
    private TrimContent() {
    }

    /** The Trim route's screen for the clip ActionTask2 tag 10 opened; onStarted gets the job's id. */
    public static final void TrimScreen(TrimViewModel model, Function0 onBack, Function1 onStarted, Composer composer, int changed) {
        // Every path from here to endRestartGroup below must close each group it opens, or the
        // composer's slot table goes out of step.
        composer.startRestartGroup(-1874113082);
        // Each parameter gets two bits: the set one is 4, 32 or 256 when the instance changed
        // since the last run, and 2, 16 or 128 when it did not.
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onStarted) ? 256 : 128);
        // 147 selects the three unchanged bits plus bit 0. The result is exactly 146 only when all
        // three parameters are unchanged, and in that case the body is skipped unless bit 0 forces
        // a run.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The palette comes from the fallbackTheme composition local, so a theme change
            // redraws the screen.
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            // Subscribes to the view model's state flow. Each new value recomposes this function,
            // and clip, cuts and the lambdas below then see the fresh TrimState.
            State ui = SnapshotStateKt.collectAsState(model.state, null, composer, 0, 1);
            TrimState state = (TrimState) ui.getValue();
            ClipSegment clip = state.video;
            TrimModel cuts = state.model;
            Object empty = Composer.Companion.getEmpty();
            boolean persian = LocaleFormatter.isPersianLocale();
            // The duration is passed in whole seconds, so integer division drops the rest. For
            // example, 95,400 ms becomes 95 s, and a clip of 999 ms shows as 0.
            String meta = clip == null ? ""
                    : clip.name + " \u00b7 " + TimeFormatter.formatSize(clip.size) + " \u00b7 " + TimeFormatter.formatDuration(clip.durationMs / 1000L, false);
            ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, (Function3) (columnScope, c, ch) -> {
                Composer column = (Composer) c;
                // meta is empty while no clip is set, so the title row then shows no subtitle.
                ComposeHelpers.ActionRow(persian ? LocaleFormatter.localizeText("\u0628\u0631\u0634") : "Trim", meta, onBack, column, 0);
                // Until tag 10 has set a clip and its cuts there is nothing to show below the title.
                if (clip == null || cuts == null) {
                    // An empty group with its own key keeps the slot layout of this branch apart
                    // from the full branch, so switching between them replaces slots instead of
                    // reusing wrong ones.
                    column.startReplaceGroup(1203340861);
                    column.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                column.startReplaceGroup(1203340862);
                // weight(1, fill = true) gives the middle area all height left after the title and
                // the button, and verticalScroll on that area scrolls only the middle. The Trim
                // button below therefore stays visible.
                Modifier body = DpModifiers.padding(ScrollKt.verticalScroll(((ColumnScope) columnScope).weight(Modifier.Companion, 1.0F, true),
                        ScrollKt.rememberScrollState(0, column, 0, 0), true, null, false), 16.0F, 0.0F, 2);
                ColumnKt.Column(body, DpModifiers.spacedBy(12.0F), null, (Function3) (scope, c2, ch2) -> {
                    Composer inner = (Composer) c2;
                    new ComposeLambdaWrapper(model, clip, cuts, (MutableState) ui).invoke(inner, 0);
                    // Kind 13 is not 12, so TrimControlsContent takes its default branch and draws
                    // the six player chips. rememberComposableLambda keeps the same lambda across
                    // recompositions.
                    FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1286003416, true, new TrimControlsContent(13, model, ui), inner, 54),
                            inner, 1573296, 57);
                    // One check covers all four handlers remembered below, so a new model instance
                    // rebuilds each of them together. Otherwise each keeps its lambda across
                    // recompositions.
                    boolean handlersInvalid = inner.changedInstance(model);
                    // rememberedValue reads the next slot in order, so these reads must keep their
                    // count and order on every run.
                    Object onEditCut = inner.rememberedValue();
                    if (handlersInvalid || onEditCut == empty) {
                        onEditCut = (Function1) index -> {
                            model.editCut((Integer) index);
                            return Unit.INSTANCE;
                        };
                        inner.updateRememberedValue(onEditCut);
                    }
                    Object onMoveCut = inner.rememberedValue();
                    if (handlersInvalid || onMoveCut == empty) {
                        onMoveCut = (Function2) (index, timeUs) -> {
                            model.moveCut((Integer) index, (Long) timeUs);
                            return Unit.INSTANCE;
                        };
                        inner.updateRememberedValue(onMoveCut);
                    }
                    Object onToggleSegment = inner.rememberedValue();
                    if (handlersInvalid || onToggleSegment == empty) {
                        onToggleSegment = (Function1) index -> {
                            model.toggleSegment((Integer) index);
                            return Unit.INSTANCE;
                        };
                        inner.updateRememberedValue(onToggleSegment);
                    }
                    // The accent passed here is the theme's primary colour, which paints the kept
                    // segments.
                    renderTrimScreen(state, cuts, colors.primary, (Function1) onEditCut, (Function2) onMoveCut, (Function1) onToggleSegment, inner, 8);
                    Integer editing = state.editingCut;
                    // A stale index, equal to or past the end of the cut list, hides the editor
                    // instead of failing in get.
                    if (editing != null && editing < cuts.cuts.size()) {
                        inner.startReplaceGroup(1203340863);
                        long cutUs = (Long) cuts.cuts.get(editing);
                        // The field starts from the cut's time and follows it when −, + or the
                        // handle move it; a typed text that is no time stays as typed.
                        boolean timeInvalid = inner.changed(cutUs) | inner.changed(editing.intValue());
                        // The remembered field text is replaced whenever invalid is true, so any
                        // typed text is lost when the cut moves or another cut opens.
                        Object timeValue = inner.rememberedValue();
                        if (timeInvalid || timeValue == empty) {
                            timeValue = SnapshotStateKt.mutableStateOf(TimeFormatter.formatTime(cutUs), SnapshotStateKt.structuralEqualityPolicy());
                            inner.updateRememberedValue(timeValue);
                        }
                        // The card holds CutPointContent, which gets the open index, the palette,
                        // the field state and the model to act on.
                        EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-1403427010, true,
                                        new CutPointContent(editing, colors, (MutableState) timeValue, model), inner, 54),
                                inner, 6, 14);
                        inner.endReplaceGroup();
                    } else {
                        // The no-editor branch still opens a keyed group, for the same slot reason
                        // as the empty branch above.
                        inner.startReplaceGroup(1203340864);
                        inner.endReplaceGroup();
                    }
                    // onExact reuses handlersInvalid, so it is rebuilt only with a new model
                    // instance.
                    Object onExact = inner.rememberedValue();
                    if (handlersInvalid || onExact == empty) {
                        onExact = (Function1) exact -> {
                            model.setExact((Boolean) exact);
                            return Unit.INSTANCE;
                        };
                        inner.updateRememberedValue(onExact);
                    }
                    // renderContent receives the mode from state, so a tap shows its new value
                    // only after setExact has changed the state.
                    renderContent(state.exact, (Function1) onExact, inner, 0);
                    return Unit.INSTANCE;
                }, column, 0, 4);
                // The run action captures both model and onStarted, so a change to either one
                // rebuilds it.
                boolean runInvalid = column.changedInstance(model) | column.changedInstance(onStarted);
                Object onRun = column.rememberedValue();
                if (runInvalid || onRun == empty) {
                    // The run action is ActionTask 20, and on start it hands the job's id to
                    // onStarted.
                    onRun = new ActionTask(20, model, onStarted);
                    column.updateRememberedValue(onRun);
                }
                // The 16 dp padding comes first and the navigation-bar inset is added outside it,
                // so the button clears the system bar.
                Modifier padded = WindowInsetsPadding_androidKt.navigationBarsPadding(
                        DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F));
                // ActionTask 20 queues nothing when every segment is removed.
                EglGlUtils.pillButton(persian ? LocaleFormatter.localizeText("\u0628\u0631\u0634") : "Trim", (Function0) onRun, padded,
                        ButtonVariant.Primary, null, false, !cuts.segments().isEmpty(), column, 3072, 48);
                column.endReplaceGroup();
                return Unit.INSTANCE;
            }, composer, 6, 6);
        } else {
            // When nothing changed, the whole body is skipped and the previous output stays.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state, and then nothing is registered
        // for reruns.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, ch) -> {
                // The rerun passes the same arguments. Setting bit 0 in changed forces the body to
                // run instead of skipping.
                TrimScreen(model, onBack, onStarted, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The cuts: the clip's thumbnails, the segments as a bar (kept ones in accent), the open cut's
     * handle, a chip per cut (a tap opens or closes it) and a chip per segment (a tap keeps it or
     * leaves it out).
     */
    public static final void renderTrimScreen(TrimState ui, TrimModel model, long accent, Function1 onEditCut, Function2 onMoveCut,
            Function1 onToggleSegment, Composer composer, int changed) {
        // This group has its own key, and the rerun is registered below with CutScreenContent.
        composer.startRestartGroup(1460329215);
        // There are six parameters, each with an unchanged bit (2, 16, 128, 1024, 8192, 65536) and
        // a changed bit twice that value. model and accent are compared with changed, and the rest
        // with changedInstance.
        int dirty = changed | (composer.changedInstance(ui) ? 4 : 2) | (composer.changed(model) ? 32 : 16) | (composer.changed(accent) ? 256 : 128)
                | (composer.changedInstance(onEditCut) ? 2048 : 1024) | (composer.changedInstance(onMoveCut) ? 16384 : 8192)
                | (composer.changedInstance(onToggleSegment) ? 131072 : 65536);
        // 74898 is the sum of all six unchanged bits, and 74899 adds bit 0. The body is therefore
        // skipped only when every parameter is unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            boolean persian = LocaleFormatter.isPersianLocale();
            // cuts and durationUs are read once per run, and the nested lambdas below capture
            // them.
            List cuts = model.cuts;
            long durationUs = model.durationUs;
            ColumnKt.Column(null, DpModifiers.spacedBy(8.0F), null, (Function3) (columnScope, c, ch) -> {
                Composer column = (Composer) c;
                List thumbs = ui.thumbs;
                // With no thumbnails, the strip is left out entirely and the segment bar moves up.
                if (thumbs.isEmpty()) {
                    column.startReplaceGroup(-508913066);
                    column.endReplaceGroup();
                } else {
                    column.startReplaceGroup(-508913065);
                    // The strip is 44 dp high and clipped to rounded 8 dp corners, so cropped
                    // images do not spill over them.
                    Modifier strip = EglGlUtils.clip(DpModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 44.0F), DpModifiers.rounded(8.0F));
                    RowKt.Row(strip, null, null, (Function3) (rowScope, c2, ch2) -> {
                        // Each thumbnail has weight 1, so they share the width evenly. The Crop
                        // scale fills each cell at the cost of its edges.
                        for (Object thumb : thumbs) {
                            ImageKt.Image(TimelineCalls.painter((Bitmap) thumb), null,
                                    SizeKt.fillMaxHeight(((RowScope) rowScope).weight(Modifier.Companion, 1.0F, true), 1.0F), null,
                                    ContentScale.Companion.getCrop(), 0.0F, null, (Composer) c2, 48, 104);
                        }
                        return Unit.INSTANCE;
                    }, column, 0, 6);
                    column.endReplaceGroup();
                }
                // Each pair of neighbouring bounds makes one segment, so n bounds give n − 1
                // segments and the loops below stop at i + 1 < size.
                List bounds = model.bounds();
                RowKt.Row(DpModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 6.0F), DpModifiers.spacedBy(2.0F), null,
                        (Function3) (rowScope, c2, ch2) -> {
                            for (int i = 0; i + 1 < bounds.size(); i++) {
                                // The length is in microseconds. For bounds [0, 3,000,000,
                                // 10,000,000], the two boxes get weights 3,000,000 and 7,000,000,
                                // a 3 : 7 split of the bar.
                                long length = (Long) bounds.get(i + 1) - (Long) bounds.get(i);
                                // Compose requires a positive weight, so a zero-length segment
                                // still gets weight 1 instead of throwing.
                                Modifier part = SizeKt.fillMaxHeight(((RowScope) rowScope).weight(Modifier.Companion, Math.max(1L, length), true), 1.0F);
                                // A segment index in removed is drawn in the line colour and a
                                // kept one in the accent, with a 2 dp gap between boxes.
                                BoxKt.Box(DpModifiers.background(part, model.removed.contains(i) ? colors.line : accent, DpModifiers.rounded(3.0F)),
                                        (Composer) c2, 0);
                            }
                            return Unit.INSTANCE;
                        }, column, 6, 4);
                Integer editing = ui.editingCut;
                if (editing != null && editing < cuts.size()) {
                    column.startReplaceGroup(-508913064);
                    // The index is copied to a final local so the slider's lambda can capture it.
                    int index = editing;
                    // The handle moves the open cut over the whole clip, as a fraction of its length.
                    SliderKt.Slider((float) (Long) cuts.get(index) / durationUs, (Function1) fraction -> onMoveCut.invoke(index,
                                    (long) ((Float) fraction * durationUs)), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false,
                            null, 0, null, null, null, column, 384, 504);
                    column.endReplaceGroup();
                } else {
                    column.startReplaceGroup(-508913063);
                    column.endReplaceGroup();
                }
                TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
                // With no cuts, a hint replaces the cut chips, though the segment chips below
                // still show the single segment.
                if (cuts.isEmpty()) {
                    column.startReplaceGroup(-508913062);
                    String hint = persian
                            ? LocaleFormatter.localizeText("\u0628\u0627 \u00ab\u2702 \u0628\u0631\u0634 \u0627\u06cc\u0646\u200c\u062c\u0627\u00bb \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0628\u0647 \u0628\u062e\u0634\u200c\u0647\u0627 \u062a\u0642\u0633\u06cc\u0645 \u06a9\u0646\u06cc\u062f.")
                            : "Split the video into segments with \u00ab\u2702 Cut here\u00bb.";
                    Material3.text(hint, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.captionStyle(), column, 0, 0, 131066);
                    column.endReplaceGroup();
                } else {
                    column.startReplaceGroup(-508913061);
                    Material3.text(persian ? LocaleFormatter.localizeText("\u0646\u0642\u0637\u0647\u200c\u0647\u0627\u06cc \u0628\u0631\u0634") : "Cut points",
                            null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, column, 0, 0, 131066);
                    FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) (flowScope, c2, ch2) -> {
                        Composer row = (Composer) c2;
                        for (int i = 0; i < cuts.size(); i++) {
                            int index = i;
                            row.startReplaceGroup(-1311553174);
                            // For example, the second cut gets label "2 · " plus clock of its
                            // time, with digits localized.
                            String label = LocaleFormatter.localizeText((i + 1) + " \u00b7 " + clock((Long) cuts.get(i)));
                            // Each chip remembers its own click lambda in its own group, and it is
                            // rebuilt when onEditCut or the index changes.
                            boolean invalid = row.changedInstance(onEditCut) | row.changed(index);
                            Object onClick = row.rememberedValue();
                            if (invalid || onClick == Composer.Companion.getEmpty()) {
                                onClick = (Function0) () -> onEditCut.invoke(index);
                                row.updateRememberedValue(onClick);
                            }
                            // The open cut's chip is shown selected. Tapping it calls editCut with
                            // the same index.
                            EglGlUtils.selectableChip("\u2702 " + label, editing != null && editing == i, null, (Function0) onClick, row, 0, 4);
                            row.endReplaceGroup();
                        }
                        return Unit.INSTANCE;
                    }, column, 0, 57);
                    column.endReplaceGroup();
                }
                Material3.text(persian ? LocaleFormatter.localizeText("\u0628\u062e\u0634\u200c\u0647\u0627\u06cc \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647 (\u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u06cc\u0627 \u0646\u06af\u0647\u200c\u062f\u0627\u0634\u062a\u0646 \u0628\u0632\u0646\u06cc\u062f)")
                                : "Segments kept (tap to leave one out or keep it)",
                        null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, column, 0, 0, 131066);
                // The segment chips walk the same bounds as the bar, so chip i and box i always
                // describe one segment.
                FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) (flowScope, c2, ch2) -> {
                    Composer row = (Composer) c2;
                    for (int i = 0; i + 1 < bounds.size(); i++) {
                        int index = i;
                        row.startReplaceGroup(-1311553173);
                        // The label joins the segment's start and end with an en dash. For
                        // example, segment 1 of bounds [0, 3,000,000] pairs clock(0) with
                        // clock(3,000,000).
                        String label = LocaleFormatter.localizeText((i + 1) + " \u00b7 " + clock((Long) bounds.get(i)) + "\u2013" + clock((Long) bounds.get(i + 1)));
                        boolean invalid = row.changedInstance(onToggleSegment) | row.changed(index);
                        Object onClick = row.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = (Function0) () -> onToggleSegment.invoke(index);
                            row.updateRememberedValue(onClick);
                        }
                        // A chip is selected when its segment is kept, that is, when it is absent
                        // from removed.
                        EglGlUtils.selectableChip(label, !model.removed.contains(i), null, (Function0) onClick, row, 0, 4);
                        row.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }, column, 0, 57);
                return Unit.INSTANCE;
            }, composer, 0, 5);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CutScreenContent carries all six arguments and the original changed flags for a
            // rerun of this function alone.
            scope.updateScope((Function2) new CutScreenContent(ui, model, accent, onEditCut, onMoveCut, onToggleSegment, changed));
        }
    }

    /**
     * The mode: frame-exact (re-encoded, cut on the exact frame) or, switched off, fast (streams
     * copied, cut at keyframes). A tap on the row or the switch flips it.
     */
    public static final void renderContent(boolean exact, Function1 onExact, Composer composer, int changed) {
        composer.startRestartGroup(-325744917);
        int dirty = changed;
        // Bits already set by the caller are trusted, and only a parameter whose two bits are both
        // clear is compared here.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(exact) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onExact) ? 32 : 16;
        }
        // 19 selects bit 0 and the unchanged bits of both parameters, so 18 means neither changed.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            boolean persian = LocaleFormatter.isPersianLocale();
            // The toggle captures exact, so it is rebuilt whenever exact changes, and each tap
            // sends the opposite of the value currently shown.
            boolean invalid = composer.changed(exact) | composer.changedInstance(onExact);
            Object onToggle = composer.rememberedValue();
            if (invalid || onToggle == Composer.Companion.getEmpty()) {
                onToggle = (Function0) () -> onExact.invoke(!exact);
                composer.updateRememberedValue(onToggle);
            }
            Function0 toggle = (Function0) onToggle;
            // The whole row is clickable, and the same toggle goes to the switch below, so either
            // target flips the mode once.
            Modifier row = EglGlUtils.pressScaleClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), toggle, false, composer, 2);
            RowKt.Row(row, DpModifiers.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), (Function3) (rowScope, c, ch) -> {
                Composer inner = (Composer) c;
                // Weight 1 lets the title and caption take the width left beside the switch.
                ColumnKt.Column(((RowScope) rowScope).weight(Modifier.Companion, 1.0F, true), null, null, (Function3) (columnScope, c2, ch2) -> {
                    Material3.text(persian ? LocaleFormatter.localizeText("\u062f\u0642\u06cc\u0642 \u062a\u0627 \u0641\u0631\u06cc\u0645") : "Frame-exact", null, colors.ink, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold()),
                            (Composer) c2, 0, 0, 131066);
                    // The caption follows exact, so it changes as soon as the new state arrives.
                    String caption = exact
                            ? persian ? LocaleFormatter.localizeText("\u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f \u062a\u0627 \u0647\u0631 \u0628\u0631\u0634 \u062f\u0642\u06cc\u0642\u0627\u064b \u0631\u0648\u06cc \u0647\u0645\u0627\u0646 \u0641\u0631\u06cc\u0645 \u0628\u0627\u0634\u062f.")
                                    : "Re-encodes, so that each cut lands on its exact frame."
                            : persian ? LocaleFormatter.localizeText("\u0633\u0631\u06cc\u0639: \u0628\u062f\u0648\u0646 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc\u060c \u0628\u0631\u0634 \u0631\u0648\u06cc \u0646\u0632\u062f\u06cc\u06a9\u200c\u062a\u0631\u06cc\u0646 \u0641\u0631\u06cc\u0645 \u06a9\u0644\u06cc\u062f\u06cc.")
                                    : "Fast: no re-encoding, each cut lands on the nearest keyframe.";
                    Material3.text(caption, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.captionStyle(),
                            (Composer) c2, 0, 0, 131066);
                    return Unit.INSTANCE;
                }, inner, 0, 6);
                MediaUtils.SlideBox(exact, toggle, inner, 0);
                return Unit.INSTANCE;
            }, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentLambda2(exact, onExact, changed, 1));
        }
    }

    /** A time as the time label shows it: mm:ss.cc under an hour. */
    private static String clock(long timeUs) {
        // removePrefix drops a leading "00:" only when the text starts with it. Otherwise the
        // formatted text is returned unchanged.
        return StringsKt.removePrefix(TimeFormatter.formatTime(timeUs), "00:");
    }
}
