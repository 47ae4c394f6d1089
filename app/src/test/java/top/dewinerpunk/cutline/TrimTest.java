package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import java.util.Locale;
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
 * Home → pick a 6 s video → Trim: step the preview to 1 s and cut there, add a cut and type its
 * time, leave the middle segment out and trim fast; the job keeps the other two segments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class TrimTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    @Test
    public void cutsSteppedAndTypedLeaveTheMiddleOutOfAFastTrim() throws Exception {
        ClipSegment clip = Media.clip(app, "walk.mp4", 6);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Trim", clip.uri);
            screen.click("walk.mp4");
            screen.shows("Trim", "00:00.00 / 00:06.00", "Play", "1 \u00b7 00:00.00\u201300:06.00");

            for (int i = 0; i < 10; i++) screen.click("+0.1s");
            screen.shows("00:01.00 / 00:06.00");
            screen.click("\u2702 Cut here");
            screen.shows("\u2702 1 \u00b7 00:01.00", "Cut point 1");
            screen.click("+0.1s");
            screen.click("\u2702 Cut here");
            screen.shows("Cut point 2");
            screen.type("00:00:01.10", "0:00:04.00");
            screen.shows("\u2702 2 \u00b7 00:04.00");
            screen.click("+");
            screen.shows("\u2702 2 \u00b7 00:04.10");
            screen.click("\u2212");
            screen.shows("\u2702 1 \u00b7 00:01.00", "\u2702 2 \u00b7 00:04.00");
            // A text that is no time only shows the hint; the cut stays where it was.
            screen.type("00:00:04.00", "abc");
            screen.shows("Use h:mm:ss.cc", "\u2702 2 \u00b7 00:04.00");
            // A third cut, and Remove takes it away again.
            screen.click("\u2702 Cut here");
            screen.shows("\u2702 2 \u00b7 00:01.10", "\u2702 3 \u00b7 00:04.00");
            screen.click("Remove");
            assertFalse(screen.texts().contains("\u2702 3 \u00b7 00:04.00"));
            screen.shows("1 \u00b7 00:00.00\u201300:01.00", "2 \u00b7 00:01.00\u201300:04.00", "3 \u00b7 00:04.00\u201300:06.00");

            screen.click("2 \u00b7 00:01.00\u201300:04.00");
            screen.click("Frame-exact");
            screen.shows("Fast: no re-encoding, each cut lands on the nearest keyframe.");
            // A phone set to Persian: the job still hands ffmpeg its times in ASCII digits.
            Locale phone = Locale.getDefault();
            Locale.setDefault(new Locale("fa", "IR"));
            JobState state;
            try {
                screen.click("Trim");
                screen.shows("Trim walk.mp4", "2 segments \u00b7 0:03 \u00b7 fast");
                List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
                assertEquals(1, jobs.size());
                state = Media.ended(app, jobs.get(0).id);
            } finally {
                Locale.setDefault(phone);
            }
            assertTrue(String.valueOf(state), state instanceof DoneState);
            File out = ((DoneState) state).files.get(0);
            assertTrue(out.getPath(), out.getPath().matches(".*/Movies/Cutline/walk-trim-\\d+\\.mp4"));
            assertEquals(3.0, Double.parseDouble(Media.probe(out, "format=duration")), 0.3);
        }
    }
}
