package top.dewinerpunk.cutline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standins.UpdateServer;
import unnamed.AppLanguage;
import unnamed.LocaleFormatter;
import unnamed.Media;

/** Updates against the update stand-in: the check, the download with its pause, the install, a damaged download, the block. */
@RunWith(RobolectricTestRunner.class)
// The Settings page is a lazy list: a window this tall shows all of its sections.
@Config(qualifiers = "h1500dp")
public class UpdateTest {
    /**
     * The server serve last started; reset stops it, and the second test stops it itself to
     * simulate a lost server.
     */
    private UpdateServer server;

    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        System.clearProperty("cutline.update.url");
        if (server != null) server.stop();
    }

    /**
     * The fixed seed 7 makes equal sizes give equal bytes, so a server rebuilt with apk(4096)
     * serves the same file.
     */
    private static byte[] apk(int size) {
        byte[] bytes = new byte[size];
        new Random(7).nextBytes(bytes);
        return bytes;
    }

    /**
     * Must run before the Screen opens, because the app checks for updates at start against this
     * URL.
     */
    private void serve(UpdateServer server) {
        this.server = server.start();
        System.setProperty("cutline.update.url", server.manifestUrl());
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
    }

    /**
     * Matches by prefix, so texts with a changing tail such as "Downloading " or "Paused at "
     * still match.
     */
    private static void awaitText(Screen screen, String text) throws InterruptedException {
        Media.await(() -> screen.texts().stream().anyMatch(t -> t.startsWith(text)));
    }

    @Test
    public void aNewerReleaseDownloadsWithPauseAndGoesToTheInstaller() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        // 256 * 1024 gives 262144 bytes; the test needs the download still running when Pause is
        // clicked.
        byte[] apk = apk(256 * 1024);
        serve(new UpdateServer("2.0", 2, 1, apk).slowly(15));
        try (Screen screen = new Screen(null)) {
            // the start checks by itself; Home shows the banner
            awaitText(screen, "Cutline 2.0 is available");
            assertTrue(screen.texts().contains("Stand-in release 2.0"));
            screen.click("Update");
            awaitText(screen, "Downloading ");
            screen.click("Pause");
            awaitText(screen, "Paused at ");
            // The partial download is named after version code 2; its size, strictly between 0 and
            // the full length, proves the pause stopped it midway.
            File partial = new File(app.getCacheDir(), "updates/cutline-2.apk.part");
            long kept = partial.length();
            assertTrue(kept + " of " + apk.length, kept > 0 && kept < apk.length);
            screen.click("Resume");
            awaitText(screen, "Ready to install");
            // After Resume, the finished file must match the served bytes exactly, so nothing was
            // lost or written twice.
            assertArrayEquals(apk, Files.readAllBytes(new File(app.getCacheDir(), "updates/cutline-2.apk").toPath()));

            screen.click("Install");
            // Without the install permission, the first Install shows the hint and opens the
            // unknown-app-sources settings instead of the installer.
            assertTrue(screen.texts().contains("Allow \u00abinstall unknown apps\u00bb for Cutline, then tap Install"));
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            screen.click("Install");
            // Once allowed, Install sends an APK-typed ACTION_VIEW for a content URI in the app's
            // files authority, with read permission granted.
            Intent installer = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            assertEquals("content://top.dewinerpunk.cutline.files/updates/cutline-2.apk", installer.getData().toString());
            assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        } finally {
            // Put back in finally so that later tests start without the permission.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        }
    }

    @Test
    public void aLostServerAndADamagedDownloadAreSaid() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        serve(new UpdateServer("2.0", 2, 1, apk(4096)).damaged());
        // Stopping the server before the Screen opens makes the first check fail, giving the
        // "Could not check" text.
        server.stop();
        try (Screen screen = new Screen("settings")) {
            screen.click("Check for updates");
            awaitText(screen, "Could not check \u2014 try again");

            // A second server with the same damaged file; this time the check itself succeeds.
            serve(new UpdateServer("2.0", 2, 1, apk(4096)).damaged());
            screen.click("Check for updates");
            awaitText(screen, "Cutline 2.0 is available");
            screen.click("Update");
            // the size is right, the hash is not: nothing is kept, and Update offers another try
            awaitText(screen, "Could not reach the update server");
            // List.of on the array needs the updates directory to exist; an empty list means the
            // damaged file was deleted.
            assertEquals(List.of(), List.of(new File(app.getCacheDir(), "updates").list()));
            assertTrue(screen.texts().contains("Update"));
        }
    }

    @Test
    public void aVersionBelowTheMinimumIsBlocked() throws Exception {
        serve(new UpdateServer("3.0", 3, 2, apk(4096)));
        try (Screen screen = new Screen(null)) {
            awaitText(screen, "This version can no longer be used");
            assertTrue(screen.texts().containsAll(List.of("Cutline 3.0 is available", "Update")));
            // While blocked, Home is not offered; only the update banner and its button are shown.
            assertFalse(screen.texts().contains("Home"));
        }
    }
}
