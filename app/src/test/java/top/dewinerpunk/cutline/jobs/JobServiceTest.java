/*
 * Queues two jobs on the app's shared JobManager, one returning an output file and one throwing,
 * then starts JobService under Robolectric. It checks that each job's end is titled on the
 * "jobs-done" channel and that the service stops itself. Both jobs are queued before the service
 * is created, so its first start command finds them. runUntilStopped drives the main looper while
 * the background work runs, and titles reads back what the notification manager holds.
 */
package top.dewinerpunk.cutline.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import top.dewinerpunk.cutline.CutlineApp;
import unnamed.Media;
import unnamed.TaskRequest;

/** A queued job runs, its end is announced once on "jobs-done", and the service then stops. */
@RunWith(RobolectricTestRunner.class)
public class JobServiceTest {
    /**
     * Before each test the app is switched to English, so titles read "Done:" and "Failed:", and
     * ffmpeg and ffprobe are linked in; afterwards the language goes back to Persian.
     */
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();

    private static List<String> titles(NotificationManager manager, String channel) {
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // Notifications on other channels are skipped, and the title extra is turned from a
            // CharSequence into a String.
            if (channel.equals(n.getChannelId())) titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        return titles;
    }

    private static void runUntilStopped(ServiceController<JobService> service) throws InterruptedException {
        // At most 500 rounds of about 10 ms each, roughly five seconds. On timeout it returns
        // quietly, and the caller's assertion reports the failure.
        for (int i = 0; i < 500 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static TaskRequest job(String title, Function2<Object, Object, Object> work) {
        // The raw Function2 cast lets a plain Java lambda stand where TaskRequest expects its work
        // function, which is given a reporter and a continuation.
        return new TaskRequest(title, "clip.mp4", (Function2) work);
    }

    @Test
    public void doneAndFailedJobsAreAnnouncedAndTheServiceStops() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        File out = new File(app.getFilesDir(), "clip-trim.mp4");
        app.getJobManager().enqueue(job("Trim", (reporter, cont) -> new Pair<>(Collections.singletonList(out), "Saved")));
        app.getJobManager().enqueue(job("Merge", (reporter, cont) -> {
            throw new IllegalStateException("No clips");
        }));
        // As on a device: enqueue starts the service, which then follows the job list.
        ServiceController<JobService> service = Robolectric.buildService(JobService.class).create().startCommand(0, 1);
        runUntilStopped(service);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        List<String> done = titles(manager, "jobs-done");
        // The two jobs may finish in either order, so the titles are sorted before comparing.
        Collections.sort(done);
        assertEquals(List.of("Done: Trim", "Failed: Merge"), done);
    }
}
