package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** The video bitrate the Compress button encodes at, in each of the screen's three modes, and no job without one. */
@RunWith(RobolectricTestRunner.class)
public class CompressTargetTest {
    private static final ClipSegment CLIP = new ClipSegment(1, Uri.EMPTY, "/big.mp4", "big.mp4", 100_000_000L, 60_000, 1920, 1080, 0);

    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    private static BitrateSettings settings(SizingMode mode, String size, String bitrate) {
        return new BitrateSettings(CLIP, 720, mode, 0.5f, size, bitrate, false, 128, null, null, null, false, null);
    }

    @Test
    public void qualitySizeAndBitrateGiveTheTargetAndZeroGivesNoJob() throws Exception {
        assertEquals(2_488_320, (int) CutlineViewModel.estimateSize(settings(SizingMode.Quality, "", "")));
        assertEquals(1_171_179, (int) CutlineViewModel.estimateSize(settings(SizingMode.Size, "10", "")));
        assertEquals(2_500_000, (int) CutlineViewModel.estimateSize(settings(SizingMode.Bitrate, "", "2,5")));

        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        CutlineViewModel model = new CutlineViewModel(ApplicationProvider.<CutlineApp>getApplicationContext());
        model.stateFlow.setValue(settings(SizingMode.Size, "0", ""));
        model.refreshEstimate();
        assertEquals("Enter a value above 0", ((BitrateSettings) model.stateFlow.getValue()).statusMessage);
        String[] id = new String[1];
        new TaskAction(25, model, Media.keep(id)).invoke();
        assertNull(id[0]);
    }
}
