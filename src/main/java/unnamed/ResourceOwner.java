package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds the resource (a CloseableResource, or null) that DeferredAction2 kind 4 closes. */
public final class ResourceOwner {
    public final MutableState resourceState;

    public ResourceOwner(MutableState resourceState) {
        this.resourceState = resourceState;
    }
}
