/*
 * Routes many small UI callbacks through one Function0: the kind fixed at construction picks a
 * case in invoke, which casts owner and argument to the types that case expects and acts on them.
 * Several cases rewrite a CombineViewModel's state flow or commit a new model built from its
 * history; others open a link, enqueue compress or convert jobs, pass values to callbacks or write
 * Compose state. Kind, owner and argument must agree, because a mismatch makes the casts throw
 * when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskAction implements Function0<Object> {

    /**
     * Selects the branch of invoke; any value without its own case, such as 3, 4, 24 or 27, runs
     * the default notification-permission branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Cases that only cause an effect return the shared unit value Unit.INSTANCE.
        int id = this.kind;
        // Stays null unless case 25 or 26 enqueues a job, so their callbacks fire only when
        // enqueue returned a non-null value.
        Object lookupResult = null;
        Unit unit = Unit.INSTANCE;
        Object action = this.argument;
        Object obj = this.owner;
        switch (id) {
            case 0:
                ((Ref.ObjectRef) obj).element = ((Function0) action).invoke();
                return unit;
            case 1:
                ((Latch) obj).set(action);
                return unit;
            case 2:
                ((ChildTask) obj).action = (Function0) action;
                return unit;
            case 5: {
                Context context = (Context) obj;
                String str = (String) action;
                try {
                    // Opens the string as a VIEW intent; any failure to start the activity is
                    // caught and dropped, so the case still returns normally.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
                } catch (Throwable th) {
                }
                return unit;
            }
            case 6: {
                CombineViewModel combineViewModel = (CombineViewModel) obj;
                QualityPreset source = (QualityPreset) action;
                MutableStateFlow accumulator = combineViewModel.state;
                EditorState editorState;
                Object value;
                OutputSettings config;
                // Compare-and-set loop: read the current state, copy it with only the quality
                // preset replaced in the export settings, and retry if another writer changed the
                // flow in between, so no concurrent update is lost.
                do {
                    value = accumulator.getValue();
                    editorState = (EditorState) value;
                    config = editorState.exportSettings;
                    config = OutputSettings.copy$default(config, null, source, null, null, 0, 0, 0, null, 253);
                } while (!accumulator.compareAndSet(value, EditorState.copy(editorState, null, 0L, false, null, false, false, null, null, null, null, null, null, null, config, false, null, 57343)));
                return unit;
            }
            case 7: {
                CombineViewModel combineViewModel2 = (CombineViewModel) obj;
                Function1 callback = (Function1) action;
                // The callback runs only when enqueueExport returns a name; a null result reports
                // nothing.
                String outputName = combineViewModel2.enqueueExport(null);
                if (outputName != null) {
                    callback.invoke(outputName);
                }
                return unit;
            }
            case 8: {
                CombineViewModel combineViewModel3 = (CombineViewModel) obj;
                SplitMode track = (SplitMode) action;
                MutableStateFlow accumulator2 = combineViewModel3.state;
                EditorState h1;
                Object value2;
                OutputSettings config2;
                // Same retry loop as case 6, but only the split mode in the export settings
                // changes.
                do {
                    value2 = accumulator2.getValue();
                    h1 = (EditorState) value2;
                    config2 = h1.exportSettings;
                    config2 = OutputSettings.copy$default(config2, null, null, null, track, 0, 0, 0, null, 247);
                } while (!accumulator2.compareAndSet(value2, EditorState.copy(h1, null, 0L, false, null, false, false, null, null, null, null, null, null, null, config2, false, null, 57343)));
                return unit;
            }
            case 9: {
                CombineViewModel combineViewModel4 = (CombineViewModel) obj;
                OutputFormat overlay = (OutputFormat) action;
                MutableStateFlow accumulator3 = combineViewModel4.state;
                EditorState h2;
                Object value3;
                OutputSettings config3;
                // Same retry loop, replacing only the output format.
                do {
                    value3 = accumulator3.getValue();
                    h2 = (EditorState) value3;
                    config3 = h2.exportSettings;
                    config3 = OutputSettings.copy$default(config3, overlay, null, null, null, 0, 0, 0, null, 254);
                } while (!accumulator3.compareAndSet(value3, EditorState.copy(h2, null, 0L, false, null, false, false, null, null, null, null, null, null, null, config3, false, null, 57343)));
                return unit;
            }
            case 10: {
                CombineViewModel vmx = (CombineViewModel) obj;
                WorkbenchItem request = (WorkbenchItem) action;
                String path = request.uri;
                File file = new File(path);
                // A request whose file is missing is ignored and nothing is committed.
                if (file.exists()) {
                    int width = request.width;
                    // Stored dimensions are used when width is positive; otherwise the size is
                    // probed from the file path.
                    Pair videoSize = width > 0 ? new Pair(Integer.valueOf(width), Integer.valueOf(request.height)) : CombineViewModel.Companion.probeVideoSize(0, 0, path);
                    int intValue = ((Number) videoSize.getFirst()).intValue();
                    int intValue2 = ((Number) videoSize.getSecond()).intValue();
                    CombineModel start = (CombineModel) vmx.history.current;
                    String uri = Uri.fromFile(file).toString();
                    CombineModel withClip = start.addClip(0L, uri, request.uri, request.title, request.sourceDurationMs * 1000L, intValue, intValue2);
                    // the new clip is appended at the end
                    int clipId = ((Clip) CollectionsKt.last(withClip.clips)).id;
                    // The request's Ms fields are scaled by 1000 before use; a start of 0 adds no
                    // start trim.
                    long j = request.startMs * 1000L;
                    if (j > 0L) {
                        withClip = withClip.updateClip(clipId, new TrimPointUpdate(3, j));
                    }
                    // An end trim is added only when the end lies before the full source duration,
                    // e.g. endMs 4000 with sourceDurationMs 10000 trims at 4000000.
                    long j2 = request.endMs * 1000L;
                    if (j2 < request.sourceDurationMs * 1000L) {
                        withClip = withClip.updateClip(clipId, new TrimPointUpdate(4, j2));
                    }
                    // Commits the model holding the new clip at the current playhead, passing that
                    // clip's id.
                    vmx.commitState(withClip, ((EditorState) vmx.state.getValue()).playhead, clipId);
                }
                return unit;
            }
            case 11: {
                Context context2 = (Context) obj;
                WorkbenchItem importRequest = (WorkbenchItem) action;
                // The piece leaves the workbench list and its stored file together.
                Workbench.remove(context2, importRequest);
                return unit;
            }
            case 12:
                ((Function1) obj).invoke(((TextOverlay) action).text);
                return unit;
            case 13:
                ((Function1) obj).invoke((List) ((MutableState) action).getValue());
                return unit;
            case 14: {
                CombineViewModel participant = (CombineViewModel) obj;
                VideoEffect template = (VideoEffect) action;
                History history = participant.history;
                // Does nothing when the current model has no clips.
                if (!((CombineModel) history.current).clips.isEmpty()) {
                    CombineModel start2 = (CombineModel) history.current;
                    long position = ((EditorState) participant.state.getValue()).playhead;
                    long total = start2.getTotalDuration();
                    // Totals below 200000 are raised to it, so latestStart is never negative.
                    if (total < 200000L) {
                        total = 200000L;
                    }
                    long latestStart = total - 200000L;
                    // Example: total 1000000 and playhead 900000 give latestStart 800000 and from
                    // 800000; end is min(2800000, 1000000) = 1000000, which already meets minEnd
                    // 1000000.
                    long from = RangesKt.coerceIn(position, 0L, latestStart < 0L ? 0L : latestStart);
                    long end = Math.min(2000000L + from, total);
                    long minEnd = 200000L + from;
                    if (end < minEnd) {
                        end = minEnd;
                    }
                    List plus = CollectionsKt.plus(start2.effects, new EffectSpan(start2.nextId, template, from, end, 1.0f));
                    // The new span takes nextId, and the same copy bumps nextId by one so the next
                    // span gets a fresh id.
                    CombineModel copyWith = CombineModel.copyWith$default(start2, null, start2.nextId + 1, null, null, null, plus, null, null, null, 477);
                    participant.commitState(copyWith);
                    // Selects the span just appended, which plus places last in the list.
                    participant.selectFilter(((EffectSpan) CollectionsKt.last(copyWith.effects)).id);
                }
                return unit;
            }
            case 15: {
                CombineViewModel color = (CombineViewModel) obj;
                Keyframe seek = (Keyframe) action;
                color.selectKeyframe(seek.id);
                color.seekTo(seek.time);
                return unit;
            }
            case 16: {
                CombineViewModel vmxx7 = (CombineViewModel) obj;
                AspectRatio ratio = (AspectRatio) action;
                CombineModel start3 = (CombineModel) vmxx7.history.current;
                CanvasSpec canvasSpec = start3.canvas;
                // Commits a model whose canvas is a copy of the current canvas spec with the
                // chosen ratio.
                vmxx7.commitState(CombineModel.copyWith$default(start3, null, 0, null, null, CanvasSpec.copy(canvasSpec, ratio, false, null, 0L, 0L, 30), null, null, null, null, 495));
                return unit;
            }
            case 17:
                ((CombineViewModel) obj).setClipPreset((FilterPreset) action, null);
                return unit;
            case 18: {
                ClipSegment seg = (ClipSegment) obj;
                MutableState mutableState2 = (MutableState) action;
                // plus builds a new list with the segment appended, so the state receives a new
                // value instead of a mutated one.
                mutableState2.setValue(CollectionsKt.plus((List) mutableState2.getValue(), seg));
                return unit;
            }
            case 19: {
                CombineViewModel mut = (CombineViewModel) obj;
                OverlayFont formatting = (OverlayFont) action;
                mut.updateSelectedText(new FontUpdate(formatting));
                return unit;
            }
            case 20: {
                CombineViewModel emit = (CombineViewModel) obj;
                TextOverlay group = (TextOverlay) action;
                emit.selectText(group.id);
                emit.seekTo(group.startUs);
                return unit;
            }
            case 21: {
                Pair range = (Pair) obj;
                MutableState latch = (MutableState) action;
                latch.setValue(range);
                return unit;
            }
            case 22:
                ((CombineViewModel) obj).selectText(((TextOverlay) action).id);
                return unit;
            case 23: {
                View view = (View) obj;
                ((MutableState) action).setValue(0);
                view.setKeepScreenOn(false);
                return unit;
            }
            case 25: {
                CutlineViewModel emitter = (CutlineViewModel) obj;
                Function1 extractor = (Function1) action;
                BitrateSettings settings = (BitrateSettings) emitter.stateFlow.getValue();
                ClipSegment clip = settings.clip;
                Number targetHeight = settings.targetHeight;
                // The job is queued only when a clip is set and estimateSize returns a bitrate;
                // otherwise lookupResult stays null.
                if (clip != null) {
                    Integer estimate = CutlineViewModel.estimateSize(settings);
                    if (estimate != null) {
                        int bitRate = estimate;
                        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                        String clipPath = clip.path;
                        // The output name joins the clip's base name and the target height under
                        // Cutline in the public Movies folder, e.g. clip path /x/trip.mov with
                        // height 720 gives Cutline/trip-720p.mp4.
                        String fileName = "Cutline/" + FilesKt.getNameWithoutExtension(new File(clipPath)) + "-"
                                + String.valueOf(targetHeight == null ? "orig" : (Object) targetHeight) + "p.mp4";
                        File file2 = new File(directory, fileName);
                        long durationMs = emitter.estimatedBytes;
                        JobManager jobManager = emitter.app.getJobManager();
                        String title = (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0634\u0631\u062f\u0647\u200c\u0633\u0627\u0632\u06cc")
                                : "Compress") + " " + clip.name;
                        String raw;
                        // The height label falls back to the localized or plain original text when
                        // there is no target height or wrapBidiIsolate returns null.
                        if (targetHeight == null || (raw = LocaleFormatter.wrapBidiIsolate(targetHeight.intValue() + "p")) == null) {
                            if (LocaleFormatter.isPersianLocale()) {
                                raw = LocaleFormatter.localizeText("\u0627\u0635\u0644\u06cc");
                            } else {
                                raw = "original";
                            }
                        }
                        // The details line is the height label plus codec and rate in kb/s, e.g.
                        // hevc true with bitRate 2500000 yields 720p · HEVC · 2500 kb/s, both
                        // parts wrapped as bidi isolates.
                        String details = raw.concat(
                                LocaleFormatter.wrapBidiIsolate(" \u00b7 " + (settings.hevc ? "HEVC" : "H.264") + " \u00b7 " + bitRate / 1000
                                + " kb/s"));
                        CompressJob job2 = new CompressJob(file2, emitter, clip, settings, bitRate, durationMs);
                        // The value enqueue returns becomes lookupResult and is handed to the
                        // callback below.
                        lookupResult = jobManager.enqueue(new TaskRequest(title, details, job2));
                    }
                }
                if (lookupResult != null) {
                    extractor.invoke(lookupResult);
                }
                return unit;
            }
            case 26: {
                ConvertViewModel model = (ConvertViewModel) obj;
                Function1 target = (Function1) action;
                ConvertSettings state2 = (ConvertSettings) model.settings.getValue();
                ClipSegment clip2 = state2.clip;
                OutputFormat output = state2.output;
                // Queues the conversion only when clip, plan and media info are all present.
                if (clip2 != null) {
                    TrackPlan plan = state2.plan;
                    if (plan != null) {
                        MediaInfo mediaSpec = state2.info;
                        if (mediaSpec != null) {
                            // Audio-only formats go to the public Music folder and others to
                            // Movies, each under Cutline with the source's base name and the
                            // format's extension.
                            File dir2 = Environment.getExternalStoragePublicDirectory(output.audioOnly
                                    ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_MOVIES);
                            String source2 = clip2.path;
                            File dstFile = new File(dir2, "Cutline/" + FilesKt.getNameWithoutExtension(new File(source2)) + "." + output.extension);
                            JobManager jobs3 = model.app.getJobManager();
                            String title2 = (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0628\u062f\u06cc\u0644") : "Convert") + " " + clip2.name;
                            String arrow = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0647 ") : "\u2192 ";
                            String label = output.label;
                            String mode;
                            // The details line names the target label and whether the plan is a
                            // remux or a re-encode.
                            if (plan.isRemux()) {
                                mode = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u062f\u0648\u0646 \u0627\u0641\u062a") : "remux";
                            } else {
                                mode = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647") : "re-encode";
                            }
                            String details2 = arrow + label + " \u00b7 " + mode;
                            FfmpegExportJob job3 = new FfmpegExportJob(dstFile, clip2, plan, state2, model, mediaSpec);
                            lookupResult = jobs3.enqueue(new TaskRequest(title2, details2, job3));
                        }
                    }
                }
                if (lookupResult != null) {
                    target.invoke(lookupResult);
                }
                return unit;
            }
            case 28: {
                TextContextMenuItem item = (TextContextMenuItem) obj;
                TextContextMenuSession href = (TextContextMenuSession) action;
                // Forwards the menu session to the item's click handler.
                item.onClick.invoke(href);
                return unit;
            }
            default: {
                ActivityResultLauncher requester = (ActivityResultLauncher) obj;
                Function0 fallback = (Function0) action;
                // On API level 33 and above the notification permission is requested through the
                // launcher; older levels run the fallback instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    requester.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    fallback.invoke();
                }
                return unit;
            }
        }
    }
}
