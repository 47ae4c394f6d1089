/*
 * Runs as a coroutine that marks the picked-videos state Loading and pushes the Start route unless
 * it is already on top. It then turns each picked Uri into a ClipSegment on the IO dispatcher. A
 * file Uri is read in place. Other Uris are queried for a display name and a data path, and are
 * copied into the cache when that path can't be read. Duration and size come from
 * MediaMetadataRetriever. The state ends Ready with the clips, or Failed with the picked items
 * when none loaded.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 7: loads the videos a picker returned (ActionRunner2 kind 8) as clips into the picked
 * videos' state (a UiState), with the Start route on top to choose a tool for them. Items that
 * can't be read are skipped; when none can, the state is Failed with the picked items.
 */
public final class Loader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final Collection picked;
    public final MutableState videosState;
    public final MutableState routeStack;
    /**
     * Resume point of the state machine: 0 before the IO work starts, 1 when resumed with the
     * result of withContext.
     */
    int label;

    public Loader2(Context context, Collection picked, MutableState videosState, MutableState routeStack, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.picked = picked;
        this.videosState = videosState;
        this.routeStack = routeStack;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh copy with the same captures so its label starts at 0; the value argument
        // is not kept.
        return new Loader2(context, picked, videosState, routeStack, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Loader2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the route change and before any file is read, so the state is Loading
                // for the whole load.
                videosState.setValue(Loading.INSTANCE);
                // Picked from Home (or the library), the Start route opens over it; picked again
                // on Start, it stays.
                if (CollectionsKt.lastOrNull((List) routeStack.getValue()) != StartRoute.INSTANCE) {
                    NavigationTabs.filterByRoute(routeStack, StartRoute.INSTANCE);
                }
                label = 1;
                Context context = this.context;
                Collection picked = this.picked;
                // If withContext suspends, the marker is returned and this method runs again later
                // with label 1 and the clip list as result.
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> load(context, picked), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List clips = (List) result;
        // An empty list means every item failed. Three unreadable picks give Failed with a copy of
        // those three Uris; one readable pick out of three gives Ready with one clip.
        videosState.setValue(clips.isEmpty() ? new Failed(new ArrayList(picked)) : new Ready(clips));
        return Unit.INSTANCE;
    }

    private static List load(Context context, Collection picked) {
        ArrayList clips = new ArrayList();
        // A non-Uri item throws ClassCastException, a RuntimeException, and is skipped like an
        // unreadable one.
        for (Object item : picked) {
            try {
                clips.add(clipOf(context, (Uri) item));
            } catch (IOException | RuntimeException e) {
                // Unreadable items are skipped.
            }
        }
        return clips;
    }

    private static ClipSegment clipOf(Context context, Uri uri) throws IOException {
        File file;
        String name = null;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            String data = null;
            // A null projection asks for all columns. A missing column gives index -1 and leaves
            // that value null.
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int dataColumn = cursor.getColumnIndex("_data");
                        name = nameColumn >= 0 ? cursor.getString(nameColumn) : null;
                        data = dataColumn >= 0 ? cursor.getString(dataColumn) : null;
                    }
                } finally {
                    cursor.close();
                }
            }
            // The last path segment then serves both as the clip's name and as the cache file's
            // name.
            if (name == null) {
                name = uri.getLastPathSegment();
            }
            if (data != null && new File(data).canRead()) {
                file = new File(data);
            } else {
                // ffmpeg reads files: a document without a readable path is copied into the cache.
                File dir = new File(new File(context.getCacheDir(), "picked"), Integer.toHexString(uri.toString().hashCode()));
                dir.mkdirs();
                // getName keeps only the last path part of the display name, so the copy stays
                // inside the folder.
                file = new File(dir, new File(name).getName());
                InputStream input = context.getContentResolver().openInputStream(uri);
                if (input == null) {
                    throw new IOException("no stream for " + uri);
                }
                // Both streams are closed even when the copy fails, and an IOException here skips
                // the item.
                try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
                    ByteStreamsKt.copyTo(in, out, 8192);
                }
            }
        }
        // A missing path or a directory fails here, so the item is skipped.
        if (!file.isFile()) {
            throw new IOException("not a file: " + file);
        }
        long durationMs;
        int width;
        int height;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Missing metadata becomes 0. A non-numeric value throws NumberFormatException and the
            // item is skipped.
            durationMs = duration != null ? Long.parseLong(duration) : 0L;
            width = videoWidth != null ? Integer.parseInt(videoWidth) : 0;
            height = videoHeight != null ? Integer.parseInt(videoHeight) : 0;
        } finally {
            // Released in finally, so the retriever is freed even when setDataSource or parsing
            // throws.
            retriever.release();
        }
        // The id is the Uri string's hash, as for the cache folder. The last value is the time in
        // whole seconds: 12345 ms gives 12.
        return new ClipSegment(uri.toString().hashCode(), uri, file.getPath(), name != null ? name : file.getName(), file.length(),
                durationMs, width, height, System.currentTimeMillis() / 1000L);
    }
}
