package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** Look → Import SRT (EditorTask kind 8): cues become text overlays; a file without cues changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class SrtImportTest {
    @Before
    public void english() {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
    }

    @After
    public void persian() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    @Test
    public void addsTheCuesOfAnSrtFileAsTextOverlays() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        CombineViewModel vm = new CombineViewModel(app);
        String srt = "\ufeff1\r\n00:00:01,000 --> 00:00:02,500\r\nHello\r\n world \r\n\r\n"
                + "2\r\n\u06f0\u06f0:\u06f0\u06f0:\u06f0\u06f3.\u06f2 --> 00:00:04,000\r\n\u0633\u0644\u0627\u0645\r\n\r\n"
                + "3\r\n00:00:05,000 --> 00:00:06,000\r\n\r\n";

        importSrt(vm, app, "subs.srt", srt);
        Media.await(() -> vm.state.getValue().status != null);
        assertEquals("2 subtitle lines added", vm.state.getValue().status);
        List<TextOverlay> lines = vm.history.current.overlays;
        assertEquals(2, lines.size());
        assertEquals("Hello\nworld", lines.get(0).text);
        assertEquals(1_000_000L, lines.get(0).startUs);
        assertEquals(2_500_000L, lines.get(0).endUs);
        assertEquals(3_200_000L, lines.get(1).startUs);
        assertEquals(4_000_000L, lines.get(1).endUs);

        CombineModel before = vm.history.current;
        importSrt(vm, app, "empty.srt", "no timings here\n");
        Media.await(() -> !vm.state.getValue().status.startsWith("2"));
        assertEquals("No subtitles found in that file", vm.state.getValue().status);
        assertEquals(before, vm.history.current);
    }

    @SuppressWarnings("unchecked")
    private static void importSrt(CombineViewModel vm, CutlineApp app, String name, String text) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new EditorTask(vm, Uri.fromFile(file), 8));
    }
}
