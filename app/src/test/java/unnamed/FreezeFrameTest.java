package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import top.dewinerpunk.cutline.CutlineApp;

/** Look → Freeze: the frame under the playhead becomes a 2 s hold clip between the halves of the split clip. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class FreezeFrameTest {
    @Before
    public void english() {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
    }

    @After
    public void persian() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    @Test
    public void freezesTheFrameUnderThePlayheadIntoAClipBetweenTheHalves() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        CombineViewModel vm = new CombineViewModel(app);
        Clip clip = Media.editorClip(Media.clip(app, "still.mp4", 4), 1);
        vm.commitState(CombineModel.copyWith$default(vm.history.current, List.of(clip), 2, null, null, null, null, null, null, null, 508), 1_000_000L, null);

        new EditorActions(vm, 16).invoke();
        Media.await(() -> vm.state.getValue().model.clips.size() == 3 || "Freeze failed".equals(vm.state.getValue().status));

        List<Clip> clips = vm.history.current.clips;
        assertEquals(3, clips.size());
        assertEquals(1_000_000L, clips.get(0).trimEnd);
        assertEquals(1_000_000L, clips.get(2).trimStart);
        Clip freeze = clips.get(1);
        assertEquals("Freeze", freeze.name);
        assertEquals(2_000_000L, freeze.getDuration());
        assertEquals(160, freeze.width);
        assertTrue(new File(freeze.path).length() > 0);
        assertEquals(Integer.valueOf(freeze.id), vm.state.getValue().selectedClip);
        assertTrue(vm.state.getValue().status.startsWith("Frame frozen"));
    }
}
