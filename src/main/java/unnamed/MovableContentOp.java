package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeOwner;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotTableKt;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import java.util.List;
import kotlin.KotlinNothingValueException;

public final class MovableContentOp extends NodeOperation {

    /**
     * INSTANCE declares four inputs, which process reads by index 0 to 3.
     */
    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    public MovableContentOp(int code, int inputs, int outputs) {
        super(code, inputs, outputs);
    }

    @Override
    public final void process(OperationArgContainer scope, Applier nodeApplier, SlotWriter writer, RememberManager manager, OperationErrorContext changeList) {
        // Inputs 2 and 3 are references, 1 is the composition context and 0 is the locator.
        MovableContentStateReference reference = (MovableContentStateReference) objectAt(scope, 2);
        MovableContentStateReference reference2 = (MovableContentStateReference) objectAt(scope, 3);
        CompositionContext compositionContext = (CompositionContext) objectAt(scope, 1);
        MovableContentState locator = (MovableContentState) objectAt(scope, 0);

        // The located state is used when given; else the context resolves it from the reference,
        // and only when neither yields one is the failure reported.
        MovableContentState resolved = locator != null ? locator : compositionContext.movableContentStateResolve$runtime(reference);
        if (resolved == null) {
            ComposerKt.composeRuntimeError("Could not resolve state for movable content");
            throw new KotlinNothingValueException();
        }
        // The content at index 2 of the state's table goes into the group at offset 1, and the
        // scopes that moved with it are owned by the target's composition.
        List anchors = writer.moveIntoGroupFrom(1, SlotTableKt.asGapBufferSlotTable(resolved.getSlotStorage$runtime()), 2);
        RecomposeScopeImpl.Companion.adoptAnchoredScopes$runtime(writer, anchors, (RecomposeScopeOwner) reference2.getComposition$runtime());
    }
}
