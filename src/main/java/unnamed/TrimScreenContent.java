package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The trim-screen body moved out of CutScreenContent (its variant 1), which TrimContent and CutModel,
 * existing nowhere, kept from compiling.
 */
public final class TrimScreenContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final long longValue;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 1: forwards everything to TrimContent.renderTrimScreen.
     */
    public TrimScreenContent(TrimState trimState, CutModel cutModel, long j, Function1 function1, Function2 function2, Function1 function12, int i) {
        this.variant = 1;
        this.first = trimState;
        this.second = cutModel;
        this.longValue = j;
        this.third = function1;
        this.fourth = function2;
        this.fifth = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Any variant other than 0 lands here. The incoming changed int is read but not used;
            // flags come from updateChangedFlags(9).
            default: {
                TrimState trimState = (TrimState) this.first;
                CutModel cutModel = (CutModel) this.second;
                Function1 function1 = (Function1) this.third;
                Function2 function2 = (Function2) this.fourth;
                Function1 function12 = (Function1) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                TrimContent.renderTrimScreen(trimState, cutModel, this.longValue, function1, function2, function12, composer, changedFlags);
                break;
            }
        }
        return unit;
    }
}
