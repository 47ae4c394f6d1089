package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import ir.dewiner.supportkit.Messenger;
import ir.dewiner.supportkit.SupportActivity;
import ir.dewiner.supportkit.TicketActivity;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import standins.AccountServer;
import unnamed.AppLanguage;
import unnamed.LocaleFormatter;
import unnamed.Media;
import unnamed.SupportWebViewClient;

/** Settings → Support: "Contact support" signed out and signed in, the reply hint, the support site. */
@RunWith(RobolectricTestRunner.class)
// The Settings page is a lazy list: a window this tall shows all of its sections.
@Config(qualifiers = "h1500dp")
public class SupportTest {
    /**
     * The exact text the Support section shows while a reply is unread; its presence or absence is
     * asserted throughout.
     */
    private static final String HINT = "\u25cf A reply is waiting in your tickets";
    /**
     * Used as the sign-in id, then expected as the "user" extra, the ticket's user and the "Signed
     * in as" text.
     */
    private static final String PHONE = "09121234567";
    /**
     * Set only by the first test; stays null in the second, which needs no account server.
     */
    private AccountServer server;

    /**
     * Runs after each test: it puts the language back to Persian, drops the auth URL property and
     * stops a server if one was started.
     */
    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        System.clearProperty("cutline.auth.url");
        if (server != null) server.stop();
    }

    /** The view under root that shows this text. */
    private static View shown(View root, String text) {
        return find(root, view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
    }

    @Test
    public void contactSupportSignsInFirstThenOpensTheTicketsAndAReplyShowsTheHint() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        // The server must be started and its URL published before the Screen opens, so the app
        // reaches it for sign-in.
        server = new AccountServer().start();
        System.setProperty("cutline.auth.url", server.url());
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        try (Screen screen = new Screen("settings")) {
            assertTrue(screen.texts().toString(), screen.texts().containsAll(
                    List.of("Support", "Questions, problems or refunds: open a ticket with us.", "Contact support")));
            assertFalse(screen.texts().contains(HINT));
            // signed out: the Login route, and no ticket screen
            screen.click("Contact support");
            screen.await("Characters in the picture");
            // getNextStartedActivity takes the intent off Robolectric's queue; null here means
            // signing out started no ticket screen.
            assertNull(shadowOf(screen.activity).getNextStartedActivity());
            screen.type("Phone number or e-mail", PHONE);
            screen.type("Characters in the picture", server.lastCaptcha());
            screen.click("Send code");
            screen.await("Verify");
            screen.click("I accept the Terms, Privacy and Refund policy");
            screen.type("Code", server.lastCode());
            screen.click("Verify");
            screen.await("Signed in as " + PHONE);

            screen.click("Contact support");
            // peekNextStartedActivity leaves the intent queued, so the next line's
            // getNextStartedActivity still returns it.
            Media.await(() -> shadowOf(screen.activity).peekNextStartedActivity() != null);
            Intent opened = shadowOf(screen.activity).getNextStartedActivity();
            assertEquals(TicketActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(PHONE, opened.getStringExtra("user"));
            // Building with the captured intent hands the activity the same "user" extra.
            TicketActivity tickets = Robolectric.buildActivity(TicketActivity.class, opened).setup().get();
            View root = tickets.getWindow().getDecorView();
            find(root, EditText.class).setText("Please refund my order");
            shown(root, "Send").performClick();
            // The first stored ticket belongs to the signed-in phone, which shows the Send click
            // reached Messenger.
            assertEquals(PHONE, Messenger.of(app).tickets().get(0).user);

            // support answers; the section asks for unread replies when it shows again
            Messenger.of(app).reply(1, "Refunded.");
            // The reply alone does not change the open Settings screen; going to Home and back
            // makes the section show again.
            assertFalse(screen.texts().contains(HINT));
            screen.click("Home");
            screen.click("Settings");
            screen.await(HINT);
            // A fresh TicketActivity with the same intent must list the reply, prefixed "Support:
            // ".
            TicketActivity again = Robolectric.buildActivity(TicketActivity.class, opened).setup().get();
            assertTrue(shown(again.getWindow().getDecorView(), "Support: Refunded.") != null);
            // After idling, the hint must be gone, now that the ticket screen has shown the reply.
            Screen.idle();
            assertFalse(screen.texts().contains(HINT));
        }
    }

    /**
     * When nothing matches, find returns null and Class.cast(null) returns null, so callers get
     * null rather than an exception.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    /** The first view under root (root included) that matches. */
    private static View find(View root, Predicate<View> matches) {
        // Depth-first and pre-order: root first, then each child in index order, so the first
        // match in that order wins.
        if (matches.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), matches);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A minimal request in which only the URL varies: a main-frame GET with a gesture, not a
     * redirect, and with no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void theSupportSiteKeepsItsOwnPagesAndSendsOtherLinksOut() {
        // Built with no intent, so no user is signed in here; only the "Help pages" link is used.
        TicketActivity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
        shown(tickets.getWindow().getDecorView(), "Help pages").performClick();
        Intent help = shadowOf(tickets).getNextStartedActivity();
        // The intent "Help pages" started is replayed into SupportActivity, as the system would
        // do.
        SupportActivity page = Robolectric.buildActivity(SupportActivity.class, help).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        ShadowWebView engine = shadowOf(web);
        assertEquals(Messenger.HELP_URL, engine.getLastLoadedUrl());
        WebViewClient client = engine.getWebViewClient();
        assertTrue(client instanceof SupportWebViewClient);

        // Robolectric's WebView loads nothing: the test reports what the engine would
        client.onPageFinished(web, Messenger.HELP_URL);
        // A finished page on the help site turns on the activity's web-back handling.
        assertTrue(page.webBackEnabled);
        assertTrue(shown(page.getWindow().getDecorView(), web.getTitle()) != null);
        // False lets the WebView load the URL itself, so no activity is started for a page on the
        // support site.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://support.example/refunds")));
        assertNull(shadowOf(page).getNextStartedActivity());
        // True means the client handled the link itself: it starts an ACTION_VIEW intent for the
        // other host.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://elsewhere.example/page")));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("elsewhere.example", out.getData().getHost());

        // With history present, back calls the WebView's goBack exactly once and the activity
        // keeps running.
        engine.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, engine.getGoBackInvocations());
        assertFalse(page.isFinishing());
    }
}
