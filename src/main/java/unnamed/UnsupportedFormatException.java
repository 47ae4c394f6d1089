package unnamed;

public final class UnsupportedFormatException extends Exception {
   public final mg format;

   public UnsupportedFormatException(String message, mg format) {
      // Message is the text, one space, then the format, e.g. "Unhandled input format: " followed
      // by the format.
      super(new StringBuilder(message).append(" ").append(format).toString());
      this.format = format;
   }

   public UnsupportedFormatException(mg format) {
      this("Unhandled input format:", format);
   }
}
