package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small lambdas of the update UI in EglGlUtils: kind 22 is the "Check for updates" button of the
 * About section, kind 23 the progress the update card's bar reads.
 */
public final class UpdateLambdas implements Function0 {
    public final int kind;
    public final Object target;

    public UpdateLambdas(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                // A check asked for by the user runs even when one ran recently.
                ((UpdateManager) this.target).check(true);
                return Unit.INSTANCE;
            default:
                return Float.valueOf(((UpdateState) this.target).progress());
        }
    }
}
