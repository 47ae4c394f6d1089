package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The kind field picks one of six unrelated behaviours. The two constructors differ only in
 * argument order.
 */
public final class PageLoadLambda implements ActionCallback {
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
        // Kinds 0-2 always store the raw text so the field keeps showing what was typed. Only a
        // parsed value that passes the range check updates the style.
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                mutableState.setValue(text);
                Integer intOrNull = CharJVM.toIntOrNull(text);
                // Zero, negatives and non-numbers are ignored.
                if (intOrNull != null && intOrNull.intValue() > 0) {
                    int intValue = intOrNull.intValue();
                    Accumulator accumulator = combineViewModel.state;
                    Object value;
                    ItemState itemState;
                    // The compare-and-set loop re-reads and retries if another writer replaced the
                    // state in between, so no concurrent update is lost.
                    do {
                        value = accumulator.getValue();
                        itemState = (ItemState) value;
                    } while (!accumulator.compareAndSet(value, ItemState.copy$default(itemState, null, 0L, false, null, false, false, null, null, null, null, null, null, null, StyleState.copy$default(itemState.style, null, null, null, null, intValue, 0, 0, null, 239), false, null, 57343)));
                }
                return unit;
            }
            case 1: {
                String text2 = (String) obj;
                mutableState.setValue(text2);
                Integer intOrNull2 = CharJVM.toIntOrNull(text2);
                if (intOrNull2 != null && intOrNull2.intValue() > 0) {
                    int intValue2 = intOrNull2.intValue();
                    Accumulator accumulator2 = combineViewModel.state;
                    Object value2;
                    ItemState itemState2;
                    do {
                        value2 = accumulator2.getValue();
                        itemState2 = (ItemState) value2;
                    } while (!accumulator2.compareAndSet(value2, ItemState.copy$default(itemState2, null, 0L, false, null, false, false, null, null, null, null, null, null, null, StyleState.copy$default(itemState2.style, null, null, null, null, 0, intValue2, 0, null, 223), false, null, 57343)));
                }
                return unit;
            }
            case 2: {
                String text3 = (String) obj;
                mutableState.setValue(text3);
                Integer intOrNull3 = CharJVM.toIntOrNull(text3);
                // Accepted range is 2 to 500 inclusive.
                if (intOrNull3 != null && 2 <= intOrNull3.intValue() && intOrNull3.intValue() < 501) {
                    int intValue3 = intOrNull3.intValue();
                    Accumulator accumulator3 = combineViewModel.state;
                    Object value3;
                    ItemState itemState3;
                    do {
                        value3 = accumulator3.getValue();
                        itemState3 = (ItemState) value3;
                    } while (!accumulator3.compareAndSet(value3, ItemState.copy$default(itemState3, null, 0L, false, null, false, false, null, null, null, null, null, null, null, StyleState.copy$default(itemState3.style, null, null, null, null, 0, 0, intValue3, null, 191), false, null, 57343)));
                }
                return unit;
            }
            case 3: {
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked, and nothing happens. Otherwise the mutable
                // state must already hold a media source.
                if (uri != null) {
                    MediaSource mediaSource = (MediaSource) mutableState.getValue();
                    Objects.requireNonNull(mediaSource);
                    Skia_jvmKt.launch$default(ViewModelScopes.viewModelScope(combineViewModel), null, new CoroutineTask(combineViewModel, mediaSource, uri, null, 4), 3);
                }
                return unit;
            }
            case 4: {
                // True starts recording. False only writes 2 into the mutable state.
                if (((Boolean) obj).booleanValue()) {
                    combineViewModel.startVoiceRecording();
                } else {
                    ClipEditorPanels.assignValue(mutableState, 2);
                }
                return unit;
            }
            default: {
                List list = (List) obj;
                // The flag is cleared before the work, so one pending voiceover consumes only a
                // single result. Only the first segment is used, and an empty list just drops the
                // request.
                if (combineViewModel.pendingVoiceover) {
                    combineViewModel.pendingVoiceover = false;
                    ClipSegment clipSegment = (ClipSegment) ListHelpers.firstOrNull(list);
                    if (clipSegment != null) {
                        Pair videoSize = MediaUtils.getVideoSize(clipSegment.width, clipSegment.height, clipSegment.mimeType);
                        int intValue4 = ((Number) videoSize.first).intValue();
                        int intValue5 = ((Number) videoSize.second).intValue();
                        TimelineState timelineState = (TimelineState) combineViewModel.history.sharedCache;
                        String path = clipSegment.file.toString();
                        String str = clipSegment.mimeType;
                        String str2 = clipSegment.language;
                        long j = clipSegment.durationSeconds * 1000L;
                        long j2 = ((ItemState) combineViewModel.state.getValue()).position;
                        // The start is the current playhead, kept between 0 and 200000 before the
                        // timeline's end. For a total of 150000 the upper bound goes negative and
                        // is raised to 0, so the track starts at 0.
                        long maxStart = timelineState.getTotalDuration() - 200000L;
                        long jCoerceIn = SetsJVM.coerceIn(j2, 0L, maxStart < 0L ? 0L : maxStart);
                        // The new track takes nextId, and the copied timeline advances nextId by
                        // one so ids never repeat.
                        ArrayList mutableList = ListHelpers.plus(timelineState.pips, new SubtitleTrack(timelineState.nextId, path, str, str2, j, jCoerceIn, 0L, j, 0.78F, 0.2F, 0.35F, 0.0F, intValue4, intValue5, false));
                        TimelineState timelineStateCopyWith$default = TimelineState.copyWith$default(timelineState, null, timelineState.nextId + 1, null, null, null, null, null, null, mutableList, 253);
                        CombineViewModel.applyState$default(combineViewModel, timelineStateCopyWith$default, 0L, null, 6);
                        // The appended track is last in the list, so it becomes the selected one.
                        SubtitleTrack subtitleTrack2 = (SubtitleTrack) ListHelpers.lastOrNull(timelineStateCopyWith$default.pips);
                        combineViewModel.setSelectedTitle(subtitleTrack2 != null ? Integer.valueOf(subtitleTrack2.id) : null);
                    }
                } else {
                    Object timeline = combineViewModel.history.sharedCache;
                    // Each clip is added to the timeline produced by the previous add. All clips
                    // land in one new state that is applied once.
                    for (ClipSegment clipSegment2 : (List<ClipSegment>) list) {
                        Pair videoSize2 = MediaUtils.getVideoSize(clipSegment2.width, clipSegment2.height, clipSegment2.mimeType);
                        int width = ((Number) videoSize2.first).intValue();
                        int height = ((Number) videoSize2.second).intValue();
                        timeline = ((TimelineState) timeline).addClip(clipSegment2.startMs, clipSegment2.file.toString(), clipSegment2.mimeType, clipSegment2.language, clipSegment2.durationSeconds * 1000L, width, height);
                    }
                    TimelineState timelineState2 = (TimelineState) timeline;
                    Clip clip = (Clip) ListHelpers.lastOrNull(timelineState2.clips);
                    // The last clip, normally the one just added, is selected. When the timeline
                    // has no clips, nothing is selected.
                    CombineViewModel.applyState$default(combineViewModel, timelineState2, 0L, clip != null ? Integer.valueOf(clip.id) : null, 2);
                }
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
