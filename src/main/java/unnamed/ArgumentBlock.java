package unnamed;

/** The target of ListIndexAction: it holds the ListOwner whose list the action indexes. */
public final class ArgumentBlock {
    public Object owner;
}
