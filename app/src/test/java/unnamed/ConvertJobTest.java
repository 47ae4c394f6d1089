package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** The Convert screen's job: an mp4 remuxed into MKV; the GIF and audio-only outputs take their own branches. */
@RunWith(RobolectricTestRunner.class)
public class ConvertJobTest {
    /** Picks the clip as the pick path does (ActionTask2 tag 9, not in the build): MKV for an mp4, then the probe. */
    private static ConvertViewModel picked(CutlineApp app, ClipSegment clip) throws Exception {
        ConvertViewModel model = new ConvertViewModel(app);
        model.settings.setValue(new ConvertSettings(clip, null, OutputFormat.MKV, null, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new EditorTask(model, clip, 12));
        Media.await(() -> model.settings.getValue().plan != null);
        return model;
    }

    private static File converted(CutlineApp app, ConvertViewModel model) throws Exception {
        String[] id = new String[1];
        new TaskAction(26, model, Media.keep(id)).invoke();
        JobState state = Media.ended(app, id[0]);
        assertTrue(String.valueOf(state), state instanceof DoneState);
        return ((DoneState) state).files.get(0);
    }

    @Test
    public void remuxesAnMp4IntoMkv() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        ConvertViewModel model = picked(app, Media.clip(app, "talk.mp4", 2));
        assertTrue(model.settings.getValue().plan.isRemux());
        File out = converted(app, model);
        assertEquals("talk.mkv", out.getName());
        assertTrue(Media.probe(out, "format=format_name").startsWith("matroska"));
        assertEquals("mpeg4\naac", Media.probe(out, "stream=codec_name"));
    }

    @Test
    public void makesAGifUnderMoviesAndAnM4aUnderMusic() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        ConvertViewModel model = picked(app, Media.clip(app, "talk.mp4", 2));
        model.select(OutputFormat.GIF);
        File gif = converted(app, model);
        assertEquals("Movies/Cutline/talk.gif", gif.getParentFile().getParentFile().getName() + "/Cutline/" + gif.getName());
        assertEquals("gif", Media.probe(gif, "stream=codec_name"));
        model.select(OutputFormat.AAC);
        File m4a = converted(app, model);
        assertEquals("Music/Cutline/talk.m4a", m4a.getParentFile().getParentFile().getName() + "/Cutline/" + m4a.getName());
        assertEquals("aac", Media.probe(m4a, "stream=codec_name"));
    }
}
