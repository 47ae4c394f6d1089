/*
 * A value key made of a Context, a Density, a long and a PaddingValues. Two keys match only when
 * all four parts match, and hashCode combines the same four parts, so equal keys hash alike.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

public final class CutlineCacheKey {
   public final Context context;
   public final Density config;
   public final long timeout;
   public final PaddingValues spec;

   public CutlineCacheKey(Context context, Density config, long timeout, PaddingValues spec) {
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

         // This is an exact class test. A null argument yields a null class and returns false.
         if (!CutlineCacheKey.class.equals(otherClass)) {
            return false;
         } else {
            // Context and Density are compared with the null-tolerant areEqual, but spec.equals
            // needs this key's spec to be non-null.
            if (Intrinsics.areEqual(this.context, ((CutlineCacheKey)other).context)
               && Intrinsics.areEqual(this.config, ((CutlineCacheKey)other).config)
               && this.timeout == ((CutlineCacheKey)other).timeout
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
      // The hash is ((context*31 + config)*31 + hash(timeout))*31 + spec, so context, config and
      // spec must all be non-null here.
      return this.spec.hashCode() + ((this.config.hashCode() + this.context.hashCode() * 31) * 31 + Long.hashCode(this.timeout)) * 31;
   }
}
