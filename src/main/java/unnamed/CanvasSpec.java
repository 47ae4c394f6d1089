/*
 * Immutable canvas settings: an aspect ratio, a fill flag, a background choice and two colors held
 * as longs. Equality, hashing and toString cover all five fields. copy builds a new instance that
 * mixes the fields of an existing one with new arguments.
 */
package unnamed;

public final class CanvasSpec {
    public final AspectRatio aspect;
    public final boolean fill;
    public final CanvasBackground background;
    public final long color;
    public final long color2;

    /**
     * Delegates to the full constructor with fixed defaults for all five fields.
     */
    public CanvasSpec() {
        this(AspectRatio.Original, false, CanvasBackground.Black, 4278190080L, 4286336511L);
    }

    /**
     * Each set bit of mask keeps the source's field instead of the argument: 1 aspect, 2 fill, 4
     * background, 8 color, 16 color2. With mask 3 the result takes aspect and fill from source and
     * the other three from the arguments; with mask 31 it matches source.
     */
    public static CanvasSpec copy(CanvasSpec source, AspectRatio aspect, boolean fill, CanvasBackground background, long color, long color2, int mask) {
        AspectRatio aspect2 = (mask & 1) != 0 ? source.aspect : aspect;
        boolean fill2 = (mask & 2) != 0 ? source.fill : fill;
        CanvasBackground background2 = (mask & 4) != 0 ? source.background : background;
        long color3 = (mask & 8) != 0 ? source.color : color;
        long color4 = (mask & 16) != 0 ? source.color2 : color2;
        // These getClass calls act as null checks, throwing NullPointerException before the
        // instance is built.
        source.getClass();
        aspect2.getClass();
        background2.getClass();
        return new CanvasSpec(aspect2, fill2, background2, color3, color4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasSpec)) {
            return false;
        }
        CanvasSpec other = (CanvasSpec) obj;
        if (this.aspect != other.aspect) {
            return false;
        }
        if (this.fill != other.fill) {
            return false;
        }
        if (this.background != other.background) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        return this.color2 == other.color2;
    }

    /**
     * Combines aspect, fill, background, color and color2 in that order, passing the running
     * result and 31 to the helpers. Equal specs hash alike because the same five fields drive
     * equals.
     */
    public final int hashCode() {
        int hashCode = this.aspect.hashCode();
        int _c = StringFormatter.hashBoolean(hashCode * 31, 31, this.fill);
        int _a = StringFormatter.hashLong((this.background.hashCode() + _c) * 31, 31, this.color);
        Long valueOf = Long.valueOf(this.color2);
        return valueOf.hashCode() + _a;
    }

    public final String toString() {
        return "CanvasSpec(aspect=" + this.aspect + ", fill=" + this.fill + ", bg=" + this.background + ", color=" + this.color + ", color2=" + this.color2 + ")";
    }

    public CanvasSpec(AspectRatio aspect, boolean fill, CanvasBackground background, long color, long color2) {
        aspect.getClass();
        background.getClass();
        this.aspect = aspect;
        this.fill = fill;
        this.background = background;
        this.color = color;
        this.color2 = color2;
    }
}
