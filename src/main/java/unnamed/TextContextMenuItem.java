package unnamed;

/**
 * A single item within a text selection context menu.
 */
public final class TextContextMenuItem extends ContextMenuEntry {
    public final String label;
    public final int leadingIcon;
    public final ActionCallback onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, ActionCallback onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        // The label is quoted in the output, while key and leadingIcon are written unquoted.
        return Plurals.appendAndClose(new StringBuilder("TextContextMenuItem(key=").append(key).append(", label=\"").append(label)
                .append("\", leadingIcon="), leadingIcon, ')');
    }
}
