package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Combine route's screen, the editor. Nothing in the tree drew it; it puts together the first
 * commit's parts: the preview over the view model's player (kept in step by EditorTask kind 9)
 * with the overlays at the playhead over it (PreviewOverlays) and its sound toggle (MediaImportTask 0),
 * the inspector for the selection or the open tool (ClipEditorPanels.clipInspector), the
 * toolbar's tabs (ProjectsScreen kind 0, which builds EditToolbar with its callbacks), the
 * timeline (ClipEditorPanels.ScaleSection) and the footer (ClipEditorPanels.exportFooter); over
 * them the status message and the sticker dialog (clipDialogs), the values sheet
 * (EditorUtils.showItemPropertiesPanel), the text dialog and the SFX sheet. Its layout is the
 * plainest: one column, the preview taking the room the others leave.
 */
public final class EditorScreen {
    /** The timeline's scale at zoom 1: 60 dp a second. */
    static final float DP_PER_SECOND = 60.0F;

    private EditorScreen() {
    }

    public static void show(CombineViewModel viewModel, MutableState routeStack, MutableState pickedVideos, Composer composer, int changed) {
        composer.startRestartGroup(-1869337458);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(routeStack) ? 32 : 16)
                | (composer.changed(pickedVideos) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The editor state as the panels read it, kept equal to the view model's (EditorTask 19).
            MutableState editor = NavBridge.rememberMutableState(viewModel.state.getValue(), composer);
            EffectsKt.LaunchedEffect(viewModel, (Function2) new EditorTask(viewModel.state, editor, 19), composer, 0);
            EffectsKt.LaunchedEffect(viewModel, (Function2) (scope, continuation) -> {
                takePicked(viewModel, routeStack, pickedVideos);
                return Unit.INSTANCE;
            }, composer, 0);
            MutableState tool = NavBridge.rememberMutableState(null, composer);
            // The sound-effect sheet that "SFX" opens (ActionFactory 2).
            MutableState sfxSheet = NavBridge.rememberMutableState(Boolean.FALSE, composer);
            // The microphone's request: 1 while Voice waits for it (ProjectRowActions), 2 once refused
            // (PageLoadLambda 4), 0 otherwise.
            MutableState askMic = NavBridge.rememberMutableState(0, composer);
            MutableState text = NavBridge.rememberMutableState("", composer);
            // True while a new text is written, the overlay while its text is edited.
            MutableState textDialog = NavBridge.rememberMutableState(Boolean.FALSE, composer);
            MutableState stickers = NavBridge.rememberMutableState(null, composer);
            MutableState values = NavBridge.rememberMutableState(null, composer);
            MutableState player = NavBridge.rememberMutableState(null, composer);
            EffectsKt.DisposableEffect(viewModel, (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> preview(viewModel, context, player), composer, 0);
            // The preview's sound toggle: MediaImportTask 0 sets the player's volume from it.
            MutableState previewMuted = viewModel.previewMuted;
            EffectsKt.LaunchedEffect(previewMuted.getValue(), player.getValue(), (Function2) new MediaImportTask(viewModel, previewMuted, null, 0), composer, 0);
            // The picked sound goes on the audio track; the subtitle file's cues become texts
            // (EditorTask 8). A picker closed without a choice answers null.
            Function1<Uri, Unit> onMusic = uri -> {
                if (uri != null) {
                    viewModel.addMusic(uri);
                }
                return Unit.INSTANCE;
            };
            ManagedActivityResultLauncher music = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                    new ActivityResultContracts.GetContent(), onMusic, composer, 0);
            Function1<Uri, Unit> onSubtitles = uri -> {
                if (uri != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) new EditorTask(viewModel, uri, 8));
                }
                return Unit.INSTANCE;
            };
            ManagedActivityResultLauncher subtitles = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                    new ActivityResultContracts.OpenDocument(), onSubtitles, composer, 0);
            ManagedActivityResultLauncher mic = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                    (ActivityResultContracts.RequestPermission) NavBridge.remember(() -> new ActivityResultContracts.RequestPermission(), composer),
                    new PageLoadLambda(viewModel, askMic, 4), composer, 0);
            EffectsKt.LaunchedEffect(askMic.getValue(), (Function2) (scope, continuation) -> {
                if (Integer.valueOf(1).equals(askMic.getValue())) {
                    askMic.setValue(0);
                    mic.launch(Manifest.permission.RECORD_AUDIO);
                }
                return Unit.INSTANCE;
            }, composer, 0);

            EditorState state = (EditorState) editor.getValue();
            Clip selected = null;
            for (Clip clip : state.model.clips) {
                if (state.selectedClip != null && clip.id == state.selectedClip) {
                    selected = clip;
                }
            }
            Clip selectedClip = selected;
            // "Add" and the picture-in-picture panel's add both open the Combine picker,
            // Pick(Combine), whose "Add N" brings the chosen videos in (PageLoadLambda).
            Function0 onAddClip = () -> {
                NavigationTabs.filterByRoute(routeStack, new ModeStrategy(Mode.Combine));
                return Unit.INSTANCE;
            };
            Function0 onAddOverlay = () -> {
                viewModel.pendingVoiceover = true;
                NavigationTabs.filterByRoute(routeStack, new ModeStrategy(Mode.Combine));
                return Unit.INSTANCE;
            };
            // "Edit text" (TaskAction 12) hands on the selected overlay's text; the dialog edits that overlay.
            Function1 onEditText = overlayText -> {
                text.setValue((String) overlayText);
                for (TextOverlay overlay : state.model.overlays) {
                    if (state.selectedText != null && overlay.id == state.selectedText) {
                        textDialog.setValue(overlay);
                    }
                }
                return Unit.INSTANCE;
            };
            Function0 onBack = () -> {
                NavigationTabs.sortItems(routeStack);
                return Unit.INSTANCE;
            };
            Function0 onExport = () -> {
                NavigationTabs.filterByRoute(routeStack, new ExportStrategy("combine"));
                return Unit.INSTANCE;
            };
            Function3 toolbar = ComposableLambdaKt.rememberComposableLambda(-1043162101, true, new ProjectsScreen(selectedClip, state.model,
                    viewModel, onAddClip, music, editor, context, subtitles, tool, sfxSheet, askMic, text, textDialog, stickers, values), composer, 54);
            float scale = DP_PER_SECOND * density.getDensity() / 1000000.0F;
            Pair size = viewModel.previewSize(state.model, 720);
            float ratio = size != null ? ((Number) size.getFirst()).floatValue() / ((Number) size.getSecond()).floatValue() : 0.0F;

            Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
                Function3<BoxScope, Composer, Integer, Unit> preview = (box, c2, ch2) -> {
                    MediaPreviewUtils.MediaPreview(null, Modifier.Companion, (ExoPlayer) player.getValue(), ratio, null,
                            new PreviewOverlays(state, viewModel), c2, 0, 16);
                    boolean muted = Boolean.TRUE.equals(previewMuted.getValue());
                    String sound = muted ? LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627 \u062e\u0627\u0645\u0648\u0634") : "Sound off"
                            : LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627 \u0631\u0648\u0634\u0646") : "Sound on";
                    Function0 toggleSound = () -> {
                        previewMuted.setValue(!muted);
                        return Unit.INSTANCE;
                    };
                    EglGlUtils.pillButton(sound, toggleSound, DpModifiers.padding(box.align(Modifier.Companion, Alignment.Companion.getBottomEnd()), 8.0F), null,
                            muted ? Icons.soundOff : Icons.soundOn, true, true, c2, 0, 8);
                    return Unit.INSTANCE;
                };
                BoxKt.Box(columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F, true), Alignment.Companion.getCenter(),
                        false, (Function3) preview, c, 48, 4);
                ClipEditorPanels.clipInspector(state, selectedClip, (EditorTool) tool.getValue(), viewModel, onAddOverlay, onEditText, c, 0);
                toolbar.invoke(configuration.screenHeightDp < 600, c, 0);
                Function3<BoxScope, Composer, Integer, Unit> timeline = (box, c2, ch2) -> {
                    ClipEditorPanels.ScaleSection(box, state, viewModel, scale, c2, 0);
                    return Unit.INSTANCE;
                };
                BoxKt.Box(DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 0.0F, 2), null, false,
                        (Function3) timeline, c, 0, 6);
                ClipEditorPanels.exportFooter(state, viewModel, onBack, onExport, c, 0);
                return Unit.INSTANCE;
            };
            ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), DpModifiers.spacedBy(8.0F), null, (Function3) column, composer, 0, 4);

            Function0 closeStickers = () -> {
                stickers.setValue(null);
                return Unit.INSTANCE;
            };
            ClipEditorPanels.clipDialogs(state.status, state.voiceRecording, Boolean.TRUE.equals(stickers.getValue()), viewModel,
                    new EditorActions(viewModel, 27), closeStickers, composer, 0);
            if (Boolean.TRUE.equals(values.getValue())) {
                composer.startReplaceGroup(-1349181094);
                EditorUtils.showItemPropertiesPanel(state, viewModel, new ClickHandler(values, 2), composer, 0);
            } else {
                composer.startReplaceGroup(-1349140512);
            }
            composer.endReplaceGroup();
            if (!Boolean.FALSE.equals(textDialog.getValue())) {
                composer.startReplaceGroup(-1348980342);
                Function0 closeText = () -> {
                    textDialog.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                EglGlUtils.cardDialog(closeText, new TextEditDialogContent(viewModel, closeText, text, textDialog.getValue() instanceof TextOverlay), composer);
            } else {
                composer.startReplaceGroup(-1348940214);
            }
            composer.endReplaceGroup();
            if (Boolean.TRUE.equals(sfxSheet.getValue())) {
                composer.startReplaceGroup(-1348911260);
                Function0 closeSfx = () -> {
                    sfxSheet.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                Function3<BoxScope, Composer, Integer, Unit> effects = (box, c, ch) -> {
                    soundEffects(viewModel, closeSfx, c);
                    return Unit.INSTANCE;
                };
                EglGlUtils.cardDialog(closeSfx, effects, composer);
            } else {
                composer.startReplaceGroup(-1348870006);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, ch) -> {
                show(viewModel, routeStack, pickedVideos, c, NavBridge.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Start's Combine opens the editor over Start: the picked videos that are not on the timeline
     * yet are appended (PageLoadLambda, the last one selected; all of them, the first as the
     * picture-in-picture overlay, when that panel asked), and Start closes, with the editor it was
     * opened from, so that one editor is left. Opening the editor again with the same videos
     * keeps the timeline as it is.
     */
    private static void takePicked(CombineViewModel viewModel, MutableState routeStack, MutableState pickedVideos) {
        List routes = (List) routeStack.getValue();
        if (routes.size() < 2 || routes.get(routes.size() - 2) != StartRoute.INSTANCE) {
            return;
        }
        List picked = pickedVideos.getValue() instanceof Ready ? ((Ready) pickedVideos.getValue()).clips : CollectionsKt.emptyList();
        ArrayList taken = new ArrayList();
        for (Object item : picked) {
            boolean shown = false;
            for (Clip clip : viewModel.history.current.clips) {
                shown |= clip.uri.equals(((ClipSegment) item).uri.toString());
            }
            if (!shown || viewModel.pendingVoiceover) {
                taken.add(item);
            }
        }
        // Start comes off the stack (PageLoadLambda closes it), then the editor under it, if any.
        routeStack.setValue(CollectionsKt.dropLast(routes, 1));
        new PageLoadLambda(viewModel, routeStack, 5).invoke(taken);
        if (CollectionsKt.lastOrNull((List) routeStack.getValue()) != CombineStrategy.INSTANCE) {
            NavigationTabs.filterByRoute(routeStack, CombineStrategy.INSTANCE);
        }
    }

    /** The SFX sheet: a chip for each sound effect, which adds it at the playhead and closes the sheet. */
    private static void soundEffects(CombineViewModel viewModel, Function0 close, Composer composer) {
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0644\u0648\u0647 \u0635\u0648\u062a\u06cc") : "Sound effect";
            Material3.text(title, null, ThemeColors.current(c).ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.titleStyle(), c, 0, 0, 131066);
            for (SoundEffect effect : SoundEffect.entries) {
                Function0 add = () -> {
                    viewModel.addSoundEffect(effect);
                    return close.invoke();
                };
                EglGlUtils.selectableChip(effect.name(), false, null, add, c, 0, 4);
            }
            return Unit.INSTANCE;
        };
        ColumnKt.Column(Modifier.Companion, DpModifiers.spacedBy(10.0F), null, (Function3) column, composer, 0, 4);
    }

    /**
     * The preview's player while the editor is shown: built with the timeline's clips, and its
     * position followed into the playhead every 40 ms; released when the editor goes.
     */
    private static DisposableEffectResult preview(CombineViewModel viewModel, Context context, MutableState holder) {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        viewModel.setPlayer(player);
        holder.setValue(player);
        EditorState state = viewModel.state.getValue();
        viewModel.updatePlayback(state.playhead, state.selectedClip);
        Job watcher = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new EditorTask(viewModel, 9));
        viewModel.setTimelineWatcher(watcher);
        return () -> {
            watcher.cancel(null);
            if (viewModel.getPlayer() == player) {
                viewModel.setPlayer(null);
            }
            player.release();
        };
    }

}
