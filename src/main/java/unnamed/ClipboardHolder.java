package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder implements gr {
   public final Context context;
   public ClipboardManager clipboardManager;

   public ClipboardHolder(final Context context) {
      this.context = context;
   }

   /**
    * The manager is looked up on the first call and cached in the field. There is no locking, so
    * concurrent first calls may each look it up.
    */
   public final ClipboardManager getClipboardManager() {
      ClipboardManager manager = this.clipboardManager;
      if (manager == null) {
         Object service = this.context.getSystemService("clipboard");
         ClipboardManager clipboardManager = (ClipboardManager)service;
         this.clipboardManager = clipboardManager;
         manager = clipboardManager;
      }

      return manager;
   }
}
