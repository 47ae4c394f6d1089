/*
 * Walks the routes from home through the picker and the tool list into each tool and back again,
 * under Robolectric through Screen. Videos are answered to the picker directly, and the screen is
 * then checked by the texts it shows. Separate cases cover a restored restart, a clip over five
 * minutes without a licence, and a file that cannot be read until it appears.
 */
package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ClipSegment;
import unnamed.Media;

/**
 * Home → "Open a video" → the system picker → Start (the picked videos and the tools) → Pick →
 * the tool's route; back goes the same way home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class RoutesTest {
    /**
     * The prompt a tool screen shows while it has no clip. It must vanish once a clip is picked
     * and show again after a restart.
     */
    private static final String PICK = "Pick a video\u2026";
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    @Test
    public void twoPickedVideosOpenTrimConvertAndCompressAndBackReturnsHome() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 2, 160, 120);
        ClipSegment second = Media.clip(app, "second.mp4", 3, 160, 120);
        try (Screen screen = new Screen(null)) {
            // With no tool, openVideos stops after the picker's answer and returns the intent the
            // picker was started with.
            Intent picker = screen.openVideos(null, first.uri, second.uri);
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            assertEquals("video/*", picker.getType());
            screen.await("Tools");
            screen.shows("first.mp4", "second.mp4", "2 videos", "Trim", "Convert", "Compress", "Split", "Merge", "Combine");
            // Each tool lists both videos; picking the second opens the tool without the prompt
            // and without the first video, and two backs lead to Tools.
            for (String tool : List.of("Trim", "Convert", "Compress")) {
                screen.click(tool);
                screen.shows(tool, "first.mp4", "second.mp4");
                screen.click("second.mp4");
                // The tool's screen, with the clip that was picked.
                screen.shows(tool);
                assertFalse(screen.texts().contains(PICK));
                assertFalse(screen.texts().contains("first.mp4"));
                screen.back();
                screen.shows("first.mp4", "second.mp4");
                screen.back();
                screen.shows("Tools");
            }
            screen.back();
            screen.shows("Open a video");
            assertFalse(screen.texts().contains("Tools"));
            // Videos already picked: Start opens at once, without the picker.
            screen.click("Open a video");
            screen.shows("Tools", "first.mp4");
            // Nothing was started for a result, so the picker did not open again.
            assertNull(shadowOf(screen.activity).getNextStartedActivityForResult());
        }
    }

    @Test
    public void theRoutesComeBackAfterARestart() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 1, 160, 120);
        Screen screen = new Screen(null);
        screen.openVideos("Trim", first.uri);
        // restarted saves the instance state, destroys the activity and builds a new one from the
        // same intent and that bundle.
        try (Screen again = screen.restarted()) {
            again.shows("Trim", PICK);
            again.back();
            again.shows("Open a video", PICK);
            again.back();
            again.shows("FREE", "Open a video");
            assertFalse(again.texts().contains(PICK));
        }
    }

    @Test
    public void aClipOverFiveMinutesWithoutALicenceOpensNothingButTheProPrompt() throws Exception {
        // 301 s is the smallest whole length past five minutes (300 s).
        ClipSegment longer = Media.clip(app, "longer.mp4", 301, 32, 24);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Compress", longer.uri);
            screen.click("longer.mp4");
            // Still the Pick screen, under the Pro prompt: the clip waits in pendingClip.
            String prompt = "This video is longer than 5 minutes";
            screen.shows("Compress", PICK, "longer.mp4", prompt);
            assertFalse(screen.texts().contains("Tools"));
            screen.click("Renew Pro");
            // Renew Pro starts a VIEW intent, which the shadow records instead of opening
            // anything.
            assertEquals(Intent.ACTION_VIEW, shadowOf(screen.activity).getNextStartedActivity().getAction());
            screen.click("Continue free");
            assertFalse(screen.texts().contains(prompt));
            screen.shows("Compress", PICK, "longer.mp4");
        }
    }

    @Test
    public void aVideoThatCantBeReadShowsTheNetworkCardWhoseTryAgainLoadsItAgain() throws Exception {
        File later = new File(app.getCacheDir(), "later.mp4");
        // The file is removed so that the first read fails; a video of the same name is made
        // before Try again.
        later.delete();
        try (Screen screen = new Screen(null)) {
            screen.openVideos(null, Uri.fromFile(later));
            screen.await("Try again");
            screen.shows("Can't read this file");
            screen.click("Open network settings");
            assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen.activity).getNextStartedActivity().getAction());
            Media.clip(app, "later.mp4", 1, 160, 120);
            screen.click("Try again");
            screen.await("Tools");
            screen.shows("later.mp4");
        }
    }
}
