package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ClipSegment;
import unnamed.FailedState;
import unnamed.JobState;
import unnamed.Media;
import unnamed.TaskRecord;

/**
 * Home → "Open a video" → the picker → Start → Compress → the clip: the Compress screen, whose
 * estimate follows the target set on it, and Compress, which queues the job. Media3 has no
 * MediaCodec here, so the estimate is the one calculated from the bitrate and the job ends as its
 * failure. A tall window, so that the list shows the estimate card under the sections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class, qualifiers = "h1500dp")
public class CompressTest {
    private static final String SAMPLING = "Encoding a short sample with these settings\u2026";
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();
    private ClipSegment clip;

    @Before
    public void setUp() throws Exception {
        // Noise keeps the bitrate at about 5 Mb/s, above what the targets below ask for.
        clip = Media.clip(app, "walk.mp4", 12, 1280, 720, "-vf", "noise=alls=20:allf=t", "-b:v", "5M");
    }

    private void open(Screen screen) throws Exception {
        screen.openVideos("Compress", clip.uri);
        screen.click("walk.mp4");
        estimated(screen);
    }

    /** Waits for the estimate (the sample encode's 700 ms wait, then its failure) and gives it. */
    private static String estimated(Screen screen) throws Exception {
        Media.awaitClock(() -> !screen.texts().contains(SAMPLING));
        for (String text : screen.texts()) if (text.startsWith("\u2248 ") || text.equals("\u2014")) return text;
        throw new AssertionError("no estimate in " + screen.texts());
    }

    @Test
    public void theTargetSetOnTheScreenChangesTheEstimate() throws Exception {
        try (Screen screen = new Screen(null)) {
            open(screen);
            List<String> texts = screen.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Compress", "Quick presets", "1 \u00b7 What matters most?",
                    "2 \u00b7 Resolution", "Original", "480p", "360p", "Quality \u00b7 50%", "H.264", "HEVC")));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("walk.mp4 \u00b7 ") && t.endsWith(" \u00b7 0:12 \u00b7 720p")));
            // Quality 50% at 1280×720: 2488 kb/s of video and 128 of audio for 12 s.
            assertEquals("\u2248 3.7 MB", estimated(screen));
            screen.click("480p");
            assertEquals("\u2248 1.8 MB", estimated(screen));
            screen.click("Small");
            assertEquals("\u2248 1.2 MB", estimated(screen));
            assertTrue(screen.texts().contains("Quality \u00b7 25%"));
            // The suggested size is a quarter of the file's MiB; 2 MB asked gives 2 MB less the
            // container's share.
            screen.click("A size I choose");
            screen.type(String.valueOf(Math.max(1, clip.size / 4 / 1048576)), "2");
            assertEquals("\u2248 1.9 MB", estimated(screen));
        }
    }

    @Test
    public void anExactBitrateQueuesTheJobWhichEndsAsMedia3sFailureHere() throws Exception {
        try (Screen screen = new Screen(null)) {
            open(screen);
            screen.click("Advanced \u25b8 (1)");
            screen.click("Exact bitrate");
            // Left empty, the field gives no bitrate: no estimate, and Compress queues nothing.
            assertEquals("\u2014", estimated(screen));
            assertTrue(screen.texts().toString(), screen.texts().contains("Enter a value above 0"));
            screen.click("Compress");
            assertTrue(app.getJobManager().getJobs().getValue().isEmpty());
            screen.type("Video bitrate (Mbps)", "2,5");
            assertEquals("\u2248 3.8 MB", estimated(screen));
            List<String> texts = screen.texts();
            assertTrue(texts.toString(), texts.contains("Likely between 2.6 MB and 5.3 MB"));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Calculated from bitrate (sample encode failed: ")));
            screen.click("Compress");
            List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
            assertEquals(1, jobs.size());
            assertEquals("Compress walk.mp4", jobs.get(0).title);
            assertEquals("original \u00b7 H.264 \u00b7 2500 kb/s", jobs.get(0).subtitle);
            JobState state = Media.ended(app, jobs.get(0).id);
            assertTrue(String.valueOf(state), state instanceof FailedState);
            Screen.idle();
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Compress walk.mp4", ((FailedState) state).message)));
        }
    }
}
