package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules under the editor's Split and history that the editor's test through MainActivity
 * doesn't reach: a split cuts the source at the playhead times the speed and refuses halves under
 * 0.2 s; history holds at most 100 steps.
 */
@RunWith(RobolectricTestRunner.class)
public class SplitDeleteHistoryTest {
    @Test
    public void splitsAtTheSpeedRefusesShortHalvesAndKeepsAHundredSteps() {
        CombineViewModel vm = new CombineViewModel(ApplicationProvider.getApplicationContext());
        vm.commitState(vm.history.current.addClip(0L, "file:///a.mp4", "/a.mp4", "a.mp4", 6_000_000L, 640, 360));
        int id = vm.history.current.clips.get(0).id;
        vm.setSelectedClip(id);
        new FloatOptionAction(vm, 2f, 0).invoke();

        vm.commitState(vm.history.current, 1_000_000L, id);
        new EditorActions(vm, 18).invoke();
        List<Clip> clips = vm.history.current.clips;
        assertEquals(2, clips.size());
        assertEquals(id, clips.get(0).id);
        assertEquals(2_000_000L, clips.get(0).trimEnd);
        assertEquals(2_000_000L, clips.get(1).trimStart);
        assertEquals(6_000_000L, clips.get(1).trimEnd);
        assertEquals(2f, clips.get(1).speed, 0f);
        assertEquals(3, vm.history.undoStack.size());

        vm.commitState(vm.history.current, 1_100_000L, id);
        new EditorActions(vm, 18).invoke();
        assertEquals(3, vm.history.undoStack.size());

        for (int i = 0; i < 120; i++) new TaskAction(16, vm, AspectRatio.values()[i % 2 + 1]).invoke();
        assertEquals(100, vm.history.undoStack.size());
    }
}
