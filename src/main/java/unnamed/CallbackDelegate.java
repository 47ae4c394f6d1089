package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackDelegate implements Listener {

    public final Function1 callback;
    public final Listener delegate;

    public CallbackDelegate(Listener listener, Function1 callback) {
        super();
        if (listener == null) {
            // A null listener is rejected.
            throw new NullPointerException();
        }
        this.callback = callback;
        // unwrap a nested delegate
        Listener resolved = listener instanceof CallbackDelegate ? ((CallbackDelegate)listener).delegate : listener;
        // delegate is never itself a CallbackDelegate, so one unwrap is enough. The inner
        // wrapper's callback is not kept.
        this.delegate = resolved;
    }
}
