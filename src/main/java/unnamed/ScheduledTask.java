/*
 * A runnable paired with the executor to run it on, chained through the mutable next field; EMPTY
 * carries neither.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ScheduledTask {
    public static final ScheduledTask EMPTY = new ScheduledTask(null, null);
    public final Runnable runnable;
    public final Executor executor;
    public ScheduledTask next;

    public ScheduledTask(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
