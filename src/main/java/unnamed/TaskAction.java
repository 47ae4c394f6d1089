package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each kind selects one of the cases below. owner and argument are cast to the types that case
 * expects, so a mismatched pair fails with ClassCastException.
 */
public final class TaskAction implements Function0<Object> {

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
        // Cases that only cause an effect return the shared unit value t53.a. Cases 24 and 27
        // return a computed result instead.
        int id = this.kind;
        Object lookupResult = null;
        t53 unit = t53.a;
        Object action = this.argument;
        Object obj = this.owner;
        switch (id) {
            case 0:
                ((Holder) obj).value = ((ClickAction) action).invoke();
                return unit;
            case 1:
                ((Latch) obj).set(action);
                return unit;
            case 2:
                ((ChildTask) obj).action = (ClickAction) action;
                return unit;
            case 3: {
                wi node = (wi) obj;
                Canvas2 canvas = (Canvas2) action;
                node.measured = node.policy.measure(canvas.owner.getDensity(), canvas.getLayoutDirection(), canvas);
                return unit;
            }
            case 4: {
                vx2 textFieldValue = (vx2) obj;
                as1 mutableState = (as1) action;
                // Writes only when b or c differ from the held value, so an equal value never
                // triggers a state write.
                if (!ry2.equalsRange(textFieldValue.b, ((vx2) mutableState.getValue()).b) || !ComposeHelpers.objectsEqual(textFieldValue.c, ((vx2) mutableState.getValue()).c)) {
                    mutableState.setValue(textFieldValue);
                }
                return unit;
            }
            case 5: {
                Context context = (Context) obj;
                String str = (String) action;
                // Every Throwable is swallowed, for example ActivityNotFoundException when no app
                // can open the URI, so the call never fails.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
                } catch (Throwable th) {
                }
                return unit;
            }
            case 6: {
                CombineViewModel combineViewModel = (CombineViewModel) obj;
                Source source = (Source) action;
                Accumulator accumulator = combineViewModel.state;
                EditorState editorState;
                Object value;
                Config config;
                // Compare-and-set retry: rebuilds the state from the latest value and tries again
                // if another update replaced it between the read and the write.
                do {
                    value = accumulator.getValue();
                    editorState = (EditorState) value;
                    config = editorState.config;
                    config = Config.copy$default(config, null, source, null, null, 0, 0, 0, null, 253);
                } while (!accumulator.compareAndSet(value, EditorState.copy$default(editorState, null, 0L, false, null, false, false, null, null, null, null, null, null, null, config, false, null, 57343)));
                return unit;
            }
            case 7: {
                CombineViewModel combineViewModel2 = (CombineViewModel) obj;
                ActionCallback callback = (ActionCallback) action;
                String outputName = combineViewModel2.enqueueExport(null);
                if (outputName != null) {
                    callback.invoke(outputName);
                }
                return unit;
            }
            case 8: {
                CombineViewModel combineViewModel3 = (CombineViewModel) obj;
                Effect track = (Effect) action;
                Accumulator accumulator2 = combineViewModel3.state;
                EditorState h1;
                Object value2;
                Config config2;
                // Same retry loop as case 6. This case changes only the track argument of the
                // config copy.
                do {
                    value2 = accumulator2.getValue();
                    h1 = (EditorState) value2;
                    config2 = h1.config;
                    config2 = Config.copy$default(config2, null, null, null, track, 0, 0, 0, null, 247);
                } while (!accumulator2.compareAndSet(value2, EditorState.copy$default(h1, null, 0L, false, null, false, false, null, null, null, null, null, null, null, config2, false, null, 57343)));
                return unit;
            }
            case 9: {
                CombineViewModel combineViewModel4 = (CombineViewModel) obj;
                Overlay overlay = (Overlay) action;
                Accumulator accumulator3 = combineViewModel4.state;
                EditorState h2;
                Object value3;
                Config config3;
                // Same retry loop as case 6. This case changes only the overlay argument of the
                // config copy.
                do {
                    value3 = accumulator3.getValue();
                    h2 = (EditorState) value3;
                    config3 = h2.config;
                    config3 = Config.copy$default(config3, overlay, null, null, null, 0, 0, 0, null, 254);
                } while (!accumulator3.compareAndSet(value3, EditorState.copy$default(h2, null, 0L, false, null, false, false, null, null, null, null, null, null, null, config3, false, null, 57343)));
                return unit;
            }
            case 10: {
                CombineViewModel vmx = (CombineViewModel) obj;
                ImportRequest request = (ImportRequest) action;
                String path = request.path;
                File file = new File(path);
                // A missing file is ignored and the history is left unchanged.
                if (file.exists()) {
                    int width = request.width;
                    // A positive width in the request is trusted together with its height.
                    // Otherwise the size is probed from the file.
                    ez1 videoSize = width > 0 ? new ez1(Integer.valueOf(width), Integer.valueOf(request.height)) : MediaUtils.getVideoSize(0, 0, path);
                    int intValue = ((Number) videoSize.j).intValue();
                    int intValue2 = ((Number) videoSize.k).intValue();
                    CombineModel start = (CombineModel) vmx.history.value;
                    String uri = Uri.fromFile(file).toString();
                    CombineModel withClip = start.addClip(0L, uri, request.path, request.title, request.durationMs, intValue, intValue2);
                    // the new clip is appended at the end
                    int clipId = ((Clip) CollectionsKt2.last(withClip.clips)).id;
                    long j = request.trimStartMs;
                    // Trims are applied only when they narrow the clip. A start of 0 and an end
                    // equal to the duration add no edits.
                    if (j > 0L) {
                        withClip = withClip.updateClip(clipId, new ClipEdit(4, j));
                    }
                    long j2 = request.trimEndMs;
                    if (j2 < request.durationMs) {
                        withClip = withClip.updateClip(clipId, new ClipEdit(3, j2));
                    }
                    CombineViewModel.applyState(vmx, withClip, 0L, clipId, 2);
                }
                return unit;
            }
            case 11: {
                Context context2 = (Context) obj;
                ImportRequest importRequest = (ImportRequest) action;
                // The request leaves the pending set before refresh, so the refresh no longer sees
                // it.
                ImportRegistry.pending.remove(importRequest);
                ImportRegistry.refresh(context2);
                return unit;
            }
            case 12:
                ((ActionCallback) obj).invoke(((TextOverlay) action).text);
                return unit;
            case 13:
                ((ActionCallback) obj).invoke((List) ((as1) action).getValue());
                return unit;
            case 14: {
                CombineViewModel participant = (CombineViewModel) obj;
                TextTemplate template = (TextTemplate) action;
                History history = participant.history;
                // With no clips nothing is added.
                if (!((CombineModel) history.value).clips.isEmpty()) {
                    CombineModel start2 = (CombineModel) history.value;
                    long position = ((EditorState) participant.state.getValue()).position;
                    long total = start2.getTotalDuration();
                    // The window is at least 200000 long and at most 2000000. Its start is clamped
                    // so that it fits. Example: total 1000000 and position 900000 give a start of
                    // 800000 and an end of 1000000. Total 100000 is raised to 200000, which gives
                    // 0 to 200000.
                    if (total < 200000L) {
                        total = 200000L;
                    }
                    long latestStart = total - 200000L;
                    long from = MathUtil.clamp(position, 0L, latestStart < 0L ? 0L : latestStart);
                    long end = Math.min(2000000L + from, total);
                    long minEnd = 200000L + from;
                    if (end < minEnd) {
                        end = minEnd;
                    }
                    List plus = CollectionsKt2.plus(start2.effects, new EffectItem(start2.nextId, template, from, end, 1.0f));
                    // The effect takes nextId, and the counter is bumped so that the next effect
                    // gets a fresh id.
                    CombineModel copyWith = CombineModel.copyWith(start2, null, start2.nextId + 1, null, null, null, plus, null, null, null, 477);
                    CombineViewModel.applyState(participant, copyWith, 0L, null, 6);
                    // Selects the effect that was just appended, which is always last.
                    participant.setSelectedSticker(((EffectItem) CollectionsKt2.last(copyWith.effects)).id);
                }
                return unit;
            }
            case 15: {
                CombineViewModel color = (CombineViewModel) obj;
                SeekSelection seek = (SeekSelection) action;
                color.setSelectedFilter(seek.filter);
                color.seekTo(seek.position);
                return unit;
            }
            case 16: {
                CombineViewModel vmxx7 = (CombineViewModel) obj;
                AspectRatio ratio = (AspectRatio) action;
                CombineModel start3 = (CombineModel) vmxx7.history.value;
                CanvasSpec canvasSpec = start3.canvas;
                CombineViewModel.applyState(vmxx7, CombineModel.copyWith(start3, null, 0, null, null, CanvasSpec.copy$default(canvasSpec, ratio, false, null, 0L, 0L, 30), null, null, null, null, 495), 0L, null, 6);
                return unit;
            }
            case 17:
                ((CombineViewModel) obj).setClipFilter((po0) action, null);
                return unit;
            case 18: {
                ClipSegment seg = (ClipSegment) obj;
                as1 mutableState2 = (as1) action;
                mutableState2.setValue(CollectionsKt2.plus((List) mutableState2.getValue(), seg));
                return unit;
            }
            case 19: {
                CombineViewModel mut = (CombineViewModel) obj;
                SubtitleEdit formatting = (SubtitleEdit) action;
                mut.updateSubtitles(new Fetcher(7, formatting));
                return unit;
            }
            case 20: {
                CombineViewModel emit = (CombineViewModel) obj;
                SubtitleTrack group = (SubtitleTrack) action;
                emit.setSelectedTitle(group.id);
                emit.seekTo(group.start);
                return unit;
            }
            case 21: {
                ez1 range = (ez1) obj;
                as1 latch = (as1) action;
                latch.setValue(range);
                return unit;
            }
            case 22:
                ((CombineViewModel) obj).setSelectedMusic(((TextOverlay) action).id);
                return unit;
            case 23: {
                Context view = (Context) obj;
                ((as1) action).setValue(0);
                MathUtil.setScreenFlag(view, false);
                return unit;
            }
            case 24: {
                ComposerHolder holder = (ComposerHolder) obj;
                jv0 composer = holder.composer;
                um2 table = composer.slots;
                tm2 reader = table.c();
                ObjectLocation objectLocation = null;
                try {
                    search:
                    for (int group = 0; group < table.k; group++) {
                        if (reader.l(group)) {
                            Object groupKey = reader.n(group);
                            if (groupKey == action || (groupKey instanceof ov0 ? ((ov0) groupKey).value : null) == action) {
                                objectLocation = new ObjectLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int address = wm2.groupAddress(group, groups);
                        int next = group + 1;
                        // A group's slot count runs to the next group's address. The last group
                        // ends at reader.e.
                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - address;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.h(group, slot);
                            if (slotValue == action || (slotValue instanceof ov0 ? ((ov0) slotValue).value : null) == action) {
                                objectLocation = new ObjectLocation(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                    }
                } finally {
                    // Runs even when the search throws.
                    reader.c();
                }
                List resultSlots;
                if (objectLocation != null) {
                    tm2 slotReader = table.c();
                    ArrayList collected;
                    try {
                        collected = SlotTools.collectSlots(slotReader, objectLocation.group, objectLocation.dataOffset);
                    } finally {
                        slotReader.c();
                    }
                    resultSlots = CollectionsKt2.plusAll(collected, composer.getChildren());
                } else {
                    // If the object is not found, the result holds no slots.
                    resultSlots = Params.EMPTY;
                }
                return new ComposeResult(resultSlots, composer.changed);
            }
            case 25: {
                CutlineViewModel emitter = (CutlineViewModel) obj;
                Function1 extractor = (Function1) action;
                BitrateSettings settings = (BitrateSettings) emitter.stateFlow.getValue();
                ClipSegment clip = settings.clip;
                Number targetHeight = settings.targetHeight;
                // lookupResult stays null without a clip or a bitrate estimate, and then the
                // callback is skipped.
                if (clip != null) {
                    Integer estimate = CutlineViewModel.estimateSize(settings);
                    if (estimate != null) {
                        int bitRate = estimate;
                        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                        String clipPath = clip.path;
                        // Example: targetHeight 720 gives "Cutline/<base name>-720p.mp4". A null
                        // height gives "-origp.mp4".
                        String fileName = "Cutline/" + FilesKt.getNameWithoutExtension(new File(clipPath)) + "-"
                                + String.valueOf(targetHeight == null ? "orig" : (Object) targetHeight) + "p.mp4";
                        File file2 = new File(directory, fileName);
                        long durationMs = emitter.estimatedBytes;
                        JobManager jobManager = emitter.app.getJobManager();
                        String title = (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0634\u0631\u062f\u0647\u200c\u0633\u0627\u0632\u06cc")
                                : "Compress") + " " + clip.name;
                        String raw;
                        if (targetHeight == null || (raw = LocaleFormatter.wrapBidiIsolate(targetHeight.intValue() + "p")) == null) {
                            if (LocaleFormatter.isPersianLocale()) {
                                raw = LocaleFormatter.localizeText("\u0627\u0635\u0644\u06cc");
                            } else {
                                raw = "original";
                            }
                        }
                        String details = raw.concat(
                                LocaleFormatter.wrapBidiIsolate(" \u00b7 " + (settings.hevc ? "HEVC" : "H.264") + " \u00b7 " + bitRate / 1000
                                + " kb/s"));
                        CompressJob job2 = new CompressJob(file2, emitter, clip, settings, bitRate, durationMs);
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
                // A job is enqueued only when clip, plan and mediaSpec are all present. Otherwise
                // the callback is not invoked.
                if (clip2 != null) {
                    TrackPlan plan = state2.plan;
                    if (plan != null) {
                        MediaInfo mediaSpec = state2.info;
                        if (mediaSpec != null) {
                            // Audio-only output goes under the music directory and everything else
                            // goes under movies.
                            File dir2 = Environment.getExternalStoragePublicDirectory(output.audioOnly
                                    ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_MOVIES);
                            String source2 = clip2.path;
                            File dstFile = new File(dir2, "Cutline/" + FilesKt.getNameWithoutExtension(new File(source2)) + "." + output.extension);
                            JobManager jobs3 = model.app.getJobManager();
                            String title2 = (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0628\u062f\u06cc\u0644") : "Convert") + " " + clip2.name;
                            String arrow = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0647 ") : "\u2192 ";
                            String label = output.label;
                            String mode;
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
            case 27: {
                zv2 timeline = (zv2) obj;
                ClickAction rawPos = (ClickAction) action;
                return new l41(MathUtil.toMillis(timeline.h((Time) rawPos.invoke())));
            }
            case 28: {
                TextContextMenuItem item = (TextContextMenuItem) obj;
                ClosableResource href = (ClosableResource) action;
                item.onClick.invoke(href);
                return unit;
            }
            default: {
                lj1 requester = (lj1) obj;
                ClickAction fallback = (ClickAction) action;
                // From API 33 posting notifications needs a runtime permission, so the permission
                // is requested there. Older versions run the fallback directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    requester.requestPermission("android.permission.POST_NOTIFICATIONS");
                } else {
                    fallback.invoke();
                }
                return unit;
            }
        }
    }
}
