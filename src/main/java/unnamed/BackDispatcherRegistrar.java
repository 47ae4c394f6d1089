package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherRegistrar implements LifecycleListener {
    public final BackCallbackRegistry callback;
    public final dz activity;

    public BackDispatcherRegistrar(BackCallbackRegistry callback, dz activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(ve1 lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            // Fails here with a NullPointerException if the activity has no dispatcher.
            onBackInvokedDispatcher.getClass();
            this.callback.register(onBackInvokedDispatcher);
        }
    }
}
