/*
 * A Media3 audio processor that remixes PCM audio from one channel layout to another, using a
 * matrix chosen by the input channel count. Each matrix must be stored in mixingMatrices under its
 * input channel count before configuration. onConfigure derives the output format from that
 * matrix, and queueInput mixes each buffer into a freshly replaced output buffer.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.audio.AudioMixingUtil;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.audio.ChannelMixingMatrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMixingProcessor extends BaseAudioProcessor {
    public final SparseArray mixingMatrices = new SparseArray();

    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        if (!AudioMixingUtil.canMix(inputAudioFormat)) {
            throw new UnhandledAudioFormatException(inputAudioFormat);
        }
        int channelCount = inputAudioFormat.channelCount;
        ChannelMixingMatrix mixingMatrix = (ChannelMixingMatrix) this.mixingMatrices.get(channelCount);
        if (mixingMatrix == null) {
            throw new UnhandledAudioFormatException("No mixing matrix for input channel count", inputAudioFormat);
        } else if (mixingMatrix.isIdentity()) {
            // An identity matrix would leave the audio unchanged, so NOT_SET is returned and the
            // processor stays inactive.
            return AudioFormat.NOT_SET;
        } else {
            return new AudioFormat(inputAudioFormat.sampleRate, mixingMatrix.getOutputChannelCount(), inputAudioFormat.encoding);
        }
    }

    public final void queueInput(ByteBuffer inputBuffer) {
        int channelCount = this.inputAudioFormat.channelCount;
        ChannelMixingMatrix mixingMatrix = (ChannelMixingMatrix) this.mixingMatrices.get(channelCount);
        mixingMatrix.getClass();
        // The mix is driven by frames, not bytes. 4096 bytes of 16-bit stereo at 4 bytes per frame
        // give 1024 frames; a 16-bit mono output then needs 1024 × 2 = 2048 bytes. The buffer is
        // flipped after mixing so the next stage can read the written samples.
        int frameCount = inputBuffer.remaining() / this.inputAudioFormat.bytesPerFrame;
        ByteBuffer buffer2 = replaceOutputBuffer(this.outputAudioFormat.bytesPerFrame * frameCount);
        // Float output is clipped to [-1, 1].
        AudioMixingUtil.mix(inputBuffer, this.inputAudioFormat, buffer2, this.outputAudioFormat, mixingMatrix, frameCount, false, true);
        ((Buffer) buffer2).flip();
    }
}
