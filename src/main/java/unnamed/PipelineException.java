/*
 * Abstract checked-exception base; its constructors pass the message, the cause or both straight
 * to Exception.
 */
package unnamed;

public abstract class PipelineException extends Exception {
   public PipelineException(String message) {
      super(message);
   }

   public PipelineException(String message, Throwable cause) {
      super(message, cause);
   }

   public PipelineException(Throwable cause) {
      super(cause);
   }
}
