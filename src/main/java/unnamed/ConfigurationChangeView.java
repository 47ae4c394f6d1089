package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * A View that only reports configuration changes. Every change, whatever it is, calls
 * callback.invoke().
 */
public final class ConfigurationChangeView extends View {
   public final Function0 callback;

   public ConfigurationChangeView(Function0 callback, Context context) {
      super(context);
      this.callback = callback;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      this.callback.invoke();
   }
}
