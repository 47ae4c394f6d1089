package unnamed;

/** Prepared by SuspendLambda2 kind 0 before its Runner finishes. */
public interface Warmup {
    void prepare();
}
