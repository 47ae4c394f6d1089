/*
 * Drives the Settings screen through a Screen against a local AccountServer and checks the texts
 * the screen then shows. Each sign-in types the captcha characters and the code the server last
 * issued, read back with lastCaptcha and lastCode. The @Before step starts the server, puts its
 * address in the cutline.auth.url system property and sets English. @After undoes all three, so
 * neither the property nor the language carries into the next test. sendCode and signIn are shared
 * steps that start from Settings and go through the Login flow.
 */
package top.dewinerpunk.cutline;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standins.AccountServer;
import unnamed.AppLanguage;
import unnamed.LocaleFormatter;

/**
 * Settings → Account and Pro against the account stand-in: phone sign-in (a wrong code first),
 * the account shown, sign-out; an e-mail linked, a password set and signed in with; the device
 * limit; an activation code the server refuses, signed out and in, and a restore that finds
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
// The Settings page is a lazy list: a window this tall shows all of its sections.
@Config(qualifiers = "h1500dp")
public class AccountTest {
    /**
     * The number every sign-in types; "Signed in as …" is awaited with it.
     */
    private static final String PHONE = "09121234567";
    private AccountServer server;

    @Before
    public void start() throws Exception {
        // A new server for each test, started before its address is read on the next line.
        server = new AccountServer().start();
        System.setProperty("cutline.auth.url", server.url());
        // English, because every text the tests await or click is the English one; stop puts
        // Persian back.
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
    }

    @After
    public void stop() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        System.clearProperty("cutline.auth.url");
        server.stop();
    }

    /** On the Login screen: the phone and the captcha's digits send a code. */
    private void sendCode(Screen screen) throws InterruptedException {
        // Waiting for the captcha field first means the server has issued the captcha that
        // lastCaptcha reads.
        screen.await("Characters in the picture");
        screen.type("Phone number or e-mail", PHONE);
        screen.type("Characters in the picture", server.lastCaptcha());
        screen.click("Send code");
        screen.await("Verify");
        // The terms box is ticked on the Verify step; callers click Verify after this returns.
        screen.click("I accept the Terms, Privacy and Refund policy");
    }

    /** Settings → Account → Sign in, through to the account shown. */
    private void signIn(Screen screen) throws InterruptedException {
        screen.click("Sign in");
        sendCode(screen);
        screen.type("Code", server.lastCode());
        screen.click("Verify");
    }

    @Test
    public void signInWithAWrongCodeFirstThenSignOut() throws Exception {
        try (Screen screen = new Screen("settings")) {
            screen.click("Sign in");
            sendCode(screen);
            // A code sure to be wrong: if the server's code is 00000 the test types 11111,
            // otherwise 00000, so the two never match.
            screen.type("Code", server.lastCode().equals("00000") ? "11111" : "00000");
            screen.click("Verify");
            // The one wrong try is counted, and the screen reports how many tries remain.
            screen.await("Wrong code \u2014 3 tries left");
            screen.type("Code", server.lastCode());
            screen.click("Verify");
            screen.await("Signed in as " + PHONE);
            // The device list names this Robolectric device and marks it as the current one.
            screen.await("Devices: robolectric (this one)");
            screen.click("Sign out");
            screen.await("Not signed in");
        }
    }

    @Test
    public void anEmailIsLinkedAndAPasswordSetSignsIn() throws Exception {
        try (Screen screen = new Screen("settings")) {
            signIn(screen);
            screen.await("Link an e-mail");
            screen.click("Link an e-mail");
            screen.await("Characters in the picture");
            screen.type("E-mail", " Me@Example.com ");
            screen.type("Characters in the picture", server.lastCaptcha());
            screen.click("Send code");
            screen.await("Code from the e-mail");
            screen.type("Code from the e-mail", server.lastCode());
            screen.click("Verify");
            screen.await("E-mail: me@example.com");
            screen.click("Set password");
            screen.type("New password", "short");
            screen.click("Set password");
            screen.await("Use 8 to 128 characters");
            screen.type("New password", "long enough");
            screen.click("Set password");
            screen.await("Link an e-mail");
            screen.click("Sign out");
            screen.await("Not signed in");
            screen.click("Sign in");
            screen.click("Sign in with a password");
            screen.type("Phone number or e-mail", "me@example.com");
            screen.type("Password", "long enough");
            screen.click("I accept the Terms, Privacy and Refund policy");
            screen.click("Sign in");
            screen.await("Signed in as " + PHONE);
        }
    }

    @Test
    public void aThirdDeviceTakesThePlaceOfOne() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        // Two sign-ins, each as if from a new install, come before the third sign-in below.
        for (int device = 1; device <= 2; device++) {
            try (Screen screen = new Screen("settings")) {
                signIn(screen);
                screen.await("Signed in as " + PHONE);
            }
            // The next sign-in comes from another phone: the app installed anew.
            app.store().getPrefs().edit().clear().commit();
            // Runs the app's start-up again over the cleared preferences.
            app.onCreate();
        }
        try (Screen screen = new Screen("settings")) {
            signIn(screen);
            // The third sign-in is held back, and the signed-in devices are offered for sign-out.
            screen.await("This account is on too many devices \u2014 sign one out to use this one:");
            // Signing out one earlier device lets this one in; the list then shows two: the
            // remaining one and this one.
            screen.click("Sign out robolectric");
            screen.await("Signed in as " + PHONE);
            screen.await("Devices: robolectric, robolectric (this one)");
        }
    }

    @Test
    public void aRefusedCodeLeavesTheLicenceFreeAndRestoreFindsNothing() throws Exception {
        try (Screen screen = new Screen("settings")) {
            screen.type("Activation code", "CUT-1234");
            screen.click("Redeem");
            // Signed out, the code waits for the sign-in and the Login screen opens.
            sendCode(screen);
            screen.type("Code", server.lastCode());
            screen.click("Verify");
            // After the sign-in, the waiting code is sent and refused.
            screen.await("This code doesn't exist");
            screen.click("Done");
            screen.await("Free version \u00b7 videos up to 5 minutes");
            // Redeemed again, now signed in, the code is refused directly, and the licence line
            // stays on the free version.
            screen.type("Activation code", "CUT-1234");
            screen.click("Redeem");
            screen.await("This code doesn't exist");
            assertTrue(screen.texts().contains("Free version \u00b7 videos up to 5 minutes"));
            // Restore asks the server for purchases and finds none for this account.
            screen.click("Restore");
            screen.await("No purchases on this account yet");
        }
    }
}
