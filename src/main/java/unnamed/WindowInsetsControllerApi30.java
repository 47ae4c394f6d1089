/*
 * Switches the status or navigation bars between light and dark appearance for a Window, writing
 * both the decor view's legacy system UI visibility flag and the matching WindowInsetsController
 * appearance bit. Both public setters route through applyVisibility with their own flag pair. The
 * controller is fetched once in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

// WindowInsetsControllerCompat.Impl, the base of the library's Impl30, is package-private.
public class WindowInsetsControllerApi30 {
    public final Window window;
    public final WindowInsetsController insetsController;

    public WindowInsetsControllerApi30(Window window) {
        // Window.getInsetsController exists from API level 30.
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    public void setAppearanceLightNavigationBars(boolean isLight) {
        applyVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                isLight
        );
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        applyVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                isLight
        );
    }


    public final void applyVisibility(
            int flag,
            int appearance,
            boolean isLight
    ) {

        if (window != null) {

            // Toggle the legacy system UI visibility flag on the decor view
            if (isLight) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        flag | decorView.getSystemUiVisibility()
                );
            } else {
                // Clearing ANDs with the complement, so only this flag changes: flag 0x10 on
                // visibility 0x2010 leaves 0x2000.
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        ~flag & decorView.getSystemUiVisibility()
                );
            }

        }

        // Also set the controller's appearance flags
        WindowInsetsController controller = insetsController;

        // The mask argument equals appearance, so only that bit is written: set to appearance when
        // light, to 0 otherwise.
        if (isLight) {
            controller.setSystemBarsAppearance(appearance, appearance);
        } else {
            controller.setSystemBarsAppearance(0, appearance);
        }
    }
}
