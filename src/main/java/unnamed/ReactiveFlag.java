package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventInput;

public final class ReactiveFlag extends NavigationEventInput {
    public final NavigationEventDispatcher flowState;

    public ReactiveFlag(BackCallbackRegistry flowWrap) {
        // The subscription is attached to this flag before it is stored in flowState. When no
        // handler takes a completed back event, the registry's own runnable runs.
        NavigationEventDispatcher subscription = new NavigationEventDispatcher(() -> {
            if (flowWrap.onBackInvoked != null) {
                flowWrap.onBackInvoked.run();
            }
        });
        subscription.addInput(this);
        this.flowState = subscription;
    }

    // Zustandswechsel werden bewusst ignoriert
    @Override
    public final void onHasEnabledHandlersChanged(boolean nativeState) {}
}
