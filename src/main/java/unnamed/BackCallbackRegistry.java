package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * Registers back callbacks on an {@link OnBackInvokedDispatcher}.
 */
public final class BackCallbackRegistry {
    public final Runnable onBackInvoked;
    public final LazyValue lazyController;

    public BackCallbackRegistry(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
        // The controller is created on the first getCallbackFlow call, not here.
        LazyFactory factory = new LazyFactory(10, this);
        this.lazyController = new LazyValue(factory);
    }

    public final Subscription getCallbackFlow() {
        return ((ReactiveFlag) lazyController.getValue()).flowState;
    }

    public final void register(OnBackInvokedDispatcher controller) {
        // Both adapters wrap the same dispatcher and differ only in their numeric arguments.
        getCallbackFlow().subscribe(new BackCallbackAdapter(controller, 0), 1);
        getCallbackFlow().subscribe(new BackCallbackAdapter(controller, 1000000), 0);
    }
}
