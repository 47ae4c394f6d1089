package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The −, + and Remove buttons of one cut point: passes the button's code (1, 2, 3) on. */
public final class CutPointStep implements Function0 {
    public final int cutPoint;
    public final int code;
    public final CutPointHandler handler;

    public CutPointStep(int cutPoint, int code, CutPointHandler handler) {
        this.cutPoint = cutPoint;
        this.code = code;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        this.handler.step(this.cutPoint, this.code);
        return Unit.INSTANCE;
    }
}
