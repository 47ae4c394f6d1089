package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Edit tab: Split at the playhead (the body of EditorActions 18) cuts the source at the playhead
 * times the speed and refuses halves under 0.2 s; Delete removes the selected clip; history keeps
 * one step per real change, drops redo on a new edit and holds at most 100 steps.
 */
@RunWith(RobolectricTestRunner.class)
public class SplitDeleteHistoryTest {
    @Test
    public void splitsDeletesAndKeepsHistory() {
        CombineViewModel vm = new CombineViewModel(ApplicationProvider.getApplicationContext());
        vm.commitState(vm.history.current.addClip(0L, "file:///a.mp4", "/a.mp4", "a.mp4", 6_000_000L, 640, 360));
        int id = vm.history.current.clips.get(0).id;
        vm.setSelectedClip(id);
        new FloatOptionAction(vm, 2f, 0).invoke();

        vm.commitState(vm.history.current.splitAt(1_000_000L), 1_000_000L, id);
        List<Clip> clips = vm.history.current.clips;
        assertEquals(2, clips.size());
        assertEquals(id, clips.get(0).id);
        assertEquals(2_000_000L, clips.get(0).trimEnd);
        assertEquals(2_000_000L, clips.get(1).trimStart);
        assertEquals(6_000_000L, clips.get(1).trimEnd);
        assertEquals(2f, clips.get(1).speed, 0f);
        assertEquals(3, vm.history.undoStack.size());

        vm.commitState(vm.history.current.splitAt(1_100_000L));
        assertEquals(2, vm.history.current.clips.size());
        assertEquals(3, vm.history.undoStack.size());

        // what Undo (EditorActions 25, not in the build) leaves behind
        vm.history.redoStack.addLast(vm.history.current);
        vm.setSelectedClip(clips.get(1).id);
        vm.removeSelectedClip();
        assertEquals(List.of(clips.get(0)), vm.history.current.clips);
        assertEquals(null, vm.state.getValue().selectedClip);
        assertTrue(vm.state.getValue().canUndo);
        assertFalse(vm.state.getValue().canRedo);

        for (int i = 0; i < 120; i++) new TaskAction(16, vm, AspectRatio.values()[i % 2 + 1]).invoke();
        assertEquals(100, vm.history.undoStack.size());
    }
}
