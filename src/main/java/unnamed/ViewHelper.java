package unnamed;

import android.view.View;

/**
 * Shared stateless instance whose apply() disallows force-dark on the view (API 29).
 */
public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   public final void apply(final View view) {
      view.setForceDarkAllowed(false);
   }
}
