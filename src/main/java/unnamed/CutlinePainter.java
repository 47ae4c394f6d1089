/*
 * A painter that keeps its intrinsic size in a state and hands the actual drawing to an
 * ImageRenderer built from the given source. applyAlpha and applyColorFilter only store values,
 * and onDraw later passes them to the renderer. When visibleState is true and the layout is
 * right-to-left, the drawing is flipped horizontally about its centre.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class CutlinePainter extends PainterBase {
   public final MutableState sizeState;
   public final MutableState visibleState;
   public final ImageRenderer painter;
   public final ParcelableMutableState cacheState;
   public float alpha;
   public BlendModeColorFilter overrideBrush;

   public CutlinePainter(ImageSource source) {
      // Starts as SizeValue(0L). getIntrinsicSize returns its packed value.
      this.sizeState = MiscUtils.createState(new SizeValue(0L));
      // False at first, so no flip happens until something sets this to true.
      this.visibleState = MiscUtils.createState(false);
      ImageRenderer renderer = new ImageRenderer(source);
      renderer.invalidateCallback = new ScopeHolderImpl(17, this);
      this.painter = renderer;
      this.cacheState = new ParcelableMutableState(Unit.INSTANCE, WindowBounds.KindTwentyFive);
      // Full opacity until applyAlpha is called.
      this.alpha = 1.0F;
   }

   @Override
   public final void applyAlpha(float alpha) {
      this.alpha = alpha;
   }

   @Override
   public final void applyColorFilter(BlendModeColorFilter colorFilter) {
      this.overrideBrush = colorFilter;
   }

   @Override
   public final long getIntrinsicSize() {
      return ((SizeValue)this.sizeState.getValue()).packed;
   }

   @Override
   public final void onDraw(Drawing scope) {
      BlendModeColorFilter filter = this.overrideBrush;
      ImageRenderer painter = this.painter;
      // A filter set through applyColorFilter wins. Without one, the renderer's own
      // colorFilterState is used.
      if (filter == null) {
         filter = (BlendModeColorFilter)painter.colorFilterState.getValue();
      }

      // Mirror horizontally when drawing in a right-to-left layout
      if (((Boolean)this.visibleState.getValue()).booleanValue() && scope.getLayoutDirection() == DirectionMode.Rtl) {
         // The centre is the pivot, so scaling x by -1 mirrors the image within the same bounds.
         long size = scope.getCenter();
         History graphicsLayer = scope.getDrawContext();
         // The size is read before the canvas save and handed to restoreCanvas in the finally
         // block, which runs even if draw throws.
         long saved = graphicsLayer.getSize();
         graphicsLayer.getCanvas().save();

         try {
            ((UiStateHolder)graphicsLayer.transform).translateAbout(-1.0F, 1.0F, size);
            painter.draw(scope, this.alpha, filter);
         } finally {
            CommonUtils.restoreCanvas(graphicsLayer, saved);
         }
      } else {
         painter.draw(scope, this.alpha, filter);
      }

      this.cacheState.getValue();
   }
}
