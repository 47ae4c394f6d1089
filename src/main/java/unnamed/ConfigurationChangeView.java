package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A View that only reports configuration changes. Every change, whatever it is, calls
 * callback.run().
 */
public final class ConfigurationChangeView extends View {
   public final ChangeCallback callback;

   public ConfigurationChangeView(ChangeCallback callback, Context context) {
      super(context);
      this.callback = callback;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      this.callback.run();
   }
}
