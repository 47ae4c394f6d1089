package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The editor footer's Export button (kind 0): runs the export callback it was given. */
public final class ExportAction implements Function0 {
    public final Function0 onExport;
    public final int kind;

    public ExportAction(Function0 onExport, int kind) {
        this.onExport = onExport;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onExport.invoke();
        return Unit.INSTANCE;
    }
}
