package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
 * service, whose stand-in hands them to the machine's speech recognizer; what it heard becomes
 * captions on the timeline.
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
    public void addsWhatTheRecognizerHeardAsCaptions() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        CombineViewModel vm = new CombineViewModel(app);
        Clip clip = Media.editorClip(Media.speech(app, "talk.mp4", "hello there, this is a test of the captions"), 1);
        vm.commitState(CombineModel.copyWith$default(vm.history.current, List.of(clip), 2, null, null, null, null, null, null, null, 508));

        new EditorActions(vm, 17).invoke();
        assertEquals("Sign in first", vm.state.getValue().status);
        // as a sign-in leaves it
        app.getSharedPreferences("cutline", android.content.Context.MODE_PRIVATE).edit().putString("session", "token").commit();
        new EditorActions(vm, 17).invoke();
        Media.await(() -> vm.state.getValue().status != null && !vm.state.getValue().status.startsWith("Listening"));

        assertEquals("Captions added \u2014 edit any line as text", vm.state.getValue().status);
        assertFalse(vm.history.current.overlays.get(0).text.isBlank());
        assertEquals(0, app.getCacheDir().listFiles((dir, name) -> name.startsWith("cap-")).length);
    }
}
