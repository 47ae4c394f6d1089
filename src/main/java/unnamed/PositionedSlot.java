/*
 * Immutable record of a start int, an end int and a Function1 span; it only stores what the
 * constructor gets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PositionedSlot {
    public final int start;
    public final int end;
    public final Function1 span;

    public PositionedSlot(int start, int end, Function1 span) {
        this.start = start;
        this.end = end;
        this.span = span;
    }
}
