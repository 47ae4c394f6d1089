/*
 * A PipelineException subtype carrying a message and an optional cause.
 */
package unnamed;

public final class StateException extends PipelineException {
    public StateException(String message) {
        super(message);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
