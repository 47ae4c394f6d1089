/*
 * Modifier element that carries an EventBus into a LaunchOwner node. create builds the node with
 * the bus, and update swaps in a new bus only when it differs from the node's current one. equals
 * and hashCode depend only on events, so elements with equal buses count as the same.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class EventBusElement extends ModifierNodeElement {
    public final EventBus events;

    public EventBusElement(EventBus events) {
        this.events = events;
    }

    @Override
    public final Modifier.Node create() {
        LaunchOwner launchOwner = new LaunchOwner();

        EventBus events = this.events;

        launchOwner.eventBus = events;

        return launchOwner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            boolean isEqual = o instanceof EventBusElement;

            if (!isEqual) {
                return false;
            } else {
                EventBusElement other = (EventBusElement) o;

                boolean keysEqual = ComposeHelpers.objectsEqual(other.events, this.events);

                if (!keysEqual) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final void update(Modifier.Node node) {
        LaunchOwner launchOwner = (LaunchOwner) node;

        EventBus currentEvents = launchOwner.eventBus;
        EventBus events = this.events;

        boolean objectsEquivalent = ComposeHelpers.objectsEqual(currentEvents, events);

        if (objectsEquivalent) {
            return;
        }

        // The node is restarted while it still holds the old bus, and only then given the new one.
        launchOwner.restart();
        launchOwner.eventBus = events;
    }

    @Override
    public final int hashCode() {
        // Equal buses give equal hashes, which keeps this consistent with equals; a null events
        // throws here.
        return this.events.hashCode() * 31;
    }
}
