package unnamed;

/** Finished by SuspendLambda2 kind 0 once its Warmup is prepared. */
public interface Runner {
    void finish();
}
