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
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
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

/** Subtitle bitmaps drawn over the preview every 250 ms, moved out of ComposableLambda2 (kind 6). */
public final class SubtitleBitmapsContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SubtitleBitmapsContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            default: {
                ArrayList list = (ArrayList) this.first;
                EditorState editor = (EditorState) this.second;
                wl previewScope = (wl) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                if ((changed & 6) == 0) {
                    // This adds 4 when changed reports a change for previewScope and 2 otherwise. It
                    // runs only when the caller left both bits of the 6 mask unset.
                    changed |= composer.changed(previewScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object[] keys = new Object[4];
                        Object item = list.get(index);
                        index++;
                        SubtitleTrack track = (SubtitleTrack) item;
                        // Changes once per 250 ms of playback position
                        long frameIndex = (editor.positionUs - track.startUs) / 250000L;
                        // Example: positionUs 1,300,000 with startUs 800,000 gives frameIndex
                        // 500,000 / 250,000 = 2. The division truncates toward zero, so the 250 ms
                        // before startUs also give 0. Together with id, content and styleKey,
                        // frameIndex keys the effect below, so a change in any of the four
                        // relaunches it.
                        keys[0] = track.id;
                        keys[1] = track.content;
                        keys[2] = track.styleKey;
                        keys[3] = frameIndex;
                        // A new SubtitleLoader is built only when the track or its frameIndex
                        // changes.
                        boolean invalidLoader = composer.changedInstance(track) | composer.changed(frameIndex);
                        Object loader = composer.rememberedValue();
                        if (invalidLoader || loader == empty) {
                            loader = new SubtitleLoader(track, frameIndex, null);
                            composer.updateRememberedValue(loader);
                        }
                        Function2 producer = (Function2) loader;
                        Object rememberedState = composer.rememberedValue();
                        // The bitmap holder is created once for this slot and is not reset when
                        // the loader changes.
                        if (rememberedState == empty) {
                            rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedState);
                        }
                        MutableState bitmapState = (MutableState) rememberedState;
                        Object[] effectKeys = Arrays.copyOf(keys, 4);
                        boolean producerChanged = composer.changedInstance(producer);
                        Object effectBlock = composer.rememberedValue();
                        if (producerChanged || effectBlock == empty) {
                            effectBlock = new sn2(producer, bitmapState, null, 3);
                            composer.updateRememberedValue(effectBlock);
                        }
                        Function2 block = (Function2) effectBlock;
                        CoroutineContext context = composer.getApplyCoroutineContext();
                        Object[] keysCopy = Arrays.copyOf(effectKeys, effectKeys.length);
                        boolean keysChanged = false;
                        // Every key is passed to changed through |=, with no early exit.
                        for (Object key : keysCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            composer.updateRememberedValue(new z71(context, block));
                        }
                        Bitmap bitmap = (Bitmap) bitmapState.getValue();
                        // A subtitle with no bitmap yet is not drawn on this pass.
                        if (bitmap == null) {
                            continue;
                        }
                        // The width is a fraction of c(), and the height keeps the bitmap's aspect
                        // ratio. For example, a 200×100 bitmap at finalW 300 gets finalH 150.
                        float finalW = previewScope.c() * track.scale;
                        float finalH = (float) bitmap.getHeight() / bitmap.getWidth() * finalW;
                        Painter image = TimelineCalls.painter(bitmap);
                        // This centres the image on centerX: c() 1000, centerX 0.5 and finalW 300
                        // give left 350. The vertical position uses the same centring, with an
                        // infinite base when InlineValues.hasBoundedHeight(constraints) is false.
                        float left = previewScope.c() * track.centerX - finalW / 2.0f;
                        Density density = previewScope.a;
                        long constraints = previewScope.b;
                        ImageKt.Image(image, null,
                                DpModifiers.border(ClipKt.clip(DpModifiers.width(DpModifiers.offset(Modifier.Companion, left,
                                (InlineValues.hasBoundedHeight(constraints) ? density.y0(InlineValues.maxHeight(constraints)) : Float.POSITIVE_INFINITY) * track.centerY - finalH / 2.0f, 0), finalW),
                                DpModifiers.rounded(4.0f)), 1.0f, ComposeCalls.withAlpha(0.6f, ComposeCalls.WHITE), DpModifiers.rounded(4.0f)), null, v20.b, 0.0f, null, composer, 24624, 104);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
