package unnamed;

/** ModelMarker's supertype; it declares no members. */
public interface BaseMarker {
}
