/*
 * Binds a composition to its host view and to a lifecycle. setContent does not compose at once but
 * hands a ReadyCallback to the view. An ON_CREATE event reapplies the stored content unless
 * disposed, and ON_DESTROY disposes. Disposal clears the view tag and the lifecycle observer only
 * the first time, but wrapper.dispose() runs on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import top.dewinerpunk.cutline.R;

public final class WrappedComposition implements UiComposition, LifecycleEventListener {
    public Function2 content;

    public final AndroidComposeHost view;

    public final CompositionParent wrapper;

    public boolean disposed;

    public LifecycleHandle parent;

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);

            LifecycleHandle parent = this.parent;
            if (parent != null) {
                parent.removeObserver(this);
            }
            this.parent = null;
        }
        this.wrapper.dispose();

    }

    public WrappedComposition(
            AndroidComposeHost view,
            CompositionParent wrapper
    ) {
        this.view = view;
        this.wrapper = wrapper;
        // Until content is assigned, ON_CREATE applies EmptyContent.
        this.content = EmptyContent.INSTANCE;
    }

    public final void setContent(Function2 content) {
        ReadyCallback onReadyCallback = new ReadyCallback(10, this, (Function2) content);
        this.view.setOnReadyForComposition(onReadyCallback);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.dispose();
        } else if (event == LifecycleEvent.ON_CREATE) {
            if (!this.disposed) {
                this.setContent(this.content);
            }
        }
    }
}
