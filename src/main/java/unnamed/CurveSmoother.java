/*
 * Tracks change state for throttled layout callbacks. updateCurve fires an entry through
 * UiBridge.fireEntry only for a strictly later timestamp. update compares incoming values with the
 * ones saved in its fields, stores any new ones and reports whether anything differed.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.spatial.ThrottledCallbacks;

public final class CurveSmoother {
    public ThrottledCallbacks.Entry head;
    public long lastKey;
    public long lastLeft;
    public float[] lastValues;
    public long lastRight;
    public long lastUpdate;

    public final MutableIntObjectMap timeline;

    public CurveSmoother() {
        IntObjectMap defaultInstance = IntObjectMapKt.emptyIntObjectMap();
        timeline = new MutableIntObjectMap();
        lastUpdate = -1;
        lastLeft = 0;
        lastRight = 0;
    }

    /**
     * Example: with lastInvokeMillis at 100, a call at 100 or earlier returns early; a call at 101
     * stores 101 and fires the entry with its own corners plus the given values.
     */
    public final void updateCurve(ThrottledCallbacks.Entry receiver, long left, long top, float[] right, long currentTime) {
        long bottom = receiver.getLastInvokeMillis();
        long l = currentTime - bottom;
        boolean lessThan = l <= 0;

        // A time not after the last frame is ignored, unless lastInvokeMillis is Long.MIN_VALUE,
        // which marks a receiver never updated.
        if (lessThan && bottom != Long.MIN_VALUE) {
            return;
        }

        receiver.setLastInvokeMillis(currentTime);
        UiBridge.fireEntry(receiver, receiver.getTopLeft(), receiver.getBottomRight(), left, top, right);
    }

    public final boolean update(long left, long top, float[] right, int bottom, int currentTime) {
        boolean invalidate = false;

        boolean equals = top == this.lastLeft;

        if (equals) {
        } else {
            this.lastLeft = top;
            invalidate = true;
        }

        equals = left == this.lastRight;

        if (equals) {
        } else {
            this.lastRight = left;
            invalidate = true;
        }

        // A non-null array always counts as a change; its contents are not compared with
        // lastValues.
        if (right == null) {
        } else {
            this.lastValues = right;
            invalidate = true;
        }

        // Packs bottom into the high 32 bits and currentTime into the low 32. The mask stops a
        // negative currentTime from filling the high bits with ones, e.g. bottom 2 and currentTime
        // -1 give 0x2FFFFFFFF.
        long combinedVal = ((long) bottom << 32) | (currentTime & 0xFFFFFFFFL);

        if (combinedVal != this.lastKey) {
            this.lastKey = combinedVal;
        } else {
            return invalidate;
        }

        return true;
    }
}
