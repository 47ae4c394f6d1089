/*
 * Exposes one shared dr1 built from 0 and a factory returning a fresh one.
 */
package unnamed;

public abstract class DefaultInstanceHolder {
    public static final dr1 defaultInstance = new dr1(0);

    public static final dr1 create() {
        return new dr1();
    }
}
