/*
 * Builds the sign-in screens from a few shared helpers: tr picks English or Persian text, while
 * text, field, button, column and message wrap Material and app widgets. Each step keeps its own
 * remembered input, error, loading and captcha state and hands it to a SignInTasks call when a
 * button is pressed. loginScreen switches between the password, phone and code steps through two
 * remembered values and, once signedIn gets a session, writes the phone and runs any pending
 * action. The captcha arrives as SVG text, which draw parses with regular expressions into paths
 * painted on a bitmap at three times the SVG's size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.graphics.PathParser;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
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
 * The sign-in composables: the phone (or e-mail) step with its captcha picture, the code step,
 * the password sign-in, the device-limit choice, and the Login route's screen that holds them.
 * A session is kept in the app's prefs (`session`, `phone`) the moment the server gives it.
 */
public final class SignInScreens {
    /**
     * The class holds only static helpers and is never instantiated.
     */
    private SignInScreens() {}

    /**
     * This pattern needs width to come before height inside the opening svg tag, and both must be
     * plain digits and dots. For example, <svg width="150" height="50"> gives "150" and "50". Any
     * other order falls back to 150 by 50 in draw.
     */
    private static final Pattern SVG_SIZE = Pattern.compile("<svg[^>]*?width=['\"]([\\d.]+)['\"][^>]*?height=['\"]([\\d.]+)['\"]");
    /**
     * For a self-closing <path d="M0 0"/>, the greedy group keeps the trailing slash. This does no
     * harm because attribute only reads quoted values.
     */
    private static final Pattern SVG_PATH = Pattern.compile("<path([^>]*)/?>");

    /**
     * Both texts must always be given, because the choice is made at call time from
     * LocalizedStrings.current.
     */
    static String tr(String english, String persian) {
        return LocalizedStrings.current.pick(english, persian);
    }

    static CoroutineScope scope(Composer composer) {
        // The scope is remembered, so each recomposition gets the same scope from
        // NavBridge.compositionScope.
        return (CoroutineScope) NavBridge.remember(() -> NavBridge.compositionScope(composer), composer);
    }

    static CutlineApp app(Composer composer) {
        // The application context is cast to CutlineApp, so the app must run under that
        // Application class.
        return (CutlineApp) ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
    }

    static void text(String text, long color, TextStyle style, Composer composer) {
        Material3.text(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }

    /** A line of a screen's error (or message) colour, when there is one. */
    static void message(Object message, Composer composer) {
        // Both branches open a group (1 or 2), so showing or hiding the line does not shift the
        // slots of what follows. A non-null message must be a String.
        if (message == null) {
            composer.startReplaceGroup(1);
        } else {
            composer.startReplaceGroup(2);
            text((String) message, ThemeColors.current(composer).danger, AppTypography.captionStyle(), composer);
        }
        composer.endReplaceGroup();
    }

    /** A single-line field bound to state; keyboardType as AppTextField takes it. */
    static void field(String label, MutableState state, int keyboardType, Composer composer) {
        // Every edit is written straight into the state, so the field shows whatever the state
        // holds.
        Function1 onChange = value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        AppTextField.field(label, (String) state.getValue(), onChange, SizeKt.fillMaxWidth(Modifier.Companion, 1f), true, keyboardType,
                null, null, false, composer, 0, 448);
    }

    static void button(String label, ButtonVariant variant, boolean enabled, Function0 onClick, Composer composer) {
        EglGlUtils.pillButton(label, onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1f), variant, null, false, enabled, composer, 0, 48);
    }

    static void column(Function3<ColumnScope, Composer, Integer, Unit> content, Composer composer) {
        ColumnKt.Column(SizeKt.fillMaxWidth(Modifier.Companion, 1f), DpModifiers.spacedBy(8f), null, content, composer, 0, 4);
    }

