package unnamed;

import android.graphics.drawable.Icon;

// Draws the icon through the held EmptyMarker; both kinds do the same.
public final class IconContent implements pu0 {
    public final int kind;
    public final EmptyMarker scope;

    public final Icon icon;

    /**
     * The third int argument is ignored. Only the fourth is kept, as kind.
     */
    public IconContent(EmptyMarker emptyMarker, Icon icon, int i, int i2) {
        this.kind = i2;
        this.scope = emptyMarker;
        this.icon = icon;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        jv0 c = (jv0) composer;
        switch (this.kind) {
            case 0:
                // changed is never read, and both kinds pass stableBits(49).
                this.scope.drawIcon(this.icon, c, RulerFormatter.stableBits(49));
                return t53.a;
            default:
                this.scope.drawIcon(this.icon, c, RulerFormatter.stableBits(49));
                return t53.a;
        }
    }
}
