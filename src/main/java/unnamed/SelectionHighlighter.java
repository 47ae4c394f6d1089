/*
 * Modifier node that draws its content and then tints the whole area with BASE_COLOR: 30% alpha
 * when selected, otherwise 10% when hovered or focused. On attach it launches a Coroutine2 bound
 * to this node in the node's coroutine scope, which ends when the node detaches.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectionHighlighter extends Modifier.Node implements DrawNode {
   public final InteractionHub host;
   public boolean selected;
   public boolean hovered;
   public boolean focused;

   public SelectionHighlighter(InteractionHub host) {
      this.host = host;
   }

   @Override
   public final void onAttach() {
      BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Coroutine2(this, null, 0));
   }

   @Override
   public final void draw(Canvas2 canvas) {
      canvas.drawContent();
      Drawing drawing = canvas.drawing;
      // selected takes precedence: a selected, hovered item gets only the 0.3 tint, not both.
      if (this.selected) {
         // The tint is drawn after drawContent, so it sits on top of the content and spans from
         // the origin (0L) to the full draw size.
         Drawing.drawRect(canvas, ColorUtils.withAlpha(0.3F, ColorUtils.BASE_COLOR), 0L, drawing.size(), null, 122);
      } else if (this.hovered || this.focused) {
         Drawing.drawRect(canvas, ColorUtils.withAlpha(0.1F, ColorUtils.BASE_COLOR), 0L, drawing.size(), null, 122);
      }

   }
}
