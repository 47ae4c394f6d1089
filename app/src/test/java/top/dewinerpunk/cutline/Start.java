package top.dewinerpunk.cutline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric (README): MainActivity, with the intent extra "tab" from
 * -Dtab=..., the main looper idled, every text on the screen printed, target/screen.png written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(standins.MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
        Screen screen = new Screen(System.getProperty("tab", "").isEmpty() ? null : System.getProperty("tab"));
        for (String text : screen.texts()) System.out.println(text);
        screen.shot("target/screen.png");
        System.out.println("(picture of the window: app/target/screen.png)");
    }
}
