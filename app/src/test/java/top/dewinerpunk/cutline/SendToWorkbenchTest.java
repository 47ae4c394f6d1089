package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ActionTask;
import unnamed.AppLanguage;
import unnamed.CutMode;
import unnamed.CutTextChange;
import unnamed.DoneState;
import unnamed.LocaleFormatter;
import unnamed.Media;
import unnamed.SplitViewModel;
import unnamed.Workbench;
import unnamed.WorkbenchItem;

/** Jobs → a Split result → "Send to workbench": every part goes to the editor's workbench, once. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class SendToWorkbenchTest {
    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    @Test
    public void theSplitPartsGoToTheWorkbench() throws Exception {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        SplitViewModel model = new SplitViewModel(app);
        model.load(Media.clip(app, "walk.mp4", 4));
        Media.await(() -> model.state.getValue().segments != null);
        new ActionTask(14, model, CutMode.Interval).invoke();
        new CutTextChange(model, 1).invoke("2");
        Media.await(() -> model.state.getValue().parts != null);
        String[] id = new String[1];
        new ActionTask(16, model, Media.keep(id)).invoke();
        List<File> parts = ((DoneState) Media.ended(app, id[0])).files;
        try (Screen screen = new Screen("jobs")) {
            screen.click("Send to workbench");
            assertTrue(screen.texts().toString(), screen.texts().contains("Saved to the workbench"));
            screen.click("Saved to the workbench");
        }
        for (File part : parts) {
            long count = Workbench.pieces.stream().filter(p -> p.uri.equals(part.getAbsolutePath())).count();
            assertEquals(part.getName(), 1, count);
            WorkbenchItem piece = Workbench.pieces.stream().filter(p -> p.uri.equals(part.getAbsolutePath())).findFirst().get();
            assertEquals(2000, piece.sourceDurationMs, 200);
            assertEquals(160, piece.width);
        }
    }
}
