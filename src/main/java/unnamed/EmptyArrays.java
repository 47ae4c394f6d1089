package unnamed;

public abstract class EmptyArrays {
   public static final int[] EMPTY_INTS;

   static {
      // The MutableIntList built here is discarded; only EMPTY_INTS is kept.
      new androidx.collection.MutableIntList(0);
      EMPTY_INTS = new int[0];
   }
}
