package unnamed;

public final class ReactiveFlag extends ToggleCallback {
    public final Subscription flowState;

    public ReactiveFlag(Provider2 flowWrap) {
        // The subscription is attached to this flag before it is stored in flowState.
        Subscription subscription = new Subscription(new ActionModeSession(16, flowWrap));
        subscription.attach(this);
        this.flowState = subscription;
    }

    // Zustandswechsel werden bewusst ignoriert
    @Override
    public final void onEnabledChanged(boolean nativeState) {}
}
