/*
 * A future that is also a Runnable; it wraps a task, records any failure as the future's exception
 * and then rethrows it to the caller of run.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

// The library's base, AbstractFuture.TrustedFuture, is package-private.
public final class GuardedTask extends AbstractFuture implements Runnable {
    public final Runnable task;

    public GuardedTask(Runnable runnable) {
        runnable.getClass();
        this.task = runnable;
    }

    /**
     * Used by the future's toString while it is still pending.
     */
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }

    public final void run() {
        try {
            this.task.run();
        } catch (Throwable error) {
            setException(error);
            throw error;
        }
    }
}
