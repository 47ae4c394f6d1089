/*
 * One class serves both orderings: kind 0 is the natural order and any other value is its reverse,
 * and compare, reverse and toString all branch on it. reverse returns the other shared instance
 * rather than building a new one.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

/**
 * Orders {@link Comparable} values by their natural order ({@link #NATURAL}) or by the reverse of it
 * ({@link #REVERSE}). Null values are rejected with a {@link NullPointerException}.
 */
public final class NaturalOrder extends Ordering implements Serializable {
  @Override
  public final int compare (Object left, Object right) {
      switch (this.kind) {
          case 0:
              Comparable left2 = (Comparable) left;
              Comparable right2 = (Comparable) right;
              // These getClass calls only force a NullPointerException for a null argument before
              // compareTo runs.
              left2.getClass();
              right2.getClass();
              return left2.compareTo(right2);
          default:
              Comparable left3 = (Comparable) left;
              Comparable right3 = (Comparable) right;
              left3.getClass();
              // The same reference gives 0 at once; otherwise the arguments swap places, so
              // comparing 1 with 2 returns 2.compareTo(1), which is positive.
              return left3 == right3 ? 0 : right3.compareTo(left3);
      }
  }

  @Override
  public final Ordering reverse() {
      switch (this.kind) {
          case 0:
              return REVERSE;
          default:
              return NATURAL;
      }
  }

  @Override
  public final String toString() {
      switch (this.kind) {
          case 0:
              return "Ordering.natural()";
          default:
              return "Ordering.natural().reverse()";
      }
  }

  public static final NaturalOrder NATURAL = new NaturalOrder(0);
    public static final NaturalOrder REVERSE = new NaturalOrder(1);
    public final int kind;

    public NaturalOrder(int kind) {
        super();
        this.kind = kind;
    }
}
