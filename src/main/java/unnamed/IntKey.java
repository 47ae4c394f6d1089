/*
 * Wraps one int as a key whose equality and hash depend only on that value; for example, 3 hashes
 * to 93.
 */
package unnamed;

public final class IntKey extends CodecSets {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntKey) {
            return ((IntKey) obj).value == value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value * 31;
    }
}
