package unnamed;

/** What DeferredAction2's default kind releases when its effect leaves. */
public interface StateReleaser {
    void release();
}
