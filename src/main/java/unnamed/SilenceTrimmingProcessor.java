/*
 * PCM audio processor that drops a fixed number of frames from the start of the stream and holds
 * back a fixed number of bytes from the end. Configuration accepts only linear PCM. The flush
 * after a configure sizes the held-back buffer from trimEndFrames and resets the start skip from
 * trimStartFrames. queueInput consumes the start bytes first, then emits everything except the
 * newest end-sized window, which stays in buffer until more input pushes it out. trimmedFrames
 * counts the dropped frames.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;
import java.nio.ByteBuffer;

public final class SilenceTrimmingProcessor extends BaseAudioProcessor {
    public byte[] buffer;
    public int trimEndFrames;
    public int trimStartFrames;
    public boolean active;
    public int remainingSkipBytes;
    public long trimmedFrames;
    public int pendingBytes;

    @Override
    public final AudioFormat onConfigure(AudioFormat alinput) throws UnhandledAudioFormatException {
        if (!Util.isEncodingLinearPcm(alinput.encoding)) {
            throw new UnhandledAudioFormatException(alinput);
        }
        this.active = true;
        // When both trims are zero, returning NOT_SET marks the processor inactive, so audio
        // bypasses it.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioFormat.NOT_SET : alinput;
    }

    @Override
    public final boolean isEnded() {
        // The processor is not ended while held-back bytes still wait to be emitted by getOutput.
        return super.isEnded() && this.pendingBytes == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && (this.pendingBytes > 0)) {
            this.replaceOutputBuffer(this.pendingBytes).put(this.buffer, 0, this.pendingBytes).flip();
            this.pendingBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int length1;
        ByteBuffer mOutputBuffer;
        int limit = byteBuffer.limit();
        int position = byteBuffer.position();
        int length0 = limit - position;
        int min;
        // Empty input is ignored. Start bytes are skipped first, and output happens only once the
        // skip is used up, possibly in the same call.
        if (length0 != 0) {
            min = Math.min(length0, remainingSkipBytes);
            this.trimmedFrames += (long)(min / this.inputAudioFormat.bytesPerFrame);
            this.remainingSkipBytes -= min;
            byteBuffer.position(position + min);
            if (remainingSkipBytes <= 0) {
                length1 = length0 - min;
                int mBytesPerFrame = pendingBytes + length1;
                // Example with 4-byte frames, trimEndFrames 100 (a 400-byte buffer) and 10 skip
                // frames. A 1000-byte input skips 40 bytes, leaving 960; 560 bytes go out and the
                // last 400 fill buffer. A following 200-byte input emits 200 held bytes, shifts
                // the remaining 200 down and appends all 200 new ones.
                int newPendingBytes = mBytesPerFrame - this.buffer.length;
                mOutputBuffer = this.replaceOutputBuffer(newPendingBytes);
                // output the part of the held-back end buffer that no longer belongs to the end
                min = Util.constrainValue(newPendingBytes, 0, this.pendingBytes);
                mOutputBuffer.put(this.buffer, 0, min);
                newPendingBytes = Util.constrainValue(newPendingBytes - min, 0, length1);
                byteBuffer.limit(byteBuffer.position() + newPendingBytes);
                mOutputBuffer.put(byteBuffer);
                byteBuffer.limit(limit);
                length0 = length1 - newPendingBytes;
                this.pendingBytes -= min;
                byte[] mBuffer = this.buffer;
                System.arraycopy(mBuffer, min, mBuffer, 0, this.pendingBytes);
                byteBuffer.get(this.buffer, this.pendingBytes, length0);
                this.pendingBytes += length0;
                mOutputBuffer.flip();
                return;
            }
        }
    }

    @Override
    public final long getDurationAfterProcessorApplied(long timeUs) {
        long totalTrimFrames = this.trimEndFrames + this.trimStartFrames;
        // Example: 110 trimmed frames at 44,100 Hz subtract about 2,494 µs, and the result never
        // goes below zero.
        return Math.max(0L, timeUs - Util.sampleCountToDurationUs(totalTrimFrames, this.inputAudioFormat.sampleRate));
    }

    @Override
    public final void onFlush() {
        int mBytesPerFrame;
        if (this.active) {
            this.active = false;
            mBytesPerFrame = this.trimEndFrames;
            AudioFormat mInputFormat = this.inputAudioFormat;
            this.buffer = new byte[mBytesPerFrame * mInputFormat.bytesPerFrame];
            this.remainingSkipBytes = this.trimStartFrames * mInputFormat.bytesPerFrame;
        }
        this.pendingBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.active) {
            if (this.pendingBytes > 0) {
                this.trimmedFrames += (long)(this.pendingBytes / this.inputAudioFormat.bytesPerFrame);
            }
            this.pendingBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.buffer = Util.EMPTY_BYTE_ARRAY;
    }
}
