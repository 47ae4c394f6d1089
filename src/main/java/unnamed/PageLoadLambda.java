/*
 * A one-argument callback bound to a CombineViewModel and a MutableState. For kinds 0 to 2 the
 * argument is typed text: the text is stored in the MutableState, and a valid integer is written
 * into one export-settings field of the view model's state flow. Kind 4 takes a Boolean. Other
 * kinds take a ClipSegment list and commit a new timeline through commitState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;

import android.net.Uri;

import java.util.List;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The kind field picks one of five unrelated behaviours (kind 3 is in PickedMediaActions).
 * The two constructors differ only in argument order.
 */
public final class PageLoadLambda implements Function1 {
    public final int kind;
    public final MutableState textState;
    public final CombineViewModel viewModel;

    public PageLoadLambda(CombineViewModel combineViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = combineViewModel;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CombineViewModel combineViewModel = this.viewModel;
        MutableState mutableState = this.textState;
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                // The raw text is stored before validation, so the field shows what was typed even
                // when it is rejected.
                mutableState.setValue(text);
                Integer intOrNull = StringsKt.toIntOrNull(text);
                // Zero, negative and non-numeric input leave the settings unchanged. For example,
                // "12" is written, while "0" or "abc" is not.
                if (intOrNull != null && intOrNull.intValue() > 0) {
                    int intValue = intOrNull.intValue();
                    MutableStateFlow accumulator = combineViewModel.state;
                    Object value;
                    EditorState itemState;
                    // A read-copy-compareAndSet loop: if another writer changes the state between
                    // getValue and compareAndSet, the copy is rebuilt from the newer value, so
                    // that writer's change is kept.
                    do {
                        value = accumulator.getValue();
                        itemState = (EditorState) value;
                    } while (!accumulator.compareAndSet(value, EditorState.copy$default(itemState, null, 0L, false, null, false, false, null, null, null, null, null, null, null, OutputSettings.copy$default(itemState.exportSettings, null, null, null, null, intValue, 0, 0, null, 239), false, null, 57343)));
                }
                return unit;
            }
            case 1: {
                String text2 = (String) obj;
                mutableState.setValue(text2);
                // Same pattern as kind 0. The OutputSettings copy masks 239, 223 and 191 each
                // leave a single bit clear, so by Kotlin's copy$default convention only the fifth,
                // sixth or seventh parameter takes the new value.
                Integer intOrNull2 = StringsKt.toIntOrNull(text2);
                if (intOrNull2 != null && intOrNull2.intValue() > 0) {
                    int intValue2 = intOrNull2.intValue();
                    MutableStateFlow accumulator2 = combineViewModel.state;
                    Object value2;
                    EditorState itemState2;
                    do {
                        value2 = accumulator2.getValue();
                        itemState2 = (EditorState) value2;
                    } while (!accumulator2.compareAndSet(value2, EditorState.copy$default(itemState2, null, 0L, false, null, false, false, null, null, null, null, null, null, null, OutputSettings.copy$default(itemState2.exportSettings, null, null, null, null, 0, intValue2, 0, null, 223), false, null, 57343)));
                }
                return unit;
            }
            case 2: {
                String text3 = (String) obj;
                mutableState.setValue(text3);
                Integer intOrNull3 = StringsKt.toIntOrNull(text3);
                // Only 2 through 500 inclusive are accepted; 1 and 501 are ignored.
                if (intOrNull3 != null && 2 <= intOrNull3.intValue() && intOrNull3.intValue() < 501) {
                    int intValue3 = intOrNull3.intValue();
                    MutableStateFlow accumulator3 = combineViewModel.state;
                    Object value3;
                    EditorState itemState3;
                    do {
                        value3 = accumulator3.getValue();
                        itemState3 = (EditorState) value3;
                    } while (!accumulator3.compareAndSet(value3, EditorState.copy$default(itemState3, null, 0L, false, null, false, false, null, null, null, null, null, null, null, OutputSettings.copy$default(itemState3.exportSettings, null, null, null, null, 0, 0, intValue3, null, 191), false, null, 57343)));
                }
                return unit;
            }
            case 4: {
                if (((Boolean) obj).booleanValue()) {
                    combineViewModel.startVoiceRecording();
                } else {
                    ClipEditorPanels.assignValue(mutableState, 2);
                }
                return unit;
            }
            default: {
                List list = (List) obj;
                // The flag is cleared as soon as it is seen, and only the first segment is used.
                // An empty list clears the flag and adds nothing.
                if (combineViewModel.pendingVoiceover) {
                    combineViewModel.pendingVoiceover = false;
                    ClipSegment clipSegment = (ClipSegment) CollectionsKt.firstOrNull(list);
                    if (clipSegment != null) {
                        Pair videoSize = CombineViewModel.Companion.probeVideoSize(clipSegment.width, clipSegment.height, clipSegment.path);
                        int intValue4 = ((Number) videoSize.getFirst()).intValue();
                        int intValue5 = ((Number) videoSize.getSecond()).intValue();
                        CombineModel timelineState = combineViewModel.history.current;
                        String path = clipSegment.uri.toString();
                        String str = clipSegment.path;
                        String str2 = clipSegment.name;
                        // Milliseconds times 1000 gives microseconds; 2500 ms becomes 2,500,000.
                        long j = clipSegment.durationMs * 1000L;
                        long j2 = ((EditorState) combineViewModel.state.getValue()).playhead;
                        // The start is the playhead clamped to 0..total-200000, floored at 0 for
                        // shorter timelines. For example, total 1,000,000 and playhead 900,000
                        // give 800,000.
                        long maxStart = timelineState.getTotalDuration() - 200000L;
                        long jCoerceIn = RangesKt.coerceIn(j2, 0L, maxStart < 0L ? 0L : maxStart);
                        List mutableList = CollectionsKt.plus(timelineState.pips, new Overlay(timelineState.nextId, path, str, str2, j, jCoerceIn, 0L, j, 0.78F, 0.2F, 0.35F, 0.0F, intValue4, intValue5, false));
                        // Only nextId, advanced by one so the next overlay gets a fresh id, and
                        // pips are replaced.
                        CombineModel timelineStateCopyWith$default = CombineModel.copyWith$default(timelineState, null, timelineState.nextId + 1, null, null, null, null, null, null, mutableList, 253);
                        combineViewModel.commitState(timelineStateCopyWith$default);
                        // The last pip is the overlay appended just above, so that overlay becomes
                        // selected.
                        Overlay subtitleTrack2 = (Overlay) CollectionsKt.lastOrNull(timelineStateCopyWith$default.pips);
                        combineViewModel.selectOverlay(subtitleTrack2 != null ? Integer.valueOf(subtitleTrack2.id) : null);
                    }
                } else {
                    // Each addClip returns the next model, and one commit follows. An empty list
                    // commits the current model unchanged.
                    Object timeline = combineViewModel.history.current;
                    for (ClipSegment clipSegment2 : (List<ClipSegment>) list) {
                        Pair videoSize2 = CombineViewModel.Companion.probeVideoSize(clipSegment2.width, clipSegment2.height, clipSegment2.path);
                        int width = ((Number) videoSize2.getFirst()).intValue();
                        int height = ((Number) videoSize2.getSecond()).intValue();
                        timeline = ((CombineModel) timeline).addClip(clipSegment2.id, clipSegment2.uri.toString(), clipSegment2.path, clipSegment2.name, clipSegment2.durationMs * 1000L, width, height);
                    }
                    CombineModel timelineState2 = (CombineModel) timeline;
                    Clip clip = (Clip) CollectionsKt.lastOrNull(timelineState2.clips);
                    // The playhead is kept, and the last clip is selected; when the list was
                    // non-empty, that is the last one added.
                    combineViewModel.commitState(timelineState2, ((EditorState) combineViewModel.state.getValue()).playhead, clip != null ? Integer.valueOf(clip.id) : null);
                }
                // Runs after either branch, even when nothing was added.
                NavigationTabs.sortItems(mutableState);
                return unit;
            }
        }
    }

    public PageLoadLambda(MutableState mutableState, CombineViewModel combineViewModel, int kind) {
        this.kind = kind;
        this.textState = mutableState;
        this.viewModel = combineViewModel;
    }
}
