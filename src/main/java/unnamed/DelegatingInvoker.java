/*
 * Packages a call to BasicTextContextMenuProvider.ContextMenu as a (Composer, changed) function,
 * so the composer can replay it later with the same provider and action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each invocation calls owner.ContextMenu with the action and the composer. receiver must be a Composer.
 */
public final class DelegatingInvoker implements Function2 {
   public final int variant;
   public final BasicTextContextMenuProvider owner;
   public final Function0 action;

   /**
    * The flags parameter is not stored. Only variant, owner and action are kept.
    */
   public DelegatingInvoker(BasicTextContextMenuProvider owner, Function0 action, int flags, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.action = action;
   }

   /**
    * Both variant branches make the same call with updateChangedFlags(7).
    */
   @Override
   public final Object invoke(Object receiver, Object changed) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Function0 action = this.action;
      BasicTextContextMenuProvider owner = this.owner;
      Composer composer = (Composer) receiver;
      // The changed argument given to invoke is never read. The flags passed on come only from the
      // constant 7, and every call returns Unit.
      switch (variant) {
         case 0:
            owner.ContextMenu(action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         default:
            owner.ContextMenu(action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
      }
   }
}
