/*
 * Holds one ActionModeSession and one ConstraintsFactoryAlt together as a fixed pair of
 * references.
 */
package unnamed;

public final class ResultPair {
    public final ActionModeSession first;
    public final ConstraintsFactoryAlt second;

    public ResultPair(ActionModeSession cameraSelector, ConstraintsFactoryAlt effect) {
        this.first = cameraSelector;
        this.second = effect;
    }
}
