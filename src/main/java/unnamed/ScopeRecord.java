/*
 * Bundles a PlatformTextInputMethodRequest with a Function0 handler, a lock object, a pending
 * MutableVector that starts at size 0 and a dirty flag left false; the class declares only a
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.WeakReference;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import kotlin.jvm.functions.Function0;

public final class ScopeRecord {
   public final PlatformTextInputMethodRequest owner;
   public final Function0 handler;
   public final Object lock;
   public final MutableVector pending;
   public boolean dirty;

   public ScopeRecord(PlatformTextInputMethodRequest owner, Function0 handler) {
      this.owner = owner;
      this.handler = handler;
      this.lock = new Object();
      // pending starts with 16 WeakReference slots; every record has its own lock.
      this.pending = new MutableVector(new WeakReference[16], 0);
   }
}
