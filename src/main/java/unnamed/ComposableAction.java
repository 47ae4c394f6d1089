package unnamed;

public final class ComposableAction implements SuspendFunction {
    public final String name;
    public final ClickAction source;
    public final ItemModifier style;
    public final ShapeSpec shape;
    public final VectorImage flags;
    public final boolean enabled;
    public final boolean selected;
    public final int minValue;
    public final int maxValue;

    public ComposableAction(String name, ClickAction action, ItemModifier style, ShapeSpec shape, VectorImage color, boolean enabled, boolean activated, int maxValue, int minValue) {
        this.name = name;
        this.source = action;
        this.style = style;
        this.shape = shape;
        this.flags = color;
        this.enabled = enabled;
        this.selected = activated;
        // The eighth argument lands in minValue and the ninth in maxValue.
        this.minValue = maxValue;
        this.maxValue = minValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before the flags are adjusted.
        int changedFlags = RulerFormatter.adjustFlags(this.minValue | 1);
        EglGlUtils.renderActionButton(this.name, this.source, this.style, this.shape, this.flags, this.enabled, this.selected, composer, changedFlags, this.maxValue);
        return Unit.INSTANCE;
    }
}
