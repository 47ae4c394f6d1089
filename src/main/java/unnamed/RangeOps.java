/*
 * Supplies defaults: both offset resolvers return 0, and both seek methods return
 * UiBridge.velocity(0L), all ignoring their arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface RangeOps {
    default long resolveOffset(int mode, long start, long end) {
        return 0L;
    }

    default Object seekTo(long position, Continuation continuation) {
        return UiBridge.velocity(0L);
    }

    default Object seekRange(long start, long end, Continuation continuation) {
        return UiBridge.velocity(0L);
    }

    default long preResolveOffset(int mode, long start) {
        return 0L;
    }
}
