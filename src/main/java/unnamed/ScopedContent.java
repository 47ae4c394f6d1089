package unnamed;

/**
 * Adds no members to ContentSlot.
 */
public interface ScopedContent extends ContentSlot {
}
