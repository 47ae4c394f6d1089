package unnamed;

public abstract class EmptyArrays {
   public static final int[] EMPTY_INTS;

   static {
      // The IntBox built here is discarded; only EMPTY_INTS is kept.
      new IntBox(0);
      EMPTY_INTS = new int[0];
   }
}
