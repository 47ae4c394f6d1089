package unnamed;

/** The child data that DeferredAction2 kind 7 drops when its effect leaves. */
public final class ChildDataHolder {
    public Object childData;
}
