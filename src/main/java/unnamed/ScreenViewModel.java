/*
 * UI node that hands its pointer input to a PointerInputNode driven by a PointerHandlerSwitch
 * bound to this node. setResultCallback stores the given coordinates in uiState, which starts as
 * null and uses WindowBounds.equalityPolicy to decide when a new value counts as a change.
 */
package unnamed;

public final class ScreenViewModel extends DelegatingUiNode implements LocalsConsumer, ResultCallbackSource {
    public ScreenSource repository;
    public final ParcelableMutableState uiState;

    public ScreenViewModel(ScreenSource repository2) {
        this.repository = repository2;
        WindowBounds policy = WindowBounds.equalityPolicy;
        this.uiState = new ParcelableMutableState(null, policy);
        PointerHandlerSwitch handler = new PointerHandlerSwitch(4, this);
        PointerKey defaultKey = PointerConfig.defaultKey;
        delegate(new PointerInputNode(null, null, handler));
    }

    @Override
    public final void setResultCallback(NodeCoordinates coordinates) {
        this.uiState.setValue(coordinates);
    }
}
