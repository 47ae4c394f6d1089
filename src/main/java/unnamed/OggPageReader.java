/*
 * Reads Ogg page headers by peeking, so the input's read position does not move. skipToPageHeader
 * advances byte by byte until the capture pattern starts at the current position. readPageHeader
 * then parses the fixed 27-byte header and the segment table into the public fields. Both methods
 * share the scratch buffer.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    /**
     * The segment count is one unsigned byte, so 255 entries cover any page.
     */
    public final int[] segmentSizes = new int[255];
    public final ParsableByteArray buffer = new ParsableByteArray(255);
    public int headerType;
    public long granulePosition;
    public int segmentCount;
    /**
     * Header length only: the 27 fixed bytes plus one lacing byte per segment, excluding the
     * payload.
     */
    public int pageSize;
    /**
     * Sum of the lacing values, i.e. the bytes of packet data that follow the header.
     */
    public int payloadSize;

    /**
     * When z is true, end of input or an unsupported version returns false; when it is false, they
     * throw.
     */
    public final boolean readPageHeader(ExtractorInput streamReader, boolean z) throws IOException {
        boolean readFully;
        // The fields are zeroed first. A false result can still leave the fixed-header fields set
        // when the segment table cannot be read.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.pageSize = 0;
        this.payloadSize = 0;
        ParsableByteArray scratchBuffer = this.buffer;
        scratchBuffer.reset(27);
        boolean z2 = false;
        try {
            readFully = streamReader.peekFully(scratchBuffer.getData(), 0, 27, z);
        } catch (EOFException e) {
            if (!z) {
                throw e;
            }
            readFully = false;
        }
        // "OggS" capture pattern
        if (readFully && scratchBuffer.readUnsignedInt() == 1332176723) {
            // Byte 4 is the stream structure version, and only 0 is accepted.
            if (scratchBuffer.readUnsignedByte() != 0) {
                if (z) {
                    return false;
                }
                throw ParserException.createForMalformedContainer("unsupported bit stream revision", null);
            }
            this.headerType = scratchBuffer.readUnsignedByte();
            this.granulePosition = scratchBuffer.readLittleEndianLong();
            // These skip the serial number, the page sequence number and the CRC, four bytes each.
            scratchBuffer.skipBytes(4);
            scratchBuffer.skipBytes(4);
            scratchBuffer.skipBytes(4);
            int readUnsignedByte = scratchBuffer.readUnsignedByte();
            this.segmentCount = readUnsignedByte;
            // For example, 3 segments give a header of 30 bytes.
            this.pageSize = readUnsignedByte + 27;
            scratchBuffer.reset(readUnsignedByte);
            try {
                // The peek continues after the 27 bytes already peeked, so this reads the segment
                // table.
                z2 = streamReader.peekFully(scratchBuffer.getData(), 0, this.segmentCount, z);
            } catch (EOFException e2) {
                if (!z) {
                    throw e2;
                }
            }
            if (z2) {
                // For example, lacing values 255, 255 and 10 give a payload of 520 bytes.
                for (int i = 0; i < this.segmentCount; i++) {
                    int readUnsignedByte2 = scratchBuffer.readUnsignedByte();
                    this.segmentSizes[i] = readUnsignedByte2;
                    this.payloadSize += readUnsignedByte2;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean skipToPageHeader(ExtractorInput streamReader, long limit) throws IOException {
        // The read and peek positions must match, so peeks start at the current byte.
        Assertions.checkState(streamReader.getPosition() == streamReader.getPeekPosition());
        ParsableByteArray scratchBuffer = this.buffer;
        scratchBuffer.reset(4);
        // A limit of -1 means no bound. Otherwise the search stops once fewer than four bytes
        // remain before the limit.
        while (limit == -1 || streamReader.getPosition() + 4 < limit) {
            boolean z = false;
            try {
                z = streamReader.peekFully(scratchBuffer.getData(), 0, 4, true);
            } catch (EOFException ignored) {
            }
            if (!z) {
                break;
            }
            scratchBuffer.setPosition(0);
            if (scratchBuffer.readUnsignedInt() == 1332176723) {
                // Only the peek is undone, so the read position sits on the pattern's first byte
                // for readPageHeader.
                streamReader.resetPeekPosition();
                return true;
            }
            // No match, so the read position advances one byte and the search tries again.
            streamReader.skipFully(1);
        }
        // No header found: skip to the limit or the end of the input.
        while ((limit == -1 || streamReader.getPosition() < limit) && streamReader.skip(1) != -1) {
        }
        return false;
    }
}
