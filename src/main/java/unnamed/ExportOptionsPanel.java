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
 * ComposeHelpers.ExportOptions, moved out of ComposeHelpers: nothing calls it, and its state,
 * tab, callback and lambda classes (ExportOptionsState, ExportTab, ExportCallback,
 * ExportOptionsSource, TrackedTask, ClickLambda, ExportOptionsLambda, ExportOptionsScope) exist
 * nowhere, so it can't compile.
 */
public final class ExportOptionsPanel {

    public static final void ExportOptions(ExportOptionsState exportOptionsState, ExportTab exportTab, float bottomPadding,
            ExportCallback scope, Function0 exportClip, String qualityControl, ExportOptionsSource bg,
            Function0 exportSequence, Function0 saveProject, Function0 sendToPostcard, Function0 goAuto, Composer composer,
            int changed) {
        composer.startRestartGroup(555015926);
        // There are ten parameters in 3-bit slots, filling bits 1–30 next to the force bit. goAuto
        // has no room left and gets its own word, dirty1.
        int dirty = changed | (composer.changedInstance(exportOptionsState) ? 4 : 2) | (composer.changed(exportTab) ? 32 : 16)
                | (composer.changed(bottomPadding) ? 256 : 128) | (composer.changed(scope) ? 2048 : 1024)
                | (composer.changed(exportClip) ? 16384 : 8192) | (composer.changed(qualityControl) ? 131072 : 65536)
                | (composer.changedInstance(bg) ? 1048576 : 524288)
                | (composer.changedInstance(exportSequence) ? 8388608 : 4194304)
                | (composer.changedInstance(saveProject) ? 67108864 : 33554432)
                | (composer.changedInstance(sendToPostcard) ? 536870912 : 268435456);
        int dirty1;
        if (composer.changedInstance(goAuto)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // 0x12492493 holds the force bit and the "unchanged" bit of all ten slots, and 306783378
        // is 0x12492492. The second clause does the same test for goAuto in dirty1.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            State editorState = SnapshotStateKt.collectAsState(exportOptionsState.stateFlow, null, composer, 0, 1);
            Object trackedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (trackedValue == empty) {
                // The task captures exportSequence and bg from the first composition only. It is
                // never rebuilt when they change.
                trackedValue = new TrackedTask(new ClickLambda(exportSequence, bg, null, 2));
                composer.updateRememberedValue(trackedValue);
            }
            TrackedTask trackedTask = (TrackedTask) trackedValue;
            State trackedState = SnapshotStateKt.collectAsState(trackedTask.stateFlow, null, composer, 0, 1);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // One coroutine scope is kept for as long as this slot lives.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            Object warningValue = composer.rememberedValue();
            if (warningValue == empty) {
                warningValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(warningValue);
            }
            MutableState warning = (MutableState) warningValue;
            Object qualityValue = composer.rememberedValue();
            if (qualityValue == empty) {
                qualityValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(qualityValue);
            }
            MutableState quality = (MutableState) qualityValue;
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(flagValue);
            }
            MutableState exportFlag = (MutableState) flagValue;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Only the bottom inset follows bottomPadding. The other sides are fixed.
            PaddingValues contentPadding = DpModifiers.paddingValues(20.0F, 8.0F, 20.0F, bottomPadding);
            Arrangement.HorizontalOrVertical arrangement = DpModifiers.spacedBy(12.0F);
            // Each masked test checks one slot's "changed" value: for example, 131072 in bits
            // 16–18 for qualityControl and 8388608 in bits 22–24 for exportSequence. The (dirty1 &
            // 0xe) == 4 test is for goAuto.
            boolean invalid = composer.changed(colors) | composer.changed(editorState)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(exportOptionsState))
                    | ((0x70000 & dirty) == 131072) | ((0x1c00000 & dirty) == 8388608) | composer.changedInstance(bg)
                    | ((dirty1 & 0xe) == 4) | ((0xe000000 & dirty) == 67108864) | ((0x70000000 & dirty) == 536870912)
                    | ((dirty & 0x70) == 32) | composer.changedInstance(coroutineScope) | ((dirty & 0x1c00) == 2048)
                    | ((dirty & 0xe000) == 16384) | composer.changedInstance(trackedTask) | composer.changed(trackedState);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                ExportOptionsLambda lambda = new ExportOptionsLambda(colors, exportOptionsState, editorState, qualityControl,
                        exportSequence, bg, goAuto, saveProject, sendToPostcard, exportTab, warning, quality, coroutineScope,
                        scope, exportClip, exportFlag, trackedTask, trackedState);
                composer.updateRememberedValue(lambda);
                content = lambda;
            }
            LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, arrangement, null, null, true, null, (Function1) content,
                    composer, 24582, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ExportOptionsScope(exportOptionsState, exportTab, bottomPadding, scope, exportClip,
                    qualityControl, bg, exportSequence, saveProject, sendToPostcard, goAuto, changed));
        }
    }
}
