/*
 * An input buffer that holds sample bytes in data and optional extra bytes in supplementalData,
 * along with a format, a time and a written flag. ensureSpaceForWrite grows data through
 * createReplacementBuffer, where the mode chooses heap memory, direct memory or no growth at all.
 * flip prepares both buffers for reading, and clear resets them for the next fill.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.decoder.CryptoInfo;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer extends androidx.media3.decoder.Buffer {
   public final CryptoInfo formatHolder;
   /**
    * A value of 1 allocates on the heap and 2 allocates direct memory. Any other value makes every
    * growth attempt throw InsufficientCapacityException.
    */
   public final int bufferReplacementMode;
   public Format format;
   public boolean written;
   public long timeUs;
   public ByteBuffer data;
   public ByteBuffer supplementalData;

   static {
      // Runs once, when the class is first loaded.
      MediaLibraryInfo.registerModule("media3.decoder");
   }

   public DecoderInputBuffer(int bufferReplacementMode) {
      this.formatHolder = new CryptoInfo();
      this.bufferReplacementMode = bufferReplacementMode;
   }

   /**
    * Makes room for length more bytes after the current position and keeps the bytes already
    * written. Example: capacity 100, position 80 and length 40 need 120, so a 120-byte buffer is
    * made, the 80 bytes are copied in, and writing continues at 80.
    */
   public final void ensureSpaceForWrite(int length) {
      ByteBuffer currentData = this.data;
      if (currentData == null) {
         // With no buffer yet, the new one holds exactly length bytes.
         this.data = this.createReplacementBuffer(length);
      } else {
         int capacity = currentData.capacity();
         int position = currentData.position();
         int requiredCapacity = length + position;
         if (capacity >= requiredCapacity) {
            this.data = currentData;
         } else {
            ByteBuffer newData = this.createReplacementBuffer(requiredCapacity);
            // The new buffer keeps the old byte order, so multi-byte values still read the same
            // way.
            newData.order(currentData.order());
            if (position > 0) {
               ((Buffer) currentData).flip();
               newData.put(currentData);
            }

            this.data = newData;
         }
      }
   }

   public final ByteBuffer createReplacementBuffer(int requiredCapacity) {
      if (this.bufferReplacementMode == 1) {
         return ByteBuffer.allocate(requiredCapacity);
      } else if (this.bufferReplacementMode == 2) {
         return ByteBuffer.allocateDirect(requiredCapacity);
      } else {
         Buffer currentData = this.data;
         // Reports a capacity of 0 when no buffer exists yet.
         int currentCapacity = currentData == null ? 0 : currentData.capacity();
         throw new androidx.media3.decoder.DecoderInputBuffer.InsufficientCapacityException(currentCapacity, requiredCapacity);
      }
   }

   /**
    * Call after writing and before reading. Null buffers are skipped.
    */
   public final void flip() {
      if (this.data != null) {
         ((Buffer) this.data).flip();
      }

      if (this.supplementalData != null) {
         ((Buffer) this.supplementalData).flip();
      }
   }

   @Override
   public void clear() {
      super.clear();
      if (this.data != null) {
         ((Buffer) this.data).clear();
      }

      if (this.supplementalData != null) {
         ((Buffer) this.supplementalData).clear();
      }

      // clear keeps both buffers and their capacity for reuse and only resets their positions and
      // the written flag.
      this.written = false;
   }
}
