/*
 * Parser error that carries an immutable copy of the failures list; getMessage appends that list
 * after the base message.
 */
package unnamed;

import androidx.media3.common.ParserException;
import com.google.common.collect.ImmutableList;
import java.util.AbstractCollection;
import java.util.List;

public final class SniffFailureException extends ParserException {
    public final ImmutableList sniffFailures;

    public SniffFailureException(String str, List failures) {
        super(str, null, false, 1);
        this.sniffFailures = ImmutableList.copyOf(failures);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        AbstractCollection abstractCollection = this.sniffFailures;
        // With an empty list the base message is returned unchanged. Otherwise the list's string
        // form follows on a new line.
        return abstractCollection.isEmpty() ? message : new StringBuilder(message).append("\nsniff failures: ").append(abstractCollection).toString();
    }
}
