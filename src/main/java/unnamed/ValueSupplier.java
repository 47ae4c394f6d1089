package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    // 0 returns the source's value as mp1, any other value as j13
    public final int mode;
    public final ym source;

    public ValueSupplier(ym source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // invoke()
    public final Object invoke() {
        // null when the source holds an aq result
        switch (this.mode) {
            case 0: {
                Object entity = source.d();
                // An aq result maps to null. Any other non-mp1 value throws ClassCastException.
                return (mp1) (!(entity instanceof aq) ? entity : null);
            }
            default: {
                Object handlerResult = source.d();
                return (j13) (!(handlerResult instanceof aq) ? handlerResult : null);
            }
        }
    }

}
