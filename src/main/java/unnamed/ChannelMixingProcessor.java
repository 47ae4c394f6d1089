package unnamed;

import android.util.SparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Mixing matrices are looked up by input channel count. A count with no entry is rejected at
 * configure time.
 */
public final class ChannelMixingProcessor extends BaseAudioProcessor {
    public final SparseArray mixingMatrices = new SparseArray();

    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnsupportedFormatException {
        if (!ConstraintsFactoryAlt.canMix(inputAudioFormat)) {
            throw new UnsupportedFormatException(inputAudioFormat);
        }
        int channelCount = inputAudioFormat.channelCount;
        MixingMatrix mixingMatrix = (MixingMatrix) this.mixingMatrices.get(channelCount);
        if (mixingMatrix == null) {
            throw new UnsupportedFormatException("No mixing matrix for input channel count", inputAudioFormat);
        } else if (mixingMatrix.identity) {
            // An identity matrix returns NOT_SET instead of an output format.
            return AudioFormat.NOT_SET;
        } else {
            return new AudioFormat(inputAudioFormat.sampleRate, mixingMatrix.outputChannelCount, inputAudioFormat.encoding);
        }
    }

    public final void queueInput(ByteBuffer inputBuffer) {
        int channelCount = this.inputFormat.channelCount;
        MixingMatrix mixingMatrix = (MixingMatrix) this.mixingMatrices.get(channelCount);
        mixingMatrix.getClass();
        // A trailing partial frame is left out: 10 bytes at 4 bytes per frame gives 2 frames.
        int frameCount = inputBuffer.remaining() / this.inputFormat.bytesPerFrame;
        ByteBuffer buffer2 = obtainOutputBuffer(this.outputFormat.bytesPerFrame * frameCount);
        ConstraintsFactoryAlt.mix(inputBuffer, this.inputFormat, buffer2, this.outputFormat, mixingMatrix, frameCount, false);
        ((Buffer) buffer2).flip();
    }
}
