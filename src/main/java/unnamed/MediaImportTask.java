package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * One coroutine body class shared by three tasks (0, 1, 3; 2 and 4 are in MediaImportTaskUnplaced),
 * picked by caseIndex. What receiver and arg hold depends on the case, and create() must rebuild
 * each case with the same types.
 */
public final class MediaImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public Object receiver;
    public final Object arg;

    public MediaImportTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy made by create(). Cases 0 and 3 drop the body's return value
        // and yield Unit. The other cases pass the body's result through.
        switch (this.caseIndex) {
            case 0:
                MediaImportTask task = (MediaImportTask) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                return ((MediaImportTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MediaImportTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                MediaImportTask registerTask = (MediaImportTask) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                registerTask.invokeSuspend(unit2);
                return unit2;
            default:
                return ((MediaImportTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2 = this.arg;
        // Case 3 takes the scope handed to create() as its receiver. The other cases carry
        // this.receiver over.
        switch (this.caseIndex) {
            case 0:
                return new MediaImportTask((CombineViewModel) this.receiver, (MutableState) obj2, continuation, 0);
            case 1:
                return new MediaImportTask((CombineViewModel) this.receiver, (Uri) obj2, continuation, 1);
            default:
                MediaImportTask mediaImportTask2 = new MediaImportTask(null, (LifecycleCoroutineScopeImpl) obj2, continuation, 3);
                mediaImportTask2.receiver = obj;
                return mediaImportTask2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.arg;
            switch (this.caseIndex) {
                case 0: {
                    // mute or unmute the preview player
                    ResultKt.throwOnFailure(result);
                    // With no player nothing happens, and the mute flag is not kept for later.
                    ExoPlayer player = ((CombineViewModel) this.receiver).getPlayer();
                    if (player != null) {
                        State muted = (MutableState) obj2;
                        List items = CollectionsKt.emptyList();
                        // A true flag gives volume 0, otherwise full volume 1.
                        player.setVolume(((Boolean) muted.getValue()).booleanValue() ? 0.0F : 1.0F);
                    }
                    return unit;
                }
                case 1: {
                    // copy the picked audio into app storage; null on any failure
                    ResultKt.throwOnFailure(result);
                    CombineViewModel viewModel = (CombineViewModel) this.receiver;
                    Uri uri = (Uri) obj2;
                    Context context = viewModel.getApplication();
                    Object fileResult;
                    try {
                        // Files go under filesDir/audio. mkdirs() returns false when the folder
                        // already exists, which is fine here.
                        File dir = new File(context.getFilesDir(), "audio");
                        dir.mkdirs();
                        String extensionFromMimeType = MimeTypeMap.getSingleton()
                                .getExtensionFromMimeType(context.getContentResolver().getType(uri));
                        // When the content type has no known extension, the file is named .m4a.
                        String extension = extensionFromMimeType == null ? "m4a" : extensionFromMimeType;
                        File file = new File(dir, "snd-" + System.currentTimeMillis() + "." + extension);
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        try {
                            // On a copy error, closeFinally closes output and then input before
                            // the error is rethrown. On success they close in reverse order of
                            // opening.
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable copyError) {
                                try {
                                    throw copyError;
                                } finally {
                                    CloseableKt.closeFinally(output, copyError);
                                }
                            }
                            output.close();
                        } catch (Throwable writeError) {
                            try {
                                throw writeError;
                            } finally {
                                CloseableKt.closeFinally(input, writeError);
                            }
                        }
                        input.close();
                        fileResult = file;
                    } catch (Throwable e) {
                        fileResult = new Result.Failure(e);
                    }
                    return (File) (fileResult instanceof Result.Failure ? null : fileResult);
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) obj2;
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    // Lifecycle states at or after INITIALIZED get the observer. Earlier states
                    // cancel the scope's job instead.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // JSON and I/O errors propagate unchecked
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves receiver unset. create() sets it for cases 2 and 3, which use this constructor.
     */
    public MediaImportTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.arg = obj;
    }

    /**
     * The cast to T is erased, so checked exceptions leave without being declared. This method
     * never returns. The throw at the call site only satisfies Java's return rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
