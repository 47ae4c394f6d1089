package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** The Compress screen's size estimate. Its sample encode runs on Media3, which has no MediaCodec under
 *  Robolectric, so here the estimate is the one worked out from the bitrate. */
@RunWith(RobolectricTestRunner.class)
public class EstimateTest {
    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    @Test
    public void aFailedSampleEncodeGivesTheSizeFromTheBitrate() throws Exception {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        CutlineViewModel model = new CutlineViewModel(app);
        // What picking the clip does (ActionTask2 tag 8, not in the build).
        model.stateFlow.setValue(new BitrateSettings(Media.clip(app, "walk.mp4", 6), null, "1", 16364));
        model.refreshEstimate();
        assertTrue(((BitrateSettings) model.stateFlow.getValue()).sampling);
        Media.awaitClock(() -> !((BitrateSettings) model.stateFlow.getValue()).sampling);
        BitrateSettings settings = (BitrateSettings) model.stateFlow.getValue();
        assertTrue(settings.statusMessage, settings.statusMessage.startsWith("Calculated from bitrate (sample encode failed: "));
        long bytes = (128_000L + CutlineViewModel.estimateSize(settings)) * 6000 / 8000;
        assertEquals(java.util.List.of(bytes, (long) (0.7 * bytes), (long) (1.4 * bytes)),
                java.util.List.of(settings.estimatedBytes, settings.rangeLow, settings.rangeHigh));
        assertEquals(0L, model.estimatedBytes);
    }
}
