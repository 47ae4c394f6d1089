package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** Reading a file's streams (EditorTask kind 12) for the Convert screen. */
@RunWith(RobolectricTestRunner.class)
public class FileInfoTest {
    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    private static ConvertSettings probe(CutlineApp app, ClipSegment clip) throws Exception {
        ConvertViewModel model = new ConvertViewModel(app);
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new EditorTask(model, clip, 12));
        Media.await(() -> model.settings.getValue().info != null || model.settings.getValue().error != null);
        return model.settings.getValue();
    }

    @Test
    public void readsTheStreamsOfAClip() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        ConvertSettings settings = probe(app, Media.clip(app, "info.mp4", 3));
        assertNull(settings.error);
        MediaInfo info = settings.info;
        assertEquals(3_000_000, info.durationUs, 100_000);
        StreamInfo video = info.videoStream();
        assertEquals("mpeg4 160x120 10.0", video.codec + " " + video.width + "x" + video.height + " " + video.fps);
        assertEquals(StreamType.AUDIO, info.streams.get(1).type);
        assertEquals("aac", info.streams.get(1).codec);
        assertEquals(info.streams.size(), settings.plan.tracks.size());
    }

    @Test
    public void aFileThatIsNoVideoCantBeRead() throws Exception {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        File text = new File(app.getCacheDir(), "notes.mp4");
        Files.writeString(text.toPath(), "not a video");
        ConvertSettings settings = probe(app, new ClipSegment(1, android.net.Uri.fromFile(text), text.getPath(), "notes.mp4", 11, 0, 0, 0, 0));
        assertEquals("Can't read this file", settings.error);
        assertNull(settings.info);
    }
}
