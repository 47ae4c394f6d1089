/*
 * Holds a chunk id and size, and reads them from an 8-byte header: a big-endian int id followed by
 * a little-endian unsigned 32-bit size.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

public final class ChunkHeaderRecord {
   public final int chunkId;
   public final long chunkSize;

   public ChunkHeaderRecord(int chunkId, long chunkSize) {
      this.chunkId = chunkId;
      this.chunkSize = chunkSize;
   }

   // Reads the 8-byte header (id, then size) at the current input position.
   public static ChunkHeaderRecord parse(ExtractorInput input, ParsableByteArray buffer) throws java.io.IOException {
      // This is a peek, so the header bytes are not consumed from input. buffer must hold at least
      // 8 bytes.
      input.peekFully(buffer.getData(), 0, 8);
      buffer.setPosition(0);
      int id = buffer.readInt();
      // The size is read as a long, so values up to 2^32-1 stay non-negative.
      long size = buffer.readLittleEndianUnsignedInt();
      return new ChunkHeaderRecord(id, size);
   }
}
