package unnamed;

/**
 * A read-only scale, timestamp and timeline.
 */
public interface TimedValueSource {
    float getScale();

    long getTimestamp();

    Timeline getTimeline();
}
