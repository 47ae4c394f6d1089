/*
 * Converts strings to Float or Double, returning null instead of throwing. isFloatingPointString
 * screens the text with a scan over trimmed bounds, and only accepted strings go to
 * Float.parseFloat or Double.parseDouble.
 */
package unnamed;

public abstract class StringNumberParsingKt {
    // Checks the literal syntax accepted by Double.parseDouble / Float.parseFloat (decimal, hex, NaN, Infinity).
    public static final boolean isFloatingPointString(String str) {
        // i and j close in from both ends, skipping characters at or below space. An empty or
        // all-whitespace string is rejected.
        int i = str.length() - 1;
        int j;
        for (j = 0; j <= i && str.charAt(j) <= ' '; j++) {
        }
        if (j > i) {
            return false;
        }
        while (i > j && str.charAt(i) <= ' ') {
            i--;
        }
        if (str.charAt(j) == '+' || str.charAt(j) == '-') {
            j++;
        }
        if (j > i) {
            return false;
        }
        boolean hex;
        // A leading 0 may start a hex literal, and a lone "0" is accepted at once.
        if (str.charAt(j) == '0') {
            int j2 = j + 1;
            if (j2 > i) {
                return true;
            }
            // OR-ing with space lowercases an ASCII letter, so 120 matches both x and X.
            if ((str.charAt(j2) | ' ') == 120) {
                j = j + 2;
                int start2;
                for (start2 = j; start2 <= i; start2++) {
                    char charAt = str.charAt(start2);
                    // Char subtraction masked to 16 bits wraps out-of-range values high, so each
                    // range test is a single compare.
                    if ((charAt - '0' & 0xffff) >= 10 && ((charAt | ' ') - 'a' & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean z = j != start2;
                if (start2 <= i) {
                    boolean fraction;
                    if (str.charAt(start2) == '.') {
                        start2++;
                        int end2;
                        for (end2 = start2; end2 <= i; end2++) {
                            char charAt2 = str.charAt(end2);
                            if ((charAt2 - '0' & 0xffff) >= 10 && ((charAt2 | ' ') - 'a' & 0xffff) >= 6) {
                                break;
                            }
                        }
                        fraction = start2 != end2;
                        start2 = end2;
                    } else {
                        fraction = false;
                    }
                    // Hex needs a digit on at least one side of the point and must continue to an
                    // exponent. "0x1p3" passes, while "0x1" and "0x.p1" fail.
                    if (z || fraction) {
                        j = start2;
                    } else {
                        j = -1;
                    }
                } else {
                    j = -1;
                }
                if (j == -1 || j > i) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int start;
            // A decimal needs digits on at least one side of the point. "5." and ".5" pass, while
            // "." fails.
            for (start = j; start <= i && (str.charAt(start) - '0' & 0xffff) < 10; start++) {
            }
            boolean z2 = j != start;
            if (start > i) {
                j = start;
            } else {
                boolean fraction2;
                if (str.charAt(start) == '.') {
                    start++;
                    for (j = start; j <= i && (str.charAt(j) - '0' & 0xffff) < 10; j++) {
                    }
                    fraction2 = start != j;
                } else {
                    j = start;
                    fraction2 = false;
                }
                if (!z2 && !fraction2) {
                    String special;
                    // With no digits, the remainder must be exactly NaN or Infinity, picked by
                    // remaining length and matched case-sensitively, so "-Infinity" passes.
                    if (i == j + 2) {
                        special = "NaN";
                    } else if (i == j + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || kotlin.text.StringsKt.indexOf(str, special, j, false) != j) {
                        j = -1;
                    } else {
                        // Past the end means the whole string was consumed, which returns true
                        // below.
                        j = i + 1;
                    }
                }
            }
            if (j == -1) {
                return false;
            }
            if (j > i) {
                return true;
            }
        }
        int i2 = j + 1;
        int charAt3 = str.charAt(j) | ' ';
        // Next comes the exponent marker (p for hex, e for decimal) or, for decimal only, a final
        // f or d, as in "1.5f".
        if (charAt3 != (hex ? 'p' : 'e')) {
            return !hex && (charAt3 == 'f' || charAt3 == 'd') && i2 > i;
        }
        if (i2 > i) {
            return false;
        }
        // A sign must be followed by more text, so "1e+" fails.
        if (str.charAt(i2) == '+' || str.charAt(i2) == '-') {
            i2 = j + 2;
            if (i2 > i) {
                return false;
            }
        }
        int digitsStart = i2;
        while (i2 <= i && (str.charAt(i2) - '0' & 0xffff) < 10) {
            i2++;
        }
        if (i2 > i) {
            return true;
        }
        // One trailing f or d is allowed after exponent digits, so "1e5d" passes and "1ed" fails.
        if (i2 == i && i2 > digitsStart) {
            int last = str.charAt(i2) | ' ';
            return last == 102 || last == 100;
        }
        return false;
    }

    public static Float toFloatOrNull(String str) {
        // Parsing stays inside the try, so input the scan accepts but the parser rejects still
        // yields null.
        try {
            if (isFloatingPointString(str)) {
                return Float.parseFloat(str);
            }
        } catch (NumberFormatException unused) {
        }
        return null;
    }

    public static Double toDoubleOrNull(String str) {
        try {
            if (isFloatingPointString(str)) {
                return Double.parseDouble(str);
            }
        } catch (NumberFormatException unused) {
        }
        return null;
    }
}
