/*
 * Checked exception that carries the audio format that couldn't be handled. Its message is the
 * given text, a space, then the format's toString.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

public final class UnsupportedFormatException extends Exception {
   public final AudioProcessor.AudioFormat format;

   public UnsupportedFormatException(String message, AudioProcessor.AudioFormat format) {
      super(new StringBuilder(message).append(" ").append(format).toString());
      this.format = format;
   }

   public UnsupportedFormatException(AudioProcessor.AudioFormat format) {
      this("Unhandled input format:", format);
   }
}
