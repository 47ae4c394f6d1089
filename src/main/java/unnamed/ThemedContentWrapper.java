/*
 * Composable lambda that provides style as the VIEW_CONFIG local and composes the wrapped content
 * inside it. When the composer allows a skip, it skips the whole group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentWrapper implements Function2 {
   public final ViewConfig style;
   public final long startOffset;
   public final boolean visible;
   public final Modifier modifier;
   public final ContentSlot content;

   public ThemedContentWrapper(ViewConfig style, long startOffset, boolean visible, Modifier modifier, ContentSlot content) {
      this.style = style;
      this.startOffset = startOffset;
      this.visible = visible;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Passes whether the low two bits of changed differ from 2, and bit 0; when shouldExecute
      // returns false, the group is skipped.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The inner ThemedContent lambda is remembered under a fixed key and captures the start
         // offset, visibility, modifier and content slot, so it composes with the provided style
         // in scope.
         AppKt.provide(Locals.VIEW_CONFIG.provides(this.style), ComposableLambdaKt.rememberComposableLambda(1260045569, true, new ThemedContent(this.startOffset, this.visible, this.modifier, this.content), composer, 54), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
