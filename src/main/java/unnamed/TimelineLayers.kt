/*
 * Draws timeline overlays into an export by wrapping one CanvasOverlay in Media3's OverlayEffect,
 * which calls onDraw once per frame with the frame's presentation time. On each frame the canvas
 * is cleared. Then each callout whose [startUs, endUs) interval holds the time is drawn, and after
 * them each text overlay in the same way, so texts land on top of callouts. A single Paint is
 * reused and reset at the start of each drawText and drawCallout. Text animations use the time
 * since the item started and, for a fade, the time left before it ends.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Typeface
import androidx.media3.effect.CanvasOverlay
import androidx.media3.effect.GlEffect
import androidx.media3.effect.GlShaderProgram
import androidx.media3.effect.OverlayEffect

/**
 * Draws the text overlays, stickers, step badges and tap callouts of the timeline over each frame
 * of an export, each only between its start and end. Times are timeline microseconds.
 */
class TimelineLayers(private val texts: List<TextOverlay>, private val callouts: List<ButtonSettings>) : GlEffect {
    /**
     * Each call builds a new OverlayEffect over its own Layer, each with its own Paint.
     */
    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram =
        OverlayEffect(listOf(Layer(texts, callouts))).toGlShaderProgram(context, useHdr)

    /**
     * The true argument makes the canvas take the input frame's size, so canvas width and height
     * below are the frame's.
     */
    private class Layer(private val texts: List<TextOverlay>, private val callouts: List<ButtonSettings>) : CanvasOverlay(true) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas, presentationTimeUs: Long) {
            // Wipes the canvas to transparent before drawing, so nothing drawn for an earlier
            // frame stays once its item has ended.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            for (callout in callouts) {
                // The end is exclusive. A callout from 1 000 000 to 2 000 000 µs shows at 1 000
                // 000 but not at 2 000 000.
                if (presentationTimeUs >= callout.startUs && presentationTimeUs < callout.endUs) {
                    drawCallout(canvas, callout, presentationTimeUs - callout.startUs)
                }
            }
            for (text in texts) {
                if (presentationTimeUs >= text.startUs && presentationTimeUs < text.endUs) {
                    drawText(canvas, text, presentationTimeUs - text.startUs, text.endUs - presentationTimeUs)
                }
            }
        }

        private fun drawText(canvas: Canvas, item: TextOverlay, sinceStartUs: Long, untilEndUs: Long) {
            val width = canvas.width.toFloat()
            val height = canvas.height.toFloat()
            // Entrance animations last 0.3 s; a fade also leaves over the last 0.3 s.
            val entering = (sinceStartUs / 300_000f).coerceIn(0f, 1f)
            // At 150 000 µs since the start, entering is 0.5. Both values stop at 1 once 0.3 s
            // have passed or remain.
            val leaving = (untilEndUs / 300_000f).coerceIn(0f, 1f)
            var alpha = item.alpha
            var scale = 1f
            var shift = 0f
            var shown = item.text
            when (item.animationIn) {
                // A fade takes the smaller of the two values, so alpha dips at both ends. At 0.1 s
                // before the end it is a third of item.alpha.
                OverlayAnimation.Fade -> alpha *= minOf(entering, leaving)
                // A pop grows the text size from 60% to 100%. Halfway through the entrance, scale
                // is 0.8.
                OverlayAnimation.Pop -> scale = 0.6f + 0.4f * entering
                OverlayAnimation.SlideUp -> {
                    // Moves the text down by up to 5% of the frame height at the start; it reaches
                    // its place when entering reaches 1.
                    shift = (1f - entering) * 0.05f * height
                    alpha *= entering
                }
                OverlayAnimation.Typewriter -> {
                    // One character every 60 ms.
                    val count = (sinceStartUs / 60_000L).toInt().coerceAtMost(item.text.length)
                    shown = item.text.substring(0, count)
                }
                else -> {}
            }
            // item.scale is a fraction of the frame height. For example, 0.05 on a 1080-px frame
            // gives 54 px before the animation's scale is applied.
            val size = item.scale * height * scale
            // The paint is shared with drawCallout and with earlier items, so reset drops their
            // style, stroke and shadow before the text settings are applied.
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = size
            paint.textAlign = Paint.Align.CENTER
            val style = when {
                item.bold && item.italic -> Typeface.BOLD_ITALIC
                item.bold -> Typeface.BOLD
                item.italic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            paint.typeface = Typeface.create(Typeface.DEFAULT, style)
            paint.isUnderlineText = item.underline
            val centerX = item.x * width
            val centerY = item.y * height + shift
            canvas.save()
            // Rotates about the text's centre. Each return path below calls restore, so the
            // rotation does not reach later items.
            canvas.rotate(item.rotation, centerX, centerY)
            val lines = shown.split('\n')
            val lineHeight = size * 1.2f
            val blockHeight = lineHeight * lines.size
            // split always returns at least one line, so maxOf has a value. The widest line sets
            // the width of the background box.
            val textWidth = lines.maxOf { paint.measureText(it) }
            if (item.kind == OverlayKind.Badge) {
                // A step badge is a filled circle with its number.
                paint.color = withAlpha(if (item.backgroundColor != 0L) item.backgroundColor else item.color, alpha)
                canvas.drawCircle(centerX, centerY, size, paint)
                paint.color = withAlpha(4294967295L, alpha)
                // Moving the baseline down by 0.35 of the size roughly centres the number in the
                // circle.
                canvas.drawText(item.stepNumber.toString(), centerX, centerY + size * 0.35f, paint)
                canvas.restore()
                return
            }
            // A zero background colour means no box is drawn.
            if (item.backgroundColor != 0L) {
                val pad = item.padding * size
                val box = RectF(
                    centerX - textWidth / 2f - pad, centerY - blockHeight / 2f - pad,
                    centerX + textWidth / 2f + pad, centerY + blockHeight / 2f + pad
                )
                val radius = item.cornerRadius * size
                // The background's own alpha is multiplied by the animated alpha.
                paint.color = withAlpha(item.backgroundColor, alpha * item.backgroundAlpha)
                canvas.drawRoundRect(box, radius, radius, paint)
            }
            // The outline is a stroke pass drawn under the fill pass below. Its width is a
            // fraction of the text size.
            if (item.outline > 0f) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = item.outline * size
                paint.color = withAlpha(4278190080L, alpha)
                var outlineBaseline = centerY - blockHeight / 2f + size
                for (line in lines) {
                    canvas.drawText(line, centerX, outlineBaseline, paint)
                    outlineBaseline += lineHeight
                }
                // Switches back to fill so the text pass fills the glyphs.
                paint.style = Paint.Style.FILL
            }
            paint.color = withAlpha(item.color, alpha)
            // If both shadow and glow are set, the glow's setShadowLayer replaces the shadow,
            // because a paint holds only one shadow layer.
            if (item.shadow) paint.setShadowLayer(size * 0.08f, 0f, size * 0.05f, Color.argb((160 * alpha).toInt(), 0, 0, 0))
            if (item.glow) paint.setShadowLayer(size * 0.3f, 0f, 0f, withAlpha(item.color, alpha))
            var baseline = centerY - blockHeight / 2f + size
            for (line in lines) {
                canvas.drawText(line, centerX, baseline, paint)
                baseline += lineHeight
            }
            canvas.restore()
        }

        private fun drawCallout(canvas: Canvas, callout: ButtonSettings, sinceStartUs: Long) {
            val width = canvas.width.toFloat()
            val height = canvas.height.toFloat()
            val cx = callout.x * width
            val cy = callout.y * height
            paint.reset()
            paint.isAntiAlias = true
            // The low 32 bits of selectedKey are used as the ARGB colour.
            paint.color = callout.selectedKey.toInt()
            when (callout.mode) {
                CalloutStyle.Ripple -> {
                    // A ring grows from the tap point and fades, once every 0.8 s.
                    val phase = (sinceStartUs % 800_000L) / 800_000f
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 0.008f * width
                    // Setting alpha after the colour replaces the colour's own alpha.
                    paint.alpha = (255 * (1f - phase)).toInt()
                    canvas.drawCircle(cx, cy, callout.width * width * (0.3f + 0.7f * phase), paint)
                    paint.style = Paint.Style.FILL
                    // The centre dot uses a fixed alpha of 200, whatever the phase.
                    paint.alpha = 200
                    canvas.drawCircle(cx, cy, 0.02f * width, paint)
                }
                CalloutStyle.Ring -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 0.01f * width
                    // Width and height are fractions of the frame, so the ring keeps its place and
                    // proportions at any export size.
                    val halfW = callout.width * width / 2f
                    val halfH = callout.height * height / 2f
                    canvas.drawRoundRect(RectF(cx - halfW, cy - halfH, cx + halfW, cy + halfH), 0.02f * width, 0.02f * width, paint)
                }
                CalloutStyle.Arrow -> {
                    // The arrow points at (x, y) from the lower right, its length the callout width.
                    val length = callout.width * width
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 0.012f * width
                    paint.strokeCap = Paint.Cap.ROUND
                    // The shaft runs from 0.7 of the length down and to the right of the point
                    // back to the point.
                    canvas.drawLine(cx + length * 0.7f, cy + length * 0.7f, cx, cy, paint)
                    val head = Path()
                    head.moveTo(cx, cy)
                    // Two strokes from the tip form the head, one nearer the horizontal and one
                    // nearer the vertical. The moveTo before each keeps them as separate open
                    // lines.
                    head.lineTo(cx + length * 0.3f, cy + length * 0.05f)
                    head.moveTo(cx, cy)
                    head.lineTo(cx + length * 0.05f, cy + length * 0.3f)
                    canvas.drawPath(head, paint)
                }
                // The zoom callout moves the picture instead of drawing over it.
                CalloutStyle.Zoom -> {}
            }
        }

        private fun withAlpha(argb: Long, alpha: Float): Int {
            // Only the low 32 bits of the long are kept as the ARGB int. The colour's own alpha is
            // scaled by the clamped alpha, so an alpha byte of 200 with alpha 0.5 gives 100.
            val color = argb.toInt()
            return Color.argb((Color.alpha(color) * alpha.coerceIn(0f, 1f)).toInt(), Color.red(color), Color.green(color), Color.blue(color))
        }
    }
}
