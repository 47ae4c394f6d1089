package unnamed;

public interface TimeIndex {
   /**
    * Lookups, neighbours and removal are all keyed by a long time.
    */
   TimeEntry find(long time);

   void clear();

   long next(long time);

   boolean tryInsert(TimeNode node, long time);

   long prev(long time);

   void remove(long time);
}
