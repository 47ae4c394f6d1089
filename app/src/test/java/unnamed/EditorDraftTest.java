package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** The editor's draft: every edit is saved to combine-draft.json and a new editor starts from it; an unreadable draft gives an empty project. */
@RunWith(RobolectricTestRunner.class)
public class EditorDraftTest {
    @Test
    public void restoresTheLastEditAndIgnoresABrokenDraft() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        CombineViewModel vm = new CombineViewModel(app);
        vm.commitState(vm.history.current.addClip(0L, "file:///a.mp4", "/a.mp4", "a.mp4", 5_000_000L, 640, 360));
        new TaskAction(16, vm, AspectRatio.R9x16).invoke();
        new TaskAction(14, vm, VideoEffect.Vignette).invoke();

        File draft = new File(app.getFilesDir(), "combine-draft.json");
        assertFalse(new File(draft.getPath() + ".tmp").exists());
        CombineModel restored = new CombineViewModel(app).history.current;
        assertEquals(vm.history.current, restored);
        assertEquals(AspectRatio.R9x16, restored.canvas.aspect);
        assertEquals(VideoEffect.Vignette, restored.effects.get(0).type);

        Files.write(draft.toPath(), "{\"clips\": [".getBytes());
        CombineViewModel fresh = new CombineViewModel(app);
        assertEquals(new CombineModel(), fresh.history.current);
        assertTrue(fresh.history.undoStack.isEmpty());
    }
}
