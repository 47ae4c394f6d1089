/*
 * Packs one of two composable calls into a single Function2. The first constructor sets kind 0 and
 * stores a RenderTarget and a Modifier; the second sets kind 1 with a ProgressTask and a
 * ProgressSpec. Both keep a long in timestamp and drop their trailing int. invoke switches on
 * kind, casts first and second back, null-checks the boxed changed value and calls
 * RenderHelper.renderLayer or ProgressRenderer.renderProgress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
   public final int kind;
   public final Object first;
   public final long timestamp;
   public final Object second;

   public RenderAction(RenderTarget layer, Modifier elemModifier, long durationMillis, int unused) {
      this.kind = 0;
      this.first = layer;
      this.second = elemModifier;
      this.timestamp = durationMillis;
   }

   public RenderAction(ProgressTask step, long stepIndex, ProgressSpec spec, int unused) {
      this.kind = 1;
      this.first = step;
      this.timestamp = stepIndex;
      this.second = spec;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int i = this.kind;
      Unit unit = Unit.INSTANCE;
      Object obj2 = this.second;
      Object obj1 = this.first;
      // kind alone decides the casts, so first and second must hold the types its constructor
      // stored; the flags passed on come from the constants 1 and 513, not from changedArg.
      switch (i) {
         case 0:
            RenderTarget target = (RenderTarget) obj1;
            Modifier modifier = (Modifier) obj2;

            Composer composer = (Composer) composerArg;
            Integer num = (Integer) changedArg;
            num.getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            RenderHelper.renderLayer(target, modifier, timestamp, composer, changed);
            return unit;
         default:
            ProgressTask task            = (ProgressTask) obj1;
            ProgressSpec easing            = (ProgressSpec) obj2;

            Composer composer2 = (Composer) composerArg;
            Integer num2 = (Integer) changedArg;
            
            num2.getClass();
            int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(513);
            ProgressRenderer.renderProgress(task, timestamp, easing, composer2, changedBits2);
            return unit;
      }
   }


}
