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
import unnamed.ClipSegment;
import unnamed.DoneState;
import unnamed.JobState;
import unnamed.Media;
import unnamed.TaskRecord;

/**
 * Home → "Open a video" → the picker → Start → Merge: the picked videos as rows, whose ↑ and ✕
 * change the order and the join plan, "+ Add clips", and Merge, which queues the join and opens
 * Jobs. The videos are coloured apart, so the merged file's first frame tells which came first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class, qualifiers = "h1500dp")
public class MergeTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    private ClipSegment coloured(String colour) throws Exception {
        return Media.clip(app, colour + ".mp4", 2, 160, 120, "-vf", "drawbox=x=0:y=0:w=iw:h=ih:color=" + colour + ":t=fill");
    }

    /** The first frame's colour, as one pixel: red, green and blue from 0 to 255. */
    private static int[] firstColour(File file) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-frames:v", "1", "-vf", "scale=1:1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return new int[]{rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff};
    }

    @Test
    public void threeVideosMovedAndOneRemovedAreJoinedInTheirNewOrder() throws Exception {
        ClipSegment[] picked = {coloured("red"), coloured("green"), coloured("blue"), Media.clip(app, "wide.mp4", 1, 320, 240)};
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Merge", picked[0].uri, picked[1].uri, picked[2].uri, picked[3].uri);
            // A clip of another size makes the join one re-encode pass to clip 1's size.
            screen.await("One pass to match sizes");
            List<String> texts = screen.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("4 clips \u00b7 0:07", "red.mp4", "wide.mp4", "Fit \u00b7 black bars", "Fill (crop)")));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Clip 4 is 320\u00d7240, clip 1 160\u00d7120\n")));
            screen.click("\u2715", 3);
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("3 clips \u00b7 0:06", "Lossless join \u2014 seconds")));
            // "+ Add clips" lists the picked videos; the one tapped goes to the end again.
            screen.click("+ Add clips");
            screen.click("wide.mp4");
            screen.await("One pass to match sizes");
            assertTrue(screen.texts().contains("4 clips \u00b7 0:07"));
            screen.click("\u2715", 3);
            // Blue, the third, moves up twice: blue, red, green.
            screen.click("\u2191", 2);
            screen.click("\u2191", 1);
            texts = screen.texts();
            assertTrue(texts.toString(), texts.indexOf("blue.mp4") < texts.indexOf("red.mp4") && texts.indexOf("red.mp4") < texts.indexOf("green.mp4"));
            screen.click("Merge");
            assertTrue(screen.texts().toString(), screen.texts().contains("Merge 3 clips"));
            List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
            assertEquals("lossless join", jobs.get(0).subtitle);
            JobState state = Media.ended(app, jobs.get(0).id);
            assertTrue(String.valueOf(state), state instanceof DoneState);
            File merged = ((DoneState) state).files.get(0);
            assertTrue(merged.getName(), merged.getName().matches("merged-\\d+\\.mp4"));
            assertEquals(6.0, Double.parseDouble(Media.probe(merged, "format=duration")), 0.3);
            int[] rgb = firstColour(merged);
            assertTrue(rgb[0] + "," + rgb[1] + "," + rgb[2], rgb[2] > 200 && rgb[0] < 60 && rgb[1] < 60);
            assertTrue(((DoneState) state).message, ((DoneState) state).message.startsWith("3 clips \u00b7 0:06 \u00b7 "));
        }
    }
}
