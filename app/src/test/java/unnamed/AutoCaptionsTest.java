package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/**
 * Look → Captions with a sign-in token: the clip's sound is cut into chunks for the transcription
 * service; the stand-in answers none, so every chunk fails and the timeline is left as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCaptionsTest {
    @Before
    public void english() {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
    }

    @After
    public void persian() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    @Test
    public void reportsCaptionsUnavailableWhenNoChunkIsTranscribed() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        CombineViewModel vm = new CombineViewModel(app);
        Clip clip = Media.editorClip(Media.clip(app, "talk.mp4", 7), 1);
        vm.commitState(CombineModel.copyWith$default(vm.history.current, List.of(clip), 2, null, null, null, null, null, null, null, 508));
        CombineModel before = vm.history.current;

        new EditorActions(vm, 17).invoke();
        assertEquals("Sign in first", vm.state.getValue().status);
        // as a sign-in leaves it
        app.getSharedPreferences("cutline", android.content.Context.MODE_PRIVATE).edit().putString("session", "token").commit();
        new EditorActions(vm, 17).invoke();
        Media.await(() -> vm.state.getValue().status != null && !vm.state.getValue().status.startsWith("Listening"));

        assertEquals("Captions unavailable \u2014 check your connection", vm.state.getValue().status);
        assertEquals(before, vm.history.current);
        assertEquals(0, app.getCacheDir().listFiles((dir, name) -> name.startsWith("cap-")).length);
    }
}
