/*
 * Runs as a video-frame task that either flushes or prepares one CacheStore, depending on the mode
 * fixed at construction.
 */
package androidx.media3.effect;

import unnamed.CacheStore;

public final class FlushRunnable implements VideoFrameProcessingTaskExecutor.Task {
    // 0 flushes the target, any other value calls prepare()
    public final int mode;
    public final CacheStore target;

    public FlushRunnable(CacheStore target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Negative modes also fall to the default branch, so they call prepare().
        switch (this.mode) {
            case 0:
                target.flush();
                break;
            default:
                target.prepare();
        }
    }
}
