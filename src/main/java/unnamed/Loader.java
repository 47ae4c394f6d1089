package unnamed;

/** Loads the request that SuspendLambda2 kind 3 hands it. */
public interface Loader {
    void load(Request request);
}
