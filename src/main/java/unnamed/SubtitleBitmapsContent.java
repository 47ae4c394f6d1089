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
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.ContentScale;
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

/**
 * The picture-in-picture videos' frames over the editor's preview, a new one every 250 ms of the
 * playhead, each a fraction of the preview's width at its centre (ComposableLambda2's kind 6:
 * its first readers took the overlays for subtitles).
 */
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
                BoxWithConstraintsScope previewScope = (BoxWithConstraintsScope) p1;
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
                        Overlay track = (Overlay) item;
                        // Each video keeps its slots in a group of its own, with or without its frame.
                        composer.startMovableGroup(-1406585284, track.id);
                        // Changes once per 250 ms of playback position
                        long frameIndex = (editor.playhead - track.start) / 250000L;
                        // Example: playhead 1,300,000 with start 800,000 gives frameIndex
                        // 500,000 / 250,000 = 2. The division truncates toward zero, so the 250 ms
                        // before start also give 0. Together with id, path and trimStart,
                        // frameIndex keys the effect below, so a change in any of the four
                        // relaunches it.
                        keys[0] = track.id;
                        keys[1] = track.path;
                        keys[2] = track.trimStart;
                        keys[3] = frameIndex;
                        // A new PipFrameLoader is built only when the track or its frameIndex
                        // changes.
                        boolean invalidLoader = composer.changedInstance(track) | composer.changed(frameIndex);
                        Object loader = composer.rememberedValue();
                        if (invalidLoader || loader == empty) {
                            loader = new PipFrameLoader(track, frameIndex, null);
                            composer.updateRememberedValue(loader);
                        }
                        Function2 producer = (Function2) loader;
                        Object[] effectKeys = Arrays.copyOf(keys, 4);
                        // The bitmap holder is created once for this slot and is not reset when
                        // the loader changes; the loader runs again whenever a key changes.
                        State bitmapState = SnapshotStateKt.produceState(null, effectKeys, producer, composer, 0);
                        Bitmap bitmap = (Bitmap) bitmapState.getValue();
                        // A video with no frame yet is not drawn on this pass.
                        if (bitmap == null) {
                            composer.endMovableGroup();
                            continue;
                        }
                        // The width is a fraction of the maximum width, and the height keeps the bitmap's aspect
                        // ratio. For example, a 200×100 bitmap at finalW 300 gets finalH 150.
                        float finalW = TimelineCalls.maxWidth(previewScope) * track.scale;
                        float finalH = (float) bitmap.getHeight() / bitmap.getWidth() * finalW;
                        Painter image = TimelineCalls.painter(bitmap);
                        // This centres the image on x: maximum width 1000, x 0.5 and finalW 300
                        // give left 350. The vertical position uses the same centring, with an
                        // infinite base when the height is unbounded.
                        float left = TimelineCalls.maxWidth(previewScope) * track.x - finalW / 2.0f;
                        ImageKt.Image(image, null,
                                DpModifiers.border(ClipKt.clip(DpModifiers.width(DpModifiers.offset(Modifier.Companion, left,
                                TimelineCalls.maxHeight(previewScope) * track.y - finalH / 2.0f, 0), finalW),
                                DpModifiers.rounded(4.0f)), 1.0f, ComposeCalls.withAlpha(0.6f, ComposeCalls.WHITE), DpModifiers.rounded(4.0f)), null, ContentScale.Companion.getFit(), 0.0f, null, composer, 24624, 104);
                        composer.endMovableGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
