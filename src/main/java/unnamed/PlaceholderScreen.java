/*
 * Declares a final BaseScreen subtype that adds no members.
 */
package unnamed;

public final class PlaceholderScreen extends BaseScreen {
}
