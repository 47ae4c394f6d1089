/*
 * Pairs an int sequence number with a ByteBuffer in final fields, keeping the buffer reference as
 * passed.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedChunk {
    public final int sequenceNumber;
    public final ByteBuffer data;

    public BufferedChunk(int sequenceNumber, ByteBuffer data) {
        this.sequenceNumber = sequenceNumber;
        this.data = data;
    }
}
