package unnamed;

public final class LazyItemContent implements SuspendFunction {
    public final Model owner;
    public final int index;
    public final ClickAction placement;
    public final ActionCallback measurer;
    public final int $flags;

    public LazyItemContent(Model owner, int index, ClickAction placement, ActionCallback measurer, int defaults, int flags) {
        this.$flags = flags;
        this.owner = owner;
        this.index = index;
        this.placement = placement;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Every $flags value renders the same item in the same way.
        switch ($flags) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RulerFormatter.computeFlags(9);
                LazyItemRenderer.renderItem(this.owner, this.index, this.placement, this.measurer, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RulerFormatter.computeFlags(9);
                LazyItemRenderer.renderItem(this.owner, this.index, this.placement, this.measurer, composer, flags);
                return unit;
            }
        }
    }
}