    /** The captcha's picture and the field for its characters. */
    static void captcha(Captcha picture, MutableState answer, Composer composer) {
        // The picture fills the width at 64 dp high, and its answer field comes directly below it.
        captchaPicture(picture.getSvg(), DpModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 64f), composer, 48);
        field(tr("Characters in the picture", "نویسه\u200cهای تصویر"), answer, 0, composer);
    }

    /** The box that sends the acceptance of the Terms, Privacy and Refund policy with a sign-in. */
    static void terms(MutableState accepted, Composer composer) {
        Function0 toggle = () -> {
            // Each tap flips the current value, so the box starts unticked because callers
            // remember false.
            accepted.setValue(!(Boolean) accepted.getValue());
            return Unit.INSTANCE;
        };
        EglGlUtils.selectableChip(tr("I accept the Terms, Privacy and Refund policy", "شرایط، حریم خصوصی و بازگشت وجه را می\u200cپذیرم"),
                (Boolean) accepted.getValue(), null, toggle, composer, 0, 4);
    }

    /**
     * Step one (ge3.o in the first commit): the phone or e-mail and the captcha's answer; the code
     * goes out and onCodeSent gets the identity and the challenge. onPassword switches to the
     * password sign-in.
     */
    public static void phoneStep(AuthClient client, String identity, Function2 onCodeSent, Function0 onPassword, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1139268140);
        if (composer.shouldExecute(true, changed & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            CoroutineScope scope = scope(composer);
            // The field starts from identity, or from an empty string when identity is null.
            MutableState id = NavBridge.rememberMutableState(identity == null ? "" : identity, composer);
            MutableState answer = NavBridge.rememberMutableState("", composer);
            MutableState error = NavBridge.rememberMutableState(null, composer);
            MutableState loading = NavBridge.rememberMutableState(false, composer);
            MutableState captcha = NavBridge.rememberMutableState(null, composer);
            MutableIntState attempts = (MutableIntState) NavBridge.remember(() -> SnapshotIntStateKt.mutableIntStateOf(0), composer);
            // The server takes one answer per picture: every failed try brings a new one, and so
            // does a switch between phone and e-mail (the picture is for one channel).
            boolean email = StringsKt.contains((String) id.getValue(), '@', false);
            EffectsKt.LaunchedEffect(attempts.getIntValue(), email, SignInTasks.captcha(client, email, captcha), composer, 0);
            Function3<ColumnScope, Composer, Integer, Unit> content = (columnScope, c, ch) -> {
                field(tr("Phone number or e-mail", "شماره\u200cی موبایل یا ایمیل"), id, 0, c);
                Captcha picture = (Captcha) captcha.getValue();
                if (picture == null) {
                    c.startReplaceGroup(1);
                    text(tr("Loading the picture\u2026", "در حال آوردن تصویر\u2026"), colors.ink3, AppTypography.captionStyle(), c);
                } else {
                    c.startReplaceGroup(2);
                    captcha(picture, answer, c);
                }
                c.endReplaceGroup();
                message(error.getValue(), c);
                // Sending needs a loaded picture, no request in flight and non-blank identity and
                // answer.
                boolean ready = picture != null && !(Boolean) loading.getValue() && !StringsKt.isBlank((String) id.getValue())
                        && !StringsKt.isBlank((String) answer.getValue());
                button((Boolean) loading.getValue() ? tr("Sending\u2026", "در حال ارسال\u2026") : tr("Send code", "ارسال کد"), ButtonVariant.Primary, ready,
                        () -> {
                            // The picture shown at this composition is sent with the answer.
                            // sendCode also receives attempts and error, through which a failed
                            // try reaches the screen.
                            SignInTasks.sendCode(scope, client, picture, onCodeSent, id, answer, error, attempts, loading);
                            return Unit.INSTANCE;
                        }, c);
                button(tr("Sign in with a password", "ورود با رمز عبور"), ButtonVariant.Secondary, true, onPassword, c);
                return Unit.INSTANCE;
            };
            column(content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart lambda (kind 5) calls the step again with the same client, identity and
            // callbacks.
            restart.updateScope(new ComposeLambdaWrapper(client, identity, onCodeSent, onPassword, 5));
        }
    }

    /**
     * Step two (ge3.i): the code that went to target; onSignedIn gets the new session. onBack goes
     * back to step one, as does a code the server can no longer take.
     */
    public static void codeStep(AuthClient client, SentCode target, Function1 onSignedIn, Function0 onBack, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1596373542);
        if (composer.shouldExecute(true, changed & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            CutlineApp app = app(composer);
            CoroutineScope scope = scope(composer);
            MutableState code = NavBridge.rememberMutableState("", composer);
            MutableState accepted = NavBridge.rememberMutableState(false, composer);
            MutableState error = NavBridge.rememberMutableState(null, composer);
            MutableState loading = NavBridge.rememberMutableState(false, composer);
            MutableState deviceLimit = NavBridge.rememberMutableState(null, composer);
            Function3<ColumnScope, Composer, Integer, Unit> content = (columnScope, c, ch) -> {
                text(tr("We sent a code to ", "کد را فرستادیم به ") + target.getIdentity(), colors.ink2, TextStyle.Companion.getDefault(), c);
                field(tr("Code", "کد"), code, 3, c);
                terms(accepted, c);
                message(error.getValue(), c);
                // devices draws nothing until verify stores a device-limit answer in deviceLimit.
                // When it does, onBack is handed on as the step to return to.
                devices(deviceLimit, scope, client, app, error, loading, onBack, onSignedIn, c);
                boolean ready = !(Boolean) loading.getValue() && !StringsKt.isBlank((String) code.getValue());
                button(tr("Verify", "تأیید"), ButtonVariant.Primary, ready, () -> {
                    // The terms box's value is read at the moment of the click and sent with the
                    // code.
                    SignInTasks.verify(scope, client, app, target, code, (Boolean) accepted.getValue(), error, loading, deviceLimit, onBack, onSignedIn);
                    return Unit.INSTANCE;
                }, c);
                button(tr("Change number", "تغییر شماره"), ButtonVariant.Secondary, true, onBack, c);
                return Unit.INSTANCE;
            };
            column(content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart lambda uses kind 4 and the same four arguments as this call.
            restart.updateScope(new ComposeLambdaWrapper(client, target, onSignedIn, onBack, 4));
        }
    }
    /**
     * The device-limit answer (409 device_limit): the account's devices, one of which this device
     * takes the place of.
     */
    static void devices(MutableState deviceLimit, CoroutineScope scope, AuthClient client, CutlineApp app, MutableState error,
            MutableState loading, Function0 restart, Function1 signedIn, Composer composer) {
        AuthResult.DeviceLimit limit = (AuthResult.DeviceLimit) deviceLimit.getValue();
        // An empty group 1 still keeps the slot layout the same as when the list is shown in group
        // 2.
        if (limit == null) {
            composer.startReplaceGroup(1);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(2);
        text(tr("This account is on too many devices — sign one out to use this one:",
                "این حساب روی دستگاه‌های زیادی است — یکی را خارج کنید تا این یکی وارد شود:"),
                ThemeColors.current(composer).ink, TextStyle.Companion.getDefault(), composer);
        for (Device device : limit.getDevices()) {
            // Keying each button's group on the device's ref hash keeps each device's slots
            // attached to it when the list changes order or length.
            composer.startReplaceGroup(device.getRef().hashCode());
            // All buttons are disabled while any request is in flight, so only one replacement
            // runs at a time.
            button(tr("Sign out ", "خروج ") + device.getName(), ButtonVariant.Secondary, !(Boolean) loading.getValue(), () -> {
                SignInTasks.replaceDevice(scope, client, app, limit, device, error, loading, deviceLimit, restart, signedIn);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** Sign-in with a password set earlier (Settings → Account → Set password). */
    static void passwordStep(AuthClient client, Function1 onSignedIn, Function0 onCode, Composer composer) {
        // This step opens no restart group of its own, so it recomposes as part of the caller's
        // group.
        CutlineApp app = app(composer);
        CoroutineScope scope = scope(composer);
        MutableState id = NavBridge.rememberMutableState("", composer);
        MutableState password = NavBridge.rememberMutableState("", composer);
        MutableState accepted = NavBridge.rememberMutableState(false, composer);
        MutableState error = NavBridge.rememberMutableState(null, composer);
        MutableState loading = NavBridge.rememberMutableState(false, composer);
        MutableState deviceLimit = NavBridge.rememberMutableState(null, composer);
        // A no-op is handed to devices in place of the return callback that codeStep passes.
        Function0<Unit> nothing = () -> Unit.INSTANCE;
        Function3<ColumnScope, Composer, Integer, Unit> content = (columnScope, c, ch) -> {
            field(tr("Phone number or e-mail", "شماره\u200cی موبایل یا ایمیل"), id, 0, c);
            field(tr("Password", "رمز عبور"), password, 7, c);
            terms(accepted, c);
            message(error.getValue(), c);
            devices(deviceLimit, scope, client, app, error, loading, nothing, onSignedIn, c);
            boolean ready = !(Boolean) loading.getValue() && !StringsKt.isBlank((String) id.getValue())
                    && !StringsKt.isBlank((String) password.getValue());
            button(tr("Sign in", "ورود"), ButtonVariant.Primary, ready, () -> {
                SignInTasks.passwordLogin(scope, client, app, (String) id.getValue(), (String) password.getValue(),
                        (Boolean) accepted.getValue(), error, loading, deviceLimit, onSignedIn);
                return Unit.INSTANCE;
            }, c);
            button(tr("Sign in with a code", "ورود با کد"), ButtonVariant.Secondary, true, onCode, c);
            return Unit.INSTANCE;
        };
        column(content, composer);
    }

    /**
     * The captcha's picture (ge3.s): the SVG's paths, drawn into a bitmap at three times its size
     * and fitted into modifier.
     */
    public static void captchaPicture(String svg, Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-2006120707);
        if (composer.shouldExecute(true, changed & 1)) {
            Object picture = composer.rememberedValue();
            // The bitmap is redrawn only when svg changes or on first composition. The theme's ink
            // is read only then, so a theme change alone keeps the old colours.
            if (composer.changed(svg) || picture == Composer.Companion.getEmpty()) {
                picture = draw(svg, ThemeColors.current(composer).ink);
                composer.updateRememberedValue(picture);
            }
            ImageKt.Image(TimelineCalls.painter((Bitmap) picture), null, modifier, null, ContentScale.Companion.getFit(), 0f, null,
                    composer, 0, 104);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart lambda (kind 17) calls this function again with the same svg and
            // modifier.
            restart.updateScope(new LambdaDispatcher(17, svg, modifier));
        }
    }

    private static Bitmap draw(String svg, long ink) {
        Matcher size = SVG_SIZE.matcher(svg);
        boolean sized = size.find();
        float width = sized ? Float.parseFloat(size.group(1)) : 150f;
        float height = sized ? Float.parseFloat(size.group(2)) : 50f;
        // For example, width "150.5" and height "50" give a 452 by 150 bitmap, since
        // Math.round(451.5) is 452. Scaling the canvas by 3 lets the paths keep their SVG
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width * 3), Math.round(height * 3), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(3f, 3f);
        Matcher path = SVG_PATH.matcher(svg);
        while (path.find()) {
            String attributes = path.group(1);
            String data = attribute(attributes, "d");
            // A path with no d attribute is skipped, and the remaining paths are still drawn.
            if (data == null) {
                continue;
            }
            Path shape = PathParser.createPathFromPathData(data);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            String fill = attribute(attributes, "fill");
            // A missing fill is painted in the theme's ink. Only the exact value "none" turns the
            // fill off.
            if (fill == null || !fill.equals("none")) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(colour(fill, ink));
                canvas.drawPath(shape, paint);
            }
            String stroke = attribute(attributes, "stroke");
            // A stroke is drawn only when one is named, on top of the fill and with the same Paint
            // switched to STROKE. A missing width defaults to 1 SVG unit, which is 3 pixels after
            // the scale.
            if (stroke != null && !stroke.equals("none")) {
                String strokeWidth = attribute(attributes, "stroke-width");
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth != null ? Float.parseFloat(strokeWidth) : 1f);
                paint.setColor(colour(stroke, ink));
                canvas.drawPath(shape, paint);
            }
        }
        return bitmap;
    }

    private static String attribute(String attributes, String name) {
        // The name must start the attribute text or follow whitespace, so in id="x" d="M0 0" the
        // lookup for d skips id and finds "M0 0". Values that contain quotes are not matched.
        Matcher m = Pattern.compile("(?:^|\\s)" + Pattern.quote(name) + "=['\"]([^'\"]*)['\"]").matcher(attributes);
        return m.find() ? m.group(1) : null;
    }

    /** An SVG colour (#rgb or #rrggbb); anything else takes the theme's ink. */
    private static int colour(String value, long ink) {
        if (value != null && value.matches("#[0-9a-fA-F]{3}")) {
            // A short form is widened by doubling each digit: #a3f becomes #aa33ff.
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
        }
        if (value != null && value.matches("#[0-9a-fA-F]{6}")) {
            // A six-digit value parses as a fully opaque colour.
            return android.graphics.Color.parseColor(value);
        }
        // The high 32 bits of the packed Compose colour hold its ARGB int when the colour is in
        // sRGB.
        return (int) (ink >>> 32);
    }
    /**
     * The Login route's screen: the sign-in steps while signed out. Once signed in, a redeem or
     * restore that waited for it runs (its message stays on screen) and a password the server
     * asks for can be set; with nothing left to show the route closes. Opened while signed in
     * (Settings → Account → Set password), it shows the password form.
     */
    public static void loginScreen(AuthClient client, CoroutineScope scope, MutableState routeStack, MutableState phoneState,
            MutableState pendingAction, Composer composer) {
        CutlineColors colors = ThemeColors.current(composer);
        CutlineApp app = app(composer);
        // target holds the identity and challenge once a code is sent. Null means the phone step
        // is shown.
        MutableState target = NavBridge.rememberMutableState(null, composer);
        MutableState passwordMode = NavBridge.rememberMutableState(false, composer);
        MutableState note = NavBridge.rememberMutableState(null, composer);
        Function0 close = () -> {
            NavigationTabs.sortItems(routeStack);
            return Unit.INSTANCE;
        };
        // signedIn is shared by the password, code and device-limit paths. Each of them passes an
        // AuthResult.SessionStarted.
        Function1<Object, Unit> signedIn = started -> {
            AuthResult.SessionStarted session = (AuthResult.SessionStarted) started;
            phoneState.setValue(session.getPhone());
            Object pending = pendingAction.getValue();
            // The pending action is cleared before it runs, so a later sign-in does not run it
            // again.
            pendingAction.setValue(null);
            Function0<Unit> done = () -> {
                // When the server asks for a password, the route stays open. Because phone is now
                // set, the screen shows the password form instead of closing.
                if (!session.getNeedsPassword()) close.invoke();
                return Unit.INSTANCE;
            };
            if (pending != null) {
                SignInTasks.runPending(scope, pending, note, done);
            } else {
                done.invoke();
            }
            return Unit.INSTANCE;
        };
        Modifier screen = androidx.compose.foundation.ScrollKt.verticalScroll(DpModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 20f),
                androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        // phone is read once per composition of this screen. Setting phoneState in signedIn
        // recomposes it into the signed-in branch.
        String phone = (String) phoneState.getValue();
        Function3<ColumnScope, Composer, Integer, Unit> content = (columnScope, c, ch) -> {
            text(phone == null ? tr("Sign in", "ورود") : tr("Signed in as ", "وارد شده با ") + phone, colors.ink,
                    ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getBold()), c);
            if (phone == null) {
                c.startReplaceGroup(1);
                SentCode sent = (SentCode) target.getValue();
                // Password mode is checked first, so it wins even when a code has already been
                // sent.
                if ((Boolean) passwordMode.getValue()) {
                    c.startReplaceGroup(3);
                    passwordStep(client, signedIn, () -> {
                        passwordMode.setValue(false);
                        return Unit.INSTANCE;
                    }, c);
                } else if (sent == null) {
                    c.startReplaceGroup(4);
                    phoneStep(client, null, (Function2<String, String, Unit>) (identity, challenge) -> {
                        target.setValue(new SentCode(identity, challenge));
                        return Unit.INSTANCE;
                    }, () -> {
                        passwordMode.setValue(true);
                        return Unit.INSTANCE;
                    }, c, 0);
                } else {
                    c.startReplaceGroup(5);
                    // Going back clears target, which brings back the phone step with an empty
                    // field and a new picture.
                    codeStep(client, sent, signedIn, () -> {
                        target.setValue(null);
                        return Unit.INSTANCE;
                    }, c, 0);
                }
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(2);
                message(note.getValue(), c);
                // A successful password set calls close, just as the Done button below it does.
                passwordForm(client, scope, app, close, c);
                button(tr("Done", "تمام"), ButtonVariant.Secondary, true, close, c);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        };
        ColumnKt.Column(screen, DpModifiers.spacedBy(10f), null, content, composer, 0, 4);
    }

    /** Sets (or changes) the signed-in account's password: 8 to 128 characters, the server says. */
    static void passwordForm(AuthClient client, CoroutineScope scope, CutlineApp app, Function0 onDone, Composer composer) {
        MutableState password = NavBridge.rememberMutableState("", composer);
        MutableState error = NavBridge.rememberMutableState(null, composer);
        MutableState loading = NavBridge.rememberMutableState(false, composer);
        field(tr("New password", "رمز عبور تازه"), password, 7, composer);
        message(error.getValue(), composer);
        // The session is read on every composition, and the button stays disabled while there is
        // none. Blank input is the only check made here on the password.
        String session = app.store().session();
        boolean ready = session != null && !(Boolean) loading.getValue() && !StringsKt.isBlank((String) password.getValue());
        button(tr("Set password", "تعیین رمز عبور"), ButtonVariant.Primary, ready, () -> {
            SignInTasks.setPassword(scope, client, session, (String) password.getValue(), error, loading, onDone);
            return Unit.INSTANCE;
        }, composer);
    }
}
