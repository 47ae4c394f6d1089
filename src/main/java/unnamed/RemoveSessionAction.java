package unnamed;

public final class RemoveSessionAction extends LambdaBase implements Thunk {
    public final boolean flag;

    public final ActionPair sessionHolder;

    public final String sessionKey;

    public RemoveSessionAction(final boolean flag, final ActionPair sessionHolder, final String sessionKey) {
        super(0);
        this.flag = flag;
        this.sessionHolder = sessionHolder;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object invoke() {
        // Does nothing unless flag is set. The removal runs under the store's lock, and the
        // removed saver is not used.
        if (this.flag) {
            final SessionStore sessionStore = (SessionStore) this.sessionHolder.first;
            synchronized (sessionStore.lock) {
                final StateSaver saver = (StateSaver) sessionStore.providers.remove(this.sessionKey);
            }
        }

        return Unit.INSTANCE;
    }
}
