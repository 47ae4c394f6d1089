/*
 * Value record for a saved timeline: a name, a save time in milliseconds, a duration in
 * microseconds and a clip count. Equality and the hash cover all four fields, and toString prints
 * them in a Meta(...) form.
 */
package unnamed;

public final class TimelineMeta {
   public final String name;
   public final long savedMs;
   public final long durationUs;
   public final int clips;

   public TimelineMeta(String name, long savedMs, long durationUs, int clips) {
      this.name = name;
      this.savedMs = savedMs;
      this.durationUs = durationUs;
      this.clips = clips;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TimelineMeta) {
            TimelineMeta meta = (TimelineMeta)other;
            // name must be non-null here and in hashCode, since both call methods on it directly.
            if (this.name.equals(meta.name) && this.savedMs == meta.savedMs && this.durationUs == meta.durationUs && this.clips == meta.clips) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Chains the fields in order (name, savedMs, durationUs) through StringFormatter.hashLong
      // with 31, then adds the clip count.
      return Integer.hashCode(this.clips) + StringFormatter.hashLong(StringFormatter.hashLong(this.name.hashCode() * 31, 31, this.savedMs), 31, this.durationUs);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Meta(name=");
      builder.append(this.name);
      builder.append(", savedMs=");
      builder.append(this.savedMs);
      builder.append(", durationUs=").append(this.durationUs).append(", clips=");
      // For example, name "a", savedMs 1, durationUs 2 and clips 3 print as Meta(name=a,
      // savedMs=1, durationUs=2, clips=3).
      return builder.append(this.clips).append(")").toString();
   }
}
