/*
 * Coroutine context key that pairs a callback with a base key, flattening any nesting of these
 * wrappers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CallbackDelegate implements CoroutineContext.Key {

    public final Function1 callback;
    public final CoroutineContext.Key delegate;

    public CallbackDelegate(CoroutineContext.Key listener, Function1 callback) {
        super();
        if (listener == null) {
            throw new NullPointerException();
        }
        this.callback = callback;
        // unwrap a nested delegate
        CoroutineContext.Key resolved = listener instanceof CallbackDelegate ? ((CallbackDelegate)listener).delegate : listener;
        this.delegate = resolved;
    }
}
