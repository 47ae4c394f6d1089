package unnamed;

import android.view.View;

/**
 * Shared stateless instance whose apply() hands the view to w4.t.
 */
public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   public final void apply(final View view) {
      w4.t(view);
   }
}
