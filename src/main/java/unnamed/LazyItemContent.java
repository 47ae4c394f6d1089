/*
 * A Function2 callback that renders one lazy item: when invoked with a Composer, it passes the
 * stored owner, index, placement and measurer to LazyItemRenderer.renderItem. The defaults
 * constructor argument is not stored. The flags field selects a switch branch, and every branch
 * makes the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent implements Function2 {
    public final Model owner;
    public final int index;
    public final Function0 placement;
    public final Function1 measurer;
    public final int $flags;

    public LazyItemContent(Model owner, int index, Function0 placement, Function1 measurer, int defaults, int flags) {
        this.$flags = flags;
        this.owner = owner;
        this.index = index;
        this.placement = placement;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch ($flags) {
            case 0: {
                // The casts require a Composer and an Integer; arguments of any other type throw
                // ClassCastException before rendering starts.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed flags given to renderItem come from the fixed value 9 through
                // updateChangedFlags, not from changedArg.
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                LazyItemRenderer.renderItem(this.owner, this.index, this.placement, this.measurer, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                LazyItemRenderer.renderItem(this.owner, this.index, this.placement, this.measurer, composer, flags);
                return unit;
            }
        }
    }
}
