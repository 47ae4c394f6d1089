/*
 * Task that queues one bitmap with its frame info and timestamps on a qk manager, then calls
 * manager.q() and clears manager.s.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import android.graphics.Bitmap;

public final class BitmapQueueTask implements g83 {
   public final qk manager;
   public final Bitmap bitmap;
   public final vt0 frameInfo;
   public final f20 timestamps;

   public BitmapQueueTask(qk manager, Bitmap bitmap, vt0 frameInfo, f20 timestamps) {
      this.manager = manager;
      this.bitmap = bitmap;
      this.frameInfo = frameInfo;
      this.timestamps = timestamps;
   }

   @Override
   public final void run() {
      f20 timestamps = this.timestamps;
      // Throws IllegalStateException when timestamps.b() is false, before anything is added to
      // manager.m.
      Assertions.checkState(timestamps.b(), "Bitmap queued but no timestamps provided.");
      qk manager = this.manager;
      manager.m.add(new pk(this.bitmap, this.frameInfo, timestamps));
      manager.q();
      manager.s = false;
   }
}
