package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Trim screen's player taps: code 0 the preview, 3 to 8 the buttons under it (−1 frame,
 * −0.1 s, Play/Pause, +0.1 s, +1 frame, Cut here). The preview's tap plays and pauses, as the
 * Play/Pause button does.
 */
public final class TrimAction implements Function0 {
    public final TrimViewModel controls;
    public final int code;

    public TrimAction(TrimViewModel controls, int code) {
        this.controls = controls;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        TrimViewModel controls = this.controls;
        switch (this.code) {
            case 3:
                controls.stepFrames(-1);
                break;
            case 4:
                controls.stepBy(-100_000L);
                break;
            case 6:
                controls.stepBy(100_000L);
                break;
            case 7:
                controls.stepFrames(1);
                break;
            case 8:
                controls.cutHere();
                break;
            default:
                controls.togglePlay();
                break;
        }
        return Unit.INSTANCE;
    }
}
