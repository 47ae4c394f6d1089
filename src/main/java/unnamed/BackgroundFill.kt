/*
 * Paints a colour or gradient behind the transparent parts of each preview frame in media3's GL
 * effect pipeline. toGlShaderProgram creates a Program that keeps the frame size from configure.
 * On each drawFrame it uploads the texture, both colours and the size, then draws one quad over
 * the whole frame. The fragment shader mixes background and source by the source alpha and writes
 * alpha 1, so the output is opaque.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.opengl.GLES20
import androidx.media3.common.util.GlProgram
import androidx.media3.common.util.GlUtil
import androidx.media3.common.util.Size
import androidx.media3.effect.BaseGlShaderProgram
import androidx.media3.effect.GlEffect
import androidx.media3.effect.GlShaderProgram

/**
 * The canvas background of the editor preview: where the frame is transparent (around the fitted
 * or shrunk picture) it shows startColor, or a gradient from startColor to endColor running from
 * the top-left corner to (0.36 × width, height) as in the export.
 */
class BackgroundFill(@JvmField val startColor: Int, @JvmField val endColor: Int) : GlEffect {
    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram = Program(startColor, endColor)

    private class Program(private val startColor: Int, private val endColor: Int) : BaseGlShaderProgram(false, 1) {
        private val program = GlProgram(VERTEX, FRAGMENT)
        private var width = 0
        private var height = 0

        init {
            // The normalized bounds are the four clip-space corners, drawn as a four-vertex
            // triangle strip in drawFrame.
            program.setBufferAttribute("aFramePosition", GlUtil.getNormalizedCoordinateBounds(), GlUtil.HOMOGENEOUS_COORDINATE_VECTOR_SIZE)
        }

        // The output keeps the input size; the stored width and height become uSize for the
        // gradient.
        override fun configure(inputWidth: Int, inputHeight: Int): Size {
            width = inputWidth
            height = inputHeight
            return Size(inputWidth, inputHeight)
        }

        override fun drawFrame(inputTexId: Int, presentationTimeUs: Long) {
            program.use()
            program.setSamplerTexIdUniform("uTexSampler", inputTexId, 0)
            program.setFloatsUniform("uStartColor", rgba(startColor))
            program.setFloatsUniform("uEndColor", rgba(endColor))
            // Example for a 1000×2000 frame: d is (360, 2000), so the top-left pixel gets t 0 and
            // the bottom-left about 0.97. The point (360, 2000), and anything beyond it along d,
            // clamps to 1, the end colour.
            program.setFloatsUniform("uSize", floatArrayOf(width.toFloat(), height.toFloat()))
            program.bindAttributesAndUniforms()
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }

        override fun release() {
            super.release()
            program.delete()
        }

        // Channels become 0..1 floats in r, g, b, a order; 0xFF336699 gives (0.2, 0.4, 0.6, 1.0).
        private fun rgba(color: Int): FloatArray =
            floatArrayOf(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, Color.alpha(color) / 255f)
    }

    private companion object {
        const val VERTEX = """
attribute vec4 aFramePosition;
varying vec2 vTexCoords;
void main() {
  gl_Position = aFramePosition;
  vTexCoords = vec2(aFramePosition.x * 0.5 + 0.5, aFramePosition.y * 0.5 + 0.5);
}
"""
        // Pixel positions run top-down like the export's bitmap, so the gradient has the same direction.
        const val FRAGMENT = """
precision mediump float;
uniform sampler2D uTexSampler;
uniform vec4 uStartColor;
uniform vec4 uEndColor;
uniform vec2 uSize;
varying vec2 vTexCoords;
void main() {
  vec4 src = texture2D(uTexSampler, vTexCoords);
  vec2 p = vec2(vTexCoords.x, 1.0 - vTexCoords.y) * uSize;
  vec2 d = vec2(0.36 * uSize.x, uSize.y);
  float t = clamp(dot(p, d) / dot(d, d), 0.0, 1.0);
  vec4 bg = mix(uStartColor, uEndColor, t);
  gl_FragColor = vec4(mix(bg.rgb, src.rgb, src.a), 1.0);
}
"""
    }
}
