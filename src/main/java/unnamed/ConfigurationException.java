package unnamed;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        this(message, ErrorHint.DEFAULT);
    }

    /**
     * The hint goes to Checks.check and is not kept in any field.
     */
    public ConfigurationException(String message, ErrorHint hint) {
        super(message);
        Checks.check(hint);
    }
}
