package top.dewinerpunk.cutline;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppLanguage;
import unnamed.LocaleFormatter;

/**
 * Settings: the dark theme repaints the window and is still chosen after a restart; in Persian,
 * Latin digits replace the Persian ones.
 */
@RunWith(RobolectricTestRunner.class)
// The Settings page is a lazy list: a window this tall shows all of its sections.
@Config(qualifiers = "h1500dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    /** The red of the window's background, beside the screen's content. */
    private static int background(Screen screen) throws Exception {
        File png = File.createTempFile("screen", ".png");
        screen.shot(png.getPath());
        byte[] bytes = java.nio.file.Files.readAllBytes(png.toPath());
        Bitmap shot = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return Color.red(shot.getPixel(4, shot.getHeight() / 2));
    }

    @Test
    public void darkRepaintsTheWindowAndSurvivesARestart() throws Exception {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        try (Screen screen = new Screen("settings")) {
            assertTrue(background(screen) > 200);
            screen.click("Dark");
            assertTrue(background(screen) < 60);
        }
        // The process starts again: the app's services are made anew from what was saved.
        ((CutlineApp) ApplicationProvider.getApplicationContext()).onCreate();
        try (Screen screen = new Screen("settings")) {
            assertTrue(background(screen) < 60);
        }
    }

    @Test
    public void latinDigitsReplaceThePersianOnes() {
        try (Screen screen = new Screen("settings")) {
            String version = "\u0646\u0633\u062e\u0647\u0654 \u0646\u0635\u0628\u200c\u0634\u062f\u0647 ";
            // The Pro section's free limit follows the same setting.
            String free = "\u0646\u0633\u062e\u0647\u200c\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u00b7 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u062a\u0627 ";
            assertTrue(screen.texts().toString(), screen.texts().contains(version + "\u06f1\u066b\u06f0"));
            assertTrue(screen.texts().toString(), screen.texts().toString().contains(free + "\u06f5 "));
            screen.click("123 \u0644\u0627\u062a\u06cc\u0646");
            assertTrue(screen.texts().toString(), screen.texts().contains(version + "1.0"));
            assertTrue(screen.texts().toString(), screen.texts().toString().contains(free + "5 "));
        } finally {
            LocaleFormatter.persianDigitsEnabled.setValue(true);
        }
    }
}
