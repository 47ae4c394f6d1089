package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash use only the key, so two binders with equal keys count as the same element.
 */
final class StateBinder extends so1 {
   public final df1 key;

   public StateBinder(final df1 key) {
      this.key = key;
   }

   @Override
   public no1 d() {
      return new c41(this.key);
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof StateBinder)) {
         return false;
      } else {
         return ((StateBinder)obj).key.equals(this.key);
      }
   }

   /**
    * The node is reused: the key is swapped in and R0 called only when Intrinsics.areEqual fails for the new and
    * current keys.
    */
   @Override
   public void f(final no1 node) {
      final c41 stateNode = (c41)node;
      final qb3 current = stateNode.z;
      final df1 key = this.key;
      if (!Intrinsics.areEqual(key, current)) {
         stateNode.z = key;
         stateNode.R0();
      }

   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }
}
