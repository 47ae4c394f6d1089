package unnamed;

/** EmptyPlaceholder's supertype; nothing in the tree uses a member of it. */
public abstract class BaseElement {
}
