package unnamed;

/** The int a LazyIntHolder's state is built from. */
public final class IntInitializer {
    public final int value;

    public IntInitializer(int value) {
        this.value = value;
    }
}
