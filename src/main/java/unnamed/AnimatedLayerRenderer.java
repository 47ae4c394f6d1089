/*
 * Replays a stored Material3.linearProgress call. The constructor keeps a source Function0, a
 * modifier, two long times, a count, a scale and a mapper, and drops its trailing int. Each invoke
 * passes these values with the supplied Composer to Material3.linearProgress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedLayerRenderer implements Function2 {
   public final Function0 source;
   public final Modifier modifier;
   public final long fromTime;
   public final long toTime;
   public final int count;
   public final float scale;
   public final Function1 mapper;

   /**
    * Only holds the arguments for LinearProgressIndicator; the trailing int is not stored.
    */
   public AnimatedLayerRenderer(Function0 source, Modifier modifier, long fromTime, long toTime, int count, float scale, Function1 mapper, int unused) {
      this.source = source;
      this.modifier = modifier;
      this.fromTime = fromTime;
      this.toTime = toTime;
      this.count = count;
      this.scale = scale;
      this.mapper = mapper;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The boxed changed value only gets a null check through getClass; the flags handed on come
      // from updateChangedFlags(49), not from the caller's value.
      Composer composer = (Composer) composerArg;
      Integer num = (Integer) changedArg;
      num.getClass();
      int changed = RecomposeScopeImplKt.updateChangedFlags(49);
      Material3.linearProgress(source, modifier, fromTime, toTime, count, scale, mapper, composer, changed);
      return Unit.INSTANCE;
   }
}
