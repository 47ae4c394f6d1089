/*
 * Mutable link between a SlotOwner and the state it watches. dispatch forwards a value to the
 * owner's invalidate call. release detaches the slot: it marks the owner released, resets the
 * owner's tracker and drops every reference. After release, isReady is false and dispatch returns
 * IGNORED.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventSlot {
   public SlotOwner owner;
   public TrackedSet sourceState;
   public MapStore targetState;
   public int counter;
   public int flags;
   public Anchor activeSource;
   public Function2 listener;

   public EventSlot(SlotOwner owner) {
      this.owner = owner;
   }

   /**
    * Ready needs both an owner and an active source that reports itself valid; a missing source
    * counts as not ready.
    */
   public final boolean isReady() {
      if (this.owner != null) {
         Anchor source = this.activeSource;
         if (source != null ? source.isValid() : false) {
            return true;
         }
      }

      return false;
   }

   /**
    * Falls back to IGNORED both when there is no owner and when the owner's invalidate returns
    * null.
    */
   public final InvalidateOutcome dispatch(Object value) {
      SlotOwner owner = this.owner;
      if (owner != null) {
         InvalidateOutcome outcome = owner.invalidate(this, value);
         if (outcome != null) {
            return outcome;
         }
      }

      return InvalidateOutcome.IGNORED;
   }

   public final void release() {
      SlotOwner owner = this.owner;
      if (owner != null) {
         owner.released = true;
         owner.tracker.reset();
      }

      this.owner = null;
      this.sourceState = null;
      this.targetState = null;
      this.listener = null;
   }

   /**
    * Bit 32 is the paused flag; -33 is its complement, so clearing it leaves every other flag bit
    * as it was.
    */
   public final void setPaused(boolean paused) {
      int updated;
      if (paused) {
         updated = this.flags | 32;
      } else {
         updated = this.flags & -33;
      }

      this.flags = updated;
   }
}
