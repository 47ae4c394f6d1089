package unnamed;

/**
 * Marker type with no members of its own beyond ContentSlot.
 */
public interface ProjectsScreenSlot extends ContentSlot {
}
