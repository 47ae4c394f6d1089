/*
 * Handles the system splash screen for the main activity. applyPostSplashTheme switches to the
 * theme named by the postSplashScreenTheme attribute, then listens on the decor view for the
 * splash view. When that view arrives, shouldKeepOnScreen records whether it reports system
 * insets, and the listener removes itself. installExitAnimation wraps the exiting splash view in a
 * SplashScreenViewProvider and passes it to the given listener.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import top.dewinerpunk.cutline.MainActivity;
import top.dewinerpunk.cutline.R;

public final class SplashScreenController {
    public final MainActivity activity;
    public final ViewGroup.OnHierarchyChangeListener hierarchyListener;
    /**
     * Starts true and is overwritten once, when the splash view is added.
     */
    public boolean shouldKeepOnScreen = true;

    public SplashScreenController(MainActivity activity) {
        this.activity = activity;
        // SplashScreen.Impl and its hierarchy listener are package-private in core-splashscreen,
        // so the listener body lives here.
        this.hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof SplashScreenView) {
                    shouldKeepOnScreen = hasSystemInsets((SplashScreenView) child);
                    ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        };
    }

    public static final boolean hasSystemInsets(SplashScreenView view) {
        view.getClass();
        WindowInsets insets = new WindowInsets.Builder().build();
        insets.getClass();
        Rect target = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // target starts as the widest possible rect and receives the insets the root view
        // computes. The result is true when that call returns a different insets object or leaves
        // target non-empty.
        return insets != view.getRootView().computeSystemWindowInsets(insets, target) || !target.isEmpty();
    }

    public final void applyPostSplashTheme() {
        MainActivity activity = this.activity;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue out = new TypedValue();
        // A resourceId of 0 means the attribute did not resolve to a resource, so the current
        // theme is kept.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, out, true) && out.resourceId != 0) {
            activity.setTheme(out.resourceId);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }

    public final void installExitAnimation(SplashScreen.OnExitAnimationListener logger) {
        this.activity.getSplashScreen().setOnExitAnimationListener(view -> logger.onSplashScreenExit(new SplashScreenViewProvider(view, this.activity)));
    }
}
