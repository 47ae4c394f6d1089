package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** The Trim screen's job, fast (stream copy): a 6 s clip cut at 2 s and 4 s with the middle removed keeps 4 s.
 *  The frame-exact mode re-encodes with Media3, which has no MediaCodec under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class TrimJobTest {
    @Test
    public void keepsTheSegmentsLeftAfterRemovingTheMiddleOne() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        ClipSegment clip = Media.clip(app, "walk.mp4", 6);
        TrimViewModel model = new TrimViewModel(app);
        // The state picking the clip makes (ActionTask2 tag 10, not in the build), with two cuts, the middle removed, fast mode.
        TrimModel cuts = new TrimModel(6_000_000L, List.of(2_000_000L, 4_000_000L), Set.of(1), List.of(0));
        model.state.setValue(new TrimState(clip, cuts, 0L, false, List.of(), false, null));
        String[] id = new String[1];
        new ActionTask(20, model, Media.keep(id)).invoke();
        JobState state = Media.ended(app, id[0]);
        assertTrue(String.valueOf(state), state instanceof DoneState);
        File out = ((DoneState) state).files.get(0);
        assertTrue(out.getName(), out.getName().matches("walk-trim-\\d+\\.mp4"));
        assertEquals(4.0, Double.parseDouble(Media.probe(out, "format=duration")), 0.3);
    }
}
