/*
 * Composable Function2 body that draws its Icon by handing the composer to EmptyMarker.drawIcon.
 * Both switch cases make the identical call, so kind does not change the output.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import android.graphics.drawable.Icon;

// Draws the icon through the held EmptyMarker; both kinds do the same.
public final class IconContent implements Function2 {
    public final int kind;
    public final EmptyMarker scope;

    public final Icon icon;

    public IconContent(EmptyMarker emptyMarker, Icon icon, int i, int i2) {
        this.kind = i2;
        this.scope = emptyMarker;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            case 0:
                // The changed flags come from RulerFormatter.stableBits(49) rather than from the
                // caller.
                this.scope.drawIcon(this.icon, c, RulerFormatter.stableBits(49));
                return Unit.INSTANCE;
            default:
                this.scope.drawIcon(this.icon, c, RulerFormatter.stableBits(49));
                return Unit.INSTANCE;
        }
    }
}
