/*
 * A one-argument callback that places the stored Placeable in the given scope, at an offset
 * derived from its own size and the stored packed target size.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionOffsetAction extends Lambda implements Function1 {
    public final SelectionOwner owner;
    public final Placeable origin;
    public final long offset;

    public SelectionOffsetAction(SelectionOwner selectionOwner, Placeable placeable, long j) {
        super(1);
        this.owner = selectionOwner;
        this.origin = placeable;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        unnamed.Scope scope = (unnamed.Scope) obj;
        Placeable placeable = this.origin;
        // The width goes in the high 32 bits and the height in the low 32 bits, the same layout the offset uses.
        long packed = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
        int width = (int) (packed >> 32);
        int height = (int) (packed & 0xffffffffL);
        long j = this.offset;
        int targetWidth = (int) (j >> 32);
        int targetHeight = (int) (j & 0xffffffffL);
        // Each axis offset is half the gap between target and actual size, scaled by the factor
        // 1.0f + -1.0f and then rounded.
        int x = Math.round((1.0f + -1.0f) * ((targetWidth - width) / 2.0f));
        // The y offset is masked into the low 32 bits so a negative value cannot spill into x, and
        // x is shifted into the high bits.
        unnamed.Scope.place(scope, placeable, Math.round((1.0f + -1.0f) * ((targetHeight - height) / 2.0f)) & 0xffffffffL | (long) x << 32);
        return Unit.INSTANCE;
    }
}
