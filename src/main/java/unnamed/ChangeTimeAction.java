package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The time field of one cut point: keeps the typed text, and once it reads as h:mm:ss.cc moves the
 * cut point there. Text that does not parse only stays in the field (with its error hint).
 */
public final class ChangeTimeAction implements Function1 {
    public final MutableState timeText;
    public final CutPointHandler handler;
    public final int cutPoint;
    public final int kind;

    public ChangeTimeAction(MutableState timeText, CutPointHandler handler, int cutPoint, int kind) {
        this.timeText = timeText;
        this.handler = handler;
        this.cutPoint = cutPoint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        this.timeText.setValue(text);
        Long timeUs = TimeParser.parse(text);
        if (timeUs != null) {
            this.handler.moveCut(this.cutPoint, timeUs);
        }
        return Unit.INSTANCE;
    }
}
