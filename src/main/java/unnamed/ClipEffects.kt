package unnamed

import android.graphics.Matrix
import androidx.media3.common.util.Size
import androidx.media3.effect.MatrixTransformation
import androidx.media3.effect.RgbMatrix
import kotlin.math.PI
import kotlin.math.sin

/**
 * The effects TransformUtils.buildFilters adds for a combine clip, after the output size is set.
 * They work in normalised device coordinates (-1..1 across the frame).
 */

/** The clip's opacity curve (kind 0) multiplies its colour, so a fading clip goes through black. */
class FadeEffect(private val kind: Int, private val curve: TransitionCurve) : RgbMatrix {
    override fun getMatrix(presentationTimeUs: Long, useHdr: Boolean): FloatArray {
        val alpha = curve(presentationTimeUs).coerceIn(0f, 1f)
        return floatArrayOf(
            alpha, 0f, 0f, 0f,
            0f, alpha, 0f, 0f,
            0f, 0f, alpha, 0f,
            0f, 0f, 0f, 1f,
        )
    }
}

/**
 * The position inside an in or out transition (kind 1: -1..0 in, 0..1 out) zooms the picture in
 * a little, most at the clip's edges and not at all between the transitions.
 */
class TransitionMotion(private val kind: Int, private val curve: TransitionCurve) : MatrixTransformation {
    override fun getMatrix(presentationTimeUs: Long): Matrix {
        val scale = 1f + 0.1f * kotlin.math.abs(curve(presentationTimeUs))
        return Matrix().apply { setScale(scale, scale) }
    }
}

/**
 * With swing on and an output wider than the clip by ratio, the picture is enlarged by ratio so it
 * fills the frame's width and no bars show at the sides while it swings.
 */
class FillZoom(private val state: ClipRenderState, private val ratio: Float) : MatrixTransformation {
    override fun getMatrix(presentationTimeUs: Long): Matrix = Matrix().apply { setScale(ratio, ratio) }
}

/**
 * The phone frame (kind 1): the picture shrinks to the frame's card, state.l of the space it had,
 * so it sits in the hole of the frame overlay drawn after it.
 */
class FrameScale(private val kind: Int, private val state: ClipRenderState) : MatrixTransformation {
    override fun getMatrix(presentationTimeUs: Long): Matrix = Matrix().apply { setScale(state.l, state.l) }
}

/**
 * Tilt and swing: the picture is turned by the tilt (state.m degrees) plus the swing, which goes
 * from +state.o to -state.o degrees and back once over the clip (state.r gives the progress), and
 * is scaled by the swing zoom state.p. The turn is made in pixel proportions, so the picture keeps
 * its shape in frames that are not square.
 */
class SwingMotion(private val state: ClipRenderState) : MatrixTransformation {
    private var aspect = 1f

    override fun configure(inputWidth: Int, inputHeight: Int): Size {
        aspect = if (inputHeight > 0) inputWidth.toFloat() / inputHeight else 1f
        return Size(inputWidth, inputHeight)
    }

    override fun getMatrix(presentationTimeUs: Long): Matrix {
        val progress = (state.r?.invoke(presentationTimeUs) as? Float) ?: 0f
        val degrees = state.m + state.o * sin(2.0 * PI * progress).toFloat()
        val zoom = if (state.p > 0f) state.p else 1f
        return Matrix().apply {
            setScale(aspect, 1f)
            postRotate(degrees)
            postScale(zoom / aspect, zoom)
        }
    }
}
