/*
 * Builds the audio treatment for one export item. processors returns nothing when the volume is 1
 * with no fades; otherwise it returns a single GainProcessor that multiplies every 16-bit sample
 * by the volume times the fade ramps. The processor counts frames since its last flush to work out
 * each frame's time from the item's start, so the ramps depend only on how many frames it has seen
 * and on the sample rate.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The sound treatment of one export item: its volume, and fades of 0.5 s at either end. */
object ClipAudio {
    private const val FADE_US = 500_000L

    /** Nothing when the volume is 1 and there are no fades. */
    @JvmStatic
    fun processors(volume: Float, fadeIn: Boolean, fadeOut: Boolean, durationUs: Long): List<AudioProcessor> =
        if (volume == 1f && !fadeIn && !fadeOut) emptyList() else listOf(GainProcessor(volume, fadeIn, fadeOut, durationUs))

    /** Scales 16-bit PCM by the volume and the fade ramps, counting time from the item's start. */
    private class GainProcessor(
        private val volume: Float, private val fadeIn: Boolean, private val fadeOut: Boolean, private val durationUs: Long
    ) : BaseAudioProcessor() {
        // Counts the frames passed since the last flush; frame times are worked out from this
        // count, not from buffer timestamps.
        private var framesDone = 0L

        override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
            // Only 16-bit PCM is read below, so any other encoding is refused here.
            if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT) {
                throw AudioProcessor.UnhandledAudioFormatException(inputAudioFormat)
            }
            return inputAudioFormat
        }

        override fun queueInput(inputBuffer: ByteBuffer) {
            val format = inputAudioFormat
            val frameSize = format.bytesPerFrame
            val output = replaceOutputBuffer(inputBuffer.remaining())
            inputBuffer.order(ByteOrder.LITTLE_ENDIAN)
            // Only whole frames are read; a trailing partial frame stays in inputBuffer.
            while (inputBuffer.remaining() >= frameSize) {
                // At 44100 Hz, frame 11025 gives 250000 µs, so a fade-in plays it at half the
                // volume; a fade-out gives zero from durationUs on.
                val timeUs = framesDone * 1_000_000L / format.sampleRate
                var gain = volume
                if (fadeIn && timeUs < FADE_US) gain *= timeUs.toFloat() / FADE_US
                if (fadeOut && durationUs - timeUs < FADE_US) gain *= ((durationUs - timeUs).toFloat() / FADE_US).coerceIn(0f, 1f)
                for (channel in 0 until format.channelCount) {
                    // A product past the 16-bit range is clamped: a sample of 20000 at volume 2
                    // gives 32767.
                    val sample = (inputBuffer.getShort() * gain).toInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
                    output.putShort(sample.toShort())
                }
                framesDone++
            }
            output.flip()
        }

        override fun onFlush(streamMetadata: AudioProcessor.StreamMetadata) {
            // After a flush the ramps start again from time zero.
            framesDone = 0L
        }
    }
}
