/*
 * A no-argument action that holds a coroutine scope, a two-argument callback and three
 * MutableState objects. Calling it starts a FlagLaunchCoroutine in the stored scope and returns
 * Unit. The coroutine receives the same flag state object that invoke has just updated, together
 * with the callback and both data states. caseId is fixed at construction, so every call on one
 * instance launches in the same mode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FlagLaunchAction implements Function0 {

   public final Function2 callback;
   public final MutableState dataA;
   public final MutableState dataB;
   public final MutableState flag;
   /**
    * Only 0 is singled out; every other value, negative values included, takes the default branch.
    */
   public final int caseId;


   /**
    * The flag is set to true before the FlagLaunchCoroutine is launched. The two cases differ only
    * in its last argument: 0 for caseId 0, and 1 for every other value.
    */
   @Override
   public final Object invoke() {
      switch (caseId) {
         case 0:
            Function2 fnctn = callback;
            MutableState fl = this.flag;
            fl.setValue(true);
            // launch does not wait for the coroutine, so invoke returns while the work may still
            // be pending or running.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagLaunchCoroutine(fnctn, dataA, dataB, fl, 0));
            break;
         default:
            Function2 cb = callback;
            MutableState fls = this.flag;
            fls.setValue(true);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagLaunchCoroutine(cb, dataA, dataB, fls, 1));
            break;
      }
      return Unit.INSTANCE;
   }

   /**
    * The scope field is declared at the end of the class but is assigned here together with the
    * others.
    */
   public FlagLaunchAction(final CoroutineScope scope, final MutableState flag, final Function2 callback, final MutableState dataA, final MutableState dataB, int caseId) {
      this.caseId = caseId;
      this.scope = scope;
      this.flag = flag;
      this.callback = callback;
      this.dataA = dataA;
      this.dataB = dataB;
   }

   /**
    * Each launched coroutine is started as a child of this scope.
    */
   public final CoroutineScope scope;


}
