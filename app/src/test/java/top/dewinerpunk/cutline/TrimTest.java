package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AppLanguage;
import unnamed.ClipSegment;
import unnamed.DoneState;
import unnamed.JobState;
import unnamed.LocaleFormatter;
import unnamed.Media;
import unnamed.TaskRecord;

/**
 * Home → pick a 6 s video → Trim: step the preview to 1 s and cut there, add a cut and type its
 * time, leave the middle segment out and trim fast; the job keeps the other two segments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class TrimTest {
    private CutlineApp app;

    @Before
    public void setUp() throws Exception {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
    }

    @After
    public void persian() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    private static void shows(Screen screen, String... texts) {
        List<String> shown = screen.texts();
        for (String text : texts) assertTrue(text + " in " + shown, shown.contains(text));
    }

    @Test
    public void cutsSteppedAndTypedLeaveTheMiddleOutOfAFastTrim() throws Exception {
        ClipSegment clip = Media.clip(app, "walk.mp4", 6);
        try (Screen screen = new Screen(null)) {
            screen.click("Open a video");
            Intent data = new Intent();
            data.setClipData(ClipData.newRawUri(null, clip.uri));
            screen.answer(data);
            Media.await(() -> screen.texts().contains("Tools"));
            screen.click("Trim");
            screen.click("walk.mp4");
            shows(screen, "Trim", "00:00.00 / 00:06.00", "Play", "1 \u00b7 00:00.00\u201300:06.00");

            for (int i = 0; i < 10; i++) screen.click("+0.1s");
            shows(screen, "00:01.00 / 00:06.00");
            screen.click("\u2702 Cut here");
            shows(screen, "\u2702 1 \u00b7 00:01.00", "Cut point 1");
            screen.click("+0.1s");
            screen.click("\u2702 Cut here");
            shows(screen, "Cut point 2");
            screen.type("00:00:01.10", "0:00:04.00");
            shows(screen, "\u2702 2 \u00b7 00:04.00");
            screen.click("+");
            shows(screen, "\u2702 2 \u00b7 00:04.10");
            screen.click("\u2212");
            shows(screen, "\u2702 1 \u00b7 00:01.00", "\u2702 2 \u00b7 00:04.00");
            // A text that is no time only shows the hint; the cut stays where it was.
            screen.type("00:00:04.00", "abc");
            shows(screen, "Use h:mm:ss.cc", "\u2702 2 \u00b7 00:04.00");
            // A third cut, and Remove takes it away again.
            screen.click("\u2702 Cut here");
            shows(screen, "\u2702 2 \u00b7 00:01.10", "\u2702 3 \u00b7 00:04.00");
            screen.click("Remove");
            assertFalse(screen.texts().contains("\u2702 3 \u00b7 00:04.00"));
            shows(screen, "1 \u00b7 00:00.00\u201300:01.00", "2 \u00b7 00:01.00\u201300:04.00", "3 \u00b7 00:04.00\u201300:06.00");

            screen.click("2 \u00b7 00:01.00\u201300:04.00");
            screen.click("Frame-exact");
            shows(screen, "Fast: no re-encoding, each cut lands on the nearest keyframe.");
            screen.click("Trim");
            shows(screen, "Trim walk.mp4", "2 segments \u00b7 0:03 \u00b7 fast");
            List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
            assertEquals(1, jobs.size());
            JobState state = Media.ended(app, jobs.get(0).id);
            assertTrue(String.valueOf(state), state instanceof DoneState);
            File out = ((DoneState) state).files.get(0);
            assertTrue(out.getPath(), out.getPath().matches(".*/Movies/Cutline/walk-trim-\\d+\\.mp4"));
            assertEquals(3.0, Double.parseDouble(Media.probe(out, "format=duration")), 0.3);
        }
    }
}
