/*
 * A no-argument callback that removes the saved-state provider registered under sessionKey from a
 * SavedStateRegistry. Because flag is fixed at construction, each instance either unregisters on
 * every invoke or never does.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveSessionAction extends Lambda implements Function0 {
    public final boolean flag;

    public final SavedStateRegistry sessionHolder;

    public final String sessionKey;

    public RemoveSessionAction(final boolean flag, final SavedStateRegistry sessionHolder, final String sessionKey) {
        super(0);
        this.flag = flag;
        this.sessionHolder = sessionHolder;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object invoke() {
        // Does nothing unless flag is set. The registry removes the provider under its own lock.
        if (this.flag) {
            final SavedStateRegistry sessionStore = this.sessionHolder;
            // The same key is unregistered on every invoke.
            sessionStore.unregisterSavedStateProvider(this.sessionKey);
        }

        // The result is Unit, whether or not anything was removed.
        return Unit.INSTANCE;
    }
}
