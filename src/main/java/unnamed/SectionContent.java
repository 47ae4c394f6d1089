package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The card body of ComposeHelpers.SectionTitle (kind 0): the section's content laid out in a
 * column inside the card.
 */
public final class SectionContent implements Function3 {
    public final ComposableLambda content;
    public final int kind;

    public SectionContent(ComposableLambda content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int dirty = ((Integer) obj2).intValue();
        if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            // Modifier, arrangement and alignment take Column's defaults (bits 0-2 of the last
            // argument).
            ColumnKt.Column(null, null, null, (Function3) this.content, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
