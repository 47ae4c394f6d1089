package unnamed;

/** One step of a data class's hashCode over a packed long field. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
