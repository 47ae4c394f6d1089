/*
 * Composes the Compress screen from the view model's state flow. It shows a header row with the
 * clip's name, size, duration and shorter side, a weighted lazy list built by a remembered content
 * block, and a full-width Compress button. The panel runs inside a restart group, and on each exit
 * path it registers a CompressPanelRestart that calls it again with the same arguments and the
 * force bit set. Nothing is emitted while the state holds no clip, and the button is enabled only
 * when the view model returns a size estimate for the current settings.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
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
 * ComposeHelpers.CompressPanel, the Compress screen, in a file of its own: the clip's line, the
 * list (ClipPickActions kind 3: the bitrate section, the target input, the codec and the
 * estimate card) and the Compress button.
 */
public final class CompressScreen {

    public static final void CompressPanel(CutlineViewModel viewModel, Function0 onBack, Function1 onCompress,
            Composer composer, int changed) {
        composer.startRestartGroup(1771265758);
        // Each parameter gets a 3-bit field, set to 4 when changedInstance reports a different
        // instance and 2 when it reports the same. The view model sits in bits 1 to 3, onBack in
        // bits 4 to 6 and onCompress in bits 7 to 9.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onCompress) ? 256 : 128);
        ScopeUpdateScope restartScope;
        CompressPanelRestart scopeBlock;
        // Mask 0x93 keeps bit 0 and the same-instance bit of each field (2, 16 and 128), so only
        // 146 may skip. For example, all parameters the same gives 2+16+128 = 146, while a new
        // view model gives 4+16+128 = 148, and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            // Subscribes to the state flow so each new value recomposes the panel; the trailing 1
            // marks the context argument as defaulted.
            State compressState = SnapshotStateKt.collectAsState(viewModel.stateFlow, null, composer, 0, 1);
            ClipSegment clip = ((BitrateSettings) compressState.getValue()).clip;
            // With no clip, the restart group is closed and a restart block is registered before
            // returning. This way the panel recomposes once a clip appears, and no node is
            // emitted.
            if (clip == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    scopeBlock = new CompressPanelRestart(viewModel, onBack, onCompress, changed);
                    restartScope.updateScope(scopeBlock);
                    return;
                }
                return;
            }
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Folds the 64-bit key hash into an int (high half XOR low half) for the node's
            // key-hash setter.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The column node opened here is closed by endNode after the button. The early return
            // for a missing clip happens before this point, so it never leaves a node open.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0641\u0634\u0631\u062f\u0647\u200c\u0633\u0627\u0632\u06cc") : "Compress";
            String name = clip.name;
            String size = TimeFormatter.formatSize(clip.size);
            // Integer division drops the leftover milliseconds, so a clip of 90,999 ms is
            // formatted as 90 seconds.
            String duration = TimeFormatter.formatDuration(clip.durationMs / 1000L, false);
            // The shorter side is shown as the "p" height. For example, 1920×1080 shows as 1080p,
            // and so does portrait 1080×1920.
            String resolution = String.valueOf(Math.min(clip.width, clip.height));
            // Shifting dirty left by 3 and masking with 0x380 moves onBack's field value (16 or
            // 32) into the third-parameter field as 128 or 256. ActionRow thus receives the same
            // changed-or-same report for it.
            ComposeHelpers.ActionRow(title, new StringBuilder(name).append(" \u00b7 ").append(size).append(" \u00b7 ").append(duration).append(" \u00b7 ")
                    .append(resolution).append("p").toString(), onBack, composer, dirty << 3 & 0x380);
            // Weight 1 with fill true makes the list take the height left between the header row
            // and the button.
            Modifier listModifier = DpModifiers.padding(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 2);
            Arrangement.HorizontalOrVertical arrangement = DpModifiers.spacedBy(12.0F);
            int viewModelBits = dirty & 0xe;
            // The non-short-circuit | makes every changed call run on each composition. Each of
            // these calls reads and writes a slot, so skipping one would shift the slots read
            // after it.
            boolean listInvalid = composer.changed(colors) | composer.changed(compressState)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(clip);
            Object listContent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The list content block is rebuilt only when the colors, the state, the view model or
            // the clip change; otherwise the block stored in the slot is reused.
            if (listInvalid || listContent == empty) {
                listContent = new ClipPickActions(colors, viewModel, compressState, clip, 3);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, null, null, false, arrangement, null, null, true, null, (Function1) listContent,
                    composer, 24576, 494);
            String buttonLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0641\u0634\u0631\u062f\u0647\u200c\u0633\u0627\u0632\u06cc") : "Compress";
            // A value of 256 in onCompress's field means it was reported as a different instance.
            // Together with the view-model check, this decides whether the click action is
            // rebuilt.
            boolean actionInvalid = (dirty & 0x380) == 256 | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object onClick = composer.rememberedValue();
            if (actionInvalid || onClick == empty) {
                onClick = new TaskAction(25, viewModel, onCompress);
                composer.updateRememberedValue(onClick);
            }
            Function0 compressAction = (Function0) onClick;
            Modifier buttonModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(
                    DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F));
            // The button stays disabled until a preset is selected.
            boolean enabled = CutlineViewModel.estimateSize((BitrateSettings) compressState.getValue()) != null;
            EglGlUtils.pillButton(buttonLabel, compressAction, buttonModifier, ButtonVariant.Primary, null, false, enabled,
                    composer, 3072, 48);
            // Closes the column node. The restart registration below runs on both the composed
            // path and the skipped path.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no restart scope to update. Otherwise the
        // scope receives a block that calls the panel again with the original changed value.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        scopeBlock = new CompressPanelRestart(viewModel, onBack, onCompress, changed);
        restartScope.updateScope(scopeBlock);
    }

    /** The restart lambda of CompressPanel. */
    public static final class CompressPanelRestart implements Function2 {
        /**
         * The block holds the panel's arguments and the caller's original changed flags rather
         * than dirty, so a restarted call recomputes the per-parameter bits itself.
         */
        public final CutlineViewModel viewModel;
        public final Function0 onBack;
        public final Function1 onCompress;
        public final int changed;

        public CompressPanelRestart(CutlineViewModel viewModel, Function0 onBack, Function1 onCompress, int changed) {
            this.viewModel = viewModel;
            this.onBack = onBack;
            this.onCompress = onCompress;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object flags) {
            // The flags argument is ignored. changed | 1 sets the force bit so the restarted panel
            // runs its body even when every argument reports the same, and updateChangedFlags
            // adjusts the other bits for the restart.
            CompressPanel(viewModel, onBack, onCompress, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
