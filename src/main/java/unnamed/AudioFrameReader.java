/*
 * Splits an MPEG audio elementary stream into frames and writes each frame to one track as a
 * sample. consume runs a three-state machine: it scans for the two-byte frame sync, gathers the
 * 4-byte header and decodes it with MpegAudioUtil.Header, then copies the rest of the frame. The
 * first valid header also builds the track Format and sends it once. createTracks must run before
 * a header arrives. packetStarted must set a time before a frame completes, because frame
 * timestamps start from that time and grow by one frame duration per frame.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.MpegAudioUtil;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * Parses a raw audio elementary stream to unpack frames.
 */
public final class AudioFrameReader implements ElementaryStreamReader {
    public final String containerId;
    public final int trackIndex;
    public final String codecName;

    /**
     * Holds the 4 header bytes while they are assembled. The constructor sets byte 0 to 0xFF,
     * because the sync scan consumes that byte from the stream and copies only the second sync
     * byte.
     */
    public final ParsableByteArray headerBuffer = new ParsableByteArray(4);
    /**
     * Values: 0 searches for sync, 1 reads the header, 2 reads the frame body. Any other value
     * makes consume throw IllegalStateException.
     */
    public int state = 0;

    public final MpegAudioUtil.Header headerReader;
    public TrackOutput trackOutput;
    public String language;
    /**
     * Set once from the first valid header using integer division. For example, 1152 samples per
     * frame at 44100 Hz gives 1152000000 / 44100 = 26122 us.
     */
    public long frameDurationUs;
    /**
     * Whole frame length in bytes, header included, taken from each decoded header.
     */
    public int frameSize;

    public boolean formatSent;

    public int bufferPos;
    /**
     * Kept across consume calls, so a 0xFF at the end of one chunk still pairs with a matching
     * byte at the start of the next chunk.
     */
    public boolean lastByteWasSync;
    /**
     * Long.MIN_VALUE + 1 means no time has been set, and no frame can be emitted until packetStarted
     * supplies one.
     */
    public long timeUs = -9223372036854775807L;

    public AudioFrameReader(int deviceCode, String sessionId, String model) {
        headerBuffer.getData()[0] = -1;
        headerReader = new MpegAudioUtil.Header();
        containerId = sessionId;
        trackIndex = deviceCode;
        codecName = model;
    }

    @Override
    public final void seek() {
        // Clears only the parse position and the time. formatSent stays set, so the format is not
        // sent again after a seek.
        state = 0;
        bufferPos = 0;
        lastByteWasSync = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray chunk) {
        readLoop:
        while (chunk.bytesLeft() > 0) {
            int currentState = state;
            ParsableByteArray header = headerBuffer;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState == 2) {
                        // Takes as many bytes as the chunk holds, up to the end of the frame. A
                        // short chunk leaves bufferPos below frameSize, and the frame resumes on
                        // the next call.
                        int toRead = Math.min(chunk.bytesLeft(), frameSize - bufferPos);
                        trackOutput.sampleData(chunk, toRead);
                        bufferPos += toRead;
                        if (bufferPos < frameSize) {
                            continue;
                        }
                        boolean ready = true;
                        long timestamp = timeUs;
                        if (timestamp == -9223372036854775807L) {
                            ready = false;
                        }
                        // Throws IllegalStateException when packetStarted has not set a time since
                        // construction or since the last seek.
                        Assertions.checkState(ready);
                        // Flag 1 marks the frame as a key frame. Offset 0 places the end of the
                        // sample at the last byte written.
                        trackOutput.sampleMetadata(timestamp, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                        bufferPos = 0;
                        state = 0;
                    } else {
                        throw new IllegalStateException();
                    }
                } else {
                    // After a sync match bufferPos is 2, so two more bytes complete the header.
                    // After a rejected header bufferPos is 0, so the next four stream bytes are
                    // read as a new candidate header without returning to the sync scan.
                    int toRead = Math.min(chunk.bytesLeft(), 4 - bufferPos);
                    chunk.readBytes(header.getData(), bufferPos, toRead);
                    bufferPos += toRead;
                    if (bufferPos < 4) {
                        continue;
                    }
                    header.setPosition(0);
                    int headerWord = header.readInt();
                    MpegAudioUtil.Header decoder = headerReader;
                    if (!decoder.setForHeaderData(headerWord)) {
                        bufferPos = 0;
                        state = 1;
                        continue;
                    }
                    frameSize = decoder.frameSize;
                    if (!formatSent) {
                        frameDurationUs = (decoder.samplesPerFrame * 1000000L) / decoder.sampleRate;
                        Format.Builder builder = new Format.Builder();
                        builder.setId(language);
                        String audioMime = MimeTypes.normalizeMimeType(codecName);
                        builder.setContainerMimeType(audioMime);
                        String mime = MimeTypes.normalizeMimeType((String) decoder.mimeType);
                        builder.setSampleMimeType(mime);
                        builder.setMaxInputSize(4096);
                        builder.setChannelCount(decoder.channels);
                        builder.setSampleRate(decoder.sampleRate);
                        builder.setLanguage(containerId);
                        builder.setRoleFlags(trackIndex);
                        trackOutput.format(builder.build());
                        formatSent = true;
                    }
                    header.setPosition(0);
                    trackOutput.sampleData(header, 4);
                    // bufferPos stays at 4, so state 2 copies frameSize - 4 more bytes after the
                    // header bytes already written.
                    state = 2;
                }
            } else {
                // Search for the frame sync: 0xFF followed by a byte with the top three bits set.
                byte[] data = chunk.getData();
                int from = chunk.getPosition();
                int to = chunk.limit();
                while (from < to) {
                    byte byteValue = data[from];
                    boolean isSync = (byteValue & 0xff) == 255;
                    boolean matchesMask = lastByteWasSync && (byteValue & 0xe0) == 224;
                    lastByteWasSync = isSync;
                    if (matchesMask) {
                        // Resumes reading just past the second sync byte, which is stored in
                        // header byte 1.
                        chunk.setPosition(from + 1);
                        lastByteWasSync = false;
                        header.getData()[1] = data[from];
                        bufferPos = 2;
                        state = 1;
                        continue readLoop;
                    }
                    from++;
                }
                chunk.setPosition(to);
            }
        }
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void packetStarted(long timeUs, int flags) {
        // The flags argument is ignored; only the time is kept for the next completed frame.
        this.timeUs = timeUs;
    }

    @Override
    public final void createTracks(ExtractorOutput builder, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        language = idGenerator.getFormatId();
        // Track type 1 is C.TRACK_TYPE_AUDIO. The generated format id is kept here and later used
        // as the Format id.
        trackOutput = builder.track(idGenerator.getTrackId(), 1);
    }
}
