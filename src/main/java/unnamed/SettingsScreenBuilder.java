/*
 * Invoked with a LazyListScope, it adds eight items, each with a null key and null content type.
 * Seven items are section builders wrapped in composableLambdaInstance with fixed keys; the update
 * banner is the prebuilt EglGlUtils.updateBannerItem. The fields are only passed through: colors
 * reaches every wrapped section, scope goes to Pro and Support, client and signIn to Account and
 * Support, and phone to Account and Pro.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ir.dewiner.supportkit.Messenger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adds the Settings page's items to the list in a fixed order: the title, the banner of a newer
 * version, Appearance, Language, Account, Pro, Support and About.
 */
public final class SettingsScreenBuilder implements Function1 {
    public final CutlineColors colors; public final SettingsViewModel settings;
    public final State theme; public final String phone;
    public final Function0 signIn; public final AuthClient client;
    public final Function0 signOut; public final Function0 sessionExpired;
    public final Function0 setPassword; public final LicenseState license;
    public final MutableState code; public final MutableState message;
    public final CoroutineScope scope; public final Function2 redeem;
    public final Function1 restore; public final MutableState busy;
    public final Messenger messenger; public final State unread;

    public SettingsScreenBuilder(CutlineColors colors, SettingsViewModel settings, State theme, String phone,
            Function0 signIn, AuthClient client, Function0 signOut, Function0 sessionExpired, Function0 setPassword,
            LicenseState license, MutableState code, MutableState message, CoroutineScope scope, Function2 redeem,
            Function1 restore, MutableState busy, Messenger messenger, State unread) {
        this.colors = colors;
        this.settings = settings;
        this.theme = theme;
        this.phone = phone;
        this.signIn = signIn;
        this.client = client;
        this.signOut = signOut;
        this.sessionExpired = sessionExpired;
        this.setPassword = setPassword;
        this.license = license;
        this.code = code;
        this.message = message;
        this.scope = scope;
        this.redeem = redeem;
        this.restore = restore;
        this.busy = busy;
        this.messenger = messenger;
        this.unread = unread;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope list = (LazyListScope) scopeArg;
        // A null scope throws NullPointerException before any item is added.
        list.getClass();
        // The title and About are one class, told apart only by 5 and 6.
        TabScreenContent title = new TabScreenContent(colors, 5);
        // Each item is wrapped in a composable lambda instance with its own fixed key. Reordering
        // these calls changes the order in which items enter scope.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(999176907, true, title));
        // The banner is not wrapped here; the same shared lambda object is added on every
        // invocation.
        list.item(null, null, (Function3) EglGlUtils.updateBannerItem);
        ComposableBlock appearance = new ComposableBlock(colors, settings, theme, 8);
        // Appearance and Language both receive settings, but only Appearance gets the theme State.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1973955069, true, appearance));
        ComposableLambda2 language = new ComposableLambda2(8, colors, settings);
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1926608388, true, language));
        AccountSectionContent account = new AccountSectionContent(phone, signIn, client, signOut, colors, sessionExpired, setPassword);
        // Account is the only item given setPassword and sessionExpired, alongside the sign-in and
        // sign-out callbacks.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1532204549, true, account));
        ProSection pro = new ProSection(license, phone, colors, code, message, scope, redeem,
                restore, busy);
        // Pro gets the license, the phone, the code, message and busy states and the redeem and
        // restore callbacks.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1137800710, true, pro));
        SupportSection support = new SupportSection(colors, scope, client, signIn, messenger, unread);
        // Support is the only item given the messenger and the unread State.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(743396871, true, support));
        TabScreenContent about = new TabScreenContent(colors, 6);
        // About is added last, so it ends the list.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(348993032, true, about));
        return Unit.INSTANCE;
    }
}
