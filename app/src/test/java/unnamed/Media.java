package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import top.dewinerpunk.cutline.CutlineApp;

/** Test set-up: the machine's ffmpeg and ffprobe where the app looks for its bundled ones, and sample clips. */
final class Media {
    private Media() {
    }

    static void installTools(CutlineApp app) throws Exception {
        File dir = new File(app.getCacheDir(), "lib");
        dir.mkdirs();
        for (String tool : new String[]{"ffmpeg", "ffprobe"}) {
            File link = new File(dir, "lib" + tool + ".so");
            if (!link.exists()) Files.createSymbolicLink(link.toPath(), new File("/usr/bin/" + tool).toPath());
        }
        app.getApplicationInfo().nativeLibraryDir = dir.getPath();
    }

    /** A test-pattern clip with a keyframe every second and a tone. */
    static ClipSegment clip(CutlineApp app, String name, int seconds) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=160x120:rate=10", "-f", "lavfi", "-i",
                "sine=duration=" + seconds, "-c:v", "mpeg4", "-g", "10", "-c:a", "aac", "-shortest", file.getPath())
                .inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg failed");
        return new ClipSegment(name.hashCode(), Uri.fromFile(file), file.getPath(), name, file.length(), seconds * 1000L, 160, 120, 0L);
    }

    /** Runs the main looper until the condition holds (background work runs meanwhile). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
