/*
 * Runs one of many small UI actions, chosen by kind, with first and second holding that action's
 * captured arguments, whose types depend on kind. Export branches read a view model's current
 * state and build an output file under the public Movies directory, a title and a description.
 * They wrap a worker in a TaskRequest, enqueue it on a JobManager and pass the returned id to a
 * callback only when one came back. Other branches cancel a job, update state flows with
 * compare-and-set retries, persist a theme, visit ScatterSet elements or toggle playback. Each
 * branch returns Unit.INSTANCE except an unmatched split mode, which returns null.
 */
package unnamed;

import android.os.Environment;

import androidx.collection.ScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionTask implements Function0<Object> {

    /**
     * Selects the branch in invoke; kinds without a case, such as 1 or 8, run the default branch,
     * which casts first to Function0 and second to Player.
     */
    public final int kind;
    /**
     * Typed only by the cast in the chosen branch, so a non-null value of the wrong type for kind
     * fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                JobManager jobManager = (JobManager) first;
                String id = (String) second;
                // The state is marked cancelled before the running Job is looked up, so it is set
                // even when no Job is registered for id.
                jobManager.setState(id, CancelledState.INSTANCE);
                Job jobCallback;
                // The lookup is synchronized on the callbacks map itself, and cancel is called
                // after the lock is released.
                synchronized (jobManager.callbacks) {
                    jobCallback = (Job) jobManager.callbacks.get(id);
                }
                if (jobCallback != null) {
                    jobCallback.cancel(null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                JoinViewModel dispatcher = (JoinViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                JoinSettings state = (JoinSettings) dispatcher.state.getValue();
                JoinPlan codecConfig = state.config;
                List<ClipSegment> list = state.clips;
                String string = null;
                // Nothing is enqueued and the callback is not called while config is null.
                if (codecConfig != null) {
                    boolean flag = codecConfig.lossless;
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so a
                    // non-null config must come with at least one clip.
                    ClipSegment firstClip = (ClipSegment) CollectionsKt.first(list);
                    long sumCent = 0;
                    for (ClipSegment item : list) {
                        long durMs = item.durationMs;
                        sumCent += durMs;
                    }
                    // Sums durationMs over all clips and multiplies by 1000; clips of 1500 and
                    // 2500 give 4000 and then 4000000.
                    long totalDurMs = sumCent * 1000L;
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                    long seconds = System.currentTimeMillis() / 1000;
                    String ext = "mp4";
                    // A lossless join keeps the first clip's container: a path ending in .MKV
                    // gives mkv, while a path with no extension leaves mp4.
                    if (flag) {
                        String lossless = FilesKt.getExtension(new File(firstClip.path)).toLowerCase(Locale.ROOT);
                        if (lossless.length() != 0) {
                            ext = lossless;
                        }
                    }
                    File dest = new File(dir, "Cutline/merged-" + seconds + "." + ext);
                    FrameFit options = state.options;
                    MediaInfo clipTracks = (MediaInfo) state.mediaInfo.get(firstClip.id);
                    StreamInfo videoTrack;
                    Pair referenceSize;
                    // Prefers the probed video stream's size for the first clip's id, and falls
                    // back to the size stored on the clip when there is no media info or no video
                    // stream.
                    if (clipTracks != null && (videoTrack = clipTracks.videoStream()) != null) {
                        referenceSize = new Pair(videoTrack.width, videoTrack.height);
                    } else {
                        referenceSize = new Pair(firstClip.width, firstClip.height);
                    }
                    Object refH = referenceSize.getSecond();
                    Object refW = referenceSize.getFirst();
                    JobManager taskQueue = dispatcher.app.getJobManager();
                    // The English title is replaced by the localized variant when isPersianLocale
                    // is true; the description below follows the same rule.
                    String baseTitle = StringFormatter.format(list.size(), "Merge ", " clips");
                    String contentText = StringFormatter.format(list.size(), "\u0627\u062f\u063a\u0627\u0645 ",
                            " \u0648\u06cc\u062f\u06cc\u0648");
                    if (LocaleFormatter.isPersianLocale()) {
                        baseTitle = LocaleFormatter.localizeText(contentText);
                    }
                    String description;
                    if (flag) {
                        description = "lossless join";
                        if (LocaleFormatter.isPersianLocale()) {
                            description = LocaleFormatter.localizeText("\u0627\u062a\u0635\u0627\u0644 \u0628\u062f\u0648\u0646 \u0627\u0641\u062a");
                        }
                    } else {
                        // For a re-encoded join the description names the reference size, for
                        // example one pass · 1920×1080 when width is 1920 and height is 1080.
                        String onePass = "one pass \u00b7 " + refW + "\u00d7" + refH;
                        String onePassPersian = "\u06cc\u06a9 \u062f\u0648\u0631 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u00b7 "
                                + refW + "\u00d7" + refH;
                        description = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(onePassPersian) : onePass;
                    }
                    // The worker receives the destination, config, clips, total duration,
                    // reference size and frame-fit options; enqueue returns the id later passed to
                    // the callback.
                    ScanClipsCoroutine body = new ScanClipsCoroutine(dest, codecConfig, dispatcher, list, totalDurMs, referenceSize, options);
                    TaskRequest taskRequest = new TaskRequest(baseTitle, description, body);
                    string = taskQueue.enqueue(taskRequest);
                }
                // Only a non-null id reaches the callback, so the caller hears nothing when no
                // task was queued.
                if (string != null) {
                    function1.invoke(string);
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((JoinViewModel) this.first).handleClip((ClipSegment) this.second);
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.first).invoke(((NavItem) this.second).route);
                return Unit.INSTANCE;
            case 9: {
                MetaItem metaItem = (MetaItem) this.first;
                ((MutableState) this.second).setValue(metaItem.id);
                return Unit.INSTANCE;
            }
            case 10: {
                // Calls visitor once per occupied slot by scanning the set's metadata words eight
                // control bytes at a time.
                ScatterSet groupVar = (ScatterSet) this.first;
                Function1 visitor = (Function1) this.second;
                Object[] ctrl = groupVar.elements;
                long[] slots = groupVar.metadata;
                // The loop stops at index slots.length - 2, so the final metadata word is never
                // read, and a metadata array shorter than two words visits nothing.
                int last = slots.length - 2;
                if (last >= 0) {
                    int i = 0;
                    outer: while (true) {
                        long word = slots[i];
                        // -9187201950435737472L is the same bit pattern as 0x8080808080808080L, so
                        // a word is examined unless the high bit of every byte survives the mask;
                        // a skipped word has no byte below 0x80 and therefore no occupied slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Equals 8 for every word before last and 7 for last: with i equal to
                            // last, ~(i - last) is -1 and its top bit shifted down gives 1; with i
                            // below last, ~(i - last) is non-negative and gives 0.
                            int remaining = 8 - (~(i - last) >>> 31);
                            for (int j = 0; j < remaining; j++) {
                                // a control byte below 0x80 marks an occupied slot
                                if ((255 & word) < 128) {
                                    // The slot index is 8 * i + j, so byte 3 of word 2 maps to
                                    // element 19.
                                    visitor.invoke(ctrl[(i << 3) + j]);
                                }
                                // Shifting moves the next control byte into the low eight bits
                                // tested above.
                                word >>= 8;
                            }
                            // Only the last word scans fewer than eight bytes, so this exit fires
                            // only after that word.
                            if (remaining != 8) {
                                break outer;
                            }
                        }
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SettingsViewModel prefs = (SettingsViewModel) this.first;
                ThemeMode themeMode = (ThemeMode) this.second;
                // apply writes the preference asynchronously; the theme is saved by its enum name
                // and only then published to the flow.
                prefs.prefs.edit().putString("theme", themeMode.name()).apply();
                MutableStateFlow accumulator = prefs.store;
                accumulator.setValue(themeMode);
                return Unit.INSTANCE;
            }
            case 13: {
                Function0 action2 = (Function0) this.first;
                MutableState mutableState = (MutableState) this.second;
                UiState uiState = (UiState) mutableState.getValue();
                // Loading or Failed runs action2, a state that is none of Loading, Failed or Ready
                // is switched to Loading, and Ready is left unchanged.
                if ((uiState instanceof Loading) || (uiState instanceof Failed)) {
                    action2.invoke();
                } else if (!(uiState instanceof Ready)) {
                    mutableState.setValue(Loading.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SplitViewModel controller = (SplitViewModel) this.first;
                CutMode splitMode = (CutMode) this.second;
                MutableStateFlow state = controller.state;
                Object oldValue;
                Object newValue;
                // Retries until compareAndSet succeeds, rebuilding the copy from a freshly read
                // value each time, so an update made by another writer between read and write is
                // not overwritten.
                do {
                    oldValue = state.getValue();
                    SplitViewState stateState = (SplitViewState) oldValue;
                    newValue = SplitViewState.copy(stateState, null, null, splitMode, null, 0L, null, null, false, null, null, null, null, 16367);
                } while (!state.compareAndSet(oldValue, newValue));
                // notifyChanged runs once, after the new state has been published.
                controller.notifyChanged();
                return Unit.INSTANCE;
            }
            case 15: {
                SplitViewModel controller = (SplitViewModel) this.first;
                Integer numericValue = (Integer) this.second;
                MutableStateFlow state = controller.state;
                Object oldValue;
                Object newValue;
                // Same retry loop as the mode change, with the integer passed as the last value
                // argument to copy.
                do {
                    oldValue = state.getValue();
                    SplitViewState stateState = (SplitViewState) oldValue;
                    newValue = SplitViewState.copy(stateState, null, null, null, null, 0L, null, null, false, null, null, null, numericValue, 8191);
                } while (!state.compareAndSet(oldValue, newValue));
                controller.notifyChanged();
                return Unit.INSTANCE;
            }
            case 16: {
                SplitViewModel controller = (SplitViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                SplitViewState state = (SplitViewState) controller.state.getValue();
                String string = null;
                MediaProbe segments = state.segments;
                // A split is enqueued only when the state has probed segments and resultOf yields
                // a non-null rule; otherwise the callback is not called.
                if (segments != null) {
                    SplitRule arguments = SplitViewModel.resultOf(state).value;
                    if (arguments != null) {
                        ClipSegment clipSegment = state.clip;
                        String fileName = FilesKt.getNameWithoutExtension(new File(clipSegment.path));
                        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                        long timestamp = System.currentTimeMillis() / 1000;
                        // The output name has no extension: the file name without extension, a
                        // dash and epoch seconds, so clip.mp4 at 12345 seconds gives clip-12345.
                        File out = new File(dir, "Cutline/" + fileName + "-" + timestamp);
                        CutPlan parts = state.parts;
                        // partCount falls back to 0 when there is no cut plan, so the description
                        // then reads 0 parts.
                        int partCount = parts == null ? 0 : parts.parts.size();
                        Integer targetHeight = state.targetHeight;
                        JobManager taskQueue = controller.jobManagerProvider.get();
                        String splitLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0642\u0633\u06cc\u0645") : "Split";
                        String title = splitLabel + " " + clipSegment.name;
                        String unitWord = (partCount + " parts");
                        if (LocaleFormatter.isPersianLocale()) {
                            unitWord = LocaleFormatter.localizeText((partCount + " \u0642\u0637\u0639\u0647"));
                        }
                        String strategy;
                        long sizeGb = state.sizeUnit;
                        String sizeMbInput = state.sizeText;
                        String partCountInput = state.countText;
                        // The branch follows the mode's ordinal: 0 describes a size limit, 1 a
                        // time interval, and 2 an equal split by size or by time.
                        int sizeOrdinal = state.mode.ordinal();
                        if (sizeOrdinal == 0) {
                            // A sizeUnit of 1 labels the value MB, and any other value labels it
                            // GB.
                            String unitLabel = sizeGb == 1 ? "MB" : "GB";
                            strategy = "\u2264 " + sizeMbInput + " " + unitLabel + " each";
                            if (LocaleFormatter.isPersianLocale()) {
                                strategy = LocaleFormatter.localizeText("\u0647\u0631 \u0642\u0637\u0639\u0647 \u2264 "
                                        + LocaleFormatter.wrapBidiIsolate(sizeMbInput + " " + unitLabel));
                            }
                        } else if (sizeOrdinal == 1) {
                            strategy = (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0647\u0631 ") : "every ")
                                    + state.intervalText;
                        } else if (sizeOrdinal == 2) {
                            if (state.bySize) {
                                strategy = partCountInput + " equal by size";
                                if (LocaleFormatter.isPersianLocale()) {
                                    strategy = LocaleFormatter.localizeText(partCountInput
                                            + " \u0642\u0637\u0639\u0647\u200c\u06cc \u0647\u0645\u200c\u062d\u062c\u0645");
                                }
                            } else {
                                strategy = partCountInput + " equal by time";
                                if (LocaleFormatter.isPersianLocale()) {
                                    strategy = LocaleFormatter.localizeText(partCountInput
                                            + " \u0642\u0637\u0639\u0647\u200c\u06cc \u0647\u0645\u200c\u0632\u0645\u0627\u0646");
                                }
                            }
                        } else {
                            // An ordinal outside 0 to 2 goes through Logger.unreachable and makes
                            // invoke return null instead of Unit, with nothing enqueued.
                            Logger.unreachable();
                            return null;
                        }
                        String targetHeightInput = targetHeight != null ? " \u00b7 " + targetHeight + "p" : "";
                        String codecInput = state.codec;
                        String codecSuffix = "";
                        if (codecInput != null) {
                            codecInput = codecInput.toUpperCase(Locale.ROOT);
                            codecSuffix = " \u00b7 " + codecInput;
                        }
                        // Example: 3 parts, ordinal 0, sizeText 500, sizeUnit 1, height 720 and
                        // codec hevc give 3 parts · ≤ 500 MB each · 720p · HEVC.
                        String combinedDescription = unitWord + " \u00b7 " + strategy + targetHeightInput + codecSuffix;
                        SplitVideoWorker body = new SplitVideoWorker(out, segments, targetHeight, controller, clipSegment, arguments, fileName, state);
                        TaskRequest taskRequest = new TaskRequest(title, combinedDescription, body);
                        string = taskQueue.enqueue(taskRequest);
                    }
                }
                if (string != null) {
                    function1.invoke(string);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                TrimViewModel controller = (TrimViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                TrimState state = (TrimState) controller.state.getValue();
                String string = null;
                ClipSegment clip = state.video;
                // A trim is queued only when there is a loaded clip, a model and at least one
                // segment; if any is missing, the callback is not called.
                if (clip != null) {
                    TrimModel model = state.model;
                    if (model != null) {
                        ArrayList rows = model.segments();
                        if (!rows.isEmpty()) {
                            Player playback = controller.player;
                            if (playback != null) {
                                // Playback is paused before the export is queued, even though
                                // queueing may still follow without a player.
                                playback.setPlayWhenReady(false);
                            }
                            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                            String baseName = FilesKt.getNameWithoutExtension(new File(clip.path));
                            long timeNow = System.currentTimeMillis() / 1000;
                            File out = new File(dir, "Cutline/" + baseName + "-trim-" + timeNow + ".mp4");
                            boolean exact = state.exact;
                            JobManager taskQueue = controller.app.getJobManager();
                            String baseTitle = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0634") : "Trim";
                            String title = baseTitle + " " + clip.name;
                            String segCount = rows.size() + " segments \u00b7 ";
                            if (LocaleFormatter.isPersianLocale()) {
                                segCount = LocaleFormatter.localizeText(rows.size() + " \u0628\u062e\u0634 \u00b7 ");
                            }
                            // The model's duration is divided by 1000 before formatting, so 95000
                            // becomes 95.
                            long timeSeconds = model.duration() / 1000;
                            String durationStr = TimeFormatter.formatDuration(timeSeconds, false);
                            // exact selects the frame-exact label and is also handed to the
                            // worker, while false selects fast.
                            String mode = exact ? "frame-exact" : "fast";
                            if (LocaleFormatter.isPersianLocale()) {
                                mode = LocaleFormatter.localizeText(exact
                                        ? "\u062f\u0642\u06cc\u0642 \u062a\u0627 \u0641\u0631\u06cc\u0645"
                                        : "\u0633\u0631\u06cc\u0639");
                            }
                            String description = segCount + durationStr + " \u00b7 " + mode;
                            TrimWorker body = new TrimWorker(out, exact, controller, clip, rows, model);
                            TaskRequest taskRequest = new TaskRequest(title, description, body);
                            string = taskQueue.enqueue(taskRequest);
                        }
                    }
                }
                if (string != null) {
                    function1.invoke(string);
                }
                return Unit.INSTANCE;
            }
            // A non-null action takes precedence. Otherwise owner must be a Player and
            // its playback is toggled. With both null nothing happens.
            default: {
                Function0 action2 = (Function0) first;
                Player owner = (Player) second;
                if (action2 != null) {
                    action2.invoke();
                } else if (owner != null) {
                    Player controller = owner;
                    // In Media3, isPlaying is false while buffering even when playback was
                    // requested, so a press at that moment sets playWhenReady to true again
                    // instead of pausing.
                    if (controller.isPlaying()) {
                        controller.setPlayWhenReady(false);
                    } else {
                        controller.setPlayWhenReady(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
