package unnamed;

import kotlin.Function;

/**
 * Marker type with no members of its own beyond kotlin.Function.
 */
public interface ProjectsScreenSlot extends Function {
}
