/*
 * Joins several child timelines (yz2) into one timeline by placing their windows and periods end
 * to end. The constructor records, for each child, how many periods and windows come before it.
 * Each lookup maps a combined index to a child and a local index, delegates to that child, and
 * adds the child's offset back to the result. Uids given out are Pairs of a child uid and the
 * child's own uid, and childIndexByUid maps the first part back to the child. Moving between
 * children follows list order or the shuffle order, skipping children whose p() returns true.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatTimeline extends yz2 {
   /**
    * Maps each child uid to its position; with duplicate uids, the later child's index replaces
    * the earlier one.
    */
   public final HashMap childIndexByUid;
   public final yz2[] timelines;
   /**
    * Running total of windows in all earlier children; for example, children with 2, 3 and 1
    * windows give {0, 2, 5}.
    */
   public final int[] windowOffsets;
   /**
    * Running total of periods in all earlier children, built the same way as windowOffsets.
    */
   public final int[] periodOffsets;
   public final Object[] uids;
   /**
    * As getNextChildIndex reads it, b lists child indices in shuffled order and c gives each
    * child's position within b.
    */
   public final ok2 shuffleOrder;
   public final int windowCount;
   /**
    * Taken from the length of shuffleOrder.b rather than from the number of timelines.
    */
   public final int childCount;
   public final int periodCount;

   /**
    * Each element of mediaData must be a bn1; its b() gives the child timeline and its a() gives
    * the child uid, both kept in list order.
    */
   public ConcatTimeline(ArrayList mediaData, ok2 shuffleOrder) {
      this(timelinesOf(mediaData),uidsOf(mediaData),shuffleOrder);
   }


   @Override
   public int h() {
      return this.windowCount;
   }

   @Override
   public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      int childIndex = r63.c(periodOffsets,windowIndex + 1 , false, false);
      int firstPeriodInChildIndex = this.periodOffsets[childIndex];
      yz2 timeline = this.timelines[childIndex];
      // Mode 2 is passed to the child as 0, so the child never wraps by itself; wrapping across
      // the whole concatenation is decided below.
      int windowIndexInChild = timeline.e(windowIndex - firstPeriodInChildIndex, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
      if (windowIndexInChild != -1) {
         return firstPeriodInChildIndex + windowIndexInChild;
      }
      // The child had no next window, so walk forward through the following children, skipping any
      // whose p() is true.
      for (childIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
              childIndex != -1 && this.timelines[childIndex].p();
              childIndex = getNextChildIndex(childIndex, shuffleModeEnabled)) {}
      if (childIndex != -1) {
         return this.periodOffsets[childIndex] + this.timelines[childIndex].a(shuffleModeEnabled);
      } else if (repeatMode == 2) {
         return a(shuffleModeEnabled);
      } else {
         return -1;
      }
   }

   @Override
   public int k(int windowIndex, int repeatMode) {
      int childIndex = r63.c(periodOffsets, windowIndex + 1, false, false);
      int firstPeriodInChildIndex = this.periodOffsets[childIndex];
      yz2 timeline = this.timelines[childIndex];
      int windowIndexInChild = timeline.k(windowIndex - firstPeriodInChildIndex, repeatMode == 2 ? 0 : repeatMode);
      if (windowIndexInChild != -1) {
         return firstPeriodInChildIndex + windowIndexInChild;
      }
      for (childIndex = getPreviousChildIndex(childIndex, false);
              childIndex != -1 && this.timelines[childIndex].p();
              childIndex = getPreviousChildIndex(childIndex, false)) {}
      if (childIndex != -1) {
         return this.periodOffsets[childIndex] + this.timelines[childIndex].c(false);
      } else if (repeatMode == 2) {
         return c(false);
      } else {
         return -1;
      }
   }

   @Override
   public wz2 f(int periodIndex, wz2 period, boolean setIds) {
      int childIndex = r63.c(windowOffsets, periodIndex + 1, false, false);
      int firstWindowInChildIndex = this.windowOffsets[childIndex];
      int firstPeriodInChildIndex = this.periodOffsets[childIndex];
      // The child fills period; afterwards its field c is shifted by this child's offset, and with
      // setIds its uid in b is wrapped as Pair(childUid, uidInChild), the form that b() and g()
      // accept.
      this.timelines[childIndex].f(periodIndex - firstWindowInChildIndex, period, setIds);
      period.c += firstPeriodInChildIndex;
      if (setIds) {
         Object uid = this.uids[childIndex];
         Object uidInChild = period.b;
         period.b = Pair.create(uid,uidInChild);
      }
      return period;
   }

   @Override
   public wz2 g(Object periodUid, wz2 period) {
      Pair pair = (Pair)periodUid;
      Object childUid = pair.first;
      Object periodUidInChild = pair.second;
      // An unknown child uid gives -1, and the array read below then throws
      // ArrayIndexOutOfBoundsException; periodUid must also be a Pair, or the cast throws.
      Integer childIndex1 = (Integer) childIndexByUid.get(childUid);
      int childIndex = (childIndex1 == null ? -1 : childIndex1);
      int firstPeriodInChildIndex = this.periodOffsets[childIndex];
      this.timelines[childIndex].g(periodUidInChild, period);
      period.c += firstPeriodInChildIndex;
      // The full pair is stored, not the child's inner uid.
      period.b = periodUid;
      return period;
   }

   @Override
   public xz2 m(int windowIndex, xz2 window, long defaultPositionProjectionUs) {
      int childIndex = r63.c(periodOffsets, windowIndex + 1, false, false);
      int firstPeriodInChildIndex = this.periodOffsets[childIndex];
      int firstWindowInChildIndex = this.windowOffsets[childIndex];
      this.timelines[childIndex].m(windowIndex - firstPeriodInChildIndex, window, defaultPositionProjectionUs);
      Object childUid = this.uids[childIndex];
      // When the child reports the shared xz2.o value, window.a becomes the child uid alone;
      // otherwise it becomes a pair of the child uid and the child's value.
      window.a = window.a == xz2.o ? childUid : Pair.create(childUid,window.a);
      window.l += firstWindowInChildIndex;
      window.m += firstWindowInChildIndex;
      return window;
   }

   @Override
   public int o() {
      return this.periodCount;
   }

   @Override
   public int b(Object uid) {
      // Returns -1 if the uid is not a Pair, if the child uid is unknown, or if the child does not
      // recognise the inner uid.
      if (!(uid instanceof Pair)) {
         return -1;
      } else {
         Pair pair = (Pair)uid;
         Object childUid = pair.first;
         Object periodUidInChild = pair.second;
         Integer childIndex1 = (Integer) childIndexByUid.get(childUid);
         int childIndex = (childIndex1 == null ? -1 : childIndex1);
         if (childIndex == -1) {
            return -1;
         } else {
            int periodIndexInChild = this.timelines[childIndex].b(periodUidInChild);
            return periodIndexInChild == -1 ? -1 : this.windowOffsets[childIndex] + periodIndexInChild;
         }
      }
   }

   @Override
   public Object l(int periodIndex) {
      int childIndex = r63.c(windowOffsets,periodIndex + 1, false, false);
      int firstPeriodInChildIndex = this.windowOffsets[childIndex];
      Object periodUidInChild = this.timelines[childIndex].l(periodIndex - firstPeriodInChildIndex);
      // Produces the same Pair form that b() and g() take back.
      return Pair.create(this.uids[childIndex], periodUidInChild);
   }

   @Override
   public int a(boolean shuffleModeEnabled) {
      // The check comes before any array access, so an empty concatenation never indexes the
      // arrays.
      if (this.childCount == 0) {
         return -1;
      } else {
         // Starts at the first child in play order: shuffle position 0 or list index 0.
         int firstChildIndex = shuffleModeEnabled ? shuffleOrder.b[0] : 0;

         while (this.timelines[firstChildIndex].p()) {
            firstChildIndex = getNextChildIndex(firstChildIndex,shuffleModeEnabled);
            if (firstChildIndex == -1) {
               return -1;
            }
         }

         return this.periodOffsets[firstChildIndex] + this.timelines[firstChildIndex].a(shuffleModeEnabled);
      }
   }

   @Override
   public int c(boolean shuffleModeEnabled) {
      if (this.childCount == 0) {
         return -1;
      }
      // Mirrors a(): starts at the last shuffled entry or at childCount - 1, then steps backwards
      // past children whose p() is true.
      int lastChildIndex = shuffleModeEnabled ? shuffleOrder.b[shuffleOrder.b.length - 1] : this.childCount - 1;
      while (this.timelines[lastChildIndex].p()) {
         lastChildIndex = getPreviousChildIndex(lastChildIndex,shuffleModeEnabled);
         if (lastChildIndex == -1) {
            return -1;
         }
      }
      int firstPeriodInChild = this.periodOffsets[lastChildIndex];
      return firstPeriodInChild + this.timelines[lastChildIndex].c(shuffleModeEnabled);
   }

   /**
    * In shuffle mode the next child is the entry after this child's position in b. For example,
    * with b = {2, 0, 1} and c = {1, 2, 0}, child 0 sits at position 1, so the next child is b[2] =
    * 1; child 1 sits at the last position, so the result is -1.
    */
   public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
      if (shuffleModeEnabled) {
         return this.shuffleOrder.c[childIndex] < this.shuffleOrder.b.length - 1 ? this.shuffleOrder.b[this.shuffleOrder.c[childIndex] + 1] : -1;
      } else {
         return childIndex < this.childCount - 1 ? childIndex + 1 : -1;
      }
   }

   /**
    * Mirrors getNextChildIndex: the result is the entry before this child's position, or -1 at the
    * first position or first index.
    */
   public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
      if (shuffleModeEnabled) {
         return this.shuffleOrder.c[childIndex] > 0 ? this.shuffleOrder.b[this.shuffleOrder.c[childIndex] - 1] : -1;
      } else {
         return childIndex > 0 ? childIndex - 1 : -1;
      }
   }

   public static final int ZERO_INDEX = 0;

   /**
    * timelines and uids are kept by reference and must match in length and order; childCount comes
    * from shuffleOrder, so that order has to cover every child.
    */
   public ConcatTimeline(yz2[] timelines, Object[] uids, ok2 shuffleOrder) {
      this.shuffleOrder = shuffleOrder;
      this.childCount = shuffleOrder.b.length;
      int periodCount = 0;
      int windowCount = 0;
      int index = ConcatTimeline.ZERO_INDEX;
      int length = timelines.length;
      this.timelines = timelines;
      this.windowOffsets = new int[length];
      this.periodOffsets = new int[length];
      this.uids = uids;
      this.childIndexByUid = new HashMap();

      for(yz2 timeline : timelines) {
         this.timelines[index] = timeline;
         // Offsets are written before this child's own counts are added, so each entry holds only
         // the totals of earlier children.
         this.periodOffsets[index] = periodCount;
         this.windowOffsets[index] = windowCount;
         periodCount += timeline.o();
         windowCount += this.timelines[index].h();
         // The index is boxed before the increment, so uid i maps to i.
         this.childIndexByUid.put(uids[index],index++);
      }

      this.periodCount = periodCount;
      this.windowCount = windowCount;
   }

   private static yz2[] timelinesOf(ArrayList mediaData) {
      yz2[] timelines = new yz2[mediaData.size()];
      int index = ConcatTimeline.ZERO_INDEX;

      for(Object item : mediaData) {
         bn1 mediaSourceHolder = (bn1)item;
         timelines[index++] = mediaSourceHolder.b();
      }
      return timelines;
   }

   private static Object[] uidsOf(ArrayList mediaData) {
      Object[] uids = new Object[mediaData.size()];
      int index = ConcatTimeline.ZERO_INDEX;

      for(Object item : mediaData) {
         bn1 mediaSourceHolder = (bn1)item;
         uids[index++] = mediaSourceHolder.a();
      }

      return uids;
   }
}
