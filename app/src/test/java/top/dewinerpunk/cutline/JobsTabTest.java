package top.dewinerpunk.cutline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import unnamed.CancelledState;
import unnamed.ClipSegment;
import unnamed.Media;
import unnamed.TaskRecord;

/**
 * The Jobs tab: the first queued job asks for the notification permission, a done job's file
 * opens and is shared, a running job stops from its card and leaves nothing behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Media.Retriever.class, JobsTabTest.Scanner.class})
public class JobsTabTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();

    /** The media scanner as Android runs it: it indexes the file and answers with its media-store Uri. */
    @Implements(MediaScannerConnection.class)
    public static final class Scanner {
        static Uri uri(String path) {
            return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path.hashCode() & 0xffffff);
        }

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            if (callback != null) for (String path : paths) callback.onScanCompleted(path, uri(path));
        }
    }

    /**
     * Queues a conversion of the picked clip as a user does: Home → "Open a video" (Start opens at
     * once once a video is picked) → Convert → the clip → the format → Convert, which opens Jobs.
     */
    private static void convert(Screen screen, String clip, String format) throws Exception {
        screen.click("Home");
        screen.click("Open a video");
        screen.click("Convert");
        screen.click(clip);
        // the clip's streams, once ffprobe has read them
        Media.await(() -> screen.texts().stream().anyMatch(t -> t.startsWith("Video \u00b7 ")));
        screen.click(format);
        screen.click("Convert");
    }

    @Test
    public void aDoneJobIsOpenedAndSharedAndARunningOneStopsFromItsCard() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        ClipSegment clip = Media.clip(app, "long.mp4", 20, 640, 480);
        File movies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Cutline");
        try (Screen screen = new Screen(null)) {
            screen.openVideos(null, clip.uri);
            screen.await("Tools");

            convert(screen, "long.mp4", "MKV");
            // the first queued job asks for the notification permission
            assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    shadowOf(screen.activity).getLastRequestedPermission().requestedPermissions);
            screen.await("Share");
            Uri file = Scanner.uri(new File(movies, "long.mkv").getPath());
            screen.click("Open");
            Intent view = shadowOf(screen.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(file, view.getData());
            assertEquals("video/x-matroska", view.getType());
            screen.click("Share");
            Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

            convert(screen, "long.mp4", "WebM");
            File webm = new File(movies, "long.webm");
            Media.await(() -> screen.texts().contains("Cancel") && webm.exists());
            screen.click("Cancel");
            screen.await("Stopped. Partial files were removed.");
            // the card says so at once; the stopped ffmpeg's output goes right after
            Media.await(() -> !webm.exists());
            List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
            assertTrue(jobs.get(jobs.size() - 1).state instanceof CancelledState);
            assertFalse(screen.texts().contains("Cancel"));
        }
    }
}
