package unnamed;

public final class GuardedTask extends AbstractTask implements Runnable {
    public final Runnable task;

    public GuardedTask(Runnable runnable) {
        runnable.getClass();
        this.task = runnable;
    }

    public final String describe() {
        return "task=[" + this.task + "]";
    }

    /**
     * Failures are recorded first, then rethrown unchanged, so callers still see the original
     * Throwable.
     */
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable error) {
            recordFailure(error);
            throw error;
        }
    }
}
