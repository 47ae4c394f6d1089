/*
 * Four unrelated helpers share one class, chosen by constructor and recorded in kind: a MediaCodec
 * adapter factory (kind 0), a pointer lookup (1), a single text-selection layout (2) and a
 * selection-manager wrapper (3). The fields source, target and useAsync hold different types per
 * kind, and each method casts them for its own kind. A method must only be called on an instance
 * built by the matching constructor. Only toString branches on kind.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;

public final class SelectionLayout implements MediaPipelineAdapterHolder {
    public final int kind;
    public final Object source;
    public Object target;
    /**
     * Kind 0: whether to try the SDK 36 enqueuer. Kind 2: whether this is the start handle. Kind
     * 3: starts true and is cleared once an update moves the selection away from target.
     */
    public boolean useAsync;
    public SelectionLayout(PointerTarget targetHandleSize, ActionPair gesturePositions) {
        this.kind = 1;
        this.target = targetHandleSize;
        this.source = gesturePositions;
    }

    /**
     * Scans entries in order for the first sample whose id matches offset; returns false when none
     * matches or the match is not down.
     */
    public boolean hasSyncSampleAt(long offset) {
        ArrayList samples = (ArrayList) ((ActionPair)this.source).entries;
        int size = samples.size();
        Object match = null;
        for (int i = 0; i < size; i++) {
            Object sample = samples.get(i);
            if (PointerIds.equalsId(((PointerSample)sample).id, offset)) {
                match = sample;
                break;
            }
        }
        PointerSample data = (PointerSample)match;
        return data != null && data.down;
    }

    public SelectionLayout(ThreadSupplier codecPoolCapacity, ThreadSupplier adapterPoolCapacity) {
        this.kind = 0;
        this.target = codecPoolCapacity;
        this.source = adapterPoolCapacity;
        this.useAsync = true;
    }

    @Override
    public AsyncCodecAdapter createCodec(ImportRequest configurationState) throws IOException {
        String codecName = ((CodecInfo)configurationState.codecInfo).name;
        AsyncCodecAdapter codec = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            BufferEnqueuer adapter;
            int flags;
            // Only with useAsync on SDK 36 or later is CodecBufferEnqueuer used with base flags 4;
            // otherwise the enqueuer gets a thread from the source supplier and flags start at 0.
            if (this.useAsync && Build.VERSION.SDK_INT >= 36) {
                adapter = new CodecBufferEnqueuer(mediaCodec);
                flags = 4;
            } else {
                adapter = new AsyncBufferEnqueuer(mediaCodec, (HandlerThread) ((ThreadSupplier)this.source).get());
                flags = 0;
            }
            codec = new AsyncCodecAdapter(
                    mediaCodec,
                    (HandlerThread) ((ThreadSupplier)this.target).get(),
                    adapter,
                    (ActionPair)configurationState.callbackHolder
            );
            Trace.endSection();

            Surface localSurface = (Surface)configurationState.surface;
            // Bit 8 is added only when there is no surface, the codec supports detached surfaces
            // and the SDK is 35 or later: base 4 then becomes 12.
            int value = localSurface == null
                    && ((CodecInfo)configurationState.codecInfo).detachedSurfaceSupported
                    && Build.VERSION.SDK_INT >= 35 ? flags | 8 : flags;

            codec.initialize((MediaFormat)configurationState.format, localSurface, (MediaCrypto)configurationState.crypto, value);
            return codec;
        } catch (Exception e) {
            // Releases the adapter if it was built, otherwise the bare codec if one was created,
            // then rethrows the original exception.
            if (codec == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                codec.release();
            }
            throw e;
        }
    }

    public SelectionLayout(boolean isStartHandle, SelectionDirection handleDirections, SelectableInfo params) {
        this.kind = 2;
        this.useAsync = isStartHandle;
        this.target = handleDirections;
        this.source = params;
    }

    /**
     * Example: start 7 and end 3 give CROSSED; equal offsets give COLLAPSED.
     */
    public CrossedState getCrossedState() {
        SelectableInfo info = (SelectableInfo)this.source;
        int start = info.startOffset;
        int end = info.endOffset;
        if (start < end) return CrossedState.NOT_CROSSED;
        if (start > end) return CrossedState.CROSSED;

        return CrossedState.COLLAPSED;
    }

    public void applySelection() {
        if (this.useAsync) ((ViewModelHolder)this.source).applyRange((TextSelectionRange)this.target);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                String isStartHandle = "SingleSelectionLayout(isStartHandle=" + this.useAsync + ", crossed=" + getCrossedState() + ", info=" + "\n\t" + ((SelectableInfo)this.source) + ')';
                return isStartHandle;
            default:
                return super.toString();
        }
    }

    public long updateSelectionAt(
            EditorValue textLayoutResult, long intOffset, boolean isStartHandle, SelectionAdjustment previousHandlePosition
    ) {
        ViewModelHolder manager = (ViewModelHolder)this.source;
        long newSelection = manager.updateSelectionValue(textLayoutResult, intOffset, isStartHandle, false, previousHandlePosition, false, null);
        // A result different from target clears useAsync, so later applySelection calls do
        // nothing; the handle state becomes Cursor for a collapsed result and Selection otherwise.
        if (!TextSelectionRange.equalsBoxed(newSelection, (TextSelectionRange)this.target)) this.useAsync = false;
        manager.setHandleState(TextSelectionRange.isCollapsed(newSelection) ? HandleState.Cursor : HandleState.Selection);
        return newSelection;
    }

    public SelectionLayout(ViewModelHolder manager) {
        this.kind = 3;
        this.source = manager;
        this.useAsync = true;
    }
}
