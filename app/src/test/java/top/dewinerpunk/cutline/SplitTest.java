package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ClipSegment;
import unnamed.DoneState;
import unnamed.JobState;
import unnamed.Media;
import unnamed.TaskRecord;

/**
 * Home → "Open a video" → the picker → Start → Split → the clip: the Split screen, its way of
 * cutting and amount, and its button, which queues the split and opens Jobs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class, qualifiers = "h1500dp")
public class SplitTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();
    private ClipSegment clip;

    @Before
    public void setUp() throws Exception {
        clip = Media.clip(app, "walk.mp4", 7);
    }

    /** Split's list → the clip, then this way of cutting. */
    private static void open(Screen screen, String mode) throws Exception {
        screen.click("walk.mp4");
        screen.await("Split");
        screen.click(mode);
    }

    /** Presses the button, which opens Jobs, and gives the parts of the job it queued. */
    private List<File> split(Screen screen, String button) throws Exception {
        screen.await(button);
        screen.click(button);
        assertTrue(screen.texts().toString(), screen.texts().contains("Split walk.mp4"));
        List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
        JobState state = Media.ended(app, jobs.get(jobs.size() - 1).id);
        assertTrue(String.valueOf(state), state instanceof DoneState);
        return ((DoneState) state).files;
    }

    @Test
    public void everyTwoSecondsGivesFourPartsAndThreeEqualPartsThree() throws Exception {
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Split", clip.uri);
            open(screen, "Every interval");
            // An interval of zero plans nothing: the field says how to write one, and the button
            // queues nothing.
            screen.type("Cut every (h:mm:ss.cc)", "0:00:00.00");
            screen.await("Use h:mm:ss.cc");
            screen.click("Split");
            assertTrue(app.getJobManager().getJobs().getValue().isEmpty());
            screen.type("0:00:00.00", "2");
            // A phone set to Persian: the cut times and the part names keep ASCII digits.
            Locale phone = Locale.getDefault();
            Locale.setDefault(new Locale("fa", "IR"));
            List<File> parts;
            try {
                parts = split(screen, "Split into 4 parts");
            } finally {
                Locale.setDefault(phone);
            }
            double[] seconds = {2, 2, 2, 1};
            for (int i = 0; i < 4; i++) {
                assertTrue(parts.get(i).getName(), parts.get(i).getName().endsWith("-part0" + (i + 1) + ".mp4"));
                assertEquals(parts.get(i).getName(), seconds[i], Double.parseDouble(Media.probe(parts.get(i), "format=duration")), 0.3);
            }
            // The job ended off the main thread: its card shows it once the screen has caught up.
            screen.await("4 parts in Movies/Cutline");
            // The video picked before: Start opens at once, without the picker.
            screen.click("Home");
            screen.click("Open a video");
            screen.click("Split");
            open(screen, "Equal parts");
            screen.type("2", "3");
            assertEquals(3, split(screen, "Split into 3 parts").size());
        }
    }
}
