package unnamed;

/**
 * Immutable pair of a sample and a time; sample may be null.
 */
public final class TimedValue {
    public final Sample sample;
    public final long time;

    public TimedValue(Sample sample, long time) {
        this.sample = sample;
        this.time = time;
    }
}
