package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import top.dewinerpunk.cutline.CutlineApp;

/** Workbench → Add (TaskAction 10): the saved cut is appended trimmed and selected, its size read from the file; a missing file adds nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class WorkbenchAddClipTest {
    @Test
    public void appendsTheSavedCutTrimmedAndSelected() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        CombineViewModel vm = new CombineViewModel(app);
        ClipSegment file = Media.clip(app, "bench.mp4", 3);

        new TaskAction(10, vm, new WorkbenchItem("/nowhere.mp4", "gone", 3_000L, 0L, 3_000L, 0, 0)).invoke();
        assertEquals(new CombineModel(), vm.history.current);

        new TaskAction(10, vm, new WorkbenchItem(file.path, "bench", 3_000L, 500L, 3_000L, 0, 0)).invoke();
        new TaskAction(10, vm, new WorkbenchItem(file.path, "bench 2", 3_000L, 0L, 2_000L, 320, 240)).invoke();
        Clip first = vm.history.current.clips.get(0);
        Clip second = vm.history.current.clips.get(1);
        assertEquals("bench", first.name);
        assertEquals(500_000L, first.trimStart);
        assertEquals(3_000_000L, first.trimEnd);
        assertEquals(160, first.width);
        assertEquals(120, first.height);
        assertEquals(0L, second.trimStart);
        assertEquals(2_000_000L, second.trimEnd);
        assertEquals(320, second.width);
        assertEquals(Integer.valueOf(second.id), vm.state.getValue().selectedClip);
    }
}
