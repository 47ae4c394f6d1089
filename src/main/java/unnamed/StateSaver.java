/*
 * A single-method interface for objects that report their state as a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaver {
    Bundle saveState();
}
