package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A toolbar button that opens one editor tool through act. The kinds follow the toolbar's own
 * numbering: 0 Crop, 1 Pip, 2 Keyframes, 3 Filter, 4 Present, 5 Transition, 6 Effects, 7 Canvas,
 * 8 Annotate, 9 Bench, 10 Fine, 11 Speed, 12 Volume (EditorTool's order shifted by three).
 */
public final class ToolbarAction implements Function0 {
    public final int kind;
    public final Function1 act;

    public ToolbarAction(int kind, Function1 act) {
        this.kind = kind;
        this.act = act;
    }

    @Override
    public Object invoke() {
        act.invoke(EditorTool.values()[(kind + 3) % 13]);
        return Unit.INSTANCE;
    }
}
