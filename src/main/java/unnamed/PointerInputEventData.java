/*
 * Holds one pointer's data for an input event: an id, time, positions and deltas packed into
 * longs, plus pressure, type, hover state and historical samples. equals and hashCode cover all
 * thirteen fields, so two instances match only when every field matches. toString prints the
 * packed values through UiBridge helpers and prints other fields directly.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    /**
     * Printed with pointerIdText rather than as a number.
     */
    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Stored as given and compared by contents, so changing the list afterwards changes equality
     * and the hash.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down,
            float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta,
            float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(o instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData that = (PointerInputEventData) o;
        // Packed ids and positions are compared as raw longs. Floats use Float.compare, so NaN
        // equals NaN and 0.0 differs from -0.0. historical is compared by list contents.
        return this.pointerId == that.pointerId && this.uptime == that.uptime
               && this.positionOnScreen == that.positionOnScreen && (
                this.position == that.position) && this.down == that.down
               && Float.compare(this.pressure, that.pressure) == 0 && this.type == that.type
               && this.activeHover == that.activeHover && this.historical.equals(that.historical)
               && this.scrollDelta == that.scrollDelta && Float.compare(
                this.scaleGestureFactor, that.scaleGestureFactor) == 0 && (
                this.panGestureOffset == that.panGestureOffset) && (this.originalEventPosition ==
                that.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order; Long.hashCode folds the high and low halves of
        // each packed long together.
        int result = (((((Long.hashCode(this.pointerId) * 31 + Long.hashCode(this.uptime)) * 31
                + Long.hashCode(this.positionOnScreen)) * 31 + Long.hashCode(this.position)) * 31) + Boolean.hashCode(this.down)) * 31;
        // Float.hashCode uses the float's bits, which keeps it consistent with Float.compare in
        // equals for NaN and signed zero.
        int withPressure = (result + Float.hashCode(this.pressure)) * 31;
        int withHover = ((withPressure + Integer.hashCode(this.type)) * 31 + Boolean.hashCode(this.activeHover)) * 31;
        int withScroll = ((this.historical.hashCode() + withHover) * 31 + Long.hashCode(this.scrollDelta)) * 31;
        int withPan = ((withScroll + Float.hashCode(this.scaleGestureFactor)) * 31 + Long.hashCode(this.panGestureOffset)) * 31;
        return Long.hashCode(this.originalEventPosition) + withPan;
    }

    @Override
    public final String toString() {
        // Packed longs are decoded by UiBridge helpers; floats and booleans print directly.
        return "PointerInputEventData(id=" + UiBridge.pointerIdText(
                this.pointerId) + ", uptime=" + this.uptime + ", positionOnScreen=" + UiBridge.offsetText(
                this.positionOnScreen) + ", position=" + UiBridge.offsetText(
                this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + UiBridge.pointerTypeText(
                this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta="
               + UiBridge.offsetText(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor
               + ", panGestureOffset=" + UiBridge.offsetText(this.panGestureOffset) + ", originalEventPosition="
               + UiBridge.offsetText(this.originalEventPosition) + ")";
    }
}
