package unnamed;

/**
 * Parses a raw audio elementary stream to unpack frames.
 */
public final class AudioFrameReader implements StreamReader {
    /**
     * Parses frames that start with a sync of 0xFF plus a byte whose top three bits are set, then
     * a four-byte header.
     */
    public final String containerId;
    public final int trackIndex;
    public final String codecName;

    /**
     * Byte 0 is set to 0xFF by the constructor because the sync search copies only the second sync
     * byte into data[1].
     */
    public final ParsableBuffer headerBuffer = new ParsableBuffer(4);
    /**
     * 0 searches for sync, 1 collects the header and 2 copies frame data; any other value raises a
     * state error.
     */
    public int state = 0;

    public final AudioHeader headerReader;
    public TrackSink trackOutput;
    public String language;
    public long frameDurationUs;
    public int frameSize;

    public boolean formatSent;

    public int bufferPos;
    public boolean lastByteWasSync;
    /**
     * Long.MIN_VALUE + 1 means no time has been set, and no frame can be emitted until setTimeUs
     * supplies one.
     */
    public long timeUs = -9223372036854775807L;

    public AudioFrameReader(int deviceCode, String sessionId, String model) {
        headerBuffer.data[0] = -1;
        headerReader = new AudioHeader();
        containerId = sessionId;
        trackIndex = deviceCode;
        codecName = model;
    }

    @Override
    public final void reset() {
        // formatSent and trackOutput are kept, so a reset stream does not announce its format
        // again.
        state = 0;
        bufferPos = 0;
        lastByteWasSync = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void readSamples(ParsableBuffer chunk) {
        readLoop:
        while (chunk.bytesLeft() > 0) {
            int currentState = state;
            ParsableBuffer header = headerBuffer;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState == 2) {
                        // frameSize includes the four header bytes, and bufferPos is still 4 when
                        // this state is entered, so only the payload is read here.
                        int toRead = Math.min(chunk.bytesLeft(), frameSize - bufferPos);
                        trackOutput.sampleData(toRead, chunk);
                        bufferPos += toRead;
                        if (bufferPos < frameSize) {
                            continue;
                        }
                        boolean ready = true;
                        long timestamp = timeUs;
                        if (timestamp == -9223372036854775807L) {
                            ready = false;
                        }
                        Checks.checkState(ready);
                        // Each frame is reported with flag 1 and the full frameSize, header
                        // included.
                        trackOutput.sampleMetadata(timestamp, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                        bufferPos = 0;
                        state = 0;
                    } else {
                        StateError.raise();
                        return;
                    }
                } else {
                    // After a sync match bufferPos is 2, so usually only two more bytes are read.
                    int toRead = Math.min(chunk.bytesLeft(), 4 - bufferPos);
                    chunk.readBytes(header.data, bufferPos, toRead);
                    bufferPos += toRead;
                    if (bufferPos < 4) {
                        continue;
                    }
                    header.setPosition(0);
                    int headerWord = header.readInt();
                    AudioHeader decoder = headerReader;
                    // A rejected header does not go back to the sync search; the next four input
                    // bytes become the new candidate header.
                    if (!decoder.parse(headerWord)) {
                        bufferPos = 0;
                        state = 1;
                        continue;
                    }
                    frameSize = decoder.frameSize;
                    // The format comes only from the first valid header, so later changes of rate
                    // or channels are not announced.
                    if (!formatSent) {
                        // This is whole microseconds per frame, e.g. 1152 samples at 44100 Hz
                        // gives 1152000000 / 44100 = 26122.
                        frameDurationUs = (decoder.samplesPerFrame * 1000000L) / decoder.sampleRate;
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = language;
                        String audioMime = MimeTypeUtil.normalize(codecName);
                        builder.containerMimeType = audioMime;
                        String mime = MimeTypeUtil.normalize((String) decoder.mimeType);
                        builder.sampleMimeType = mime;
                        builder.maxInputSize = 4096;
                        builder.channelCount = decoder.channels;
                        builder.sampleRate = decoder.sampleRate;
                        builder.language = containerId;
                        builder.roleFlags = trackIndex;
                        trackOutput.format(new StreamFormat(builder));
                        formatSent = true;
                    }
                    header.setPosition(0);
                    // The header bytes go out first so that the sample holds the complete frame.
                    trackOutput.sampleData(4, header);
                    state = 2;
                }
            } else {
                // Search for the frame sync: 0xFF followed by a byte with the top three bits set.
                byte[] data = chunk.data;
                int from = chunk.position;
                int to = chunk.limit;
                while (from < to) {
                    byte byteValue = data[from];
                    boolean isSync = (byteValue & 0xff) == 255;
                    // This tests the previous byte's flag before it is overwritten, and the flag
                    // survives across calls, so a sync split over two chunks is still found.
                    boolean matchesMask = lastByteWasSync && (byteValue & 0xe0) == 224;
                    lastByteWasSync = isSync;
                    if (matchesMask) {
                        chunk.setPosition(from + 1);
                        lastByteWasSync = false;
                        header.data[1] = data[from];
                        bufferPos = 2;
                        state = 1;
                        continue readLoop;
                    }
                    from++;
                }
                // With no sync in this chunk, all of it is consumed and only the last byte's flag
                // is kept.
                chunk.setPosition(to);
            }
        }
    }

    @Override
    public final void handleDiscontinuity(boolean suppress) {
    }

    @Override
    public final void setTimeUs(int flags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final void initTracks(ExtractorSink builder, TrackIds idGenerator) {
        // generateNewId must run before formatId and trackId are read.
        idGenerator.generateNewId();
        idGenerator.ensureInitialized();
        language = idGenerator.formatId;
        idGenerator.ensureInitialized();
        trackOutput = builder.track(idGenerator.trackId, 1);
    }
}
