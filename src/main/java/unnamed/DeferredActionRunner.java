/*
 * A zero-argument Kotlin function whose kind picks one of two actions on an EditorHost. Kind 0
 * rebinds the host's surface with its config. Any other kind flushes the host's pending EditorHost
 * when one is set. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.Objects;

public final class DeferredActionRunner extends Lambda implements Function0 {
    public final int kind;
    public final EditorHost host;

    public DeferredActionRunner(EditorHost pipeline, int i) {
        super(0);
        this.kind = i;
        this.host = pipeline;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditorHost editorHost = this.host;
        switch (this.kind) {
            case 0: {
                RenderTarget renderTarget = editorHost.surface;
                // A null surface throws NullPointerException here rather than reaching
                // bindSurface.
                Objects.requireNonNull(renderTarget);
                editorHost.bindSurface(renderTarget, editorHost.config);
                return unit;
            }
            default: {
                EditorHost pending = editorHost.pending;
                if (pending != null) {
                    pending.flush();
                }
                return unit;
            }
        }
    }
}
