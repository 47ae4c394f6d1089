/*
 * Draws an emoji glyph from a TypefaceEmojiRasterizer in place of the spanned characters, scaled
 * so that its height equals the paint's ascent-to-descent span. getSize computes scaleFactor and
 * the cached width; draw uses that width for the background rectangle, so width stays -1 until
 * getSize has run. Before painting, draw merges the draw-state styles of other character spans on
 * the same range into a reusable TextPaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class GlyphReplacementSpan extends ReplacementSpan {
   public final TypefaceEmojiRasterizer rasterizer;
   /**
    * Scratch metrics that each getSize call fills again from the paint.
    */
   public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
   /**
    * Stays -1 until getSize runs; it is stored as a short, so widths above 32767 wrap around.
    */
   public short width = -1;
   public float scaleFactor = 1.0F;
   /**
    * Created on first need and reused across draws.
    */
   public TextPaint workPaint;

   public GlyphReplacementSpan(final TypefaceEmojiRasterizer rasterizer) {
      Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
      this.rasterizer = rasterizer;
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      TextPaint textPaint = null;
      // For text without spans, the given paint is used only if it is a TextPaint; otherwise
      // textPaint stays null and no background is drawn.
      if (!(text instanceof Spanned)) {
         if (paint instanceof TextPaint) {
            textPaint = (TextPaint)paint;
         }
      } else {
         CharacterStyle[] spans = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
         // If this span is the only character style on the range, the incoming paint already
         // reflects it, so no copy is needed.
         if (spans.length == 0 || spans.length == 1 && spans[0] == this) {
            if (paint instanceof TextPaint) {
               textPaint = (TextPaint)paint;
            }
         } else {
            TextPaint workPaint = this.workPaint;
            if (workPaint == null) {
               workPaint = new TextPaint();
               this.workPaint = workPaint;
            }

            // The incoming paint is copied on every draw, so styles applied during an earlier draw
            // do not carry over.
            workPaint.set(paint);
            int count = spans.length;

            // only draw-state styles apply here; metric-affecting ones are ignored
            for(int i = 0; i < count; ++i) {
               CharacterStyle style = spans[i];
               if (!(style instanceof MetricAffectingSpan)) {
                  style.updateDrawState(workPaint);
               }
            }

            textPaint = workPaint;
         }
      }

      // A background colour of 0 draws no rectangle. The paint's colour and style are restored
      // afterwards because the same paint then draws the glyph.
      if (textPaint != null && textPaint.bgColor != 0) {
         float right = x + (float)this.width;
         int colorTmp = textPaint.getColor();
         Paint.Style styleTmp = textPaint.getStyle();
         textPaint.setColor(textPaint.bgColor);
         textPaint.setStyle(Paint.Style.FILL);
         canvas.drawRect(x, (float)top, right, (float)bottom, textPaint);
         textPaint.setStyle(styleTmp);
         textPaint.setColor(colorTmp);
      }

      // The result is not used; the call throws if EmojiCompat has not been initialised.
      EmojiCompat.get();

      float yf = (float)y;
      Paint drawPaint = textPaint;
      if (drawPaint == null) {
         drawPaint = paint;
      }

      // The rasterizer draws the glyph's two chars with its typeface, then restores the paint.
      this.rasterizer.draw(canvas, x, yf, drawPaint);
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      paint.getFontMetricsInt(this.fontMetrics);
      // For example, ascent -30 and descent 8 give a target of 38; with a rasterizer height of 19,
      // scaleFactor is 2.0 and the width is twice the glyph width, truncated.
      float targetHeight = Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0F;
      this.scaleFactor = targetHeight / this.rasterizer.getHeight();
      // the height is read once more and the result discarded
      this.rasterizer.getHeight();
      this.width = (short)((int)(this.rasterizer.getWidth() * this.scaleFactor));
      // The caller's metrics are copied from the paint's own, so the line keeps the text's height
      // instead of the glyph's.
      if (fm != null) {
         fm.ascent = this.fontMetrics.ascent;
         fm.descent = this.fontMetrics.descent;
         fm.top = this.fontMetrics.top;
         fm.bottom = this.fontMetrics.bottom;
      }

      return this.width;
   }
}
