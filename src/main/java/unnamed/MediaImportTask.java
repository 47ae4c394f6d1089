/*
 * A suspend lambda that holds five unrelated coroutine bodies in one class, chosen by caseIndex.
 * Case 0 mutes or unmutes the preview player, and case 1 copies a picked audio Uri into app
 * storage. Case 2 swaps the job held by a SingleJobRunner, case 3 attaches a lifecycle scope to
 * its Lifecycle or cancels it, and the default case loads a project JSON file into a CombineModel
 * paired with OutputSettings. The coroutine machinery calls invoke, which uses create to build a
 * fresh instance of the same case and then runs invokeSuspend on that copy. The project load
 * relies on nextFreeId, writeSoundEffect and CombineViewModel's duration probe to fill in ids,
 * paths, durations and frame sizes.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import top.dewinerpunk.cutline.CutlineApp;

public final class MediaImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend: 0 mute, 1 audio copy, 2 job swap, 3
     * lifecycle attach, and any other value is the project load.
     */
    public final int caseIndex;
    /**
     * Not final, because create replaces it with the coroutine scope for cases 2 and 3; the
     * two-argument constructor leaves it null.
     */
    public Object receiver;
    /**
     * The case's input: a MutableState, a Uri, a SingleJobRunner, a LifecycleCoroutineScopeImpl or
     * a project path, depending on caseIndex.
     */
    public final Object arg;

    public MediaImportTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 3 discard the body's result and return Unit. The other cases return what
        // invokeSuspend returns: a File or null, a Boolean, or a Pair or null.
        switch (this.caseIndex) {
            case 0:
                MediaImportTask task = (MediaImportTask) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                return ((MediaImportTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MediaImportTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                MediaImportTask registerTask = (MediaImportTask) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                registerTask.invokeSuspend(unit2);
                return unit2;
            default:
                return ((MediaImportTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2 = this.arg;
        switch (this.caseIndex) {
            case 0:
                return new MediaImportTask((CombineViewModel) this.receiver, (MutableState) obj2, continuation, 0);
            case 1:
                return new MediaImportTask((CombineViewModel) this.receiver, (Uri) obj2, continuation, 1);
            case 2:
                MediaImportTask mediaImportTask = new MediaImportTask(null, (SingleJobRunner) obj2, continuation, 2);
                mediaImportTask.receiver = obj;
                return mediaImportTask;
            case 3:
                MediaImportTask mediaImportTask2 = new MediaImportTask(null, (LifecycleCoroutineScopeImpl) obj2, continuation, 3);
                mediaImportTask2.receiver = obj;
                return mediaImportTask2;
            default:
                return new MediaImportTask((CutlineApp) this.receiver, (String) obj2, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each body first calls throwOnFailure, so a failed resume result is rethrown before any
        // work starts.
        try {
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.arg;
            switch (this.caseIndex) {
                case 0: {
                    // mute or unmute the preview player
                    ResultKt.throwOnFailure(result);
                    // If getPlayer returns null, nothing changes and the case still returns Unit.
                    ExoPlayer player = ((CombineViewModel) this.receiver).getPlayer();
                    if (player != null) {
                        State muted = (MutableState) obj2;
                        List items = CollectionsKt.emptyList();
                        // The state's Boolean picks the volume: true gives 0.0 (silent) and false
                        // gives full volume 1.0.
                        player.setVolume(((Boolean) muted.getValue()).booleanValue() ? 0.0F : 1.0F);
                    }
                    return unit;
                }
                case 1: {
                    // copy the picked audio into app storage; null on any failure
                    ResultKt.throwOnFailure(result);
                    CombineViewModel viewModel = (CombineViewModel) this.receiver;
                    Uri uri = (Uri) obj2;
                    // The application object supplies both the files directory and the content
                    // resolver.
                    Context context = viewModel.getApplication();
                    Object fileResult;
                    try {
                        // The result of mkdirs is not checked. An existing directory is fine, and
                        // a directory that cannot be created makes FileOutputStream throw, which
                        // the outer catch turns into null.
                        File dir = new File(context.getFilesDir(), "audio");
                        dir.mkdirs();
                        // The extension comes from the Uri's MIME type. When no extension maps to
                        // that type, the lookup gives null and the name falls back to m4a.
                        String extensionFromMimeType = MimeTypeMap.getSingleton()
                                .getExtensionFromMimeType(context.getContentResolver().getType(uri));
                        String extension = extensionFromMimeType == null ? "m4a" : extensionFromMimeType;
                        // Example: with a current time of 1234 ms and a type that maps to mp3, the
                        // file is audio/snd-1234.mp3 under filesDir.
                        File file = new File(dir, "snd-" + System.currentTimeMillis() + "." + extension);
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                // Copies in 8192-byte chunks. The nested try blocks close the
                                // output first and then the input, and closeFinally attaches any
                                // close error to the throwable being rethrown.
                                ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable copyError) {
                                // Rethrowing inside try/finally runs closeFinally with the cause,
                                // then lets the error reach the next catch outward.
                                try {
                                    throw copyError;
                                } finally {
                                    CloseableKt.closeFinally(output, copyError);
                                }
                            }
                            output.close();
                        } catch (Throwable writeError) {
                            try {
                                throw writeError;
                            } finally {
                                CloseableKt.closeFinally(input, writeError);
                            }
                        }
                        input.close();
                        fileResult = file;
                    } catch (Throwable e) {
                        fileResult = new Result.Failure(e);
                    }
                    // Success yields the copied File, and failure yields null.
                    return (File) (fileResult instanceof Result.Failure ? null : fileResult);
                }
                case 2: {
                    // start a new job, taking over the slot of the previous one
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SingleJobRunner runner = (SingleJobRunner) obj2;
                    // getAndSet(null) takes the previous job out of the slot in one atomic step.
                    // The new SuspendBlock is given that job and the runner, and the slot is left
                    // empty for the compare-and-set below.
                    Job previous = (Job) runner.currentJob.getAndSet(null);
                    AtomicReference slot = runner.currentJob;
                    // The job is launched on the receiving scope with the default start and no
                    // extra context.
                    Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(previous, runner, null, 14));
                    while (true) {
                        // Stores the new job only if the slot is still empty, and then returns
                        // true.
                        if (slot.compareAndSet(null, job)) {
                            return true;
                        }
                        // A failed compare-and-set followed by a null read means the slot was
                        // filled and emptied again, so the store is retried.
                        if (slot.get() == null) {
                            continue;
                        }
                        // Another caller's job now holds the slot, so the case returns false and
                        // leaves that job in place.
                        return false;
                    }
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) obj2;
                    // The lifecycle is read from the scope through its module-internal accessor.
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    // In Lifecycle.State order only DESTROYED ranks below INITIALIZED. Any live
                    // state registers the scope as an observer, and a destroyed lifecycle cancels
                    // the scope's Job if the context has one.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                default: {
                    // load a project file and fill in derived clip and track data
                    ResultKt.throwOnFailure(result);
                    // The receiver is the app, used as the Context for writing sound-effect files.
                    Context context = (CutlineApp) this.receiver;
                    String projectPath = (String) obj2;
                    // The whole file is read as UTF-8 and parsed. A missing file or invalid JSON
                    // throws out of the task, and getJSONArray also throws when "clips" is absent.
                    JSONObject project = new JSONObject(FilesKt.readText(new File(projectPath), Charsets.UTF_8));
                    JSONArray clips = project.getJSONArray("clips");
                    int clipCount = clips.length();
                    // next free id, shared by all element lists
                    int nextId = nextFreeId(project);
                    for (int i = 0; i < clipCount; i++) {
                        JSONObject clip = clips.getJSONObject(i);
                        if (!clip.has("id")) {
                            clip.put("id", nextId);
                            nextId++;
                        }
                        // A clip with a "card" object has no file. Its source length is "dur", or
                        // 3,000,000 µs (3 s) by default. in and out are always reset to the whole
                        // length, and the name is the card's title, or empty.
                        JSONObject card = clip.optJSONObject("card");
                        if (card != null) {
                            long duration = clip.optLong("dur", 3000000L);
                            clip.put("src", duration).put("in", 0).put("out", duration)
                                    .put("name", card.optString("title"));
                        } else {
                            // A file clip must have "path". A missing file stops the whole load
                            // with a log warning and a null result rather than an exception.
                            String path = clip.getString("path");
                            if (!new File(path).exists()) {
                                Log.w("Cutline", "clip not found: " + path);
                                return null;
                            }
                            // uri, name and src are refreshed from the file on every load. A
                            // stored in or out trim is kept, and only an absent one defaults to 0
                            // or to the full probed length.
                            long duration = CombineViewModel.Companion.probeDurationUs(new File(path));
                            clip.put("uri", Uri.fromFile(new File(path)).toString())
                                    .put("name", new File(path).getName()).put("src", duration);
                            if (!clip.has("in")) {
                                clip.put("in", 0L);
                            }
                            if (!clip.has("out")) {
                                clip.put("out", duration);
                            }
                        }
                    }
                    // A missing "audio" list is created empty and stored, so the saved project
                    // always has the key.
                    JSONArray audio = project.optJSONArray("audio");
                    if (audio == null) {
                        audio = new JSONArray();
                        project.put("audio", audio);
                    }
                    int audioCount = audio.length();
                    for (int i = 0; i < audioCount; i++) {
                        JSONObject track = audio.getJSONObject(i);
                        if (!track.has("id")) {
                            track.put("id", nextId);
                            nextId++;
                        }
                        // A missing or zero-length "sfx" marks a file-based track. A non-empty
                        // value must equal the name of a SoundEffect constant.
                        String sfxName = track.optString("sfx");
                        if (sfxName.length() <= 0) {
                            sfxName = null;
                        }
                        if (sfxName != null) {
                            // A linear search by name. A name matching no SoundEffect reaches
                            // Logger.throwNoSuchElement.
                            Iterator iterator = SoundEffect.entries.iterator();
                            SoundEffect effect;
                            do {
                                if (!iterator.hasNext()) {
                                    Logger.throwNoSuchElement("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                effect = (SoundEffect) iterator.next();
                            } while (!Intrinsics.areEqual(effect.name(), sfxName));
                            // The effect's WAV is rewritten on every load, so the track always
                            // points at a current file under filesDir/sfx.
                            File file = writeSoundEffect(context, effect);
                            // Duration in µs from the sample count at 44.1 kHz: 88,200 samples
                            // give 88,200 × 1,000,000 / 44,100 = 2,000,000 µs. Multiplying before
                            // dividing avoids losing the fractional second in long arithmetic.
                            long duration = CoreUtils.synthesize(effect).length * 1000000L / 44100L;
                            // Sfx tracks always get kind Sfx, the effect's name and full-length
                            // trims, replacing any stored values.
                            track.put("kind", "Sfx").put("path", file.getPath())
                                    .put("uri", Uri.fromFile(file).toString()).put("name", sfxName).put("src", duration)
                                    .put("in", 0L).put("out", duration);
                        } else {
                            // File tracks follow the clip rules: "path" is required, and a missing
                            // file logs a warning and returns null.
                            String path = track.getString("path");
                            if (!new File(path).exists()) {
                                Log.w("Cutline", "audio not found: " + path);
                                return null;
                            }
                            long duration = CombineViewModel.Companion.probeDurationUs(new File(path));
                            // A stored kind is kept, and only an absent one becomes Music.
                            if (!track.has("kind")) {
                                track.put("kind", "Music");
                            }
                            track.put("uri", Uri.fromFile(new File(path)).toString())
                                    .put("name", new File(path).getName()).put("src", duration);
                            if (!track.has("in")) {
                                track.put("in", 0L);
                            }
                            if (!track.has("out")) {
                                track.put("out", duration);
                            }
                        }
                    }
                    // "pips" is optional. Each file is opened twice with separate retrievers, once
                    // for duration and once for frame size, and each retriever is released in
                    // finally even when extraction throws.
                    JSONArray pips = project.optJSONArray("pips");
                    if (pips != null) {
                        int pipCount = pips.length();
                        for (int i = 0; i < pipCount; i++) {
                            JSONObject pip = pips.getJSONObject(i);
                            if (!pip.has("id")) {
                                pip.put("id", nextId);
                                nextId++;
                            }
                            String path = pip.getString("path");
                            if (!new File(path).exists()) {
                                Log.w("Cutline", "pip not found: " + path);
                                return null;
                            }
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            long durationMs;
                            try {
                                retriever.setDataSource(path);
                                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // Missing duration metadata gives 0. A non-numeric value makes
                                // parseLong throw out of the task.
                                durationMs = value != null ? Long.parseLong(value) : 0L;
                            } finally {
                                retriever.release();
                            }
                            // Milliseconds become microseconds, so 1500 ms gives 1,500,000 µs,
                            // matching the units of clips and audio.
                            long duration = durationMs * 1000L;
                            MediaMetadataRetriever sizeRetriever = new MediaMetadataRetriever();
                            try {
                                sizeRetriever.setDataSource(path);
                                String width = sizeRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                // A missing width or height is stored as 0, and a non-numeric one
                                // throws NumberFormatException.
                                JSONObject sized = pip.put("w", width != null ? Integer.parseInt(width) : 0);
                                String height = sizeRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                sized.put("h", height != null ? Integer.parseInt(height) : 0);
                            } finally {
                                sizeRetriever.release();
                            }
                            pip.put("uri", Uri.fromFile(new File(path)).toString())
                                    .put("name", new File(path).getName()).put("src", duration);
                            if (!pip.has("in")) {
                                pip.put("in", 0L);
                            }
                            if (!pip.has("out")) {
                                pip.put("out", duration);
                            }
                        }
                    }
                    // These three lists only receive ids. Overlays also get kind Text and position
                    // x 0.5, y 0.8, each set only when absent.
                    for (String key : (List<String>) CollectionsKt.listOf(new String[]{"overlays", "callouts", "effects"})) {
                        JSONArray items = project.optJSONArray(key);
                        if (items != null) {
                            int itemCount = items.length();
                            for (int i = 0; i < itemCount; i++) {
                                JSONObject item = items.getJSONObject(i);
                                if (!item.has("id")) {
                                    item.put("id", nextId);
                                    nextId++;
                                }
                                if (Intrinsics.areEqual(key, "overlays")) {
                                    if (!item.has("kind")) {
                                        item.put("kind", "Text");
                                    }
                                    if (!item.has("x")) {
                                        item.put("x", 0.5);
                                    }
                                    if (!item.has("y")) {
                                        item.put("y", 0.8);
                                    }
                                }
                            }
                        }
                    }
                    // Stores the next free id.
                    project.put("next", nextId);
                    // "export" is optional, and each export setting below falls back on its own
                    // when the object or key is missing.
                    JSONObject export = project.optJSONObject("export");
                    // Quality defaults to Balanced when "export" is absent or its quality is empty.
                    // An unknown name makes valueOf throw IllegalArgumentException.
                    QualityPreset quality = QualityPreset.Balanced;
                    if (export != null) {
                        String qualityName = export.optString("quality");
                        if (qualityName != null && qualityName.length() > 0) {
                            quality = QualityPreset.valueOf(qualityName);
                        }
                    }
                    // "short" is used only when positive. A value of 0, a negative value or a
                    // missing key leaves the limit null.
                    Integer shortLimit = null;
                    if (export != null) {
                        int optInt = export.optInt("short", 0);
                        if (optInt > 0) {
                            shortLimit = optInt;
                        }
                    }
                    // loudness is read only when the key exists, and getInt throws if its value is
                    // not numeric.
                    Integer loudness = export != null && export.has("loudness")
                            ? Integer.valueOf(export.getInt("loudness")) : null;
                    // MP4 and SplitMode.Off are fixed here. The values 100, 60 and 2 are passed to
                    // OutputSettings as they stand, and only quality, loudness and the short limit
                    // come from the project.
                    OutputSettings settings = new OutputSettings(OutputFormat.MP4, quality, loudness, SplitMode.Off, 100, 60, 2, shortLimit);
                    // The completed JSON, with ids, uris, names, sources and trims filled in, is
                    // parsed into the model, and the task's result pairs it with the settings.
                    CombineModel state = CombineModel.fromJson(project, false);
                    return new Pair(state, settings);
                }
            }
        } catch (Throwable thrown) {
            // JSON and I/O errors propagate unchecked
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes effect's samples as a WAV under filesDir/sfx, where a project load (case 4) and the
     * editor's SFX sheet (CombineViewModel.addSoundEffect) place it.
     */
    public static File writeSoundEffect(Context context, SoundEffect effect) throws IOException {
        // The name is the effect's constant name lower-cased with Locale.ROOT, so it does not vary
        // with the device locale: a constant named Whoosh becomes sfx/whoosh.wav.
        File file = new File(context.getFilesDir(),
                "sfx/" + effect.name().toLowerCase(Locale.ROOT) + ".wav");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        short[] samples = CoreUtils.synthesize(effect);
        // Each 16-bit sample takes two bytes.
        int dataSize = samples.length * 2;
        // 44-byte PCM WAV header: mono, 16-bit, 44.1 kHz
        ByteBuffer buffer = ByteBuffer.allocate(dataSize + 44).order(ByteOrder.LITTLE_ENDIAN);
        Charset charset = Charsets.UTF_8;
        // The RIFF size counts everything after its own 8 bytes: 44 + dataSize − 8 = dataSize +
        // 36. The fmt chunk is 16 bytes: PCM format 1, one channel, 44100 Hz, byte rate 44100 × 2
        // = 88200, block align 2 and 16 bits per sample.
        buffer.put("RIFF".getBytes(charset)).putInt(dataSize + 36)
                .put("WAVE".getBytes(charset))
                .put("fmt ".getBytes(charset)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(44100).putInt(88200).putShort((short) 2)
                .putShort((short) 16)
                .put("data".getBytes(charset)).putInt(dataSize);
        // The buffer's little-endian order writes each sample low byte first, as the WAV layout
        // requires.
        for (short sample : samples) {
            buffer.putShort(sample);
        }
        byte[] bytes = buffer.array();
        // The stream is closed on both paths; on failure closeFinally attaches any close error to
        // the original throwable before it propagates.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(bytes);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        stream.close();
        return file;
    }

    /**
     * Leaves receiver null.
     */
    public MediaImportTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.arg = obj;
    }

    /**
     * The unchecked generic cast lets checked exceptions such as IOException and JSONException
     * leave invokeSuspend without being declared or wrapped. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns one past the highest id in the project's element lists, and never less than the
     * stored "next" value.
     */
    private static int nextFreeId(JSONObject project) {
        // Starts from the stored "next", or 1 when the key is absent.
        int next = project.optInt("next", 1);
        // keyframes raise the result too, though the load assigns no keyframe ids itself.
        for (String key : new String[]{"clips", "audio", "pips", "overlays", "callouts", "effects", "keyframes"}) {
            JSONArray items = project.optJSONArray(key);
            if (items == null) {
                continue;
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                // Entries that are not objects or have no id are skipped. A non-numeric id reads
                // as 0 through optInt and so raises the result to at least 1.
                if (item != null && item.has("id")) {
                    next = Math.max(next, item.optInt("id") + 1);
                }
            }
        }
        return next;
    }
}
