package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The properties panel's callback while nothing editable is selected (kind 13): the slider values
 * have nothing to go to, so they are dropped.
 */
public final class ResetAction implements Function1 {
    public final int kind;

    public ResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object values) {
        return Unit.INSTANCE;
    }
}
