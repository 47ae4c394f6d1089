/*
 * Media3 draws this effect through an OverlayEffect that holds one canvas layer painted over every
 * frame. For each frame the layer wipes its canvas and asks curve for the span at the frame's
 * presentation time. It stops there if there is none; otherwise the span's type picks vignette,
 * grain or glow, each scaled by the span's intensity clamped to 0..1. One Paint serves all frames,
 * so its shader is reset before each draw.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import androidx.media3.effect.CanvasOverlay
import androidx.media3.effect.GlEffect
import androidx.media3.effect.GlShaderProgram
import androidx.media3.effect.OverlayEffect
import kotlin.random.Random

/**
 * The drawn looks of the effect spans (FilterCurve kind 2), painted over each frame at the span's
 * intensity: a dark vignette around the edges, moving film grain, or a soft bright glow.
 */
class BlendStage(private val kind: Int, private val curve: FilterCurve) : GlEffect {
    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram =
        OverlayEffect(listOf(Layer(curve))).toGlShaderProgram(context, useHdr)

    private class Layer(private val curve: FilterCurve) : CanvasOverlay(true) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas, presentationTimeUs: Long) {
            // Clearing first means a frame with no active span shows nothing left over from an
            // earlier frame.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val span = curve(presentationTimeUs) ?: return
            val amount = span.intensity.coerceIn(0f, 1f)
            val width = canvas.width.toFloat()
            val height = canvas.height.toFloat()
            // Half the diagonal, so the gradient reaches the corners: 1920x1080 gives about 1101.
            val radius = Math.hypot(width.toDouble(), height.toDouble()).toFloat() / 2f
            // Grain paints with paint.color, which a shader left from an earlier vignette or glow
            // would override.
            paint.shader = null
            when (span.type) {
                VideoEffect.Vignette -> {
                    paint.shader = RadialGradient(
                        width / 2f, height / 2f, radius,
                        intArrayOf(Color.TRANSPARENT, Color.argb((200 * amount).toInt(), 0, 0, 0)),
                        floatArrayOf(0.55f, 1f), Shader.TileMode.CLAMP
                    )
                    canvas.drawRect(0f, 0f, width, height, paint)
                }
                VideoEffect.FilmGrain -> {
                    // A new pattern every 40 ms makes the grain move.
                    val random = Random(presentationTimeUs / 40_000L)
                    // One 2-pixel square per 600 pixels of area: 1920x1080 gets 3456.
                    val dots = (width * height / 600f).toInt()
                    for (n in 0 until dots) {
                        val grey = random.nextInt(256)
                        paint.color = Color.argb((70 * amount).toInt(), grey, grey, grey)
                        val x = random.nextFloat() * width
                        val y = random.nextFloat() * height
                        canvas.drawRect(x, y, x + 2f, y + 2f, paint)
                    }
                }
                else -> {
                    paint.shader = RadialGradient(
                        width / 2f, height / 2f, radius,
                        intArrayOf(Color.argb((90 * amount).toInt(), 255, 255, 255), Color.TRANSPARENT),
                        floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
                    )
                    canvas.drawRect(0f, 0f, width, height, paint)
                }
            }
        }
    }
}
