/*
 * A stateless value type whose hash and text are fixed, built on the top vertical alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalCrossAxisAlignment {
    // Every instance shares the same vertical alignment, so all instances are equal
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        Alignment.Vertical vertical = Alignment.Companion.getTop();
        return vertical.equals(vertical);
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps every instance consistent with equals, which treats all
        // instances as equal.
        return Float.hashCode(-1.0F);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + Alignment.Companion.getTop() + ")";
    }
}
