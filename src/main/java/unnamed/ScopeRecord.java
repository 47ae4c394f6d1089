package unnamed;

public final class ScopeRecord {
   public final tc1 owner;
   public final ScopeHolderImpl handler;
   public final Object lock;
   public final bs1 pending;
   public boolean dirty;

   public ScopeRecord(tc1 owner, ScopeHolderImpl handler) {
      this.owner = owner;
      this.handler = handler;
      this.lock = new Object();
      // pending starts with 16 ScopeEntry slots; every record has its own lock.
      this.pending = new bs1(new ScopeEntry[16]);
   }
}
