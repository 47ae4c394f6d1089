/*
 * Each call reads kind and values again and builds a fresh result, creating a new FilterCurve on
 * every call for kinds 0 to 2.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a value using the list, chosen by kind. Kinds 0 to 2 find the effect span of that family
 * at a Long time (FilterCurve), 3 copies ButtonSettings, and any other kind copies a TextOverlay.
 */
public final class ParamMapperLambda implements Function1 {
    public final int kind;
    public final List values;

    public ParamMapperLambda(int i2, List list) {
        this.kind = i2;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        List list = this.values;
        switch (i2) {
            case 0:
                long j = ((Long) obj).longValue();
                return new FilterCurve(0, list).invoke(j);
            case 1:
                long j2 = ((Long) obj).longValue();
                return new FilterCurve(1, list).invoke(j2);
            case 2:
                long j3 = ((Long) obj).longValue();
                return new FilterCurve(2, list).invoke(j3);
            case 3:
                // Values 0 and 1 are multiplied by 1,000,000 and truncated to long, so 2.5 gives
                // 2,500,000; values 2 to 5 are divided by 100, so 75 gives 0.75f. A list with
                // fewer than six entries throws IndexOutOfBoundsException.
                return ButtonSettings.copy((ButtonSettings) obj, (long) (((Number) list.get(0)).doubleValue() * 1000000.0d), (long) (((Number) list.get(1)).doubleValue() * 1000000.0d), (float) (((Number) list.get(2)).doubleValue() / 100.0d), (float) (((Number) list.get(3)).doubleValue() / 100.0d), (float) (((Number) list.get(4)).doubleValue() / 100.0d), (float) (((Number) list.get(5)).doubleValue() / 100.0d), 0L, 259);
            default:
                TextOverlay textOverlay = (TextOverlay) obj;
                // Same scaling as kind 3, but only the first five values are read.
                long start = (long) (((Number) list.get(0)).doubleValue() * 1000000.0d);
                long end = (long) (((Number) list.get(1)).doubleValue() * 1000000.0d);
                // The third value goes to a later copy argument than the fourth and fifth.
                float third = (float) (((Number) list.get(2)).doubleValue() / 100.0d);
                return TextOverlay.copy(textOverlay, null, start, end, (float) (((Number) list.get(3)).doubleValue() / 100.0d), (float) (((Number) list.get(4)).doubleValue() / 100.0d), third, 0L, false, false, false, null, null, null, 0L, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, false, 16776967);
        }
    }
}
