package unnamed;

/** SingletonState's supertype; nothing in the tree uses a member of it. */
public abstract class StateBase {
}
