package unnamed;

/** The hint a ConfigurationException is thrown with; only the default is used. */
public enum ErrorHint {
    DEFAULT
}
