package unnamed;

import android.content.Context;

public final class CutlineCacheKey {
   public final Context context;
   public final CacheConfig config;
   public final long timeout;
   public final CacheSpec spec;

   public CutlineCacheKey(Context context, CacheConfig config, long timeout, CacheSpec spec) {
      this.context = context;
      this.config = config;
      this.timeout = timeout;
      this.spec = spec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Requires the exact class, so an instance of a subclass is never equal to this one.
         if (!CutlineCacheKey.class.equals(otherClass)) {
            return false;
         } else {
            if (ComposeHelpers.objectsEqual(this.context, ((CutlineCacheKey)other).context)
               && ComposeHelpers.objectsEqual(this.config, ((CutlineCacheKey)other).config)
               && PackedValues.equal(this.timeout, ((CutlineCacheKey)other).timeout)
               && this.spec.equals(((CutlineCacheKey)other).spec)) {
               return true;
            } else {
               return false;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Covers the same four fields as equals. spec, config and context are all dereferenced here,
      // so none of them may be null.
      return this.spec.hashCode() + HashUtils.mix((this.config.hashCode() + this.context.hashCode() * 31) * 31, 31, this.timeout);
   }
}
