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

/** Look → Reverse: the trimmed part is reversed by ffmpeg into a new file the clip then plays whole; a failure leaves the clip. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class ReverseClipTest {
    @Before
    public void english() {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
    }

    @After
    public void persian() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    @Test
    public void reversesTheTrimmedPartOrLeavesTheClipOnFailure() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        CombineViewModel vm = new CombineViewModel(app);
        Clip trimmed = (Clip) new TimeRangeFn(0, 3_000_000L, 1_000_000L).invoke(Media.editorClip(Media.clip(app, "rev.mp4", 4), 1));
        Clip missing = new Clip(2, 0L, "file:///nowhere.mp4", "/nowhere.mp4", "gone", 2_000_000L, 2_000_000L, 160, 120, null);
        vm.commitState(CombineModel.copyWith$default(vm.history.current, List.of(trimmed, missing), 3, null, null, null, null, null, null, null, 508));

        run(vm, vm.history.current.clips.get(1));
        assertEquals("Reverse failed", vm.state.getValue().status);
        assertEquals(missing, vm.history.current.clips.get(1));

        run(vm, vm.history.current.clips.get(0));
        Clip reversed = vm.history.current.clips.get(0);
        assertTrue(reversed.reversed);
        assertEquals(0L, reversed.trimStart);
        assertEquals(reversed.sourceDuration, reversed.trimEnd);
        assertTrue(String.valueOf(reversed.sourceDuration), Math.abs(reversed.sourceDuration - 2_000_000L) <= 100_000L);
        assertTrue(new File(reversed.path).length() > 0);
        assertEquals("Clip reversed", vm.state.getValue().status);
    }

    /** Look → Reverse on the selected clip. */
    private static void run(CombineViewModel vm, Clip clip) throws InterruptedException {
        vm.commitState(vm.history.current, vm.state.getValue().playhead, clip.id);
        new EditorActions(vm, 15).invoke();
        Media.await(() -> clip.pendingTask == null);
    }
}
