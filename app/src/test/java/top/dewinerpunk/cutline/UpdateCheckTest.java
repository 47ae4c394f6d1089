package top.dewinerpunk.cutline;

import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standins.UpdateServer;
import unnamed.AppLanguage;
import unnamed.LocaleFormatter;

/** Settings → About → "Check for updates": a newer release on the update server is offered. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private UpdateServer server;

    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        System.clearProperty("cutline.update.url");
        if (server != null) server.stop();
    }

    @Test
    public void aNewerReleaseIsOffered() throws Exception {
        server = new UpdateServer("2.0", 2, 1, new byte[]{1, 2, 3}).start();
        System.setProperty("cutline.update.url", server.manifestUrl());
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        try (Screen screen = new Screen("settings")) {
            screen.click("Check for updates");
            List<String> texts = screen.texts();
            for (int i = 0; i < 500 && !texts.contains("Cutline 2.0 is available"); i++) {
                Thread.sleep(10);
                Screen.idle();
                texts = screen.texts();
            }
            assertTrue(texts.toString(), texts.contains("Cutline 2.0 is available"));
        }
    }
}
