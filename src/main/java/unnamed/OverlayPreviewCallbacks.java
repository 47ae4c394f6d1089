package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.TypefaceRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Typeface;
import android.os.Build;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * The editor preview's text-overlay layer (10) and selection highlight (11) callbacks, split off
 * SwitchingFunction, whose cases keep their numbers (the preview surface's, a media3 copy, is in
 * LibraryCallbacks). capturedFirst and capturedSecond must hold
 * the types the branch casts them to.
 */
public final class OverlayPreviewCallbacks implements Function1 {
    public final int caseId;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public OverlayPreviewCallbacks(int switchId, Object first, Object second) {
        this.caseId = switchId;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Each branch casts arg to its own type and returns Unit.INSTANCE, a computed value, or
     * null. The locals update, parsedMs and result are shared scratch space. update starts at 0,
     * and no branch here reads it.
     */
    @Override
    public final Object invoke(Object arg) {
        int id = this.caseId;
        int update = 0;
        Long parsedMs = null;
        Object result = null;
        switch (id) {
            case 10:
                {
                    Transform transform = (Transform) this.capturedFirst;
                    TextOverlay textOverlay = (TextOverlay) this.capturedSecond;
                    GraphicsLayerScope path2 = (GraphicsLayerScope) arg;
                    path2.getClass();
                    // The two alphas multiply, so 0.5 and 0.8 give 0.4. X and Y share one scale.
                    path2.setAlpha(transform.alpha * textOverlay.alpha);
                    path2.setScaleX(transform.scale);
                    path2.setScaleY(transform.scale);
                    path2.setRotationZ(textOverlay.rotation);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Session session = (Session) this.capturedFirst;
                    Brush brush = (Brush) this.capturedSecond;
                    ContentDrawScope canvas = (ContentDrawScope) arg;
                    canvas.drawContent();
                    // The content is always drawn. The brush rectangle is drawn over it only while
                    // the session is highlighted or selected.
                    if ((Boolean) session.highlighted.getValue() || (Boolean) session.selected.getValue()) {
                        DrawCalls.drawRect(canvas, brush, 0L, 0L, 0.0f, null, 126);
                    }
                    return Unit.INSTANCE;
                }
        }
        return result;
    }
}
