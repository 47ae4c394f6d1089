package top.dewinerpunk.cutline;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void starts() {
        Screen screen = new Screen(null);
        assertTrue(screen.activity.getApplication() instanceof CutlineApp);
    }
}
