/*
 * Draws the account section of Settings from the phone passed in and the session token in the
 * app's store. When signed in, a launched effect keyed on the session loads the server's account
 * description into remembered state, and the e-mail, device list and e-mail linking read that
 * state. The e-mail linking runs as a two-phase form: while no challenge is pending, it shows the
 * address, captcha and send button; once a challenge exists, it shows the code field whose
 * verification launches ExportPipeline. Distinct replace-group keys on every branch keep each
 * branch's remembered state in its own slots.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * The Settings account section's body. Signed out (phone null): "Sign in", which opens the Login
 * route. Signed in: the account as the server describes it (phone, e-mail, devices), linking an
 * e-mail, "Set password" (the Login route's password form) and "Sign out", which ends the
 * session on the server and here. A session the server no longer knows signs out here.
 */
public final class SignInScreenContent implements Function2<Composer, Integer, Unit> {
    public final String phone;
    public final Function0 onSignIn;
    public final AuthClient client;
    public final Function0 onSignOut;
    public final CutlineColors colors;
    public final Function0 onSessionExpired;
    public final Function0 onSetPassword;

    public SignInScreenContent(String phone, Function0 onSignIn, AuthClient client, Function0 onSignOut, CutlineColors colors,
            Function0 onSessionExpired, Function0 onSetPassword) {
        this.phone = phone;
        this.onSignIn = onSignIn;
        this.client = client;
        this.onSignOut = onSignOut;
        this.colors = colors;
        this.onSessionExpired = onSessionExpired;
        this.onSetPassword = onSetPassword;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A changed value whose low two bits are 2 means "unchanged, not forced", and then the
        // whole section is skipped.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A null phone alone decides the signed-out view. The session token is not consulted in
        // that case.
        if (phone == null) {
            composer.startReplaceGroup(1);
            SignInScreens.text(SignInScreens.tr("Not signed in", "وارد نشده\u200cاید"), colors.ink2, TextStyle.Companion.getDefault(), composer);
            SignInScreens.button(SignInScreens.tr("Sign in", "ورود"), ButtonVariant.Primary, true, onSignIn, composer);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2);
        CutlineApp app = SignInScreens.app(composer);
        CoroutineScope scope = SignInScreens.scope(composer);
        // The session is read from the store on every composition. A null session still shows the
        // signed-in view, without loading account details.
        String session = app.store().session();
        MutableState account = NavBridge.rememberMutableState(null, composer);
        if (session != null) {
            composer.startReplaceGroup(3);
            // The effect restarts whenever the session token changes. Its task fills account and
            // calls onSessionExpired when the server no longer recognizes the session.
            NavBridge.launchedEffect(session, SignInTasks.account(client, session, account, () -> {
                onSessionExpired.invoke();
                return Unit.INSTANCE;
            }), composer);
        } else {
            composer.startReplaceGroup(4);
        }
        composer.endReplaceGroup();
        SignInScreens.text(SignInScreens.tr("Signed in as ", "وارد شده با ") + phone, colors.ink, TextStyle.Companion.getDefault(), composer);
        // Until the effect fills account, it is null, and only group 6 is opened: the e-mail,
        // devices and linking form appear after the account loads.
        CutlineAccount details = (CutlineAccount) account.getValue();
        if (details != null) {
            composer.startReplaceGroup(5);
            String email = details.getEmail();
            SignInScreens.text(email != null ? SignInScreens.tr("E-mail: ", "ایمیل: ") + email
                    : SignInScreens.tr("No e-mail on this account", "ایمیلی روی این حساب نیست"), colors.ink2, AppTypography.captionStyle(), composer);
            StringBuilder devices = new StringBuilder(SignInScreens.tr("Devices: ", "دستگاه\u200cها: "));
            // For example, devices "Pixel" (current) and "Tab" become "Devices: Pixel (this one),
            // Tab". The separator is skipped only before the first entry.
            for (int i = 0; i < details.getDevices().size(); i++) {
                Device device = details.getDevices().get(i);
                devices.append(i == 0 ? "" : ", ").append(device.getName())
                        .append(device.getCurrent() ? SignInScreens.tr(" (this one)", " (همین دستگاه)") : "");
            }
            SignInScreens.text(devices.toString(), colors.ink2, AppTypography.captionStyle(), composer);
            emailLink(app, scope, session, account, composer);
        } else {
            composer.startReplaceGroup(6);
        }
        composer.endReplaceGroup();
        SignInScreens.button(SignInScreens.tr("Set password", "تعیین رمز عبور"), ButtonVariant.Secondary, true, onSetPassword, composer);
        SignInScreens.button(SignInScreens.tr("Sign out", "خروج از حساب"), ButtonVariant.Secondary, true, () -> {
            // The session captured here is the one read at this composition. onSignOut runs only
            // through the task's completion callback.
            SignInTasks.signOut(scope, client, session, () -> {
                onSignOut.invoke();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /**
     * Links an e-mail to the account: the address and the captcha's answer send a code, and the
     * code (ExportPipeline's mode 2) makes it the account's e-mail.
     */
    private void emailLink(CutlineApp app, CoroutineScope scope, String session, MutableState account, Composer composer) {
        MutableState visible = NavBridge.rememberMutableState(false, composer);
        MutableState email = NavBridge.rememberMutableState("", composer);
        MutableState answer = NavBridge.rememberMutableState("", composer);
        MutableState code = NavBridge.rememberMutableState("", composer);
        MutableState pending = NavBridge.rememberMutableState(null, composer);
        MutableState error = NavBridge.rememberMutableState(null, composer);
        MutableState loading = NavBridge.rememberMutableState(false, composer);
        MutableState captcha = NavBridge.rememberMutableState(null, composer);
        MutableIntState attempts = (MutableIntState) NavBridge.remember(() -> SnapshotIntStateKt.mutableIntStateOf(0), composer);
        // The form opens only after the button sets visible. Without a session, the button is
        // shown disabled and the form stays closed even if visible is true.
        if (!(Boolean) visible.getValue() || session == null) {
            composer.startReplaceGroup(1);
            SignInScreens.button(SignInScreens.tr("Link an e-mail", "افزودن ایمیل"), ButtonVariant.Secondary, session != null, () -> {
                visible.setValue(true);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(2);
        // pending holds the challenge returned after the code is sent. Null means the first phase,
        // and a value switches the form to the code field.
        String challenge = (String) pending.getValue();
        if (challenge == null) {
            composer.startReplaceGroup(3);
            // The effect restarts whenever attempts changes, so each increment made by
            // sendEmailLink fetches a new picture for the e-mail channel (true).
            NavBridge.launchedEffect(attempts.getIntValue(), SignInTasks.captcha(client, true, captcha), composer);
            SignInScreens.field(SignInScreens.tr("E-mail", "ایمیل"), email, 6, composer);
            Captcha picture = (Captcha) captcha.getValue();
            if (picture != null) {
                composer.startReplaceGroup(5);
                SignInScreens.captcha(picture, answer, composer);
            } else {
                composer.startReplaceGroup(6);
            }
            composer.endReplaceGroup();
            SignInScreens.message(error.getValue(), composer);
            // Sending needs a loaded picture, no request in flight and non-blank e-mail and
            // answer. Whitespace-only input counts as blank.
            boolean ready = picture != null && !(Boolean) loading.getValue() && !StringsKt.isBlank((String) email.getValue())
                    && !StringsKt.isBlank((String) answer.getValue());
            SignInScreens.button(SignInScreens.tr("Send code", "ارسال کد"), ButtonVariant.Primary, ready, () -> {
                // The picture captured is the one shown at this composition, so the answer is sent
                // for that picture.
                SignInTasks.sendEmailLink(scope, client, session, (String) email.getValue(), picture, answer, pending, error, loading, attempts);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.startReplaceGroup(4);
            SignInScreens.field(SignInScreens.tr("Code from the e-mail", "کد ایمیل\u200cشده"), code, 3, composer);
            SignInScreens.message(error.getValue(), composer);
            // After a successful link, the account already on screen is replaced by a copy with
            // the new address and its phone, devices and test flag unchanged. If no account is
            // shown, nothing changes.
            Function1<String, Unit> linked = address -> {
                CutlineAccount shown = (CutlineAccount) account.getValue();
                if (shown != null) {
                    account.setValue(shown.copy(shown.getPhone(), shown.getDevices(), shown.getTestAccount(), address));
                }
                return Unit.INSTANCE;
            };
            boolean ready = !(Boolean) loading.getValue() && !StringsKt.isBlank((String) code.getValue());
            SignInScreens.button(SignInScreens.tr("Verify", "تأیید"), ButtonVariant.Primary, ready, () -> {
                // loading is set before the launch, so the Verify button is disabled for the whole
                // request.
                loading.setValue(true);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ExportPipeline(client, challenge, new AuthResult.SessionStarted(session, phone, false), linked, code, loading,
                                email, pending, visible, answer, error, null));
                return Unit.INSTANCE;
            }, composer);
        }
        // These two calls close the phase group (3 or 4) and then the outer group 2.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }
}
