package unnamed;

public final class ValueUpdateAction implements ClickAction {
    public final int kind;
    public final ViewModelBase $target;
    public final Object $task$inlined;
    public final float $amount;

    public ValueUpdateAction(ViewModelBase viewModelBase, Object t, float f, int kind) {
        this.kind = kind;
        this.$target = viewModelBase;
        this.$task$inlined = t;
        this.$amount = f;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object t = this.$task$inlined;
        ViewModelBase viewModelBase = this.$target;
        // Kind 0 applies the clip's filter at the given amount. Any other kind treats the target
        // as a bitrate editor.
        switch (this.kind) {
            case 0:
                ((CombineViewModel) viewModelBase).setClipFilter(((Clip) t).filter, this.$amount);
                break;
            default:
                CutlineViewModel cutlineViewModel = (CutlineViewModel) viewModelBase;
                Integer bitrate = (Integer) t;
                Accumulator accumulator = cutlineViewModel.stateFlow;
                Object value;
                BitrateSettings bitrateSettings;
                do {
                    value = accumulator.getValue();
                    bitrateSettings = (BitrateSettings) value;
                } while (!accumulator.compareAndSet(value, BitrateSettings.copy$default(bitrateSettings, bitrate, EncodeMode.Quality, this.$amount, null, null, false, null, null, null, false, null, null, 16369)));
                // Runs after the new settings are stored, so the estimate reads the updated
                // values.
                cutlineViewModel.refreshEstimate();
                break;
        }
        return unit;
    }
}
