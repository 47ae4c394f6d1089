/*
 * Extends a Compose Modifier chain by one gesture element per call, each element wrapping the
 * caller's Function0 action. The three static methods share one shape: they build the element
 * around the action and join it after the receiver with Modifier.then. As a result the new element
 * sits later in the chain than everything already in modifier. They keep no state, so calls can be
 * nested in any order, and each call appends its own element in turn.
 */
package unnamed;

import android.os.Trace;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.DragEvent;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import java.util.Comparator;
import android.view.View;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.internal.Symbol;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import androidx.media3.common.util.Assertions;
import androidx.media3.container.ObuParser;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

/**
 * ComposeHelpers' withOnClick, withOnLongClick and withOnDrag, moved out of ComposeHelpers.
 * Nothing calls them.
 */
public final class GestureModifiers {

    /**
     * Returns a new chain that ends in a ClickModifier built around action. The modifier passed in
     * is left as it was, because then builds a combined value rather than changing its receiver.
     * Calling this twice on the same chain appends two separate elements, since nothing checks for
     * one already present.
     */
    public static final Modifier withOnClick(Modifier modifier, Function0 action) {
        return modifier.then(new ClickModifier(action));
    }

    /**
     * Follows the same pattern as withOnClick, but appends a LongClickModifier. Passing
     * Modifier.Companion as modifier gives a chain that holds only this element, because the
     * companion's then returns its argument.
     */
    public static final Modifier withOnLongClick(Modifier modifier, Function0 action) {
        return modifier.then(new LongClickModifier(action));
    }

    /**
     * Appends a DragModifier holding action. Because then keeps order, withOnDrag(withOnClick(m,
     * a), b) yields m, then the click element, then the drag element.
     */
    public static final Modifier withOnDrag(Modifier modifier, Function0 action) {
        return modifier.then(new DragModifier(action));
    }
}
