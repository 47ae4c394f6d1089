package unnamed;

public final class CurveSmoother {
    public ChildTask head;
    public long lastKey;
    public long lastLeft;
    public float[] lastValues;
    public long lastRight;
    public long lastUpdate;

    public final RecordList timeline;

    public CurveSmoother() {
        RecordList defaultInstance = DefaultRecordLists.defaultInstance;
        timeline = new RecordList();
        lastUpdate = -1;
        lastLeft = 0;
        lastRight = 0;
    }

    public final void updateCurve(ChildTask receiver, long left, long top, float[] right, long currentTime) {
        long bottom = receiver.lastFrameTime;
        long l = currentTime - bottom;
        boolean lessThan = l <= 0;

        // A time not after the last frame is ignored, unless lastFrameTime is Long.MIN_VALUE,
        // which marks a receiver never updated.
        if (lessThan && bottom != Long.MIN_VALUE) {
            return;
        }

        receiver.lastFrameTime = currentTime;
        receiver.update(receiver.startValue, receiver.endValue, left, top, right);
    }

    /**
     * Returns true when any stored value changed. Any non-null right array counts as a change,
     * even the same array.
     */
    public final boolean update(long left, long top, float[] right, int bottom, int currentTime) {
        boolean invalidate = false;

        boolean equals = Offset.areEqual(top, this.lastLeft);

        if (equals) {
        } else {
            this.lastLeft = top;
            invalidate = true;
        }

        equals = Offset.areEqual(left, this.lastRight);

        if (equals) {
        } else {
            this.lastRight = left;
            invalidate = true;
        }

        if (right == null) {
        } else {
            this.lastValues = right;
            invalidate = true;
        }

        // bottom fills the high 32 bits and currentTime the low 32. The mask stops a negative
        // currentTime from overwriting bottom. For example, 2 and 5 give 0x0000000200000005.
        long combinedVal = ((long) bottom << 32) | (currentTime & 0xFFFFFFFFL);

        if (combinedVal != this.lastKey) {
            this.lastKey = combinedVal;
        } else {
            return invalidate;
        }

        return true;
    }
}
