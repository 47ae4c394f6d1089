/*
 * Runs one editor command per press by switching on the mode fixed at construction and calling
 * into CombineViewModel. Several edits read the current CombineModel from
 * viewModel.history.current and the EditorState from viewModel.state, build a new model and pass
 * it to commitState. Reverse, freeze frame and captioning instead show a status message and then
 * launch a coroutine in the view model's scope, skipping clips whose pendingTask is set. Undo and
 * redo move models between the history's two stacks and then call updatePlayback, and every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Application;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import top.dewinerpunk.cutline.CutlineApp;

/**
 * Each mode maps one editor button to a view-model call. Modes 0 to 3 reorder the selected text,
 * modes 11 and 14 both remove the selected clip, and modes 24 and 28 both toggle playback. Any mode not listed commits pending state.
 */
public final class EditorActions implements Function0 {
    /**
     * Chosen once at construction; invoke runs only the branch for this value.
     */
    public final int mode;
    public final CombineViewModel viewModel;

    public EditorActions(CombineViewModel combineViewModel, int i2) {
        this.mode = i2;
        this.viewModel = combineViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 3 pass the extreme int values while 1 and 2 pass single steps; how
                // far the text actually moves is up to moveSelectedText.
                this.viewModel.moveSelectedText(Integer.MAX_VALUE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.moveSelectedText(1);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.moveSelectedText(-1);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.moveSelectedText(Integer.MIN_VALUE);
                return Unit.INSTANCE;
            case 4:
                // Modes 4, 6 and 10 pass ShapeMapper instances built with different codes, and
                // modes 5 and 7 pass TextOverlay method references; updateSelectedText applies
                // each one to the selected text.
                this.viewModel.updateSelectedText(new ShapeMapper(18));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.updateSelectedText(TextOverlay::toggleOutline);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.updateSelectedText(new ShapeMapper(16));
                return Unit.INSTANCE;
            case 7:
                this.viewModel.updateSelectedText(TextOverlay::toggleGlow);
                return Unit.INSTANCE;
            case 8:
                // Modes 8 and 9 pass transforms that also hold the view model, built with codes 5
                // and 6.
                this.viewModel.updateSelectedText(new ViewModelTransform(this.viewModel, 5));
                return Unit.INSTANCE;
            case 9:
                this.viewModel.updateSelectedText(new ViewModelTransform(this.viewModel, 6));
                return Unit.INSTANCE;
            case 10:
                this.viewModel.updateSelectedText(new ShapeMapper(14));
                return Unit.INSTANCE;
            case 11:
                this.viewModel.removeSelectedClip();
                return Unit.INSTANCE;
            case 12:
                // Modes 12 and 13 differ only in the boolean given to setClipOption.
                this.viewModel.setClipOption(true);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.setClipOption(false);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.removeSelectedClip();
                return Unit.INSTANCE;
            case 15:
                Number number = ((EditorState) this.viewModel.state.getValue()).selectedClip;
                // Reverse does nothing when no clip is selected.
                if (number != null) {
                    CombineViewModel combineViewModel = this.viewModel;
                    int intValue = number.intValue();
                    // Linear search of the current model for the clip whose id equals the
                    // selection; obj stays null when none matches, for example after the clip was
                    // removed, and the branch then does nothing.
                    Iterator it = ((CombineModel) combineViewModel.history.current).clips.iterator();
                    Object obj;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next = it.next();
                        if (((Clip) next).id == intValue) {
                            obj = next;
                            break;
                        }
                    }
                    Clip clip = (Clip) obj;
                    // A non-null pendingTask means a job is already running on this clip, so the
                    // press is ignored.
                    if (clip != null && clip.pendingTask == null) {
                        // The trimmed span is compared against 12,000,000, which the English
                        // message presents as 12 s; e.g. trimStart 1,000,000 and trimEnd
                        // 14,000,000 give 13,000,000 and are refused, while a span of exactly
                        // 12,000,000 passes because the test is strict.
                        if (clip.trimEnd - clip.trimStart > 12000000L) {
                            combineViewModel.showStatus(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0639\u06a9\u0633\u200c\u06a9\u0631\u062f\u0646 \u062a\u0627 \u06f1\u06f2 \u062b\u0627\u0646\u06cc\u0647 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u2014 \u0627\u0648\u0644 \u06a9\u0648\u062a\u0627\u0647\u0634 \u06a9\u0646\u06cc\u062f") : "Reverse works on clips up to 12 s \u2014 trim it first");
                        } else {
                            combineViewModel.showStatus(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0639\u06a9\u0633\u200c\u06a9\u0631\u062f\u0646\u2026") : "Reversing\u2026");
                            // Storing the launched Job in pendingTask is what makes the check
                            // above refuse a second reverse of the same clip while this one runs.
                            clip.pendingTask = BuildersKt.launch(ViewModelKt.getViewModelScope(combineViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReverseClipJob(combineViewModel, clip));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                // Freeze frame works on the clip under the playhead, not on the selected clip.
                CombineModel combineModel = (CombineModel) this.viewModel.history.current;
                long j = ((EditorState) this.viewModel.state.getValue()).playhead;
                // findClipAt gives null when no clip covers the playhead; otherwise its first
                // value is used as an index into clips and its second as a long position handed to
                // FreezeFrameJob together with the raw playhead.
                kotlin.Pair findClipAt = combineModel.findClipAt(j);
                if (findClipAt != null) {
                    CombineViewModel combineViewModel2 = this.viewModel;
                    int intValue2 = ((Number) findClipAt.getFirst()).intValue();
                    long longValue = ((Number) findClipAt.getSecond()).longValue();
                    Clip clip2 = (Clip) combineModel.clips.get(intValue2);
                    // Busy clips are skipped; the job launched here is not stored in pendingTask.
                    if (clip2.pendingTask == null) {
                        combineViewModel2.showStatus(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u062b\u0627\u0628\u062a\u200c\u06a9\u0631\u062f\u0646 \u0641\u0631\u06cc\u0645\u2026") : "Freezing frame\u2026");
                        BuildersKt.launch(ViewModelKt.getViewModelScope(combineViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FreezeFrameJob(combineViewModel2, clip2, longValue, j));
                    }
                }
                return Unit.INSTANCE;
            case 17:
                CombineViewModel combineViewModel3 = this.viewModel;
                String b2 = ((CutlineApp) combineViewModel3.app).getEngine().getAuthToken();
                // Captions need the engine's auth token; a null token only shows the sign-in
                // message.
                if (b2 == null) {
                    combineViewModel3.showStatus(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0648\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f") : "Sign in first");
                } else {
                    CombineModel combineModel2 = (CombineModel) combineViewModel3.history.current;
                    List list = combineModel2.clips;
                    // The loop launches at most one CaptionTranscriber, given the whole model, and
                    // only when some clip has no pending task; with no clips or every clip busy
                    // nothing happens and no status is shown.
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (((Clip) it2.next()).pendingTask == null) {
                                combineViewModel3.showStatus(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u0634\u0646\u06cc\u062f\u0646\u2026 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0646\u0648\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f") : "Listening\u2026 captions are being written");
                                BuildersKt.launch(ViewModelKt.getViewModelScope(combineViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaptionTranscriber(combineModel2, combineViewModel3, b2, null));
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                // Splits the current model at the playhead and commits the result through the
                // one-argument commitState.
                this.viewModel.commitState(((CombineModel) this.viewModel.history.current).splitAt(((EditorState) this.viewModel.state.getValue()).playhead));
                return Unit.INSTANCE;
            case 19:
                Number number2 = ((EditorState) this.viewModel.state.getValue()).selectedClip;
                if (number2 != null) {
                    CombineViewModel combineViewModel4 = this.viewModel;
                    int intValue3 = number2.intValue();
                    Iterator it3 = ((CombineModel) combineViewModel4.history.current).clips.iterator();
                    Object obj2;
                    while (true) {
                        if (!it3.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        Object next2 = it3.next();
                        if (((Clip) next2).id == intValue3) {
                            obj2 = next2;
                            break;
                        }
                    }
                    Clip clip3 = (Clip) obj2;
                    // Stills and busy clips are not saved.
                    if (clip3 != null && clip3.pendingTask == null && !clip3.isStill()) {
                        Workbench workbenchStore = Workbench.INSTANCE;
                        Application application = combineViewModel4.app;
                        String str = clip3.path;
                        String str2 = clip3.name;
                        // The saved name drops the text from the last dot on, e.g. beach.mp4
                        // becomes beach and a.b.mov becomes a.b; a name without a dot is kept
                        // whole.
                        int x0 = str2.lastIndexOf('.');
                        // A scissors mark is appended unless the trim spans the whole source
                        // (trimStart at or below 0 and trimEnd at or past sourceDuration); the
                        // source duration and both trim points are each divided by 1000, e.g.
                        // 12,000,000 becomes 12,000.
                        Workbench.save(application, new WorkbenchItem(str, (x0 != -1 ? str2.substring(0, x0) : str2) + (clip3.trimStart <= 0 && clip3.trimEnd >= clip3.sourceDuration ? "" : " ✂"), clip3.sourceDuration / 1000L, clip3.trimStart / 1000L, clip3.trimEnd / 1000L, clip3.width, clip3.height));
                        combineViewModel4.showStatus(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0631 \u0645\u06cc\u0632 \u06a9\u0627\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f") : "Saved to the workbench");
                    }
                }
                return Unit.INSTANCE;
            case 20:
                History history = this.viewModel.history;
                // Inserting a blank clip requires at least one existing clip.
                if (!((CombineModel) history.current).clips.isEmpty()) {
                    CombineModel combineModel3 = (CombineModel) history.current;
                    long j2 = ((EditorState) this.viewModel.state.getValue()).playhead;
                    List list2 = combineModel3.clips;
                    // The constant 2,000,000 already lies inside the 200,000 to 10,000,000 range,
                    // so p is always 2,000,000 and fills both long arguments of the new clip.
                    long p = RangesKt.coerceIn(2000000L, 200000L, 10000000L);
                    // The new clip takes nextId as its id and has empty strings, zero width and
                    // height and the default caption.
                    Clip clip4 = new Clip(combineModel3.nextId, 0L, "", "", "", p, p, 0, 0, CombineModel.DEFAULT_CAPTION);
                    kotlin.Pair findClipAt2 = combineModel3.findClipAt(j2);
                    // When no clip lies under the playhead the new clip goes to index 0, the front
                    // of the list.
                    int intValue4 = 0;
                    if (findClipAt2 != null) {
                        // Insert after the clip under the playhead when past its midpoint
                        int index = ((Number) findClipAt2.getFirst()).intValue();
                        // Example: for a clip lasting 4,000,000 an offset of 2,500,000 gives
                        // 5,000,000, which exceeds 4,000,000, so the insert index is index + 1; an
                        // offset of exactly 2,000,000 gives 4,000,000, which is not greater, so
                        // the new clip goes before it.
                        intValue4 = ((Number) findClipAt2.getSecond()).longValue() * 2L > ((Clip) list2.get(index)).getDuration() ? index + 1 : index;
                    }
                    // take, plus and drop build a new list with the new clip at intValue4 and
                    // every other clip in its old order.
                    List u0 = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.take(list2, intValue4), clip4), CollectionsKt.drop(list2, intValue4));
                    CombineViewModel combineViewModel5 = this.viewModel;
                    // In the Kotlin default mask 508, bits 0 and 1 are clear, so only the clip
                    // list and nextId are replaced and the other seven fields keep their current
                    // values; nextId grows by one so the next new clip gets a fresh id.
                    CombineModel f2 = CombineModel.copyWith$default(combineModel3, u0, combineModel3.nextId + 1, null, null, null, null, null, null, null, 508);
                    // f2.nextId - 1 is the id given to the new clip, so the commit keeps the
                    // playhead and selects the inserted clip.
                    combineViewModel5.commitState(f2, ((EditorState) combineViewModel5.state.getValue()).playhead, f2.nextId - 1);
                }
                return Unit.INSTANCE;
            case 21:
                Number number3 = ((EditorState) this.viewModel.state.getValue()).selectedClip;
                if (number3 != null) {
                    CombineViewModel combineViewModel6 = this.viewModel;
                    int intValue5 = number3.intValue();
                    CombineModel combineModel4 = (CombineModel) combineViewModel6.history.current;
                    List list3 = combineModel4.clips;
                    // indexOfClip gives a negative value when the id is missing; valueOf is then
                    // null, no copy is made and the unchanged model is still committed.
                    int j3 = combineModel4.indexOfClip(intValue5);
                    Integer valueOf = Integer.valueOf(j3);
                    if (j3 < 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        int intValue6 = valueOf.intValue();
                        // The duplicate is placed right after the original; the masks -2 and 63
                        // mark every Clip.copy argument but the first as default, so the copy
                        // differs only in its id, which is nextId, and nextId then grows by one.
                        combineModel4 = CombineModel.copyWith$default(combineModel4, CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.take(list3, intValue6 + 1), Clip.copy((Clip) list3.get(intValue6), combineModel4.nextId, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, false, 0.0f, 0.0f, 0.0f, null, 0.0f, null, null, null, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, false, 0.0f, -2, 63)), CollectionsKt.drop(list3, intValue6 + 1)), combineModel4.nextId + 1, null, null, null, null, null, null, null, 508);
                    }
                    combineViewModel6.commitState(combineModel4);
                }
                return Unit.INSTANCE;
            case 22:
                // Modes 22 and 23 move the selected clip one step back or forward.
                this.viewModel.moveSelectedClip(-1);
                return Unit.INSTANCE;
            case 23:
                this.viewModel.moveSelectedClip(1);
                return Unit.INSTANCE;
            case 24:
                this.viewModel.togglePlayback();
                return Unit.INSTANCE;
            case 25:
                MutableStateFlow accumulator = this.viewModel.state;
                History history2 = this.viewModel.history;
                // The current model is pushed onto the redo stack before current is replaced by
                // the last undo entry, so redo can return to it; with an empty undo stack the
                // model stays as it is.
                ArrayDeque undo = (ArrayDeque) history2.undoStack;
                if (!undo.isEmpty()) {
                    ((ArrayDeque) history2.redoStack).addLast(history2.current);
                    history2.current = undo.removeLast();
                }
                // updatePlayback runs even when nothing was undone, using the playhead and
                // selection read from state.
                this.viewModel.updatePlayback(((EditorState) accumulator.getValue()).playhead, ((EditorState) accumulator.getValue()).selectedClip);
                return Unit.INSTANCE;
            case 26:
                MutableStateFlow accumulator2 = this.viewModel.state;
                History history3 = this.viewModel.history;
                ArrayDeque redo = (ArrayDeque) history3.redoStack;
                // Mirrors the undo branch: the current model goes onto the undo stack and the last
                // redo entry becomes current.
                if (!redo.isEmpty()) {
                    ((ArrayDeque) history3.undoStack).addLast(history3.current);
                    history3.current = redo.removeLast();
                }
                this.viewModel.updatePlayback(((EditorState) accumulator2.getValue()).playhead, ((EditorState) accumulator2.getValue()).selectedClip);
                return Unit.INSTANCE;
            case 27:
                MutableStateFlow accumulator3 = this.viewModel.state;
                Object value;
                // compareAndSet fails when another writer changed state between the read and the
                // write, so the loop rereads and retries until the update lands.
                do {
                    value = accumulator3.getValue();
                } while (!accumulator3.compareAndSet(value, EditorState.copy((EditorState) value, null, 0L, false, null, false, false, null, null, null, null, null, null, null, null, false, null, 32767)));
                return Unit.INSTANCE;
            case 28:
                this.viewModel.togglePlayback();
                return Unit.INSTANCE;
            default:
                this.viewModel.commitPendingState();
                return Unit.INSTANCE;
        }
    }
}
