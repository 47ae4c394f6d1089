/*
 * Holds a State created by MiscUtils.createState from an IntInitializer built with the given int.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class LazyIntHolder implements IntProvider {
    public final State state;

    public LazyIntHolder(int i) {
        super();
        this.state = MiscUtils.createState(new IntInitializer(i));
    }
}
