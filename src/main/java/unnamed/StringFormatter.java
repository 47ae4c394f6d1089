package unnamed;

/**
 * Small string-building and hashing steps shared by many classes: "prefix + number + suffix"
 * labels, and the steps of a data-class hashCode, where each field's hash is added to the running
 * hash and the sum is multiplied by 31.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String affix(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatWithAffixes(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
