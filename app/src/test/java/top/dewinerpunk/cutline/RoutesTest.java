package top.dewinerpunk.cutline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppLanguage;
import unnamed.LocaleFormatter;

/** The route stack: Home's "Open a video" opens a route over the tabs, back pops it. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    @Before
    public void english() {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
    }

    @After
    public void persian() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    private static void back(Screen screen) {
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
    }

    @Test
    public void openAVideoThenBack() {
        try (Screen screen = new Screen(null)) {
            screen.click("Open a video");
            System.out.println(screen.texts());
            assertTrue(screen.texts().toString(), screen.texts().contains("Start"));
            assertFalse(screen.texts().toString(), screen.texts().contains("Open a video"));
            back(screen);
            System.out.println(screen.texts());
            assertTrue(screen.texts().toString(), screen.texts().contains("Open a video"));
        }
    }
}
