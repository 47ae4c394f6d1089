package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/** One button of the editor toolbar: its label, icon, whether it can be pressed, and its action. */
public final class ActionItem {
    public final String label;
    public final ImageVector icon;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionItem(String label, ImageVector icon, boolean enabled, Function0 onClick) {
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
