/*
 * Immutable value for one directional run of text: a start and end position plus whether the run
 * is right-to-left. Two runs are equal only when all three fields match, and the hash mixes the
 * same three fields.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean rtl;

   public BidiRun(int start, int end, boolean rtl) {
      this.start = start;
      this.end = end;
      this.rtl = rtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BidiRun)) {
            return false;
         } else {
            BidiRun run = (BidiRun)other;
            if (this.start != run.start) {
               return false;
            } else if (this.end != run.end) {
               return false;
            } else {
               return this.rtl == run.rtl;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier hash; for example, start 2, end 5, rtl false gives (2*31+5)*31 +
      // 1237 = 3314, where 1237 is Boolean.hashCode(false) (true gives 1231).
      return Boolean.hashCode(this.rtl) + (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31;
   }

   @Override
   public final String toString() {
      return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.rtl + ")";
   }
}
