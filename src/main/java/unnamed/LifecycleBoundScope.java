package unnamed;

public final class LifecycleBoundScope implements te1, c50 {
   public final xe1 lifecycle;
   public final t40 coroutineContext;

   public LifecycleBoundScope(xe1 lifecycle, t40 coroutineContext) {
      this.lifecycle = lifecycle;
      this.coroutineContext = coroutineContext;
      // A scope created for an already destroyed lifecycle cancels its job at once.
      if (lifecycle.d == ne1.DESTROYED) {
         e61 job = (e61) coroutineContext.n(e4.T);
         if (job != null) {
            job.a(null);
         }
      }
   }

   @Override
   public final t40 g() {
      return coroutineContext;
   }

   @Override
   public final void i(ve1 source, me1 event) {
      xe1 lifecycle = this.lifecycle;
      // True only for DESTROYED or a state ordered before it. In that case it stops observing and
      // cancels the job.
      if (lifecycle.d.compareTo(ne1.DESTROYED) <= 0) {
         lifecycle.f(this);
         e4 key = e4.T;
         e61 job = (e61) coroutineContext.n(key);
         if (job != null) {
            job.a(null);
         }
      }
   }
}
