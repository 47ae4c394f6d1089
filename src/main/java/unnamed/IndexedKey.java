/*
 * A CodecSets key made of a base and a slot: two instances are equal when their bases are equal
 * and their slots match, and the hash adds the base hash to slot times 31 so that it agrees with
 * equals.
 */
package unnamed;

public final class IndexedKey extends CodecSets {
    public final CodecSets base;
    public final int slot;

    public IndexedKey(CodecSets parent, int slot) {
        this.base = parent;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedKey) {
            IndexedKey other = (IndexedKey) obj;
            if (other.base.equals(this.base) && other.slot == this.slot) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.base.hashCode() + (this.slot * 31);
    }
}
