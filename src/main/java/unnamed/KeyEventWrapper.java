/*
 * Wraps an Android KeyEvent so it can be compared, hashed and printed as a value. All three
 * operations use the wrapped event's own methods.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
   public final KeyEvent nativeKeyEvent;

   public KeyEventWrapper(KeyEvent nativeKeyEvent) {
      this.nativeKeyEvent = nativeKeyEvent;
   }

   @Override
   public final boolean equals(Object other) {
      // Null and objects of other types fall through to false.
      if (other instanceof KeyEventWrapper) {
         KeyEvent otherEvent = ((KeyEventWrapper)other).nativeKeyEvent;
         if (Intrinsics.areEqual(this.nativeKeyEvent, otherEvent)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Needs a non-null event. Because equals also relies on the event's equals, equal wrappers
      // get equal hashes.
      return this.nativeKeyEvent.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as KeyEvent(...) rather than with the wrapper's class name.
      return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
   }
}
