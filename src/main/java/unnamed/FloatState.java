package unnamed;

/**
 * A state record stamped with a snapshot timestamp.
 */
public final class FloatState extends gr2 {

    public float value;

    public FloatState(float value, long timestamp) {
        super(timestamp);
        this.value = value;
    }

    // Copies the value of another record
    @Override
    public final void a(gr2 source) {
        // The source must be a FloatState; any other record type throws ClassCastException.
        this.value = ((FloatState) source).value;
    }

    // New record holding the same value
    @Override
    public final gr2 b(long newTimestamp) {
        return new FloatState(value, newTimestamp);
    }
}
