package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Open (kind 0) and Share (kind 1) buttons of a finished job's file. The file lies in the
 * shared Movies or Music folder, so other apps get it through its media-store Uri, which the
 * scanner reports (and creates if the file was not indexed yet).
 */
public final class FileAction implements Function0 {
    public final Context context;
    public final File file;
    public final int kind;

    public FileAction(Context context, File file, int kind) {
        this.context = context;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(this.file).toString()).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        final String mimeType = type != null ? type : "video/*";
        MediaScannerConnection.scanFile(this.context, new String[]{this.file.getAbsolutePath()}, new String[]{mimeType},
                (path, uri) -> {
                    if (uri != null) {
                        start(uri, mimeType);
                    }
                });
        return Unit.INSTANCE;
    }

    private void start(Uri uri, String mimeType) {
        Intent intent;
        if (this.kind == 0) {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType);
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent = Intent.createChooser(send, null);
        }
        // The scanner answers on its own thread, outside any activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.context.startActivity(intent);
    }
}
