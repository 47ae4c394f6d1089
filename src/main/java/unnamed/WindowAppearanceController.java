package unnamed;

import android.view.Window;

public final class WindowAppearanceController extends WindowInsetsControllerApi30 {
    @Override
    public final void setLightNavigationAppearance(final boolean b) {
        // A true value passes the flag 16 and a false value passes 0, which clears the appearance.
        SystemBarsHelper.applyNavigationAppearance(this.insetsController, b ? 16 : 0);
    }

    @Override
    public final void setLightStatusAppearance(final boolean b) {
        // Same as above for the status bar with the flag 8.
        SystemBarsHelper.applyStatusAppearance(this.insetsController, b ? 8 : 0);
    }

    public WindowAppearanceController(Window window) {
        super(window);
    }
}
