/*
 * Turns raw WAV data into track samples. The constructor checks that the header's block size
 * equals channels times bits per sample over 8, then builds an output Format with a constant
 * bitrate and a maximum input size of about a tenth of a second. writeSamples pulls bytes into the
 * TrackOutput until bufferSize bytes are pending, then commits the whole blocks as one sample
 * timed from framePosition and the frames already written. reset sets the starting position and
 * clears the counters, and seekTo publishes the seek map, format and duration.
 */
package unnamed;

import java.math.RoundingMode;

public final class WavSampleWriter implements SampleWriter {
    public final ExtractorOutput source;

    public final TrackOutput sink;

    public final Format outputFormat;

    public final WavFormat format;

    public final int bufferSize;

    public int pendingBytes;

    public long framePosition;

    public long framesWritten;

    public WavSampleWriter(final ExtractorOutput extractorOutput, final TrackOutput trackOutput, final WavFormat wavFormat, final String str, final int trackId) throws ParserException {
        source = extractorOutput;
        sink = trackOutput;
        format = wavFormat;
        final int channels = wavFormat.channels;
        final int i = wavFormat.sampleRate;
        // With 2 channels of 16 bits a block is 4 bytes, and a header declaring any other block
        // size is rejected.
        final int blockSize1 = wavFormat.bitsPerSample * channels / 8;
        final int blockSize2 = wavFormat.blockSize;
        if (blockSize2 != blockSize1) {
            throw ParserException.create(null, "Expected block size: " + blockSize1 + "; got: " + blockSize2);
        }
        final int k = i * blockSize1;
        final int i1 = k * 8;
        // k is bytes per second, so 44100 Hz 16-bit stereo gives 176400 and a buffer of 17640
        // bytes. bufferSize is never below one block.
        this.bufferSize = Math.max(blockSize1, k / 10);
        final FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.containerMimeType = MimeTypes.create("audio/wav");
        formatBuilder.sampleMimeType = MimeTypes.create(str);
        formatBuilder.averageBitrate = i1;
        formatBuilder.peakBitrate = i1;
        formatBuilder.maxInputSize = this.bufferSize;
        formatBuilder.channelCount = channels;
        formatBuilder.sampleRate = i;
        formatBuilder.trackId = trackId;
        this.outputFormat = new Format(formatBuilder);
    }

    @Override
    public final boolean writeSamples(final ExtractorInput extractorInput, final long j) {
        long j1 = j;
        while (true) {
            if (j1 <= 0) {
                break;
            }
            final int sampleSize = this.bufferSize;
            final int i = this.pendingBytes;
            if (i >= sampleSize) {
                break;
            }
            // Asks for no more than the room left in the buffer and no more than what remains of
            // j.
            final int min = (int) Math.min(sampleSize - i, j1);
            final int read = this.sink.sampleData(extractorInput, min, true);
            // At end of input, j1 is zeroed so the loop stops and the call reports done.
            if (read == -1) {
                j1 = 0;
            } else {
                this.pendingBytes += read;
                j1 -= read;
            }
        }
        final WavFormat format = this.format;
        final int blockSize = format.blockSize;
        // Only whole blocks are committed. With 10 pending bytes and 4-byte blocks, 8 are
        // committed and 2 stay pending, passed as the offset.
        final int i2 = this.pendingBytes / blockSize;
        if (i2 > 0) {
            final TrackOutput trackOutput = this.sink;
            final long k = this.framePosition;
            final String name = Util.NAME;
            // The time in microseconds is framePosition plus framesWritten scaled by one million
            // over the sample rate, rounded down, so 22050 frames at 44100 Hz add 500000.
            final long sampleRate = k + Util.scaleLargeTimestamp(this.framesWritten, 1000000L, format.sampleRate, RoundingMode.DOWN);
            final int i3 = i2 * blockSize;
            final int i4 = this.pendingBytes - i3;
            trackOutput.sampleMetadata(sampleRate, 1, i3, i4, null);
            this.framesWritten += i2;
            this.pendingBytes = i4;
        }

        // Returns true once j bytes were read or input ended, and false when the buffer filled
        // first with bytes still to read.
        return j1 <= 0;
    }

    @Override
    public final void seekTo(final int trackId, final long j) {
        final SampleMetadata sampleMetadata = new SampleMetadata(this.format, 1, trackId, j);
        this.source.seekMap(sampleMetadata);
        final TrackOutput trackOutput = this.sink;
        trackOutput.format(this.outputFormat);
        trackOutput.durationUs(sampleMetadata.timeUs);
    }

    @Override
    public final void reset(final long framePosition) {
        this.framePosition = framePosition;
        this.pendingBytes = 0;
        this.framesWritten = 0;
    }
}
