package unnamed;

public final class FlagLaunchAction implements zt0 {

   public final pu0 callback;
   public final as1 dataA;
   public final as1 dataB;
   public final as1 flag;
   public final int caseId;


   /**
    * The flag is set to true before bg.G is called with c62. The two cases differ only in c62's
    * last argument: 0 for caseId 0, and 1 for every other value.
    */
   @Override
   public final Object a() {
      switch (caseId) {
         case 0:
            pu0 fnctn = callback;
            as1 fl = this.flag;
            fl.setValue(true);
            bg.G(this.scope, null, new c62(fnctn, dataA, dataB, fl, null, 0), 3);
            break;
         default:
            pu0 cb = callback;
            as1 fls = this.flag;
            fls.setValue(true);
            bg.G(this.scope, null, new c62(cb, dataA, dataB, fls, null, 1), 3);
            break;
      }
      return t53.a;
   }

   public FlagLaunchAction(final c50 scope, final as1 flag, final pu0 callback, final as1 dataA, final as1 dataB, int caseId) {
      this.caseId = caseId;
      this.scope = scope;
      this.flag = flag;
      this.callback = callback;
      this.dataA = dataA;
      this.dataB = dataB;
   }

   public final c50 scope;


}
