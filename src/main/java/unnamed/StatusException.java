/*
 * IOException carrying an int status code in a final field; the three constructors differ only in
 * passing nothing, a cause, or a message and a cause to IOException.
 */
package unnamed;

import java.io.IOException;

public class StatusException extends IOException {
   public final int status;

   public StatusException(int statusCode) {
      super();
      this.status = statusCode;
   }

   public StatusException(Exception cause, int statusCode) {
      super(cause);
      this.status = statusCode;
   }

   public StatusException(String message, Exception cause, int statusCode) {
      super(message, cause);
      this.status = statusCode;
   }
}
