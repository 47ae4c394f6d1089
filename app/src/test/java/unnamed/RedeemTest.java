package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standins.AccountServer;
import top.dewinerpunk.cutline.CutlineApp;

/**
 * Account and Pro: signing in with a phone and its SMS code gives a session; a "CUT-" activation
 * code goes to the server with it, which refuses it, and the licence stays free. Without a session
 * the code waits and the sign-in route opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    private final AccountServer server;

    public RedeemTest() throws Exception {
        server = new AccountServer().start();
        System.setProperty("cutline.auth.url", server.url());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("cutline.auth.url");
    }

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void aSignedInRedeemIsRefusedAndTheLicenceStaysFree() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        AuthClient client = new AuthClient();
        MutableState<Object> pending = state(null);
        MutableState<Object> routes = state(List.of());
        MutableState<Object> phone = state(null);
        MutableState<Object> licence = state(LicenseNone.INSTANCE);
        String early = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                NavigationTabs.INSTANCE.applyRedeemCode(app, client, pending, routes, phone, licence, " cut-1234 ", cont));
        assertNotNull(early);
        assertEquals(List.of(LoginStrategy.INSTANCE), routes.getValue());
        assertTrue(pending.getValue() instanceof PendingRedeemAction);

        Captcha captcha = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.requestCaptcha(false, cont));
        AuthResult.CodeSent sent = (AuthResult.CodeSent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.sendCode("09121234567", captcha.getId(), "0000", false, cont));
        AuthResult wrong = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.verifyCode(sent.getOptions().getChallenge(), "x", app.store().getDeviceId(), "Android", "", cont));
        assertTrue(String.valueOf(wrong), wrong instanceof AuthResult.VerifyFailed);
        AuthResult.SessionStarted started = (AuthResult.SessionStarted) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.verifyCode(sent.getOptions().getChallenge(), server.lastCode(), app.store().getDeviceId(), "Android", "", cont));
        // as the sign-in screen keeps it
        app.getSharedPreferences("cutline", android.content.Context.MODE_PRIVATE).edit().putString("session", started.getSession()).commit();

        String refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                NavigationTabs.INSTANCE.applyRedeemCode(app, client, pending, routes, phone, licence, "CUT-1234", cont));
        assertNotNull(refused);
        assertSame(LicenseNone.INSTANCE, licence.getValue());
    }
}
