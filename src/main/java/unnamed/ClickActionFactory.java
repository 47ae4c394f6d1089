package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cancel of a project card's rename row (the callers pass kind 6): clears the id of the card being
 * renamed, which closes the row.
 */
public final class ClickActionFactory implements Function0 {
    public final MutableState renaming;
    public final int kind;

    public ClickActionFactory(MutableState renaming, int kind) {
        this.renaming = renaming;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.renaming.setValue(null);
        return Unit.INSTANCE;
    }
}
