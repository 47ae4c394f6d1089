package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** The Split screen's job: a 6 s clip cut every 2 s gives three parts, through the jobs queue. */
@RunWith(RobolectricTestRunner.class)
public class SplitJobTest {
    @Test
    public void splitsAClipEveryTwoSecondsIntoThreeParts() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        ClipSegment clip = Media.clip(app, "walk.mp4", 6);
        SplitViewModel model = new SplitViewModel(app);
        model.load(clip);
        Media.await(() -> model.state.getValue().segments != null);
        new ActionTask(14, model, CutMode.Interval).invoke();
        new CutTextChange(model, 1).invoke("2");
        Media.await(() -> model.state.getValue().parts != null);
        String[] id = new String[1];
        new ActionTask(16, model, Media.keep(id)).invoke();
        JobState state = Media.ended(app, id[0]);
        assertTrue(String.valueOf(state), state instanceof DoneState);
        List<File> parts = ((DoneState) state).files;
        assertEquals(3, parts.size());
        for (File part : parts) assertTrue(part + " is empty", part.length() > 0);
    }
}
