/*
 * Yields the pieces of input between characters matched by splitterConfig, each trimmed at both
 * ends of characters matched by trimmer. One piece is computed at a time, when hasNext is called.
 * The state field drives this: 1 means a piece is waiting in nextToken, 2 means the next piece
 * must be computed, 3 means no pieces remain, and 4 means a computation is running or threw. Empty
 * pieces are kept, so " a, b ,,c" split on commas and trimmed of spaces gives "a", "b", "", "c".
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;

/**
 * State machine that lazily splits a charsequence using the configured delimiter.
 */
public final class SplitIterator implements Iterator {
    public final CharMatcher trimmer;
    public final CharMatcher splitterConfig;
    public int searchStart;
    public int remainingLimit;
    public final CharSequence input;
    public String nextToken;
    public int state;

    public SplitIterator(CharMatcher splitterConfig, Pair pair, CharSequence input) {
        this.splitterConfig = splitterConfig;
        this.state = 2;
        this.searchStart = 0;
        this.trimmer = (CharMatcher) pair.getFirst();
        this.remainingLimit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int previousStart;
        // Calling hasNext again after a computation threw fails here with IllegalStateException.
        Preconditions.checkState(state != 4);
        // state holds the AbstractIterator.State ordinal plus one.
        int currentState = state - 1;
        if (currentState == 0) {
            return true;
        }
        if (currentState != 2) {
            // Set to 4 while computing, so an exception leaves the iterator unusable.
            state = 4;
            int localSearch = searchStart;
            String result = null;
            while (true) {
                int localSearchStart = searchStart;
                // A value of -1 means the last piece has already been produced.
                if (localSearchStart == -1) {
                    state = 3;
                    break;
                }
                CharMatcher splitter = splitterConfig;
                CharSequence text = input;
                int length = text.length();
                Preconditions.checkPositionIndex(localSearchStart, length);
                int index = localSearchStart;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    } else if (splitter.matches(text.charAt(index))) {
                        break;
                    } else {
                        index++;
                    }
                }
                int delimiterIndex;
                // With no delimiter left, the piece runs to the end of the input and no further
                // search follows. An empty input therefore yields one empty piece.
                if (index == -1) {
                    delimiterIndex = text.length();
                    searchStart = -1;
                    previousStart = -1;
                } else {
                    delimiterIndex = index;
                    int leftDelimiter = index + 1;
                    searchStart = leftDelimiter;
                    previousStart = leftDelimiter;
                }
                // A step that did not advance moves the start one character forward, and the
                // search ends once the start passes the end of the input.
                if (previousStart == localSearch) {
                    int updatedSearchStart = previousStart + 1;
                    searchStart = updatedSearchStart;
                    if (updatedSearchStart > text.length()) {
                        searchStart = -1;
                    }
                } else {
                    // Trims matching characters from both ends of the piece. A piece made only of
                    // trimmed characters becomes empty.
                    while (localSearch < delimiterIndex && trimmer.matches(text.charAt(localSearch))) {
                        localSearch++;
                    }
                    while (delimiterIndex > localSearch && trimmer.matches(text.charAt(delimiterIndex - 1))) {
                        delimiterIndex--;
                    }
                    // On the last allowed piece the end moves to the end of the input, so the
                    // remaining text becomes one piece trimmed only at its tail.
                    if (remainingLimit == 1) {
                        delimiterIndex = text.length();
                        searchStart = -1;
                        while (delimiterIndex > localSearch && trimmer.matches(text.charAt(delimiterIndex - 1))) {
                            delimiterIndex--;
                        }
                    } else {
                        remainingLimit--;
                    }
                    result = text.subSequence(localSearch, delimiterIndex).toString();
                    break;
                }
            }
            nextToken = result;
            if (state == 3) {
                return false;
            }
            state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns to state 2 so the next hasNext computes a new piece. nextToken is cleared so
            // the returned string is no longer held.
            state = 2;
            String current = nextToken;
            nextToken = null;
            return current;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
