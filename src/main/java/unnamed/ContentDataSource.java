/*
 * Streams bytes from a resolver-backed Uri for a Media3 player. open resolves the Uri to an
 * AssetFileDescriptor, wraps it in a FileInputStream, seeks to the requested position and works
 * out how many bytes may be read. read then hands out bytes until that budget or the stream runs
 * out, and close releases the stream and the descriptor. The fields carry this state between
 * calls, so open must succeed before read, and close resets them for a fresh open. IO failures are
 * rethrown as DataSourceException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class ContentDataSource extends BaseDataSource {
    public final ContentResolver contentResolver;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream fileInputStream;
    /**
     * -1 means the remaining size is unknown and reads run until the stream ends; 0 makes read
     * report end of input.
     */
    public long bytesRemaining;
    public boolean opened;
    public Uri uri;

    public ContentDataSource(Context context) {
        // false tells BaseDataSource that this source is not a network source.
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public final void close() throws DataSourceException {
        this.uri = null;
        // The nested finally blocks release the descriptor and clear both fields even when closing
        // the stream throws; if both closes throw, the later exception replaces the earlier one.
        try {
            if (this.fileInputStream != null) {
                this.fileInputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            this.fileInputStream = null;
            try {
                try {
                    if (this.assetFileDescriptor != null) {
                        this.assetFileDescriptor.close();
                    }
                } catch (IOException e) {
                    throw new DataSourceException(e, 2000);
                }
            } finally {
                this.assetFileDescriptor = null;
                // transferEnded fires only after a successful open, which pairs it with
                // transferStarted; a second close skips it.
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        try {
            Uri uri = dataSpec.uri;
            long length = dataSpec.length;
            long position = dataSpec.position;
            // normalizeScheme lowercases the scheme, so a Uri written with an upper-case scheme
            // still matches "content" below.
            this.uri = uri.normalizeScheme();
            transferInitializing(dataSpec);
            boolean isContent = Objects.equals(this.uri.getScheme(), "content");
            ContentResolver contentResolver = this.contentResolver;
            if (isContent) {
                Bundle bundle = new Bundle();
                // For content Uris the provider is asked, through this extra, for the original
                // media format, with any MIME type accepted.
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                this.assetFileDescriptor = contentResolver.openTypedAssetFileDescriptor(this.uri, "*/*", bundle);
            } else {
                this.assetFileDescriptor = contentResolver.openAssetFileDescriptor(this.uri, "r");
            }
            AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
            if (assetFileDescriptor == null) {
                throw new DataSourceException(new IOException("Could not open file descriptor for: " + this.uri), 2000);
            }
            long descriptorLength = assetFileDescriptor.getLength();
            FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
            // The stream is stored before the range checks so that close can release it if open
            // throws.
            FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
            this.fileInputStream = fileInputStream;
            // -1 is the descriptor's unknown length; a known length shorter than the position
            // fails here, for example length 500 with position 600.
            if (descriptorLength != -1 && position > descriptorLength) {
                throw new DataSourceException((Throwable) null, 2008);
            }
            long startOffset = assetFileDescriptor.getStartOffset();
            // The stream starts at the beginning of the file, so the descriptor's own offset is skipped as well.
            long skipped = fileInputStream.skip(startOffset + position) - startOffset;
            // Example: start offset 100 and position 50 skip 150 bytes, which leaves skipped at
            // 50; a short skip at the end of the file leaves skipped below the position and fails.
            if (skipped != position) {
                throw new DataSourceException((Throwable) null, 2008);
            }
            if (descriptorLength != -1) {
                this.bytesRemaining = descriptorLength - skipped;
                if (this.bytesRemaining < 0) {
                    throw new DataSourceException((Throwable) null, 2008);
                }
            } else {
                // Without a known length, the channel's size and its position, already moved by
                // the skip, give what is left; a size of 0 leaves the amount unknown.
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                if (size == 0) {
                    this.bytesRemaining = -1L;
                } else {
                    long remaining = size - channel.position();
                    this.bytesRemaining = remaining;
                    if (remaining < 0) {
                        throw new DataSourceException((Throwable) null, 2008);
                    }
                }
            }
            if (length != -1) {
                // A requested length caps the budget: 1000 bytes left with length 300 gives 300,
                // while an unknown budget takes the requested length as it is.
                this.bytesRemaining = this.bytesRemaining == -1 ? length : Math.min(this.bytesRemaining, length);
            }
            this.opened = true;
            transferStarted(dataSpec);
            // The returned length is -1 when neither the request nor the file gives a size.
            return length != -1 ? length : this.bytesRemaining;
        } catch (DataSourceException e) {
            // DataSourceException is itself an IOException, so it is rethrown here before the
            // wider catch can wrap it again.
            throw e;
        } catch (IOException e) {
            // A missing file gets reason 2005; any other IO failure gets reason 2000.
            int reason = e instanceof FileNotFoundException ? 2005 : 2000;
            throw new DataSourceException(e, reason);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        // A zero-length read returns 0 without touching the stream, even after the budget is
        // spent.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        try {
            if (remaining != -1) {
                // Capping to the budget keeps the stream from reading past the requested range;
                // the cast cannot overflow because the minimum is at most length.
                length = (int) Math.min(remaining, length);
            }
            int bytesRead = this.fileInputStream.read(buffer, offset, length);
            // End of stream returns -1 without changing the budget or reporting a transfer.
            if (bytesRead == -1) {
                return -1;
            }
            if (this.bytesRemaining != -1) {
                this.bytesRemaining -= bytesRead;
            }
            bytesTransferred(bytesRead);
            return bytesRead;
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
