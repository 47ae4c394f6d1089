/*
 * Drives the app's screens through Screen to split a 4 s clip every 2 s, then sends the finished
 * parts to the editor's workbench. The part files are read from the last queued job's DoneState
 * before "Send to workbench" is pressed, so they can later be matched against Workbench.pieces by
 * absolute path. Each part must appear exactly once, with a duration near 2000 ms and a width of
 * 160.
 */
package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.DoneState;
import unnamed.Media;
import unnamed.TaskRecord;
import unnamed.Workbench;
import unnamed.WorkbenchItem;

/** Jobs → a Split result → "Send to workbench": every part goes to the editor's workbench, once. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class, qualifiers = "h1500dp")
public class SendToWorkbenchTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();

    @Test
    public void theSplitPartsGoToTheWorkbench() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        try (Screen screen = new Screen(null)) {
            // A 4 s video split every 2 s: the button queues it and opens Jobs.
            screen.openVideos("Split", Media.clip(app, "walk.mp4", 4).uri);
            screen.click("walk.mp4");
            screen.click("Every interval");
            screen.type("Cut every (h:mm:ss.cc)", "2");
            screen.await("Split into 2 parts");
            screen.click("Split into 2 parts");
            // The job the Split button just queued is the last one in the job list, so its id is
            // taken from the end.
            List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
            List<File> parts = ((DoneState) Media.ended(app, jobs.get(jobs.size() - 1).id)).files;
            screen.await("Send to workbench");
            screen.click("Send to workbench");
            assertTrue(screen.texts().toString(), screen.texts().contains("Saved to the workbench"));
            screen.click("Saved to the workbench");
            for (File part : parts) {
                // Counting by absolute path catches duplicates: a part sent twice gives 2 and
                // fails.
                long count = Workbench.pieces.stream().filter(p -> p.uri.equals(part.getAbsolutePath())).count();
                assertEquals(part.getName(), 1, count);
                WorkbenchItem piece = Workbench.pieces.stream().filter(p -> p.uri.equals(part.getAbsolutePath())).findFirst().get();
                // A 4 s clip cut every 2 s gives two parts of about 2000 ms each; the delta of 200
                // accepts 1800 to 2200.
                assertEquals(2000, piece.sourceDurationMs, 200);
                assertEquals(160, piece.width);
            }
        }
    }
}
