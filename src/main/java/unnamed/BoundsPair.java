package unnamed;

/**
 * Both fields are mutable and stay null until assigned.
 */
public final class BoundsPair {
    public Bound start;
    public Bound end;
}
