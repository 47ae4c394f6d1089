/*
 * ValueHolder subclass whose DEFAULT is one shared instance wrapping an Object created when the
 * class loads.
 */
package unnamed;

public final class PlaceholderValue extends ValueHolder {
    public static final PlaceholderValue DEFAULT = new PlaceholderValue(new Object());

    public PlaceholderValue(Object obj) {
        super(obj);
    }
}
