/*
 * An empty final subclass of BaseElement that declares no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends BaseElement {
}
