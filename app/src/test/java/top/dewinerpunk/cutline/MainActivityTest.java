/*
 * Checks the app's start and navigation with Robolectric and Screen: that the application class is
 * CutlineApp, that every tab from NavigationTabs is shown, that tapping the second tab or opening
 * the "jobs" route shows the empty-jobs text, that the intro frames come before Home, and that
 * choosing English relabels the settings. The intro test records each distinct frame's texts
 * through a Choreographer callback that re-posts itself until the first tab's title appears.
 */
package top.dewinerpunk.cutline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import android.view.Choreographer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.compose.ui.node.RootForTest;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppLanguage;
import unnamed.LocaleFormatter;
import unnamed.NavItem;
import unnamed.NavigationTabs;

/** The start: the intro, the four tabs, switching to Jobs by a tap, and the notification's tab=jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String NO_JOBS =
            "\u0647\u0646\u0648\u0632 \u062e\u0631\u0648\u062c\u06cc\u200c\u0627\u06cc \u0646\u06cc\u0633\u062a.";

    /**
     * Matches by prefix, so a longer text that begins with NO_JOBS still counts.
     */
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
            // Home must not show the empty-jobs text; only the tab at index 1 brings it up.
            assertFalse(texts.toString(), showsNoJobs(texts));
            screen.click(NavigationTabs.INSTANCE.getTabs().get(1).title());
            assertTrue(screen.texts().toString(), showsNoJobs(screen.texts()));
        }
    }

    @Test
    public void theIntroPlaysThenHomeShows() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // What each frame of the start shows, in order.
        List<List<String>> frames = new ArrayList<>();
        Choreographer.FrameCallback record = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // The Compose root can be absent in early frames, so those frames record an empty
                // list.
                RootForTest root = Screen.find(activity.getWindow().getDecorView());
                List<String> texts = new ArrayList<>();
                if (root != null) Screen.collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
                // Only changes are kept, so the list holds one entry per distinct screen, in the
                // order they appeared.
                if (frames.isEmpty() || !frames.get(frames.size() - 1).equals(texts)) frames.add(texts);
                // Re-posting until the first tab's title shows keeps recording through the whole
                // intro and stops once Home is up.
                if (!texts.contains(NavigationTabs.INSTANCE.getTabs().get(0).title())) Choreographer.getInstance().postFrameCallback(this);
            }
        };
        // Posted before start so the first frames of the intro are caught.
        Choreographer.getInstance().postFrameCallback(record);
        controller.start().resume().visible();
        Screen.idle();
        assertTrue(frames.toString(), frames.contains(List.of("Cutline")));
        assertTrue(frames.toString(), frames.get(frames.size() - 1).contains(NavigationTabs.INSTANCE.getTabs().get(0).title()));
        controller.pause().stop().destroy();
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
            // The chosen language lives in static state, so it is set back to Persian for later
            // tests in the same process, even if an assertion fails.
            LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        }
    }
}
