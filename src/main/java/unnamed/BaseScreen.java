package unnamed;

/** PlaceholderScreen's supertype; nothing in the tree uses a member of it. */
public abstract class BaseScreen {
}
