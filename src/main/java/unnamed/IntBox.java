/*
 * Holds one mutable int; toString prints it with this object's identity hash in hexadecimal, under
 * the label IntRef.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntBox {
    public int element = 0;

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String digitToInt = Integer.toString(hashCode, 16);
        digitToInt.getClass();
        return "IntRef(element = " + element + ")@" + digitToInt;
    }
}
