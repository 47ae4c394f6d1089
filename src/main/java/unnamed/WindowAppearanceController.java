/*
 * Sets light navigation or status bar appearance through the inherited insets controller. The
 * mask, 16 for navigation bars and 8 for status bars, limits each call to that one appearance bit.
 */
package unnamed;

import android.view.Window;

public final class WindowAppearanceController extends WindowInsetsControllerApi30 {
    @Override
    public final void setAppearanceLightNavigationBars(final boolean b) {
        this.insetsController.setSystemBarsAppearance(b ? 16 : 0, 16);
    }

    @Override
    public final void setAppearanceLightStatusBars(final boolean b) {
        this.insetsController.setSystemBarsAppearance(b ? 8 : 0, 8);
    }

    public WindowAppearanceController(Window window) {
        super(window);
    }
}
