package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        this(message, ErrorHint.DEFAULT);
    }

    /**
     * The hint goes to Intrinsics.checkNotNull and is not kept in any field.
     */
    public ConfigurationException(String message, ErrorHint hint) {
        super(message);
        Intrinsics.checkNotNull(hint);
    }
}
