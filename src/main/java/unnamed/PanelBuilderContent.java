/*
 * Runs a caller's builder lambda during composition and renders what it adds into a panel. On each
 * pass that executes, it gets or creates one ContentBuilder kept in the composer's remembered
 * slot, empties it, lets the Function1 in first add items, then renders them into the Panel in
 * second. A skipped pass leaves both the builder and the rendered group as they were.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Panel content filled by a remembered builder, moved out of ComposableLambda2 (kind 3). */
public final class PanelBuilderContent implements Function3 {
    public final int kind;
    /**
     * first must be the Function1 that fills the builder and second the Panel it renders into,
     * because invoke casts to those types and any other object fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public PanelBuilderContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every value of kind takes the single default branch.
        switch (this.kind) {
            default: {
                Function1 action = (Function1) this.first;
                Panel panel = (Panel) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // p1, the scope, is never read. When shouldExecute returns false, the group is
                // skipped, so the builder keeps the items of its last executed pass and nothing is
                // re-rendered.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The first pass finds the Empty marker and stores a new ContentBuilder. Later
                    // passes at this position get the same instance back, which is why the items
                    // must be cleared below.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ContentBuilder();
                        composer.updateRememberedValue(remembered);
                    }
                    ContentBuilder builder = (ContentBuilder) remembered;
                    // The builder is kept across passes, so its items are cleared before action.invoke
                    // fills it. Without this, each pass would append to the previous list.
                    builder.items.clear();
                    action.invoke(builder);
                    // Render comes after action.invoke, so it sees the complete item list of this
                    // pass.
                    builder.render(panel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
