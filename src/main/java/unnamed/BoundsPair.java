/*
 * Holds two mutable Compose int states, a start and an end.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class BoundsPair {
    public MutableIntState start;
    public MutableIntState end;
}
