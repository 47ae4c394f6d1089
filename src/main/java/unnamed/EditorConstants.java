/*
 * Defines a single DEFAULT_FLAGS constant, set to zero in a static initializer.
 */
package unnamed;

public abstract class EditorConstants {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      int defaultIndex = ColorUtils.DEFAULT_INDEX;
   }
}
