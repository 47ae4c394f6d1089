/*
 * Lays out the pick screen for a mode as one vertically scrolling column. A header row carries the
 * mode's label, a subtitle and the back action, and a padded column holds one card per clip. Clips
 * are read from the pickedVideos state only when it is Ready. A card shows the clip's name over
 * its details line, and a tap passes the ClipSegment to onPick unchanged.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Pick route, Pick(mode): the picked videos as cards; a tap hands the clip to the mode's pick
 * action (ActionRunner2 9-11 for Trim, Convert and Compress, which open the tool unless the free
 * limit parks the clip).
 */
public final class PickScreen {
    private PickScreen() {
    }

    public static void show(Mode mode, MutableState pickedVideos, Function0<Unit> back, Function1 onPick, Composer composer) {
        CutlineColors colors = ThemeColors.current(composer);
        Object state = pickedVideos.getValue();
        // Any state other than Ready gives an empty list, so only the header row is drawn.
        List clips = state instanceof Ready ? ((Ready) state).clips : CollectionsKt.emptyList();
        // One of the two subtitle texts is chosen by the current language.
        String subtitle = LocalizedStrings.current.pick("Pick a video\u2026", "\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f\u2026");
        // The whole screen, header included, scrolls as one. The scroll state is remembered across
        // redraws and starts at 0.
        Modifier scroll = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            ComposeHelpers.ActionRow(StartScreen.label(mode), subtitle, back, c, 0);
            Function3<ColumnScope, Composer, Integer, Unit> cards = (inner, c2, ch2) -> {
                for (Object item : clips) {
                    ClipSegment clip = (ClipSegment) item;
                    // The card's group is keyed by the clip's id folded to an int, so each card's
                    // remembered state follows its clip when the list changes. Two ids with the
                    // same hash share a key.
                    c2.startReplaceGroup(Long.hashCode(clip.id));
                    Function3<Object, Composer, Integer, Unit> content = (box, c3, ch3) -> {
                        Function3<ColumnScope, Composer, Integer, Unit> text = (col, c4, ch4) -> {
                            MainScaffoldContent.line(clip.name, colors.ink, c4);
                            MainScaffoldContent.line(details(clip), colors.ink2, c4);
                            return Unit.INSTANCE;
                        };
                        ColumnKt.Column(null, null, null, text, c3, 0, 7);
                        return Unit.INSTANCE;
                    };
                    // What the tap does is left wholly to onPick; this screen only passes the
                    // clip.
                    Function0<Unit> pick = () -> {
                        onPick.invoke(clip);
                        return Unit.INSTANCE;
                    };
                    EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0f, 0f, pick,
                            ComposableLambdaKt.rememberComposableLambda(-1040176090, true, content, c2, 54), c2, 24576, 6);
                    c2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            };
            // The cards sit 20 in from every edge with a 10 gap between them.
            ColumnKt.Column(DpModifiers.padding(Modifier.Companion, 20f), DpModifiers.spacedBy(10f), null, cards, c, 0, 4);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(scroll, null, null, column, composer, 0, 6);
    }

    /** Length, size and frame size, in the language's digits: "0:02 · 24 KB · 160×120". */
    static String details(ClipSegment clip) {
        // The duration is cut to whole seconds before formatting, so 2900 ms shows as 2 s.
        // localizeText runs on the joined string, so every number in it is converted.
        return LocaleFormatter.localizeText(TimeFormatter.formatDuration(clip.durationMs / 1000L, false) + " \u00b7 "
                + TimeFormatter.formatSize(clip.size) + " \u00b7 " + clip.width + "\u00d7" + clip.height);
    }
}
