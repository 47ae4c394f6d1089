package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import standins.AccountServer;
import unnamed.AppLanguage;
import unnamed.AuthClient;
import unnamed.AuthResult;
import unnamed.Captcha;
import unnamed.LocaleFormatter;
import unnamed.Media;
import unnamed.SupportWebViewClient;

/** Settings → Support: "Contact support" signed out and signed in, the reply hint, the support site. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private static final String HINT = "\u25cf A reply is waiting in your tickets";
    private AccountServer server;

    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        System.clearProperty("cutline.auth.url");
        if (server != null) server.stop();
    }

    /** The view under root that shows this text. */
    private static View shown(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void signedOutContactSupportOpensTheSignIn() {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        try (Screen screen = new Screen("settings")) {
            assertTrue(screen.texts().toString(), screen.texts().containsAll(
                    List.of("Support", "Questions, problems or refunds: open a ticket with us.", "Contact support")));
            assertFalse(screen.texts().contains(HINT));
            screen.click("Contact support");
            // the Login route covers Settings; no ticket screen opens
            assertFalse(screen.texts().toString(), screen.texts().contains("Contact support"));
            assertNull(shadowOf(screen.activity).getNextStartedActivity());
        }
    }

    @Test
    public void signedInContactSupportOpensTheTicketsAndAReplyShowsTheHint() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        server = new AccountServer().start();
        System.setProperty("cutline.auth.url", server.url());
        // signed in as the sign-in screen leaves it: a session from the account server
        AuthClient client = new AuthClient();
        Captcha captcha = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.requestCaptcha(false, cont));
        AuthResult.CodeSent sent = (AuthResult.CodeSent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.sendCode("09121234567", captcha.getId(), "0000", false, cont));
        AuthResult.SessionStarted started = (AuthResult.SessionStarted) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.verifyCode(sent.getOptions().getChallenge(), server.lastCode(), app.store().getDeviceId(), "Android", "", cont));
        app.getSharedPreferences("cutline", Context.MODE_PRIVATE).edit().putString("session", started.getSession()).commit();
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        try (Screen screen = new Screen("settings")) {
            screen.click("Contact support");
            Media.await(() -> shadowOf(screen.activity).peekNextStartedActivity() != null);
            Intent opened = shadowOf(screen.activity).getNextStartedActivity();
            assertEquals(TicketActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("09121234567", opened.getStringExtra("user"));

            TicketActivity tickets = Robolectric.buildActivity(TicketActivity.class, opened).setup().get();
            View root = tickets.getWindow().getDecorView();
            find(root, EditText.class).setText("Please refund my order");
            shown(root, "Send").performClick();
            assertEquals("09121234567", Messenger.of(app).tickets().get(0).user);
            assertFalse(screen.texts().contains(HINT));

            // support answers; the section asks for unread replies when it shows again
            Messenger.of(app).reply(1, "Refunded.");
            screen.click("Home");
            screen.click("Settings");
            Media.await(() -> screen.texts().contains(HINT));

            TicketActivity again = Robolectric.buildActivity(TicketActivity.class, opened).setup().get();
            assertTrue(shown(again.getWindow().getDecorView(), "Support: Refunded.") != null);
            Screen.idle();
            assertFalse(screen.texts().contains(HINT));
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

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
        TicketActivity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
        shown(tickets.getWindow().getDecorView(), "Help pages").performClick();
        Intent help = shadowOf(tickets).getNextStartedActivity();
        SupportActivity page = Robolectric.buildActivity(SupportActivity.class, help).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        ShadowWebView engine = shadowOf(web);
        assertEquals(Messenger.HELP_URL, engine.getLastLoadedUrl());
        WebViewClient client = engine.getWebViewClient();
        assertTrue(client instanceof SupportWebViewClient);

        // Robolectric's WebView loads nothing: the test reports what the engine would
        client.onPageFinished(web, Messenger.HELP_URL);
        assertTrue(page.webBackEnabled);
        assertTrue(shown(page.getWindow().getDecorView(), web.getTitle()) != null);
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://support.example/refunds")));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://elsewhere.example/page")));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("elsewhere.example", out.getData().getHost());

        engine.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, engine.getGoBackInvocations());
        assertFalse(page.isFinishing());
    }
}
