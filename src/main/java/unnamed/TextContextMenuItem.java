/*
 * Menu item that holds a label, an int leading icon and a click callback; the superclass keeps its
 * key. toString prints all four values, for example TextContextMenuItem(key=k, label="Cut",
 * leadingIcon=0).
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import kotlin.jvm.functions.Function1;

/**
 * A single item within a text selection context menu.
 */
public final class TextContextMenuItem extends TextContextMenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TextContextMenuItem(key=").append(getKey()).append(", label=\"").append(label)
                .append("\", leadingIcon=").append(leadingIcon).append(')').toString();
    }
}
