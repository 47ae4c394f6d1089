/*
 * Lifecycle observer that acts only on the activity's ON_CREATE event: it fetches the activity's
 * OnBackInvokedDispatcher and registers the callback registry with it. Every other event is
 * ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcherRegistrar implements LifecycleEventObserver {
    public final BackCallbackRegistry callback;
    public final ComponentActivity activity;

    public BackDispatcherRegistrar(BackCallbackRegistry callback, ComponentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            // The getClass call acts as a null check, so a null dispatcher throws a
            // NullPointerException before register is reached.
            onBackInvokedDispatcher.getClass();
            this.callback.register(onBackInvokedDispatcher);
        }
    }
}
