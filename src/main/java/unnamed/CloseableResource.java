package unnamed;

/** What DeferredAction2 kind 4 closes when its effect leaves. */
public interface CloseableResource {
    void close();
}
