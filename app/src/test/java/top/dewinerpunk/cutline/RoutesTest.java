package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AppLanguage;
import unnamed.ClipSegment;
import unnamed.LocaleFormatter;
import unnamed.Media;

/**
 * Home → "Open a video" → the system picker → Start (the picked videos and the tools) → Pick →
 * the tool's route; back goes the same way home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class RoutesTest {
    private static final String PICK = "Pick a video\u2026";
    private CutlineApp app;

    @Before
    public void setUp() throws Exception {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
    }

    @After
    public void persian() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    private static void back(Screen screen) {
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
    }

    /** Opens the picker from Home and answers it with these videos, as the system picker does. */
    private static Intent pick(Screen screen, Uri... uris) {
        screen.click("Open a video");
        ClipData picked = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) picked.addItem(new ClipData.Item(uris[i]));
        Intent data = new Intent();
        data.setClipData(picked);
        return screen.answer(data);
    }

    private static void shows(Screen screen, String... texts) {
        List<String> shown = screen.texts();
        for (String text : texts) assertTrue(text + " in " + shown, shown.contains(text));
    }

    @Test
    public void twoPickedVideosOpenTrimConvertAndCompressAndBackReturnsHome() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 2, 160, 120);
        ClipSegment second = Media.clip(app, "second.mp4", 3, 160, 120);
        try (Screen screen = new Screen(null)) {
            Intent picker = pick(screen, first.uri, second.uri);
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            assertEquals("video/*", picker.getType());
            Media.await(() -> screen.texts().contains("Tools"));
            shows(screen, "first.mp4", "second.mp4", "2 videos", "Trim", "Convert", "Compress", "Split", "Merge", "Combine");
            for (String tool : List.of("Trim", "Convert", "Compress")) {
                screen.click(tool);
                shows(screen, tool, "first.mp4", "second.mp4");
                screen.click("second.mp4");
                // The tool's screen, with the clip that was picked.
                shows(screen, tool);
                assertFalse(screen.texts().contains(PICK));
                assertFalse(screen.texts().contains("first.mp4"));
                back(screen);
                shows(screen, "first.mp4", "second.mp4");
                back(screen);
                shows(screen, "Tools");
            }
            back(screen);
            shows(screen, "Open a video");
            assertFalse(screen.texts().contains("Tools"));
            // Videos already picked: Start opens at once, without the picker.
            screen.click("Open a video");
            shows(screen, "Tools", "first.mp4");
            assertNull(shadowOf(screen.activity).getNextStartedActivityForResult());
        }
    }

    @Test
    public void theRoutesComeBackAfterARestart() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 1, 160, 120);
        Screen screen = new Screen(null);
        pick(screen, first.uri);
        Media.await(() -> screen.texts().contains("Tools"));
        screen.click("Trim");
        try (Screen again = screen.restarted()) {
            shows(again, "Trim", PICK);
            back(again);
            shows(again, "Open a video", PICK);
            back(again);
            shows(again, "FREE", "Open a video");
            assertFalse(again.texts().contains(PICK));
        }
    }

    @Test
    public void aClipOverFiveMinutesWithoutALicenceOpensNothingButTheProPrompt() throws Exception {
        ClipSegment longer = Media.clip(app, "longer.mp4", 301, 32, 24);
        try (Screen screen = new Screen(null)) {
            pick(screen, longer.uri);
            Media.await(() -> screen.texts().contains("Tools"));
            screen.click("Compress");
            screen.click("longer.mp4");
            // Still the Pick screen, under the Pro prompt: the clip waits in pendingClip.
            String prompt = "This video is longer than 5 minutes";
            shows(screen, "Compress", PICK, "longer.mp4", prompt);
            assertFalse(screen.texts().contains("Tools"));
            screen.click("Renew Pro");
            assertEquals(Intent.ACTION_VIEW, shadowOf(screen.activity).getNextStartedActivity().getAction());
            screen.click("Continue free");
            assertFalse(screen.texts().contains(prompt));
            shows(screen, "Compress", PICK, "longer.mp4");
        }
    }

    @Test
    public void aVideoThatCantBeReadShowsTheNetworkCardWhoseTryAgainLoadsItAgain() throws Exception {
        File later = new File(app.getCacheDir(), "later.mp4");
        later.delete();
        try (Screen screen = new Screen(null)) {
            pick(screen, Uri.fromFile(later));
            Media.await(() -> screen.texts().contains("Try again"));
            shows(screen, "Can't read this file");
            screen.click("Open network settings");
            assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen.activity).getNextStartedActivity().getAction());
            Media.clip(app, "later.mp4", 1, 160, 120);
            screen.click("Try again");
            Media.await(() -> screen.texts().contains("Tools"));
            shows(screen, "later.mp4");
        }
    }
}
