package unnamed;

/** NoOpHandler's supertype; it declares no members. */
public interface EventHandler {
}
