package unnamed;

/**
 * decodeInto pushes each result to sink. decode gathers those results into an immutable list
 * wrapped in a CollectedTable.
 */
public interface ByteDecoder {
    void decodeInto(final byte[] bytes, final int offset, final int length, final ParseOptions delimiters, final ResultConsumer sink);

    // Collects every decoded result into a list, reading from the given offset of the array.
    default SeekTable decode(final byte[] bytes, final int offset, final int length) {
        final ListBuilder builder = ImmutableLists.builder();
        final ActionModeSession sink = new ActionModeSession(20, builder);
        this.decodeInto(bytes, offset, length, ParseOptions.ALL, sink);
        return new CollectedTable(builder.build());
    }

    /**
     * Does nothing by default. Implementations override it only when needed.
     */
    default void reset() {
    }
}
