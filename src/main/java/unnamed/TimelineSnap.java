package unnamed;

import java.util.List;

/** Snapping of dragged timeline items to clip boundaries. */
public final class TimelineSnap {
    private TimelineSnap() {}

    /**
     * The boundary nearest to value when it lies within radius of it, else value itself. For
     * example, value 2950 with boundaries [0, 3000] and radius 100 gives 3000.
     */
    public static long nearestBoundary(long value, List<Long> boundaries, long radius) {
        long best = value;
        long bestDistance = radius + 1;
        for (Long boundary : boundaries) {
            long distance = Math.abs(boundary - value);
            if (distance <= radius && distance < bestDistance) {
                best = boundary;
                bestDistance = distance;
            }
        }
        return best;
    }
}
