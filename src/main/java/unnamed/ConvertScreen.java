/*
 * Draws the Convert screen from the view model's ConvertSettings flow and redraws whenever that
 * flow emits. ConvertPanel shows nothing until a clip is set. Once one is, it stacks a title row
 * with the clip's name, size and length, a card of probed streams from fileInfo, a three-column
 * format grid built by FormatListContent, and a Convert button. The grid content and the button's
 * action are remembered across recompositions. fileInfo shows the probe error first, then a
 * reading notice while info is null, and otherwise one line per stream.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Convert route's screen: the picked clip's streams as ffprobe reads them (EditorTask kind
 * 12), the output formats with the track plan (FormatListContent), and Convert (TaskAction 26),
 * which hands the queued job's id to onConvert.
 */
public final class ConvertScreen {
    private ConvertScreen() {
    }

    public static final void ConvertPanel(ConvertViewModel model, Function0 onBack, Function1 onConvert, Composer composer,
            int changed) {
        composer.startRestartGroup(-1226203941);
        // Each parameter owns three bits of dirty: model at bits 1-3, onBack at 4-6 and onConvert
        // at 7-9. A parameter reported as different adds 4, 32 or 256; one reported as the same
        // adds 2, 16 or 128.
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onConvert) ? 256 : 128);
        // When the 2, 16 and 128 same-bits are set and bit 0 is clear, dirty & 0x93 is exactly
        // 0x92 and shouldExecute may skip the body. Bit 0 of dirty forces the run.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // Reading the collected State here subscribes this group, so each new ConvertSettings
            // value restarts it. The null context, with default mask 1, keeps the default
            // coroutine context.
            State viewState = SnapshotStateKt.collectAsState(model.settings, null, composer, 0, 1);
            ConvertSettings settings = (ConvertSettings) viewState.getValue();
            ClipSegment clip = settings.clip;
            // As in SplitPanel, the screen shows nothing until a clip is picked.
            if (clip != null) {
                // durationMs / 1000 truncates, so a 125999 ms clip is formatted as 125 seconds.
                String meta = clip.name + " \u00b7 " + TimeFormatter.formatSize(clip.size) + " \u00b7 "
                        + TimeFormatter.formatDuration(clip.durationMs / 1000L, false);
                // The non-short-circuit | runs all three changed checks on every pass, so each key
                // is recorded every time. FormatListContent is rebuilt only when colors, model or
                // the state object differ.
                boolean listChanged = composer.changed(colors) | composer.changedInstance(model) | composer.changed(viewState);
                Object listBody = composer.rememberedValue();
                if (listChanged || listBody == Composer.Companion.getEmpty()) {
                    listBody = new FormatListContent(colors, model, viewState);
                    composer.updateRememberedValue(listBody);
                }
                Object grid = listBody;
                Object onClick = composer.rememberedValue();
                // TaskAction kind 26 is recreated only for a new model or onConvert, so the button
                // keeps one stable callback between those changes.
                if (composer.changedInstance(model) | composer.changedInstance(onConvert) || onClick == Composer.Companion.getEmpty()) {
                    onClick = new TaskAction(26, model, onConvert);
                    composer.updateRememberedValue(onClick);
                }
                Function0 convert = (Function0) onClick;
                Function3 column = (columnScope, c, ch) -> {
                    Composer inner = (Composer) c;
                    ComposeHelpers.ActionRow(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0628\u062f\u06cc\u0644")
                            : "Convert", meta, onBack, inner, 0);
                    // Flags 24582 mark parameter 0 (the modifier) and parameter 4 (the card
                    // content) as static. Default mask 14 leaves parameters 1 to 3 at their
                    // defaults.
                    EglGlUtils.surfaceCard(DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F,
                            null, ComposableLambdaKt.rememberComposableLambda(-1226203942, true, (Function3) (cardScope, c2, ch2) -> {
                                ColumnKt.Column(null, DpModifiers.spacedBy(4.0F), null, (Function3) (infoScope, c3, ch3) -> {
                                    fileInfo(settings, colors, (Composer) c3);
                                    return Unit.INSTANCE;
                                }, (Composer) c2, 0, 5);
                                return Unit.INSTANCE;
                            }, inner, 54), inner, 24582, 14);
                    // Weight 1 with fill gives the grid all the height the title row, card and
                    // button leave over, so the button sits below it at the bottom.
                    Modifier gridModifier = ((ColumnScope) columnScope).weight(DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                            16.0F, 0.0F, 2), 1.0F, true);
                    // Three formats a line; state, content padding, direction, fling, scrolling and
                    // overscroll take the grid's defaults.
                    LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(3), gridModifier, null, null, false, DpModifiers.spacedBy(8.0F),
                            DpModifiers.spacedBy(8.0F), null, false, null, (Function1) grid, inner, 0, 0, 924);
                    Modifier padded = WindowInsetsPadding_androidKt.navigationBarsPadding(
                            DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F));
                    // The button is enabled only when both info and plan are set, so it stays off
                    // while probing, after a probe error and before a plan exists. Flags 3072 mark
                    // parameter 3, the ButtonVariant constant, as static.
                    EglGlUtils.pillButton(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0628\u062f\u06cc\u0644")
                            : "Convert", convert, padded, ButtonVariant.Primary, null, false,
                            settings.info != null && settings.plan != null, inner, 3072, 48);
                    return Unit.INSTANCE;
                };
                ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, Alignment.Companion.getStart(), column, composer, 0, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs restarting. Otherwise the
        // lambda re-calls ConvertPanel with the same arguments and the force bit set.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ConvertPanel(model, onBack, onConvert, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The file's streams, one line each; "Reading…" while ffprobe runs, its error if it can't. */
    private static void fileInfo(ConvertSettings settings, CutlineColors colors, Composer composer) {
        if (settings.error != null) {
            Material3.text(settings.error, null, colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    AppTypography.bodyStyle(), composer, 0, 0, 131066);
            return;
        }
        MediaInfo info = settings.info;
        // No info and no error means the probe has not finished yet.
        if (info == null) {
            Material3.text(LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646\u2026") : "Reading\u2026",
                    null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 0, 0, 131066);
            return;
        }
        List streams = info.streams;
        for (int index = 0; index < streams.size(); index++) {
            StreamInfo stream = (StreamInfo) streams.get(index);
            String details = stream.codec.toUpperCase(Locale.ROOT);
            if (stream.type == StreamType.VIDEO) {
                // A video stream coded h264 at 1920 by 1080 reads H264 1920×1080, followed by its
                // frame rate. Audio adds sample rate and channel count, and other types keep only
                // the codec.
                details += " " + stream.width + "\u00d7" + stream.height + " \u00b7 " + FooterModel.formatValue(stream.fps) + " fps";
            } else if (stream.type == StreamType.AUDIO) {
                details += " \u00b7 " + stream.sampleRate + " Hz \u00b7 " + stream.channels + " ch";
            }
            if (stream.bitRate > 0) {
                // Integer division in kilobits turns 128000 into 128 kb/s and 999 into 0 kb/s. A
                // bitrate of 0 or less is left out.
                details += " \u00b7 " + stream.bitRate / 1000L + " kb/s";
            }
            // Only the details pass through localizeDigits and wrapBidiIsolate; the label from
            // streamLabel is joined as it is.
            String line = streamLabel(stream) + " \u00b7 " + LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits(details));
            Material3.text(line, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(),
                    composer, 0, 0, 131066);
        }
    }

    /** "Video", "Audio", "Subtitles" or "Data". */
    static String streamLabel(StreamInfo stream) {
        // VIDEO, AUDIO and SUBTITLE get their own labels, and every other stream type falls
        // through to Data.
        switch (stream.type) {
            case VIDEO:
                return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u06cc\u062f\u06cc\u0648") : "Video";
            case AUDIO:
                return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627") : "Audio";
            case SUBTITLE:
                return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633") : "Subtitles";
            default:
                return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0627\u062f\u0647") : "Data";
        }
    }
}
