package unnamed;

public final class DeferredAction implements SuspendFunction {
    public final Object actionState;
    /**
     * 0 composes ScaleSection and 1 handles a drag; the Object fields hold different types per
     * kind, as each constructor sets them.
     */
    public final int actionKind;
    public final Object playerPtr;
    public final Object renderView;
    public final float minRate;
    public final int effectRate;

    public DeferredAction(EditorState actionState, ProjectsContext playerPtr, CombineViewModel renderView, float minRate, int effectRate) {
        this.actionKind = 0;
        this.actionState = actionState;
        this.playerPtr = playerPtr;
        this.renderView = renderView;
        this.minRate = minRate;
        this.effectRate = effectRate;
    }

    public DeferredAction(SuspendFunction actionState, int effectRate, Clock playerPtr, float minRate, TimeSpan renderView) {
        this.actionKind = 1;
        this.actionState = actionState;
        this.effectRate = effectRate;
        this.playerPtr = playerPtr;
        this.minRate = minRate;
        this.renderView = renderView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int actionKind = this.actionKind;
        Unit r0 = Unit.INSTANCE;
        Object renderView = this.renderView;
        Object playerPtr = this.playerPtr;
        int effectRate = this.effectRate;
        Object actionState = this.actionState;
        switch (actionKind) {
            case 0: {
                EditorState duration = (EditorState) actionState;
                ProjectsContext scrubTarget = (ProjectsContext) playerPtr;
                CombineViewModel units = (CombineViewModel) renderView;
                Composer updatedEditors = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on in the flags passed to updateChangedFlags, and p2 is only
                // unboxed.
                clipVideoViewModel.ScaleSection(duration, scrubTarget, units, minRate, updatedEditors, RulerFormatter.updateChangedFlags(effectRate | 1));
                return r0;
            }
            default: {
                SuspendFunction scrubTarget = (SuspendFunction) actionState;
                Clock player = (Clock) playerPtr;
                TimeSpan units = (TimeSpan) renderView;
                PointerEvent pointerEvent = (PointerEvent) p1;
                PackedOffset dragOffset = (PackedOffset) p2;
                pointerEvent.consume();
                float baseValue = player.floatValue();
                // The high 32 bits of packedXy hold the horizontal drag as float bits, and that
                // delta is added to the stored position.
                player.setFloatValue(Float.intBitsToFloat((int) (dragOffset.packedXy >> 32)) + baseValue);
                Integer index = effectRate;
                // The position over minRate gives a fraction of the span, e.g. 150 / 300 * 10000 =
                // 5000, clamped to 0..length.
                float scrubFraction = player.floatValue() / minRate;
                long total = units.length;
                scrubTarget.invoke(index, Ranges.coerceIn((long) (scrubFraction * total), 0L, total));
                return r0;
            }
        }
    }
}
