package unnamed;

import java.util.ArrayList;

/**
 * Value holder for one pointer sample. equals, hashCode and toString each cover all thirteen
 * fields, so a new field must be added to all three.
 */
public final class PointerInputEventData {
    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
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
        if (!(o instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData that = (PointerInputEventData) o;
        // Packed positions are compared with jv1.b. Floats use Float.compare, so NaN equals NaN
        // and 0.0 differs from -0.0. historical is compared by list contents.
        return dl0.r(this.pointerId, that.pointerId) && this.uptime == that.uptime
               && jv1.b(this.positionOnScreen, that.positionOnScreen) && jv1.b(
                this.position, that.position) && this.down == that.down
               && Float.compare(this.pressure, that.pressure) == 0 && this.type == that.type
               && this.activeHover == that.activeHover && this.historical.equals(that.historical)
               && jv1.b(this.scrollDelta, that.scrollDelta) && Float.compare(
                this.scaleGestureFactor, that.scaleGestureFactor) == 0 && jv1.b(
                this.panGestureOffset, that.panGestureOffset) && jv1.b(this.originalEventPosition,
                that.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // Fields go in the same order as equals, each step multiplying by 31, so equal objects
        // always hash alike.
        int result = zu1.c(zu1.a(zu1.a(zu1.a(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31,
                this.positionOnScreen), 31, this.position), 31, this.down);
        int withPressure = ao0.a(this.pressure, result, 31);
        int withHover = zu1.c(ao0.b(this.type, withPressure, 31), 31, this.activeHover);
        int withScroll = zu1.a((this.historical.hashCode() + withHover) * 31, 31, this.scrollDelta);
        int withPan = zu1.a(ao0.a(this.scaleGestureFactor, withScroll, 31), 31, this.panGestureOffset);
        return Long.hashCode(this.originalEventPosition) + withPan;
    }

    @Override
    public final String toString() {
        return "PointerInputEventData(id=" + dl0.S(
                this.pointerId) + ", uptime=" + this.uptime + ", positionOnScreen=" + jv1.g(
                this.positionOnScreen) + ", position=" + jv1.g(
                this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + q42.a(
                this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta="
               + jv1.g(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor
               + ", panGestureOffset=" + jv1.g(this.panGestureOffset) + ", originalEventPosition="
               + jv1.g(this.originalEventPosition) + ")";
    }
}
