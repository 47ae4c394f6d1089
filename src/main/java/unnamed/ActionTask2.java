/*
 * Bundles several UI callbacks into one Function0 whose branch is chosen by an integer tag fixed
 * at construction, with three untyped values captured alongside it. invoke() casts those values
 * per branch and then acts on view models, Compose state holders, stores and players. Depending on
 * the tag it resets editor settings when a different clip is chosen and pushes a route, imports
 * files into the workbench once, duplicates or exports projects, or parses text fields for a
 * callback. Nothing is kept between calls beyond the captured values, so each invocation reads the
 * current state of the objects it holds.
 */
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

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;
import com.google.common.collect.ImmutableList;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * Deferred action; {@link #tag} selects which of the bundled behaviours {@link #invoke()} performs
 * on the three captured values.
 */
public final class ActionTask2 implements Function0 {
    /**
     * Branch selector read on every invoke(): values 0, 2, 3, 5, 8 to 12 and 14 to 16 have their
     * own cases, and every other value runs the default branch.
     */
    public final int tag;
    /**
     * The three slots have no fixed type: each branch casts them in its own order, so the objects
     * passed to the constructor must match what that tag's branch expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        // Each tag casts the three values to fixed types, so a tag paired with the wrong values
        // fails with ClassCastException at run time. Tags without a case of their own fall through
        // to the default branch.
        switch (this.tag) {
            case 0:
                ErrorHandler errorHandler = (ErrorHandler) this.first;
                EffectState effectState = (EffectState) this.second;
                Counter counter = (Counter) this.third;
                // The handler runs before the counter changes, and if it throws the counter is
                // left untouched.
                errorHandler.handle();
                AtomicInteger atomicInteger = (AtomicInteger) effectState.counter;
                int i = counter.id;
                int i2;
                // Atomically decrement, but only while bits 27..30 still hold this counter's id
                do {
                    i2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i2, (((i2 >>> 27) & 15) == i ? i2 - 1 : i2)));
                return Unit.INSTANCE;
            // Adds the given text as a sticker overlay, then runs the third value, which therefore
            // sees the overlay already added.
            case 2:
                CombineViewModel combineViewModel = (CombineViewModel) this.first;
                combineViewModel.addText(OverlayKind.Sticker, (String) this.second);
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            // Clears the held selection and sets both the float state and the view model's crop
            // ratio to 1.0, so the UI value and the model start from the same ratio.
            case 3:
                CombineViewModel cropViewModel = (CombineViewModel) this.first;
                ((MutableState) this.second).setValue(null);
                ((MutableFloatState) this.third).setFloatValue(1.0f);
                cropViewModel.setCropRatio(1.0f, null);
                return Unit.INSTANCE;
            case 5:
                MutableState loadedState = (MutableState) this.first;
                DoneState mediaList = (DoneState) this.second;
                Context context = (Context) this.third;
                // Runs only while the flag is false, and the flag is set to true at the end, so a
                // later call does nothing. If a save throws, the flag stays false and the whole
                // import runs again next time.
                if (!((Boolean) loadedState.getValue()).booleanValue()) {
                    Iterable iterable = mediaList.files;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        File file = (File) it.next();
                        Object result;
                        try {
                            // A fresh retriever per file is released in the finally block,
                            // including when parsing or probing throws.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(file.getPath());
                                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // The retriever reports duration in milliseconds, as the workbench
                                // keeps it: "2500" stays 2500. Missing metadata
                                // gives 0. Non-numeric text throws, and the file is skipped.
                                long duration = (durationText != null ? Long.parseLong(durationText) : 0L);
                                Pair size = CombineViewModel.Companion.probeVideoSize(0, 0, file.getPath());
                                int width = ((Number) size.getFirst()).intValue();
                                int height = ((Number) size.getSecond()).intValue();
                                // The item gets the absolute path, the name without its extension
                                // ("clip.mp4" gives "clip"), the duration, 0 and the duration
                                // again, then width and height.
                                result = new WorkbenchItem(file.getAbsolutePath(), FilesKt.getNameWithoutExtension(file), duration, 0L, duration, width, height);
                            } finally {
                                retriever.release();
                            }
                        } catch (Throwable e) {
                            // Catching Throwable keeps one bad file from ending the loop over the
                            // remaining files.
                            result = ResultKt.createFailure(e);
                        }
                        // Files that cannot be read are skipped
                        if (result instanceof Result.Failure) {
                            result = null;
                        }
                        WorkbenchItem entry = (WorkbenchItem) result;
                        if (entry != null) {
                            arrayList.add(entry);
                        }
                    }
                    // Items are saved in file-list order, and only after every file has been
                    // probed.
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        Workbench.save(context, (WorkbenchItem) next);
                    }
                    loadedState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 8:
                CutlineViewModel cutlineViewModel = (CutlineViewModel) this.first;
                ClipSegment clipSegment = (ClipSegment) this.second;
                MutableState backStack = (MutableState) this.third;
                MutableStateFlow settings = cutlineViewModel.stateFlow;
                ClipSegment previous = ((BitrateSettings) settings.getValue()).clip;
                // A clip with a new id rebuilds the settings; picking the clip already loaded
                // keeps any settings the user changed and only navigates again.
                if (previous == null || previous.id != clipSegment.id) {
                    long j = clipSegment.size;
                    // The suggestion is a quarter of the clip size in whole mebibytes, at least 1:
                    // 20,971,520 bytes gives 5, and anything under 4,194,304 bytes gives 0, which
                    // is raised to 1.
                    long estimate = (j / 4) / 1048576;
                    String suggested = String.valueOf(estimate >= 1 ? estimate : 1L);
                    // A cap of 720 applies only when the shorter side exceeds 720: 1920x1080 gets
                    // 720, while 1280x720 gets null.
                    Integer maxHeight = Math.min(clipSegment.width, clipSegment.height) > 720 ? 720 : null;
                    settings.setValue(new BitrateSettings(clipSegment, maxHeight, suggested, 16364));
                    cutlineViewModel.refreshEstimate();
                }
                // The back stack gets a new list with the route appended rather than an in-place
                // change. The push happens whether or not the settings were rebuilt.
                backStack.setValue(CollectionsKt.plus(CollectionsKt.toList((List) backStack.getValue()), CompressRoute.INSTANCE));
                return Unit.INSTANCE;
            case 9:
                ConvertViewModel model = (ConvertViewModel) this.first;
                ClipSegment convertClip = (ClipSegment) this.second;
                MutableState convertBackStack = (MutableState) this.third;
                MutableStateFlow convertSettings = model.settings;
                ClipSegment previousConvert = ((ConvertSettings) convertSettings.getValue()).clip;
                if (previousConvert == null || previousConvert.id != convertClip.id) {
                    String extension = FilesKt.getExtension(new File(convertClip.path)).toLowerCase(Locale.ROOT);
                    // The target is the other container: "Clip.MP4" lowercases to "mp4" and gets
                    // MKV, while "clip.mkv", "clip.mov" or a file with no extension gets MP4.
                    OutputFormat outputFormat = extension.equals("mp4") ? OutputFormat.MKV : OutputFormat.MP4;
                    convertSettings.setValue(new ConvertSettings(convertClip, null, outputFormat, null, null));
                    // The task runs in the view model's scope, so it is cancelled together with
                    // the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new EditorTask(model, convertClip, 12));
                }
                convertBackStack.setValue(CollectionsKt.plus(CollectionsKt.toList((List) convertBackStack.getValue()), ConvertRoute.INSTANCE));
                return Unit.INSTANCE;
            case 10:
                TrimViewModel repo = (TrimViewModel) this.first;
                ClipSegment trimClip = (ClipSegment) this.second;
                MutableState trimBackStack = (MutableState) this.third;
                MutableStateFlow trimSettings = repo.state;
                ClipSegment previousTrim = ((TrimState) trimSettings.getValue()).video;
                // Switching to a different clip first cancels the progress job and releases the
                // old player, so neither keeps running alongside the new ones.
                if (previousTrim == null || previousTrim.id != trimClip.id) {
                    Job job = repo.progressJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    ExoPlayer oldPlayer = repo.player;
                    if (oldPlayer != null) {
                        oldPlayer.release();
                    }
                    repo.player = null;
                    // The model's first value is durationMs times 1000, so 2500 becomes 2,500,000.
                    // It starts with an empty list, an empty set and a list holding only 0.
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
                    // Passing true resets the playback position to the start of the new item
                    // before prepare() begins loading it.
                    player.setMediaItems(ImmutableList.of(itemBuilder.build()), true);
                    player.prepare();
                    player.setSeekParameters(SeekParameters.DEFAULT);
                    repo.player = player;
                    // The job is kept in progressJob so the next clip switch can cancel it; the
                    // clip-load task launched after it is not stored.
                    repo.progressJob = BuildersKt.launch(ViewModelKt.getViewModelScope(repo), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (Object scope, Object cont) -> new SuspendLambda2(1, repo, null).invoke(scope, (Continuation) cont));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(repo), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClipLoadTask(repo, trimClip));
                }
                trimBackStack.setValue(CollectionsKt.plus(CollectionsKt.toList((List) trimBackStack.getValue()), TrimRoute.INSTANCE));
                return Unit.INSTANCE;
            case 11:
                // Sign-out is delegated, with the app and the two state holders passed through.
                NavigationTabs.signOut((CutlineApp) this.first, (MutableState) this.second, (MutableState) this.third);
                return Unit.INSTANCE;
            case 12:
                MutableState videosState = (MutableState) this.first;
                MutableState routeState = (MutableState) this.second;
                MutableState confirmState = (MutableState) this.third;
                // Videos already picked go straight to the start route. Any other state raises the
                // flag that opens the picker instead.
                if (((UiState) videosState.getValue()) instanceof Ready) {
                    NavigationTabs.filterByRoute(routeState, StartRoute.INSTANCE);
                } else {
                    confirmState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 14:
                ProjectStore projectItem = (ProjectStore) this.first;
                MetaItem target = (MetaItem) this.second;
                MutableState projectsState = (MutableState) this.third;
                // The target is looked up again by id in the store's current list, so an entry
                // removed since the list was shown is not copied.
                String projectId = target.id;
                Object found = null;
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
                    // A new project with the same name is created and filled only when both the
                    // entry and its stored data exist; otherwise nothing is written.
                    CombineModel data = projectItem.read(projectId);
                    if (data != null) {
                        projectItem.write(projectItem.create(match.meta.name), data);
                    }
                }
                // The state is refreshed from the store in every case, including when nothing was
                // copied.
                projectsState.setValue(projectItem.list());
                return Unit.INSTANCE;
            case 15:
                MetaItem meta = (MetaItem) this.first;
                MutableState idState = (MutableState) this.second;
                MutableState nameState = (MutableState) this.third;
                // Copies the entry's id and then its name into the two states.
                idState.setValue(meta.id);
                nameState.setValue(meta.meta.name);
                return Unit.INSTANCE;
            case 16:
                MetaItem exportMeta = (MetaItem) this.first;
                ManagedActivityResultLauncher exporter = (ManagedActivityResultLauncher) this.second;
                MutableState selectedState = (MutableState) this.third;
                // The id is recorded before the launcher starts. The suggested file name is the
                // project name plus ".cutline", so "Trip" gives "Trip.cutline".
                selectedState.setValue(exportMeta.id);
                exporter.launch(exportMeta.meta.name.concat(".cutline"));
                return Unit.INSTANCE;
            default:
                Ref.ObjectRef callbackHolder = (Ref.ObjectRef) this.first;
                Iterable fields = (List) this.second;
                Function0 onDone = (Function0) this.third;
                // The callback is read from the holder at invoke time, so a value set after this
                // task was built is the one called.
                Function1 callback = (Function1) callbackHolder.element;
                ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
                Iterator it4 = fields.iterator();
                while (it4.hasNext()) {
                    // Each field's current text is parsed in list order, so the values line up one
                    // to one with the fields.
                    Double parsed = EditorUtils.parsePersianNumber((String) ((MutableState) it4.next()).getValue());
                    values.add(parsed);
                }
                // The callback gets the full list before onDone runs.
                callback.invoke(values);
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * The tag is the last argument, after the three values.
     */
    public ActionTask2(Object a, Object b, Object c, int tag) {
        this.tag = tag;
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
