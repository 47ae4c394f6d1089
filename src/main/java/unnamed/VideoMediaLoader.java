package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public final class VideoMediaLoader extends gu2 implements pu0 {
    public final int variant;
    public final Context context;

    /**
     * variant 0 runs a media scan, and any other value lists videos.
     */
    public VideoMediaLoader(Context context, g30 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int variant = this.variant;
        t53 unit = t53.a;
        c50 coroutineScope = (c50) obj;
        g30 completion = (g30) obj2;
        switch (variant) {
            case 0:
                ((VideoMediaLoader) o(completion, coroutineScope)).q(unit);
                return unit;
            default:
                return ((VideoMediaLoader) o(completion, coroutineScope)).q(unit);
        }
    }

    @Override
    public final g30 o(g30 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new VideoMediaLoader(this.context, continuation, 0);
            default:
                return new VideoMediaLoader(this.context, continuation, 1);
        }
    }

    @Override
    public final Object q(Object result) {
        try {
            int i = this.variant;
            Context context = this.context;
            switch (i) {
                case 0:
                    io0.Y(result);
                    MediaScanner scanner = MediaScannerHolder.scanner;
                    MediaScannerHolder.scan(context);
                    return t53.a;
                default:
                    io0.Y(result);
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // The index used with each getter below matches this projection order. If
                    // these columns are reordered, the reads are wrong.
                    String[] strArr = {"_id", "_data", "_display_name", "_size", "duration", "width", "height", "date_added"};
                    ArrayList arrayList = new ArrayList();
                    // Rows come back with the newest date_added first.
                    Cursor query = context.getContentResolver().query(uri, strArr, null, null, "date_added DESC");

                    // A null cursor yields an empty list.
                    if (query != null) {
                        try {
                            while (query.moveToNext()) {
                                String path = query.getString(1);
                                // Rows without a _data path are skipped.
                                if (path != null) {
                                    long id = query.getLong(0);
                                    Uri withAppendedId = ContentUris.withAppendedId(uri, id);
                                    withAppendedId.getClass();

                                    String name = query.getString(2);
                                    if (name == null) {
                                        int lastIndexOfChar = StringUtilsKt.lastIndexOfChar(path, '/');
                                        // The name falls back to the text after the last slash.
                                        // For example, "/a/b.mp4" gives "b.mp4".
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
                                // On the failure path the cursor goes to vi.i together with the
                                // throwable, and that throwable is rethrown.
                                vi.i(query, th);
                            }
                        }
                        // On the normal path the cursor is closed here.
                        query.close();
                    }
                    return arrayList;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
