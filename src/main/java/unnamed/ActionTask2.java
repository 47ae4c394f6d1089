package unnamed;

import android.app.Application;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;
import com.google.common.collect.ImmutableList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * Deferred action; {@link #tag} selects which of the bundled behaviours {@link #run()} performs
 * on the three captured values.
 */
public final class ActionTask2 implements ClickAction {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always creates the tag 6 action, keeping composer, snapshot and bounds as the three values.
     */
    public ActionTask2(jv0 composer, mp snapshot, Bounds bounds, Token token) {
        this.tag = 6;
        this.first = composer;
        this.second = snapshot;
        this.third = bounds;
    }

    @Override
    public final Object run() {
        // Each tag casts the three values to fixed types, so a tag paired with the wrong values
        // fails with ClassCastException at run time. Tags outside 0 to 16 fall through to the
        // default branch.
        switch (this.tag) {
            case 0:
                ErrorHandler errorHandler = (ErrorHandler) this.first;
                EffectState effectState = (EffectState) this.second;
                Counter counter = (Counter) this.third;
                errorHandler.handle();
                AtomicInteger atomicInteger = (AtomicInteger) effectState.counter;
                int i = counter.id;
                int i2;
                // Atomically decrement, but only while bits 27..30 still hold this counter's id
                do {
                    i2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i2, (((i2 >>> 27) & 15) == i ? i2 - 1 : i2)));
                return t53.a;
            case 1:
                BringIntoView bringIntoView = (BringIntoView) this.first;
                Coordinates coordinates = (Coordinates) this.second;
                KeyAndBoundsLambda boundsLambda = (KeyAndBoundsLambda) this.third;
                RequesterState childRect = BringIntoView.childBounds(bringIntoView, coordinates, boundsLambda);
                // No child bounds means there is nothing to bring into view, and the caller
                // receives null instead of a rectangle.
                if (childRect == null) {
                    return null;
                }
                Node node = bringIntoView.node;
                // A viewport size of -1 marks a parent that is not placed yet. This only reports
                // the problem and still computes the offset.
                if (s41.a(node.viewportSize, -1L)) {
                    Logger.report("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flipping the sign bit of both packed halves negates the offset
                return childRect.offsetBy(node.relocationOffset(childRect, node.viewportExtent(), 0L) ^ -9223372034707292160L);
            case 2:
                CombineViewModel combineViewModel = (CombineViewModel) this.first;
                combineViewModel.addCaption(OverlayKind.Sticker, (String) this.second);
                ((ClickAction) this.third).run();
                return t53.a;
            case 3:
                CombineViewModel cropViewModel = (CombineViewModel) this.first;
                ((as1) this.second).setValue(null);
                ((Clock) this.third).set(1.0f);
                cropViewModel.setCropRatio(1.0f, null);
                return t53.a;
            case 4:
                Node node2 = (Node) this.first;
                ZeroAnimator zeroAnimator = (ZeroAnimator) this.second;
                lm animationSpec = (lm) this.third;

                // Pops requests from the end while their bounds fit the viewport, and resumes each
                // popped continuation. A request with null bounds counts as fitting. The first
                // request that does not fit stops the loop and stays queued, along with everything
                // before it.
                Bag bag = node2.requests;
                while (true) {
                    BagItems items = bag.items;
                    int i3 = items.size;
                    if (i3 == 0) {
                        break;
                    }
                    if (i3 == 0) {
                        y60.g("MutableVector is empty.");
                        return null;
                    }
                    i3--;
                    RequesterState requestBounds = (RequesterState) ((Request) items.content[i3]).bounds.run();
                    if (!(requestBounds == null ? true : Node.fitsInView(node2, requestBounds, 0L, 0L, 3))) {
                        break;
                    }
                    BagItems items2 = bag.items;
                    ((Request) items2.removeAt(items2.size - 1)).continuation.resume(t53.a);
                }
                // Focus following is cleared once the focused bounds fit. Null focused bounds
                // leave it on.
                if (node2.followFocus) {
                    RequesterState focused = (RequesterState) node2.focusedBounds.run();
                    if (focused != null && Node.fitsInView(node2, focused, 0L, 0L, 3)) {
                        node2.followFocus = false;
                    }
                }
                // The target is recomputed only after the request queue and the focus flag have
                // been updated.
                zeroAnimator.value = node2.computeTarget(animationSpec, 0L);
                return t53.a;
            case 5:
                as1 loadedState = (as1) this.first;
                MediaList mediaList = (MediaList) this.second;
                Context context = (Context) this.third;
                // Runs only while the loaded flag is false. The flag is set only after every
                // readable file is indexed, so an exception from addEntry leaves it false and the
                // whole list is read again next time.
                if (!((Boolean) loadedState.getValue()).booleanValue()) {
                    Iterable iterable = mediaList.files;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        File file = (File) it.next();
                        Object result;
                        try {
                            // A fresh retriever per file, released in the finally block even when
                            // setDataSource or probing throws.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(file.getPath());
                                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // The retriever reports duration in milliseconds, and times 1000
                                // gives microseconds: "2500" becomes 2500000. Missing metadata
                                // gives 0. Non-numeric text throws, and the file is skipped.
                                long duration = (durationText != null ? Long.parseLong(durationText) : 0L) * 1000L;
                                ez1 size = VideoProbe.readSize(0, 0, file.getPath());
                                int width = ((Number) size.j).intValue();
                                int height = ((Number) size.k).intValue();
                                result = new MediaEntry(file.getAbsolutePath(), FileNames.baseName(file), duration, 0L, duration, width, height);
                            } finally {
                                retriever.release();
                            }
                        } catch (Throwable e) {
                            // Any Throwable, errors included, becomes a failure marker instead of
                            // aborting the scan.
                            result = new ab2(e);
                        }
                        // Files that cannot be read are skipped
                        if (result instanceof ab2) {
                            result = null;
                        }
                        MediaEntry entry = (MediaEntry) result;
                        if (entry != null) {
                            arrayList.add(entry);
                        }
                    }
                    // Indexing starts only after every file has been probed.
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        MediaIndex.addEntry(context, (MediaEntry) next);
                    }
                    loadedState.setValue(Boolean.TRUE);
                }
                return t53.a;
            case 6:
                jv0 composer = (jv0) this.first;
                mp replacement = (mp) this.second;
                Bounds newBounds = (Bounds) this.third;
                // Swaps in the replacement snapshot and bounds, clears o and v, then runs G with
                // slot.enabled false. The nested finally blocks restore each field in reverse
                // order, even when G throws.
                Slot slot = composer.M;
                mp previousSnapshot = slot.current;
                try {
                    slot.current = replacement;
                    Bounds previousBounds = composer.G;
                    int[] previousSlots = composer.o;
                    ProviderState previousProviders = composer.v;
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = newBounds;
                        boolean previousEnabled = slot.enabled;
                        try {
                            slot.enabled = false;
                            composer.G(null, null);
                        } finally {
                            slot.enabled = previousEnabled;
                        }
                    } finally {
                        composer.G = previousBounds;
                        composer.o = previousSlots;
                        composer.v = previousProviders;
                    }
                } finally {
                    slot.current = previousSnapshot;
                }
                return t53.a;
            case 7:
                Holder holder = (Holder) this.first;
                Scope scope = (Scope) this.second;
                Config config = (Config) this.third;
                TimelineState timeline = (TimelineState) holder.getValue();
                // Reads the timeline and project values current at run time, not those from when
                // the action was built.
                return new Pipeline(scope, timeline, config, new Tracker((ProjectSnapshot) scope.session.project.getValue(), timeline));
            case 8:
                CutlineViewModel cutlineViewModel = (CutlineViewModel) this.first;
                ClipSegment clipSegment = (ClipSegment) this.second;
                MutableState backStack = (MutableState) this.third;
                MutableStateFlow settings = cutlineViewModel.stateFlow;
                ClipSegment previous = ((BitrateSettings) settings.getValue()).clip;
                // Settings are rebuilt only for a different clip id. Choosing the same clip again
                // keeps the existing settings.
                if (previous == null || previous.id != clipSegment.id) {
                    long j = clipSegment.size;
                    // The suggestion is a quarter of the size in MiB, with a minimum of 1:
                    // 104857600 gives 104857600 / 4 / 1048576 = 25, and anything under 4194304
                    // gives 1.
                    long estimate = (j / 4) / 1048576;
                    String suggested = String.valueOf(estimate >= 1 ? estimate : 1L);
                    // Caps the height at 720 only when the shorter side exceeds 720: 1920x1080
                    // gets 720, 1280x720 gets null.
                    Integer maxHeight = Math.min(clipSegment.width, clipSegment.height) > 720 ? 720 : null;
                    settings.setValue(new BitrateSettings(clipSegment, maxHeight, suggested, 16364));
                    cutlineViewModel.refreshEstimate();
                }
                // The back stack is updated with CompressRoute whether or not the clip changed.
                backStack.setValue(CollectionsKt.plus(CollectionsKt.toList((List) backStack.getValue()), CompressRoute.INSTANCE));
                return Unit.INSTANCE;
            case 9:
                ConvertViewModel model = (ConvertViewModel) this.first;
                ClipSegment convertClip = (ClipSegment) this.second;
                MutableState convertBackStack = (MutableState) this.third;
                MutableStateFlow convertSettings = model.settings;
                ClipSegment previousConvert = ((ConvertSettings) convertSettings.getValue()).clip;
                if (previousConvert == null || previousConvert.id != convertClip.id) {
                    // The extension is lowercased first, so "MP4" also maps to MKV. Every other
                    // extension gets MP4.
                    String extension = FilesKt.getExtension(new File(convertClip.path)).toLowerCase(Locale.ROOT);
                    OutputFormat outputFormat = extension.equals("mp4") ? OutputFormat.MKV : OutputFormat.MP4;
                    convertSettings.setValue(new ConvertSettings(convertClip, null, outputFormat, null, true, null));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClipTask(model, convertClip, 12));
                }
                convertBackStack.setValue(CollectionsKt.plus(CollectionsKt.toList((List) convertBackStack.getValue()), ConvertRoute.INSTANCE));
                return Unit.INSTANCE;
            case 10:
                TrimViewModel repo = (TrimViewModel) this.first;
                ClipSegment trimClip = (ClipSegment) this.second;
                MutableState trimBackStack = (MutableState) this.third;
                MutableStateFlow trimSettings = repo.state;
                ClipSegment previousTrim = ((TrimState) trimSettings.getValue()).video;
                // A new clip cancels the previous progress job and releases the old player before
                // new ones are built.
                if (previousTrim == null || previousTrim.id != trimClip.id) {
                    Job job = repo.progressJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    ExoPlayer oldPlayer = repo.player;
                    if (oldPlayer != null) {
                        oldPlayer.release();
                    }
                    // Cleared before rebuilding, so a failure below does not leave the released
                    // player in the field.
                    repo.player = null;
                    // Duration is scaled by 1000 here: 2500 becomes 2500000.
                    TrimModel outputFormat2 = new TrimModel(trimClip.durationMs * 1000L, CollectionsKt.emptyList(), SetsKt.emptySet(), CollectionsKt.listOf(0));
                    trimSettings.setValue(new TrimState(trimClip, outputFormat2, 124));
                    Application app = repo.app;
                    ExoPlayer player = new ExoPlayer.Builder(app).build();
                    Uri uri = trimClip.uri;
                    MediaItem.ClippingConfiguration.Builder pairHolder = new MediaItem.ClippingConfiguration.Builder();
                    MediaItem.Builder itemBuilder = new MediaItem.Builder();
                    itemBuilder.setClippingConfiguration(pairHolder.build());
                    List list = Collections.EMPTY_LIST;
                    itemBuilder.setStreamKeys(list);
                    MediaItem.LiveConfiguration.Builder bitrate = new MediaItem.LiveConfiguration.Builder();
                    itemBuilder.setLiveConfiguration(bitrate.build());
                    itemBuilder.setUri(uri);
                    String str = "";
                    itemBuilder.setMediaId(str);
                    player.setMediaItems(ImmutableList.of(itemBuilder.build()), true);
                    player.prepare();
                    player.setSeekParameters(SeekParameters.DEFAULT);
                    repo.player = player;
                    // The progress job is kept so the next clip change can cancel it. The clip
                    // load task is not kept.
                    repo.progressJob = BuildersKt.launch(ViewModelKt.getViewModelScope(repo), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (Object scope, Object cont) -> new SuspendLambda2(1, repo, null).invoke(scope, (Continuation) cont));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(repo), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClipLoadTask(repo, trimClip));
                }
                trimBackStack.setValue(CollectionsKt.plus(CollectionsKt.toList((List) trimBackStack.getValue()), TrimRoute.INSTANCE));
                return Unit.INSTANCE;
            case 11:
                NavigationTabs.signOut((CutlineApp) this.first, (as1) this.second, (as1) this.third);
                return t53.a;
            case 12:
                as1 composerState = (as1) this.first;
                as1 routeState = (as1) this.second;
                as1 confirmState = (as1) this.third;
                // A ready composer goes straight to the start route. Any other state raises the
                // confirmation flag instead.
                if (((Composer2) composerState.getValue()) instanceof ReadyComposer) {
                    NavigationTabs.filterByRoute(routeState, StartRoute.INSTANCE);
                } else {
                    confirmState.setValue(Boolean.TRUE);
                }
                return t53.a;
            case 13:
                LineItem item = (LineItem) this.first;
                LineLayout layout = (LineLayout) this.second;
                SegmentSource source = (SegmentSource) this.third;
                if (item != null) {
                    // Scrolling must come before LineBuilder.build, which reads layout.offset.
                    layout.scrollTo(layout.positionOf(item) - layout.offset);
                }
                List lines = LineBuilder.build(layout, null, layout.offset, null);
                Segment last = (Segment) bs.r0(lines);
                // An empty line list gives a null group, and the loaded segments are then appended
                // unchanged.
                Integer group = last != null ? last.group : null;
                List more = source.segmentsFor(group);
                if (group != null && !more.isEmpty()) {
                    // The first loaded segment continues the group of the last visible one
                    int firstStart = ((Segment) bs.k0(more)).start;
                    more = bs.s0(ComposeHelpers.singletonListOf(new Segment(firstStart, null, group)), bs.i0(more, 1));
                }
                return new SegmentPage(bs.s0(lines, more), source.hasMore());
            case 14:
                ProjectItem projectItem = (ProjectItem) this.first;
                MetaItem target = (MetaItem) this.second;
                as1 projectsState = (as1) this.third;
                String projectId = target.id;
                Object found = null;
                // Looks the target up again by id in the current list. If it is no longer there,
                // nothing is copied.
                Iterator it3 = projectItem.list().iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (((MetaItem) next2).id.equals(projectId)) {
                        found = next2;
                        break;
                    }
                }
                MetaItem match = (MetaItem) found;
                if (match != null) {
                    ProjectData data = projectItem.read(projectId);
                    if (data != null) {
                        // The copy gets a new entry created from the same name, holding the
                        // original's data. The list is refreshed whether or not anything was
                        // written.
                        projectItem.write(projectItem.create(match.info.name), data);
                    }
                }
                projectsState.setValue(projectItem.list());
                return t53.a;
            case 15:
                MetaItem meta = (MetaItem) this.first;
                as1 idState = (as1) this.second;
                as1 nameState = (as1) this.third;
                idState.setValue(meta.id);
                nameState.setValue(meta.info.name);
                return t53.a;
            case 16:
                MetaItem exportMeta = (MetaItem) this.first;
                Lambda2 exporter = (Lambda2) this.second;
                as1 selectedState = (as1) this.third;
                selectedState.setValue(exportMeta.id);
                // The export file name is the project name plus ".cutline": "Trip" becomes
                // "Trip.cutline".
                exporter.start(exportMeta.info.name.concat(".cutline"));
                return t53.a;
            default:
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                Iterable fields = (List) this.second;
                ClickAction onDone = (ClickAction) this.third;
                OnReorderCallback2 callback = (OnReorderCallback2) callbackHolder.callback;
                // Parses every field in order, so values match the fields index by index. The
                // callback receives the whole list before onDone runs.
                ArrayList values = new ArrayList(cs.e0(fields));
                Iterator it4 = fields.iterator();
                while (it4.hasNext()) {
                    Double parsed = EditorUtils.parsePersianNumber((String) ((as1) it4.next()).getValue());
                    values.add(parsed);
                }
                callback.onValues(values);
                onDone.run();
                return t53.a;
        }
    }

    /**
     * General form. The tag picks the branch in run, and the three values must match that branch's
     * casts.
     */
    public ActionTask2(Object a, Object b, Object c, int tag) {
        this.tag = tag;
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
