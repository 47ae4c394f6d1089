package top.dewinerpunk.cutline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric (README): ffmpeg and ffprobe linked into the app's native
 * library folder, the account and update stand-ins on localhost
 * with the app pointed at them (cutline.auth.url, cutline.update.url; the account stand-in prints
 * each code it sends), MainActivity with the intent extra "tab" from -Dtab=..., the main looper
 * idled, every text on the screen printed, target/screen.png written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The installer's part: the machine's ffmpeg and ffprobe where the app runs its bundled ones.
        unnamed.Media.installTools(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        org.robolectric.Robolectric.setupContentProvider(standins.MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
        standins.AccountServer account = new standins.AccountServer().start();
        System.setProperty("cutline.auth.url", account.url());
        // The update stand-in offers the installed release, so the check finds the app up to date.
        standins.UpdateServer update = new standins.UpdateServer("1.0", 1, 1, new byte[0]).start();
        System.setProperty("cutline.update.url", update.manifestUrl());
        Screen screen = new Screen(System.getProperty("tab", "").isEmpty() ? null : System.getProperty("tab"));
        for (String text : screen.texts()) System.out.println(text);
        screen.shot("target/screen.png");
        System.out.println("(picture of the window: app/target/screen.png)");
        account.stop();
        update.stop();
    }
}
