package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Implementation;
import android.media.MediaMetadataRetriever;
import androidx.test.core.app.ApplicationProvider;
import org.junit.rules.ExternalResource;
import top.dewinerpunk.cutline.CutlineApp;

/** Test set-up: the machine's ffmpeg and ffprobe where the app looks for its bundled ones, and sample clips. */
public final class Media {
    private Media() {
    }

    /**
     * The set-up most tests share: before the test, the app in English with the machine's ffmpeg
     * and ffprobe installed; after it, Persian (the app's default) again.
     */
    public static final class EnglishWithTools extends ExternalResource {
        @Override
        protected void before() throws Exception {
            LocaleFormatter.calendarType.setValue(AppLanguage.English);
            installTools(ApplicationProvider.getApplicationContext());
        }

        @Override
        protected void after() {
            LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        }
    }

    public static void installTools(CutlineApp app) throws Exception {
        File dir = new File(app.getCacheDir(), "lib");
        dir.mkdirs();
        for (String tool : new String[]{"ffmpeg", "ffprobe"}) {
            File link = new File(dir, "lib" + tool + ".so");
            if (!link.exists()) Files.createSymbolicLink(link.toPath(), new File("/usr/bin/" + tool).toPath());
        }
        app.getApplicationInfo().nativeLibraryDir = dir.getPath();
    }

    /** A test-pattern clip with a keyframe every second and a tone. */
    public static ClipSegment clip(CutlineApp app, String name, int seconds) throws Exception {
        return clip(app, name, seconds, 160, 120);
    }

    /** Runs the main looper until the condition holds (background work runs meanwhile). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        poll(done, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    private static void poll(BooleanSupplier done, Runnable step) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            step.run();
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The callback a tool's button is given: it keeps the id of the job that was queued. */
    public static kotlin.jvm.functions.Function1<Object, kotlin.Unit> keep(String[] id) {
        return s -> {
            id[0] = (String) s;
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Runs the main looper until the job has ended (done, failed or cancelled), and gives its state. */
    public static JobState ended(CutlineApp app, String id) throws InterruptedException {
        if (id == null) throw new AssertionError("no job was queued");
        await(() -> {
            JobState s = jobState(app, id);
            return s instanceof DoneState || s instanceof FailedState || s instanceof CancelledState;
        });
        return jobState(app, id);
    }

    private static JobState jobState(CutlineApp app, String id) {
        for (TaskRecord record : app.getJobManager().getJobs().getValue()) if (record.id.equals(id)) return record.state;
        return null;
    }

    /** What ffprobe reads of a file: an entry such as "format=duration" or "stream=codec_name", one value a line. */
    public static String probe(File file, String entry) throws Exception {
        return ffprobe("-show_entries", entry, "-of", "default=nw=1:nk=1", file.getPath());
    }

    private static String ffprobe(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("ffprobe", "-v", "error"));
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        if (p.waitFor() != 0) throw new IllegalStateException("ffprobe: " + out);
        return out;
    }

    /** Like await, with the main looper's clock moving on 10 ms a step, for work that waits in delay(). */
    public static void awaitClock(BooleanSupplier done) throws InterruptedException {
        poll(done, () -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)));
    }

    /**
     * A test-pattern clip of the given frame size, with a keyframe every second and a tone;
     * videoOptions are more ffmpeg output options (a filter, a bitrate).
     */
    public static ClipSegment clip(CutlineApp app, String name, int seconds, int width, int height, String... videoOptions) throws Exception {
        File file = new File(app.getCacheDir(), name);
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=" + width + "x" + height + ":rate=10", "-f", "lavfi", "-i",
                "sine=duration=" + seconds, "-c:v", "mpeg4", "-g", "10", "-c:a", "aac", "-shortest"));
        command.addAll(List.of(videoOptions));
        command.add(file.getPath());
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg failed");
        return new ClipSegment(name.hashCode(), Uri.fromFile(file), file.getPath(), name, file.length(), seconds * 1000L, width, height, 0L);
    }

    /** A clip made by {@link #clip} in the shared Movies folder, where the media store stand-in lists it. */
    public static File movie(CutlineApp app, String name, int seconds, String... videoOptions) throws Exception {
        File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.move(new File(clip(app, name, seconds, 160, 120, videoOptions).path).toPath(), file.toPath());
        return file;
    }

    /** A test-pattern clip whose sound is espeak-ng (the machine's speech synthesizer) saying the words. */
    public static ClipSegment speech(CutlineApp app, String name, String words) throws Exception {
        File wav = new File(app.getCacheDir(), name + ".wav");
        File file = new File(app.getCacheDir(), name);
        for (List<String> command : List.of(List.of("espeak-ng", "-w", wav.getPath(), words),
                List.of("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-i", wav.getPath(),
                        "-c:v", "mpeg4", "-c:a", "aac", "-shortest", file.getPath()))) {
            if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) throw new IllegalStateException(command.get(0) + " failed");
        }
        long durationMs = Math.round(Double.parseDouble(probe(file, "format=duration")) * 1000);
        return new ClipSegment(name.hashCode(), Uri.fromFile(file), file.getPath(), name, file.length(), durationMs, 160, 120, 0L);
    }

    /** A clip on the editor timeline for the sample file made by {@link #clip}, whole, with the given id. */
    static Clip editorClip(ClipSegment segment, int id) {
        return new Clip(id, 0L, segment.uri.toString(), segment.path, segment.name, segment.durationMs * 1000L,
                segment.durationMs * 1000L, segment.width, segment.height, null);
    }

    /**
     * MediaMetadataRetriever that reads duration and picture size with the machine's ffprobe
     * (Robolectric's own knows only what a test registered). Use with @Config(shadows = Media.Retriever.class).
     */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever {
        private String path;

        @Implementation
        protected void setDataSource(String path) {
            this.path = path;
        }

        @Implementation
        protected String extractMetadata(int key) {
            String entry = key == MediaMetadataRetriever.METADATA_KEY_DURATION ? "format=duration"
                    : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH ? "stream=width"
                    : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT ? "stream=height" : null;
            if (entry == null || path == null) return null;
            try {
                String out = ffprobe("-select_streams", "v:0", "-show_entries", entry, "-of", "default=nw=1:nk=1", path);
                if (out.isEmpty()) return null;
                String first = out.split("\\s+")[0];
                return key == MediaMetadataRetriever.METADATA_KEY_DURATION
                        ? String.valueOf(Math.round(Double.parseDouble(first) * 1000)) : first;
            } catch (Exception e) {
                return null;
            }
        }

        @Implementation
        protected void release() {
        }
    }
}
