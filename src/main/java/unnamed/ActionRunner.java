/*
 * Runs an action on the stored Composer chosen by descriptor. Descriptor 0 calls applyChange with
 * two null arguments and returns Unit. Descriptor 1 or any other value returns the composer's
 * currentValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Composer composer;
    public final int descriptor;

    public ActionRunner(Composer composer, ComposeScope scope) {
        this.descriptor = 0;
        this.composer = composer;
    }

    public ActionRunner(Composer preview, int descriptor) {
        this.descriptor = descriptor;
        this.composer = preview;
    }

    @Override
    public final Object invoke() {
        int descriptor = this.descriptor;
        Composer composer = this.composer;
        // Case 1 and the default branch are the same, so only descriptor 0 behaves differently.
        switch (descriptor) {
            case 0:
                composer.applyChange(null, null);
                return Unit.INSTANCE;
            case 1:
                return composer.currentValue();
            default:
                return composer.currentValue();
        }
    }
}
