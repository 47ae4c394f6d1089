package unnamed;

/** One slider of the item properties panel: its label, the current value and its range. */
public final class SliderSpec {
    public final String label;
    public final double value;
    public final double min;
    public final double max;

    public SliderSpec(String label, double value, double min, double max) {
        this.label = label;
        this.value = value;
        this.min = min;
        this.max = max;
    }
}
