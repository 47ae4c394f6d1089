/*
 * Unchecked Error that carries only a message.
 */
package unnamed;

public final class ResourceStateError extends Error {
    public ResourceStateError(String message) {
        super(message);
    }
}
