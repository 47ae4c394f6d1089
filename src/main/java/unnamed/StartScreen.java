/*
 * Builds the Start route in Jetpack Compose and the system picker that feeds it. `picker`
 * registers a launcher for several content URIs and hands whatever comes back to ActionRunner2
 * with kind 8. `show` remembers that launcher and lays out a scrolling column with the header row,
 * then calls `body`. `body` draws one branch per UiState held in `pickedVideos`: Loading, Failed,
 * Ready, or anything else as the empty start. `label` and `icon` map each Mode to the text and
 * icon its tile shows. They are shared with other screens through `label`.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Start route ("Open a video"): the picked videos, loaded by Loader2, then the tool to open
 * them with (a mode, pushed by SwitchingFunction 23). Failing to load them shows the network
 * error card, whose "Try again" loads the same items again (ActionTask 13).
 */
public final class StartScreen {
    /**
     * Holds only static composables and helpers; the private constructor keeps it from being
     * instantiated.
     */
    private StartScreen() {
    }

    /** The system picker for one or more videos; what it returns goes to Loader2 (ActionRunner2 8). */
    public static ManagedActivityResultLauncher picker(CoroutineScope scope, MutableState pickedVideos, MutableState routeStack,
            Composer composer) {
        // The Context comes from the LocalContext composition local, so it is the host of this
        // composition. ActionRunner2 receives it alongside the two states it updates.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // GetMultipleContents returns a list of URIs, possibly empty when the user backs out. The
        // launcher is remembered, so every recomposition gets the same registration; the last 0 is
        // the changed-flags argument.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.GetMultipleContents(),
                new ActionRunner2(scope, context, pickedVideos, routeStack, 8), composer, 0);
    }

    /**
     * `pickedVideos` must hold a UiState, since it is cast without a check. `back` feeds the
     * header's back action.
     */
    public static void show(MutableState pickedVideos, MutableState routeStack, JoinViewModel joinViewModel, CoroutineScope scope,
            Function0<Unit> back, Composer composer) {
        CutlineColors colors = ThemeColors.current(composer);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ManagedActivityResultLauncher launcher = picker(scope, pickedVideos, routeStack, composer);
        // Reading the state during composition subscribes this scope. A later value, for example
        // Loading turning into Ready, therefore recomposes the screen.
        UiState state = (UiState) pickedVideos.getValue();
        String title = LocalizedStrings.current.pick("Open a video", "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0648\u06cc\u062f\u06cc\u0648");
        // In Ready the subtitle counts the clips: three clips give "3 videos". Every other state
        // shows the pick hint instead.
        String subtitle = state instanceof Ready
                ? LocalizedStrings.current.pick(((Ready) state).clips.size() + " videos", ((Ready) state).clips.size() + " \u0648\u06cc\u062f\u06cc\u0648")
                : LocalizedStrings.current.pick("Pick one or many \u2014 choose tools after",
                        "\u06cc\u06a9 \u06cc\u0627 \u0686\u0646\u062f \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u2014 \u0627\u0628\u0632\u0627\u0631 \u0631\u0627 \u0628\u0639\u062f\u0627\u064b");
        // Wraps the launcher in the no-argument callback that the pick buttons take.
        Function0<Unit> pick = new MimeTypeLauncher(launcher, 1);
        // The whole screen fills its size and scrolls vertically, starting at offset 0. It is
        // enabled and not reversed, with the default fling behaviour.
        Modifier scroll = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            ComposeHelpers.ActionRow(title, subtitle, back, c, 0);
            Function3<ColumnScope, Composer, Integer, Unit> body = (inner, c2, ch2) -> {
                body(state, colors, context, pickedVideos, routeStack, joinViewModel, scope, pick, c2);
                return Unit.INSTANCE;
            };
            // Inside the scroll, the body is padded by 20 dp with 10 dp between children. The mask
            // 4 leaves the horizontal alignment at its default.
            ColumnKt.Column(DpModifiers.padding(Modifier.Companion, 20f), DpModifiers.spacedBy(10f), null, body, c, 0, 4);
            return Unit.INSTANCE;
        };
        // The mask 6 leaves this column's arrangement and alignment at their defaults.
        ColumnKt.Column(scroll, null, null, column, composer, 0, 6);
    }

    private static void body(UiState state, CutlineColors colors, Context context, MutableState pickedVideos, MutableState routeStack,
            JoinViewModel joinViewModel, CoroutineScope scope, Function0<Unit> pick, Composer composer) {
        String pickLabel = LocalizedStrings.current.pick("Pick a video\u2026", "\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f\u2026");
        // Each branch opens a replace group with its own key (1 to 4), so a change of state never
        // reuses another branch's slots. The single `endReplaceGroup` after the chain closes
        // whichever group was opened.
        if (state instanceof Loading) {
            composer.startReplaceGroup(1);
            MainScaffoldContent.line(LocalizedStrings.current.pick("Loading\u2026", "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026"), colors.ink2, composer);
        } else if (state instanceof Failed) {
            composer.startReplaceGroup(2);
            // Failed keeps the list that was picked, so a retry can work without asking the user
            // again.
            List picked = ((Failed) state).picked;
            Function0<Unit> load = () -> {
                // A retry goes through ActionRunner2 with kind 8, the same receiver the picker
                // uses. It loads the kept list exactly as a fresh pick would.
                new ActionRunner2(scope, context, pickedVideos, routeStack, 8).invoke(picked);
                return Unit.INSTANCE;
            };
            EglGlUtils.iconTile(NavIcons.Settings, Icons.wifi, 52.0F, composer, 390, 0);
            MainScaffoldContent.line(LocalizedStrings.current.pick("Can't read this file", "\u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f"),
                    colors.ink, composer);
            // ActionTask 13 carries the reload callback and the state. LambdaDispatcher 10 is
            // invoked here with this composer, so it emits its content in place.
            new LambdaDispatcher(10, new ActionTask(13, load, pickedVideos), context).invoke(composer, 0);
        } else if (state instanceof Ready) {
            composer.startReplaceGroup(3);
            for (Object item : ((Ready) state).clips) {
                ClipSegment clip = (ClipSegment) item;
                // Each clip gets a group keyed by the hash of its id, so its two lines stay tied
                // to that clip if the list order changes. For example, id 5 gives key 5.
                composer.startReplaceGroup(Long.hashCode(clip.id));
                MainScaffoldContent.line(clip.name, colors.ink, composer);
                MainScaffoldContent.line(PickScreen.details(clip), colors.ink2, composer);
                composer.endReplaceGroup();
            }
            // A second pick button stays under the list, so the selection can be replaced from the
            // Ready state.
            EglGlUtils.pillButton(pickLabel, pick, null, null, null, true, false, composer, 196608, 92);
            Function3<RowScope, Composer, Integer, Unit> tools = (row, c, ch) -> {
                new TabScreenContent(colors, 1).invoke(row, c, 0);
                return Unit.INSTANCE;
            };
            RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1f), null, null, tools, composer, 0, 6);
            // One SwitchingFunction 23 is built per composition and shared by every tile.
            SwitchingFunction choose = new SwitchingFunction(23, joinViewModel, routeStack);
            Function3<Object, Composer, Integer, Unit> modes = (flow, c, ch) -> {
                // Draws one enabled tile per Mode entry, each in a group keyed by its ordinal.
                for (Mode mode : Mode.getEntries()) {
                    c.startReplaceGroup(mode.ordinal());
                    ClipEditorPanels.ToolTile(label(mode), icon(mode), true, () -> {
                        choose.invoke(mode);
                        // Merge starts from a fresh list (SwitchingFunction 23): the videos shown here.
                        if (mode == Mode.Merge) {
                            // The clips go to the join view model one by one through ActionTask 6,
                            // in list order. This runs after `choose`, so they land in the list it
                            // started.
                            for (Object clip : ((Ready) state).clips) {
                                new ActionTask(6, joinViewModel, clip).invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }, c, 0);
                    c.endReplaceGroup();
                }
                return Unit.INSTANCE;
            };
            // The tiles wrap in a FlowRow with 6 dp gaps on both axes. The content lambda is
            // remembered under a fixed key, so recompositions update it rather than rebuild the
            // call.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1040176089, true, modes, composer, 54), composer, 1573296, 57);
        } else {
            // No clips have been picked yet, so the screen offers only the primary pick button.
            composer.startReplaceGroup(4);
            EglGlUtils.pillButton(pickLabel, pick, null, ButtonVariant.Primary, null, false, false, composer, 0, 116);
        }
        composer.endReplaceGroup();
    }

    /** The tool's name as the tool screens and jobs name it. */
    public static String label(Mode mode) {
        // Any entry other than the five named ones gets the Combine name through the default case.
        switch (mode) {
            case Compress:
                return LocalizedStrings.current.pick("Compress", "\u0641\u0634\u0631\u062f\u0647\u200c\u0633\u0627\u0632\u06cc");
            case Convert:
                return LocalizedStrings.current.pick("Convert", "\u062a\u0628\u062f\u06cc\u0644");
            case Trim:
                return LocalizedStrings.current.pick("Trim", "\u0628\u0631\u0634");
            case Split:
                return LocalizedStrings.current.pick("Split", "\u062a\u0642\u0633\u06cc\u0645");
            case Merge:
                return LocalizedStrings.current.pick("Merge", "\u0627\u062f\u063a\u0627\u0645");
            default:
                return LocalizedStrings.current.pick("Combine", "\u062a\u0631\u06a9\u06cc\u0628");
        }
    }

    /**
     * Mirrors `label`: each tool shows its own icon, and the default case takes the film icon.
     */
    static ImageVector icon(Mode mode) {
        switch (mode) {
            case Compress:
                return Icons.compress;
            case Convert:
                return Icons.convert;
            case Trim:
                return Icons.trim;
            case Split:
                return Icons.split;
            case Merge:
                return Icons.merge;
            default:
                return Icons.film;
        }
    }
}
