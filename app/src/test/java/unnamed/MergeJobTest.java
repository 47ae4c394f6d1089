package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** The Merge screen's job: two clips of one shape are joined without re-encoding; clips of another size are not. */
@RunWith(RobolectricTestRunner.class)
public class MergeJobTest {
    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    @Test
    public void joinsTwoClipsOfOneShapeLosslessly() throws Exception {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        JoinViewModel model = new JoinViewModel(app);
        new ActionTask(6, model, Media.clip(app, "a.mp4", 2)).invoke();
        new ActionTask(6, model, Media.clip(app, "b.mp4", 3)).invoke();
        Media.await(() -> model.state.getValue().config != null);
        JoinPlan plan = model.state.getValue().config;
        assertTrue(String.valueOf(plan.reasons), plan.lossless);
        String[] id = new String[1];
        new ActionTask(5, model, Media.keep(id)).invoke();
        JobState state = Media.ended(app, id[0]);
        assertTrue(String.valueOf(state), state instanceof DoneState);
        File merged = ((DoneState) state).files.get(0);
        assertTrue(merged.getName(), merged.getName().matches("merged-\\d+\\.mp4"));
        assertEquals(5.0, Double.parseDouble(Media.probe(merged, "format=duration")), 0.3);
        assertTrue(((DoneState) state).message, ((DoneState) state).message.startsWith("2 clips \u00b7 0:05 \u00b7 "));
    }

    @Test
    public void aClipOfAnotherSizeMakesTheJoinAReencode() throws Exception {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        JoinViewModel model = new JoinViewModel(app);
        new ActionTask(6, model, Media.clip(app, "a.mp4", 1)).invoke();
        new ActionTask(6, model, Media.clip(app, "wide.mp4", 1, 320, 240)).invoke();
        Media.await(() -> model.state.getValue().config != null);
        JoinPlan plan = model.state.getValue().config;
        assertEquals(java.util.List.of("Clip 2 is 320\u00d7240, clip 1 160\u00d7120"), plan.reasons);
        assertTrue(!plan.lossless);
    }
}
