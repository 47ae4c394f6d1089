package unnamed;

/**
 * Holds a start/end range with an attached callback. Nothing here checks that start is not after
 * end.
 */
public final class PositionedSlot {
    public final int start;
    public final int end;
    public final ActionCallback span;

    public PositionedSlot(int start, int end, ActionCallback span) {
        this.start = start;
        this.end = end;
        this.span = span;
    }
}
