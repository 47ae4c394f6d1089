package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens (kind 12) or closes (kind 13) the editor's projects dialog by setting its flag. */
public final class ProjectButton implements Function0 {
    public final MutableState open;
    public final int kind;

    public ProjectButton(MutableState open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(kind == 12 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
