package top.dewinerpunk.cutline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppLanguage;
import unnamed.LocaleFormatter;
import unnamed.NavItem;
import unnamed.NavigationTabs;

/** The start: the four tabs, switching to Jobs by a tap, and the notification's tab=jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String NO_JOBS =
            "\u0647\u0646\u0648\u0632 \u062e\u0631\u0648\u062c\u06cc\u200c\u0627\u06cc \u0646\u06cc\u0633\u062a.";

    private static boolean showsNoJobs(List<String> texts) {
        for (String t : texts) if (t.startsWith(NO_JOBS)) return true;
        return false;
    }

    @Test
    public void showsTheFourTabsAndTapsToJobs() {
        try (Screen screen = new Screen(null)) {
            assertTrue(screen.activity.getApplication() instanceof CutlineApp);
            List<String> texts = screen.texts();
            for (NavItem tab : NavigationTabs.INSTANCE.getTabs()) assertTrue(texts.toString(), texts.contains(tab.title()));
            assertFalse(texts.toString(), showsNoJobs(texts));
            screen.click(NavigationTabs.INSTANCE.getTabs().get(1).title());
            assertTrue(screen.texts().toString(), showsNoJobs(screen.texts()));
        }
    }

    @Test
    public void theJobsNotificationOpensTheJobsTab() {
        try (Screen screen = new Screen("jobs")) {
            assertTrue(screen.texts().toString(), showsNoJobs(screen.texts()));
        }
    }

    @Test
    public void choosingEnglishInSettingsSwitchesEveryText() {
        try (Screen screen = new Screen("settings")) {
            screen.click("English");
            List<String> texts = screen.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Settings", "Language", "Home", "Jobs")));
        } finally {
            LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        }
    }
}
