package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a Convert format row (kind 0): makes format the output format of the model. */
public final class FormatSelectAction implements Function0 {
    public final int kind;
    public final ConvertViewModel model;
    public final OutputFormat format;

    public FormatSelectAction(int kind, ConvertViewModel model, OutputFormat format) {
        this.kind = kind;
        this.model = model;
        this.format = format;
    }

    @Override
    public final Object invoke() {
        this.model.select(this.format);
        return Unit.INSTANCE;
    }
}
