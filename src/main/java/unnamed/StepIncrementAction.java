/*
 * Passes target the captured delta moved by 0.1: down for kind 0, up for any other kind. The
 * result is rounded to one decimal to remove float drift. For example, 0.3 moved up gives
 * round(4.0) / 10 = 0.4.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepIncrementAction implements Function0 {
    public final int kind;
    public final Function1 target;
    public final float delta;

    public StepIncrementAction(Function1 target, float delta, int kind) {
        this.kind = kind;
        this.target = target;
        this.delta = delta;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        float delta = this.delta;
        Function1 target = this.target;
        switch (kind) {
            case 0:
                target.invoke(Math.round((delta - 0.1F) * 10.0F) / 10.0F);
                return result;
            default:
                target.invoke(Math.round((delta + 0.1F) * 10.0F) / 10.0F);
                return result;
        }
    }
}
