package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * List body of ComposeHelpers.SplitPanel: one item holding the split settings (partList). Beside
 * the preview the item has no key; without it the item is keyed by the clip's path, so a new clip
 * starts a fresh item.
 */
public final class SplitPartsList implements Function1, Function3 {
    public final ComposableLambda partList;
    public final ClipSegment clip;

    public SplitPartsList(ComposableLambda partList, ClipSegment clip) {
        this.partList = partList;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // partList is a no-argument composable; the item content gets the item scope first, so it
        // is wrapped in this class's three-argument invoke. The wrapper is a Function3 alone: the
        // composable lambda takes a block that is also a Function1 for a one-argument function.
        Function3 content = (itemScope, c, changed) -> invoke(itemScope, c, changed);
        scope.item(this.clip != null ? this.clip.path : null, null,
                (Function3) ComposableLambdaKt.composableLambdaInstance(-1290860125, true, content));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            this.partList.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
