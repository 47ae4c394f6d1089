package unnamed;

/**
 * Each invocation calls owner.apply with the action and the composer. receiver must be a jv0.
 */
public final class DelegatingInvoker implements pu0 {
   public final int variant;
   public final ResourceOwner owner;
   public final zt0 action;

   public DelegatingInvoker(ResourceOwner owner, zt0 action, int flags, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.action = action;
   }

   /**
    * Both variant branches make the same call with lo0.b0(7).
    */
   @Override
   public final Object i(Object receiver, Object changed) {
      int variant = this.variant;
      t53 unit = t53.a;
      zt0 action = this.action;
      ResourceOwner owner = this.owner;
      jv0 composer = (jv0) receiver;
      switch (variant) {
         case 0:
            owner.apply(action, composer, lo0.b0(7));
            return unit;
         default:
            owner.apply(action, composer, lo0.b0(7));
            return unit;
      }
   }
}
