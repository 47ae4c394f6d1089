/*
 * Holds every argument of one ExportOptionsPanel.ExportOptions call so that Compose can call it
 * again when the Settings page's restart scope is invalidated. On each invoke the composer passed
 * in by the runtime is used. The stored caller flags are reused with the force bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the Settings page (ExportOptionsPanel.ExportOptions). */
public final class SettingsPageRestart implements Function2 {
    public final SettingsViewModel settings;
    public final LicenseState license;
    public final float bottomPadding;
    public final Function2 redeem;
    public final Function1 restore;
    public final String phone;
    public final AuthClient client;
    public final Function0 signIn;
    public final Function0 sessionExpired;
    public final Function0 setPassword;
    public final Function0 signOut;
    /**
     * These are the caller's changed flags from the first call, kept unchanged for every restart.
     */
    public final int changed;

    public SettingsPageRestart(SettingsViewModel settings, LicenseState license, float bottomPadding, Function2 redeem,
            Function1 restore, String phone, AuthClient client, Function0 signIn, Function0 sessionExpired,
            Function0 setPassword, Function0 signOut, int changed) {
        this.settings = settings;
        this.license = license;
        this.bottomPadding = bottomPadding;
        this.redeem = redeem;
        this.restore = restore;
        this.phone = phone;
        this.client = client;
        this.signIn = signIn;
        this.sessionExpired = sessionExpired;
        this.setPassword = setPassword;
        this.signOut = signOut;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The bit 1 added to changed forces the restarted body to run instead of being skipped as
        // unchanged.
        ExportOptionsPanel.ExportOptions(this.settings, this.license, this.bottomPadding, this.redeem, this.restore, this.phone,
                this.client, this.signIn, this.sessionExpired, this.setPassword, this.signOut, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
