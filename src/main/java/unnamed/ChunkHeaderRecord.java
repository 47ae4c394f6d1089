package unnamed;

public final class ChunkHeaderRecord {
   public final int chunkId;
   public final long chunkSize;

   public ChunkHeaderRecord(int chunkId, long chunkSize) {
      this.chunkId = chunkId;
      this.chunkSize = chunkSize;
   }

   // Reads the 8-byte header (id, then size) at the current input position.
   public static ChunkHeaderRecord parse(gn0 input, sz1 buffer) {
      // Reads exactly 8 bytes into the buffer and rewinds it to 0, so parsing starts at the
      // header's first byte.
      input.z(buffer.a, 0, 8);
      buffer.M(0);
      // The id comes first, then the size. Reading in another order would swap them.
      int id = buffer.m();
      long size = buffer.q();
      return new ChunkHeaderRecord(id, size);
   }
}
