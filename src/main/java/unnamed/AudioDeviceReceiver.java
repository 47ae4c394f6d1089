/*
 * Broadcast receiver whose behavior depends on kind. Kind 0 hands pf.a the value lf.c computes
 * from the intent and the owner's j and i fields. Any other kind posts a j6 task with this
 * receiver and context to the target's executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

public final class AudioDeviceReceiver extends BroadcastReceiver {
   public final int kind;
   public final Object target;

   public AudioDeviceReceiver(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            // The sticky broadcast replayed at registration is skipped, so only broadcasts that
            // arrive later reach the owner.
            if (!this.isInitialStickyBroadcast()) {
               pf owner = (pf) target;
               owner.a(lf.c(context, intent, (gf) owner.j, (AudioDeviceInfo) owner.i));
            }
            return;
         default:
            ((zt1) target).a.execute(new j6(29, this, context));
            return;
      }
   }
}
