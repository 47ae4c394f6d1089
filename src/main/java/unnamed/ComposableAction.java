/*
 * Stores the arguments of one EglGlUtils.pillButton call so the button can be drawn later through
 * the Function2 interface. invoke casts its first argument to a Composer, unboxes and ignores the
 * second, and forwards every stored field plus adjusted flags to pillButton before returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2<Object, Object, Object> {
    public final String name;
    public final Function0 source;
    public final Modifier style;
    public final ButtonVariant shape;
    public final ImageVector flags;
    public final boolean enabled;
    public final boolean selected;
    public final int minValue;
    public final int maxValue;

    public ComposableAction(String name, Function0 action, Modifier style, ButtonVariant shape, ImageVector color, boolean enabled, boolean activated, int maxValue, int minValue) {
        this.name = name;
        this.source = action;
        this.style = style;
        this.shape = shape;
        this.flags = color;
        this.enabled = enabled;
        this.selected = activated;
        this.minValue = maxValue;
        this.maxValue = minValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constructor's eighth argument lands in minValue, and invoke sets its lowest bit and
        // passes the result through updateChangedFlags. maxValue, taken from the ninth argument,
        // goes unchanged as pillButton's last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.minValue | 1);
        EglGlUtils.pillButton(this.name, this.source, this.style, this.shape, this.flags, this.enabled, this.selected, composer, changedFlags, this.maxValue);
        return Unit.INSTANCE;
    }
}
