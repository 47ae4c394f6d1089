package unnamed;

import java.util.AbstractCollection;

public final class SniffFailureException extends tz1 {
    public final a21 sniffFailures;

    public SniffFailureException(String str, h92 failures) {
        super(str, null, false, 1);
        this.sniffFailures = a21.j(failures);
    }

    @Override
    public final String getMessage() {
        // The failures are appended only when there are any. With none, the message is the plain
        // one passed to the constructor.
        String message = super.getMessage();
        AbstractCollection abstractCollection = this.sniffFailures;
        return abstractCollection.isEmpty() ? message : new StringBuilder(message).append("\nsniff failures: ").append(abstractCollection).toString();
    }
}
