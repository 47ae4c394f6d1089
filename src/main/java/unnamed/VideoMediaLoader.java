/*
 * Coroutine body with two variants sharing one Context. Variant 0 runs MediaScanner.scan and
 * returns Unit. Variant 1 queries the MediaStore video table, newest first, and returns an
 * ArrayList of ClipSegment. invoke builds a fresh copy through create and runs its invokeSuspend.
 * For variant 0 it discards that result and returns Unit.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoMediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body run by invokeSuspend. 0 scans, and any other value lists videos.
     */
    public final int variant;
    public final Context context;

    public VideoMediaLoader(Context context, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (variant) {
            case 0:
                ((VideoMediaLoader) create(coroutineScope, completion)).invokeSuspend(unit);
                // The scan's result is dropped, so callers of variant 0 always get Unit.
                return unit;
            default:
                return ((VideoMediaLoader) create(coroutineScope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new VideoMediaLoader(this.context, continuation, 0);
            default:
                return new VideoMediaLoader(this.context, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = this.variant;
            Context context = this.context;
            switch (i) {
                case 0:
                    // Rethrows if the coroutine was resumed with a failure.
                    ResultKt.throwOnFailure(result);
                    MediaScanner scanner = MediaScanner.INSTANCE;
                    MediaScanner.scan(context);
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(result);
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // The order matters: the loop below reads these columns by index 0 to 7.
                    String[] strArr = {"_id", "_data", "_display_name", "_size", "duration", "width", "height", "date_added"};
                    ArrayList arrayList = new ArrayList();
                    // Sorted by date_added descending, so the most recently added videos come
                    // first.
                    Cursor query = context.getContentResolver().query(uri, strArr, null, null, "date_added DESC");

                    // A null cursor yields an empty list.
                    if (query != null) {
                        try {
                            while (query.moveToNext()) {
                                String path = query.getString(1);
                                // Rows without a file path are skipped entirely.
                                if (path != null) {
                                    long id = query.getLong(0);
                                    // The content URI is the table URI with the row id appended.
                                    Uri withAppendedId = ContentUris.withAppendedId(uri, id);
                                    withAppendedId.getClass();

                                    String name = query.getString(2);
                                    if (name == null) {
                                        // With no display name, the text after the last slash is
                                        // used, e.g. "dir/clip.mp4" gives "clip.mp4". A path with
                                        // no slash is kept whole.
                                        int lastIndexOfChar = path.lastIndexOf('/');
                                        name = lastIndexOfChar == -1 ? path : path.substring(lastIndexOfChar + 1, path.length());
                                    }

                                    long size = query.getLong(3);
                                    long duration = query.getLong(4);
                                    int width = query.getInt(5);
                                    int height = query.getInt(6);
                                    long dateAdded = query.getLong(7);

                                    arrayList.add(new ClipSegment(id, withAppendedId, path, name, size, duration, width, height, dateAdded));
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // On the failure path the cursor goes to closeFinally together with the
                                // throwable, and that throwable is rethrown.
                                CloseableKt.closeFinally(query, th);
                            }
                        }
                        // Closes the cursor when the loop finishes without an exception.
                        query.close();
                    }
                    return arrayList;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable itself is thrown.
        throw (T) thrown;
    }
}
