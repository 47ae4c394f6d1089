/*
 * Holds one string value; INDEX_KEY is 0 written in base 36, the string "0".
 */
package unnamed;

public final class TokenHolder {

    public static final String INDEX_KEY;
    public final String value;

    static {
        String str = androidx.media3.common.util.Util.DEVICE;
        INDEX_KEY = Integer.toString(0, 36);
    }

    public TokenHolder(String str) {
        this.value = str;
    }
}
