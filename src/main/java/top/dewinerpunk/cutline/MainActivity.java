package top.dewinerpunk.cutline;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ExpiredLicense;
import unnamed.License;
import unnamed.LicenseActive;
import unnamed.LicenseNone;
import unnamed.LicenseOtherDevice;
import unnamed.LicenseState;
import unnamed.LicenseUnverified;
import unnamed.NavigationTabs;
import unnamed.SplashScreenController;

/** The one activity: the splash, then the app's root composable; the extra "tab" picks the tab to open. */
public class MainActivity extends ComponentActivity {
    /** The tab an intent asked for ("jobs" from a job notification); the main screen takes it once. */
    public static final MutableState requestedTab = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash theme gives way to the app theme before the window is set up.
        new SplashScreenController(this).applyPostSplashTheme();
        super.onCreate(savedInstanceState);
        // A recreated activity keeps its own tab; the intent's tab counts only on the first start.
        if (savedInstanceState == null) {
            takeTab(getIntent());
        }
        LicenseState initialLicense = licenseAtStart((CutlineApp) getApplication());
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            NavigationTabs.showMainContent(initialLicense, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, content);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        takeTab(intent);
    }

    private static void takeTab(Intent intent) {
        String tab = intent != null ? intent.getStringExtra("tab") : null;
        if (tab != null) {
            requestedTab.setValue(tab);
        }
    }

    /**
     * The stored licence as the main screen starts with it, by the same rules as after a redeem:
     * another device's licence doesn't count, and an expiring one needs a trusted time.
     */
    private static LicenseState licenseAtStart(CutlineApp app) {
        License license = app.store().license();
        if (license == null) {
            return LicenseNone.INSTANCE;
        }
        String bound = license.getDeviceId();
        if (bound != null && !bound.equals(app.store().getDeviceId())) {
            return LicenseOtherDevice.INSTANCE;
        }
        Long expiresAt = license.getExpiresAt();
        if (expiresAt == null) {
            return new LicenseActive(license, null);
        }
        Long now = app.clock().now();
        if (now == null || now < license.getIssuedAt() - 86400000L) {
            return LicenseUnverified.INSTANCE;
        }
        return now < expiresAt ? new LicenseActive(license, expiresAt) : new ExpiredLicense(license, expiresAt);
    }
}
