/*
 * Pairs a string id with a TimelineMeta as a value. Equality, hash and text all use both fields.
 */
package unnamed;

public final class MetaItem {
   public final String id;
   public final TimelineMeta meta;

   public MetaItem(String id, TimelineMeta meta) {
      // Throws NullPointerException at once for a null meta. id gets no such check.
      meta.getClass();
      this.id = id;
      this.meta = meta;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // id is compared with its own equals, so this side's id must be non-null. meta uses the
         // null-tolerant areEqual.
         return !(other instanceof MetaItem) ? false : this.id.equals(((MetaItem)other).id) && kotlin.jvm.internal.Intrinsics.areEqual(this.meta, ((MetaItem)other).meta);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is id*31 + meta, so the id weighs more than the meta.
      return this.meta.hashCode() + this.id.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The text reads Item(id=..., meta=...) and uses the short name Item.
      StringBuilder builder = new StringBuilder("Item(id=");
      builder.append(this.id);
      builder.append(", meta=");
      builder.append(this.meta);
      builder.append(")");
      return builder.toString();
   }
}
