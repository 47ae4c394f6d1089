package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import top.dewinerpunk.cutline.MainActivity;
import top.dewinerpunk.cutline.R;

public final class SplashScreenController extends SplashScreenBase {
    public final PostSplashHierarchyListener hierarchyListener;
    public boolean shouldKeepOnScreen = true;

    public SplashScreenController(MainActivity activity) {
        super(activity);
        this.hierarchyListener = new PostSplashHierarchyListener(this, activity);
    }

    public static final boolean hasSystemInsets(SplashScreenView view) {
        view.getClass();
        WindowInsets insets = InsetsHelper.newBuilder().build();
        insets.getClass();
        // The rect starts non-empty. The result is false only when the same insets object comes
        // back and the rect has been overwritten with an empty one.
        Rect target = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        return insets != view.getRootView().computeSystemWindowInsets(insets, target) || !target.isEmpty();
    }

    public final void applyPostSplashTheme() {
        MainActivity activity = this.activity;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue out = new TypedValue();
        // A resourceId of 0 means no theme was resolved, so the current theme is kept.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, out, true) && out.resourceId != 0) {
            activity.setTheme(out.resourceId);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }

    public final void installExitAnimation(Logger logger) {
        this.activity.getSplashScreen().setOnExitAnimationListener(new ExitAnimationListener(this, logger));
    }
}
