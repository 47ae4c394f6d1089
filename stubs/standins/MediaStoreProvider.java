package standins;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Android's media store (the `media` authority), which Robolectric doesn't have: it
 * answers the video table (MediaStore.Video.Media, e.g. content://media/external/video/media)
 * from the video files in the shared Movies and DCIM folders as they are at the time of the
 * query, reading each file's duration, picture size and byte size with the machine's ffprobe,
 * and opens a row's file (content://media/external/video/media/ID). Tests and the start command
 * register it with Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY).
 */
public final class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "_size", "duration", "width", "height", "date_added"};

    /** A row id for each path, kept for as long as the provider lives. */
    private final Map<String, Long> ids = new HashMap<>();
    /** What ffprobe read of a file (duration ms, width, height, size), by path, length and date. */
    private final Map<String, long[]> probed = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        long only = videoId(uri);
        if (only == -2) return null;
        List<Object[]> rows = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM}) {
            for (File file : files(Environment.getExternalStoragePublicDirectory(folder))) {
                long[] info = probe(file);
                if (info == null) continue;
                Long id = ids.get(file.getPath());
                if (id == null) {
                    id = ids.size() + 1L;
                    ids.put(file.getPath(), id);
                }
                if (only >= 0 && id != only) continue;
                rows.add(new Object[]{id, file.getPath(), file.getName(), info[3], info[0], info[1], info[2], file.lastModified() / 1000});
            }
        }
        sort(rows, sortOrder);
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                int at = Arrays.asList(COLUMNS).indexOf(columns[i]);
                values[i] = at >= 0 ? row[at] : null;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** -1 for the whole video table, a row id for one row, -2 for any other table. */
    private static long videoId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3 || !segments.get(1).equals("video") || !segments.get(2).equals("media")) return -2;
        return segments.size() > 3 ? Long.parseLong(segments.get(3)) : -1;
    }

    private static List<File> files(File folder) {
        List<File> out = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children == null) return out;
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) out.addAll(files(child));
            else out.add(child);
        }
        return out;
    }

    /** Sorts by the first column of an order such as "date_added DESC". */
    private static void sort(List<Object[]> rows, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) return;
        String[] words = sortOrder.trim().split("[\\s,]+");
        int at = Arrays.asList(COLUMNS).indexOf(words[0]);
        if (at < 0) return;
        Comparator<Object[]> order = Comparator.comparing(row -> (Comparable) row[at]);
        rows.sort(words.length > 1 && words[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
    }

    /** Duration in ms, width, height and size of a file with a video stream; null for any other file. */
    private long[] probe(File file) {
        String key = file.getPath() + ":" + file.length() + ":" + file.lastModified();
        if (probed.containsKey(key)) return probed.get(key);
        long[] info = null;
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration,size", "-of", "default=nw=1", file.getPath())
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() == 0) {
                Map<String, String> values = new HashMap<>();
                for (String line : out.split("\n")) {
                    int eq = line.indexOf('=');
                    if (eq > 0) values.put(line.substring(0, eq), line.substring(eq + 1).trim());
                }
                if (values.containsKey("width")) {
                    String duration = values.getOrDefault("duration", "N/A");
                    info = new long[]{duration.equals("N/A") ? 0 : Math.round(Double.parseDouble(duration) * 1000),
                            Long.parseLong(values.get("width")), Long.parseLong(values.get("height")),
                            Long.parseLong(values.getOrDefault("size", String.valueOf(file.length())))};
                }
            }
        } catch (Exception e) {
            info = null;
        }
        probed.put(key, info);
        return info;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = videoId(uri);
        for (Map.Entry<String, Long> entry : ids.entrySet()) {
            if (entry.getValue() == id) return ParcelFileDescriptor.open(new File(entry.getKey()), ParcelFileDescriptor.parseMode(mode));
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return videoId(uri) >= 0 ? "video/*" : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the stand-in media store only lists the shared folders");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in media store only lists the shared folders");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in media store only lists the shared folders");
    }
}
