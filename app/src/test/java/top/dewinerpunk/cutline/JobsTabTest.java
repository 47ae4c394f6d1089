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
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import unnamed.AppLanguage;
import unnamed.CancelledState;
import unnamed.ClipSegment;
import unnamed.ClipTask;
import unnamed.ConvertSettings;
import unnamed.ConvertViewModel;
import unnamed.LocaleFormatter;
import unnamed.Media;
import unnamed.OutputFormat;
import unnamed.TaskAction;

/**
 * The Jobs tab: the first queued job asks for the notification permission, a running job stops
 * from its card and leaves nothing behind, a done job's file opens and is shared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTabTest.Scanner.class)
public class JobsTabTest {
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

    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    /**
     * Queues a conversion as the Convert button does (TaskAction 26) on a clip picked as the pick
     * path does (ClipTask 12 probes it); the Convert screen is another issue's.
     */
    private static void convert(ConvertViewModel model, OutputFormat format) throws Exception {
        model.select(format);
        Function1<Object, Unit> queued = id -> Unit.INSTANCE;
        new TaskAction(26, model, queued).invoke();
    }

    @Test
    public void aRunningJobStopsFromItsCardAndADoneOneIsOpenedAndShared() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        ClipSegment clip = Media.clip(app, "long.mp4", 20, 640, 480);
        ConvertViewModel model = new ConvertViewModel(app);
        model.settings.setValue(new ConvertSettings(clip, null, OutputFormat.MKV, null, true, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new ClipTask(model, clip, 12));
        Media.await(() -> model.settings.getValue().plan != null);
        File movies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Cutline");
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        try (Screen screen = new Screen("jobs")) {
            convert(model, OutputFormat.GIF);
            File gif = new File(movies, "long.gif");
            Media.await(() -> screen.texts().contains("Cancel") && gif.exists());
            assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    shadowOf(screen.activity).getLastRequestedPermission().requestedPermissions);
            screen.click("Cancel");
            Media.await(() -> screen.texts().contains("Stopped. Partial files were removed."));
            // the card says so at once; the stopped ffmpeg's output goes right after
            Media.await(() -> !gif.exists());
            assertTrue(app.getJobManager().getJobs().getValue().get(0).state instanceof CancelledState);
            assertFalse(screen.texts().contains("Cancel"));

            convert(model, OutputFormat.MKV);
            Media.await(() -> screen.texts().contains("Share"));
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
        }
    }
}
