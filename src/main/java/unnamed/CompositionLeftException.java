/*
 * Signals a cancellation with code 1 and a message chosen by whether kind equals 1.
 */
package unnamed;

public final class CompositionLeftException extends CancellationKindException {

   public CompositionLeftException(final int kind) {
        super(1, kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }
}
