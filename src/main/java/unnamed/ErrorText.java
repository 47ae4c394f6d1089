package unnamed;

public final class ErrorText {
    private ErrorText() {}

    /** The error's class and message, cut to at most maxLength characters. */
    public static String summarize(Throwable th, int maxLength) {
        String text = String.valueOf(th);
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }
}
