package unnamed;

import kotlin.Function;

/**
 * Adds no members to kotlin.Function.
 */
public interface ScopedContent extends Function {
}
