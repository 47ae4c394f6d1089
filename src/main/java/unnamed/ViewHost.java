package unnamed;

/**
 * Every host must also implement IntrinsicMeasurable.
 */
public interface ViewHost extends IntrinsicMeasurable {
    void refresh();

    int getDepth();

    OwnerState getOwnerState();

    void attachListener(LayoutListener block);

    RootNode getRootNode();

    ViewHost getParentHost();

    void dispose();

    void requestLayout();
}
