package unnamed;

/**
 * DeferredAction2's kinds 4, 6, 7 and its default (the StateReleaser cleanup), moved out of
 * DeferredAction2: CloseableResource, ResourceOwner, ViewModelHolder, ChildDataHolder and
 * StateReleaser exist nowhere in the tree or the libraries, and nothing builds these kinds.
 */
public final class UnplacedCleanupAction {
    public final int kind;
    public final Object target;

    public UnplacedCleanupAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void dispose() {
        switch (this.kind) {
            case 4:
                CloseableResource closeableResource = (CloseableResource) ((ResourceOwner) this.target).resourceState.getValue();
                // The held resource may be absent, in which case nothing is closed.
                if (closeableResource != null) {
                    closeableResource.close();
                }
                return;
            case 6:
                ((ViewModelHolder) this.target).clear();
                return;
            case 7:
                ((ChildDataHolder) this.target).childData = null;
                return;
            default:
                ((StateReleaser) this.target).release();
                return;
        }
    }
}
