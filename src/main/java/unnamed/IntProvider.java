package unnamed;

/** LazyIntHolder's supertype; it declares no members. */
public interface IntProvider {
}
