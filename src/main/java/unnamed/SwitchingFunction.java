/*
 * Bundles several one-argument callbacks into one Function1, where caseId picks the branch, the
 * two captured objects supply its inputs, and the argument to invoke is the object it acts on.
 * Drawing branches paint the content and then draw a path over it with a brush. Clip branches
 * return an adjusted copy of the clip. The rest pass progress to a job manager or change the
 * navigation route. A non-null captured object of a type other than the one the chosen branch
 * casts to makes invoke throw ClassCastException.
 */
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
 * All three fields are final, so an instance keeps the same branch and inputs for every invoke
 * call.
 */
public final class SwitchingFunction implements Function1 {
    /**
     * Only 3, 4, 8, 9, 18 and 23 have branches; any other value makes invoke return null.
     */
    public final int caseId;
    /**
     * First input, typed per branch: a Path, Outline.Generic, Float, FilterPreset, JobManager or
     * JoinViewModel.
     */
    public final Object capturedFirst;
    /**
     * Second input, typed per branch: a Brush, Boolean, Float, String or MutableState.
     */
    public final Object capturedSecond;

    public SwitchingFunction(int switchId, Object first, Object second) {
        this.caseId = switchId;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Each branch casts arg to its own type and returns Unit.INSTANCE, a computed value, or
     * null. The locals update, parsedMs and result are shared scratch space. update starts at 0,
     * and result, still null, is returned for a caseId with no branch.
     */
    @Override
    public final Object invoke(Object arg) {
        int id = this.caseId;
        int update = 0;
        Long parsedMs = null;
        Object result = null;
        switch (id) {
            case 3:
                {
                    Path outline = (Path) this.capturedFirst;
                    Brush brush = (Brush) this.capturedSecond;
                    ContentDrawScope canvas = (ContentDrawScope) arg;
                    // The content is drawn before the path, so the path lands on top of it;
                    // reversing the two calls would hide the outline under the content.
                    canvas.drawContent();
                    DrawCalls.drawPath(canvas, outline, brush, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Outline.Generic frame = (Outline.Generic) this.capturedFirst;
                    Brush brush = (Brush) this.capturedSecond;
                    ContentDrawScope canvas = (ContentDrawScope) arg;
                    canvas.drawContent();
                    // Same drawing as case 3, with the path taken from the generic outline instead
                    // of a captured Path.
                    DrawCalls.drawPath(canvas, frame.getPath(), brush, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Float angle = (Float) this.capturedFirst;
                    Boolean enabled = (Boolean) this.capturedSecond;
                    Clip clip = (Clip) arg;
                    // getClass() throws NullPointerException on a null clip, so a null argument
                    // fails here before copy runs.
                    clip.getClass();
                    // A null angle keeps clip.motionAmount and a null enabled keeps
                    // clip.motionEnabled. The angle is clamped to 0..45, so 60 becomes 45 and -5
                    // becomes 0.
                    return Clip.copy(clip, 0, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, false, 0.0f, 0.0f, 0.0f, null, 0.0f, null, null, null, 0.0f, 0.0f, false, 0.0f, 0.0f, RangesKt.coerceIn(angle != null ? angle.floatValue() : clip.motionAmount, 0.0f, 45.0f), enabled != null ? enabled.booleanValue() : clip.motionEnabled, 0.0f, -1, 43);
                }
            case 9:
                {
                    FilterPreset overlayBrush = (FilterPreset) this.capturedFirst;
                    Float alpha = (Float) this.capturedSecond;
                    Clip clip = (Clip) arg;
                    clip.getClass();
                    // A null alpha keeps clip.filterIntensity. The value is clamped to 0..1, so 1.3
                    // becomes 1.0.
                    return Clip.copy(clip, 0, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, false, 0.0f, 0.0f, 0.0f, overlayBrush, RangesKt.coerceIn(alpha != null ? alpha.floatValue() : clip.filterIntensity, 0.0f, 1.0f), null, null, null, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, false, 0.0f, -50331649, 63);
                }
            case 18:
                {
                    JobManager jobManager = (JobManager) this.capturedFirst;
                    String jobId = (String) this.capturedSecond;
                    JobProgress request = (JobProgress) arg;
                    // A null progress fails here with NullPointerException, before any state is
                    // set.
                    request.getClass();
                    // Each progress report is wrapped in a new RunningState and handed to the
                    // manager under jobId.
                    jobManager.setState(jobId, new RunningState(request));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    JoinViewModel dispatcher = (JoinViewModel) this.capturedFirst;
                    MutableState state = (MutableState) this.capturedSecond;
                    Mode mode = (Mode) arg;
                    mode.getClass();
                    // Merge first resets the merge state to a fresh JoinSettings, then
                    // pushes the merge route. Combine uses its shared route object,
                    // and every other mode gets a new ModeStrategy.
                    if (mode != Mode.Merge) {
                        Strategy strategy = mode != Mode.Combine ? new ModeStrategy(mode) : CombineStrategy.INSTANCE;
                        NavigationTabs.filterByRoute(state, strategy);
                    } else {
                        MutableStateFlow accumulator = dispatcher.state;
                        JoinSettings sink = new JoinSettings();
                        accumulator.getClass();
                        // The settings are reset before the route changes, so anything reading the
                        // state after the switch to the merge route sees fresh JoinSettings.
                        accumulator.setValue(sink);
                        Strategy strategy2 = MergeStrategy.INSTANCE;
                        NavigationTabs.filterByRoute(state, strategy2);
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only when caseId matches no case, because every branch returns, so null is
        // returned here.
        return result;
    }
}
