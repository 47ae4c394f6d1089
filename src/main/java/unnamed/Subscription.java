package unnamed;

/** What ScopeProvider.getScope returns; nothing in the tree uses a member of it. */
public interface Subscription {
}
