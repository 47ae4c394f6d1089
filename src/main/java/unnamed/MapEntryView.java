/*
 * Map.Entry view onto one slot of a qj1 map whose keys and values sit in parallel arrays j and k
 * at the same index. The entry records the map's modification count q when it is created. Every
 * key, value or setValue access first checks that count and throws ConcurrentModificationException
 * if the map changed since.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, b71 {
   public final qj1 map;
   public final int index;
   public final int expectedModCount;

   public MapEntryView(qj1 map, int index) {
      this.map = map;
      this.index = index;
      this.expectedModCount = map.q;
   }

   public final void checkModCount() {
      if (this.map.q != this.expectedModCount) {
         throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) other;
         // Any Map.Entry with an equal key and value counts as equal, whatever its class.
         if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final Object getKey() {
      this.checkModCount();
      return this.map.j[this.index];
   }

   @Override
   public final Object getValue() {
      this.checkModCount();
      Object[] values = this.map.k;
      return values[this.index];
   }

   @Override
   public final int hashCode() {
      Object key = this.getKey();
      // A null key or value hashes as 0. For example, a null key with a value hash of 5 gives 0 ^
      // 5 = 5.
      int keyHash = key != null ? key.hashCode() : 0;
      Object value = this.getValue();
      return keyHash ^ (value != null ? value.hashCode() : 0);
   }

   @Override
   public final Object setValue(Object value) {
      this.checkModCount();
      qj1 map = this.map;
      // map.b() runs before the write. The values array is then created lazily with the keys
      // array's length, so a map holding only keys gains values on its first setValue.
      map.b();
      Object[] values = map.k;
      if (values == null) {
         int length = map.j.length;
         if (length < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
         }
         values = new Object[length];
         map.k = values;
      }
      int index = this.index;
      // Returns the value previously in the slot, which is null right after the array is created.
      Object previous = values[index];
      values[index] = value;
      return previous;
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
