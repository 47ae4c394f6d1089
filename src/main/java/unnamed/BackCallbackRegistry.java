package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.OnBackInvokedDefaultInput;
import androidx.navigationevent.OnBackInvokedOverlayInput;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Registers back callbacks on an {@link OnBackInvokedDispatcher}.
 */
public final class BackCallbackRegistry {
    public final Runnable onBackInvoked;
    public final Lazy lazyController;

    public BackCallbackRegistry(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
        // The controller is created on the first getCallbackFlow call, not here.
        Function0 factory = () -> new ReactiveFlag(this);
        this.lazyController = LazyKt.lazy(factory);
    }

    public final NavigationEventDispatcher getCallbackFlow() {
        return ((ReactiveFlag) lazyController.getValue()).flowState;
    }

    public final void register(OnBackInvokedDispatcher controller) {
        // Both inputs wrap the same dispatcher: the default one (framework priority 0) at
        // PRIORITY_DEFAULT, the overlay one (framework priority 1000000) at PRIORITY_OVERLAY.
        getCallbackFlow().addInput(new OnBackInvokedDefaultInput(controller), 1);
        getCallbackFlow().addInput(new OnBackInvokedOverlayInput(controller), 0);
    }
}
