/*
 * Keeps one of several unrelated pairs of objects in the untyped fields first and second, with
 * kind recording which pair it is. Each constructor fixes kind and fills the pair, and each method
 * casts first and second to the types its kind expects. A method used on a holder built for
 * another kind fails with ClassCastException. Kind 16 holds a growing list of items plus a set of
 * track types, kind 11 an extension loader plus a not-found flag, and the default kinds an
 * application context plus a lazily cached Boolean for audio offload.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Assertions;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextRangeKt;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;

/**
 * Moved out of TypedHolder (lines unchanged): copies of media3 internals (data source factory, gap items and track types of a sequence builder, extractor extension loader, analytics events, audio offload support, asset loader factory), by kind.
 */
public class MediaTypedHolder implements ContextServiceFactory, PlayerFactory {
    /**
     * Set once by each constructor; the public three-argument constructor takes it as given
     * without checking it against first and second.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Stores the pair as passed, so the caller must supply the types the methods for this kind
     * cast to.
     */
    public MediaTypedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public ContextService createService() {
        // Matches the kind 8 constructor, with a Context in first and a MediaStateHolder in
        // second; each call builds a new slot table.
        e80 p0 = new e80((Context) this.first, ((MediaStateHolder) this.second).createSlotTable());
        return p0;
    }

    /**
     * Appends a gap item with the given duration to the item builder in first; checkArgument runs
     * before the add, so a zero or negative duration throws IllegalArgumentException and leaves
     * the list unchanged.
     */
    public void addGapItem(long durationUs) {
        ListBuilder items = (ArrayListBuilder) this.first;
        ClipRangeBuilder clipRangeBuilder = new ClipRangeBuilder();
        new ProtectionBuilder();
        List emptyList = Collections.EMPTY_LIST;
        HeaderMap headers = HeaderMaps.EMPTY;
        FrozenList emptyItems = FrozenList.EMPTY;
        LiveSettingsBuilder liveSettingsBuilder = new LiveSettingsBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        PlaylistItem gapItem = new PlaylistItem("androidx-media3-GapMediaItem", new ClipRange(clipRangeBuilder), null,
                new LiveSettings(liveSettingsBuilder), ItemMetadata.EMPTY, requestInfo);
        MediaSourceBuilder2 builder = new MediaSourceBuilder2(gapItem);
        Assertions.checkArgument(durationUs > 0L);
        builder.durationUs = durationUs;
        items.add(new xh0(builder));
    }

    @Override
    public PlayerInstance createPlayer(xh0 mediaItem, Looper looper, PlayerListener listener, PlayerSettings settings) {
        // The looper argument is not used; only settings.options is passed to the player.
        return new ContextPlayer((Context) this.first, mediaItem, listener, (PlayerComponents) this.second,
                settings.options);
    }

    /**
     * Returns null once the extension class is known to be absent. The constructor is not kept, so
     * every call loads it again while the flag is still false.
     */
    public ContainerExtractor createExtractor(Object... objArr) {
        Constructor constructor = null;
        AtomicBoolean atomicBoolean;

        // Locking on the flag object makes the check and the set one step for concurrent callers.
        synchronized (atomicBoolean = (AtomicBoolean) second) {
            if (!((AtomicBoolean)second).get()) {
                try {
                    constructor = ((ErrorLog) first).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean)second).set(true);
                } catch (Exception e) {
                    // Load failures other than a missing class are rethrown and leave the flag
                    // false, so the next call tries again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if ((constructor == null)) {
            return null;
        }
        try {
            // The varargs are passed to the constructor unchanged; any failure here comes back
            // wrapped in IllegalStateException.
            return (ContainerExtractor) constructor.newInstance(objArr);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public boolean hasTrack(int j) {
        // SparseBooleanArray returns false for a key that was never set.
        return ((FlagSet) this.first).flags.get(j);
    }

    /**
     * The set must still hold the -2 marker, or checkState throws. With z true, 1 is added; with z
     * false, 1 is removed and -2 stays. For example, {-2} becomes {-2, 1} and then {-2} again.
     */
    public void updateTypeSet(boolean z) {
        Integer marker = 1;
        boolean flag = false;
        if (((FixedSet) this.second).contains(-2)){
            flag = true;
        }
        Assertions.checkState(flag);

        if (z) {
            FixedSetBuilder builder = new FixedSetBuilder(4);
            builder.addAll((FixedSet) this.second);
            builder.add(marker);
            second = builder.build();
        } else {
            FixedSet current = (FixedSet) this.second;
            int capacityHint = FixedSet.CAPACITY_HINT;
            SingleItemSet removed = new SingleItemSet(marker);
            CodecSets.requireNonNull(current, "set1");
            second = FixedSet.copyOf(new SetDifference(current, removed, 1));
        }
    }

    public OffloadSupport resolveOffloadSupport(TrackFormat trackFormat, AudioAttrs audioAttributes) {
        trackFormat.getClass();
        int i = trackFormat.sampleRate;
        audioAttributes.getClass();
        int sdk = Build.VERSION.SDK_INT;
        // Offload is reported as unsupported below API 29 or when the sample rate is unset (-1).
        if (!(sdk < 29 || i == -1)) {
            Context context = (Context) this.first;
            Boolean bool = (Boolean) this.second;
            boolean z = false;
            boolean variableRateSupported;

            // second caches the variable-rate answer, so the AudioManager is queried at most once
            // per holder; with a null context, false is cached instead.
            if (bool != null) {
                variableRateSupported = bool;
            } else {
                Boolean supported;
                if (context != null) {
                    String t0 = Launcher.getAudioManager(context)
                            .getParameters("offloadVariableRateSupported");
                    // Only this exact parameter string counts as support.
                    supported = t0 != null && t0.equals("offloadVariableRateSupported=1");
                    this.second = supported;
                } else {
                    supported = Boolean.FALSE;
                    this.second = supported;
                }
                variableRateSupported = supported;
            }
            String mimeType = trackFormat.sampleMimeType;
            mimeType.getClass();
            int b = EncodingLookup.encodingFor(mimeType, trackFormat.codecs);
            // An encoding of 0 means the MIME type and codecs have no known encoding; the API
            // level must also reach the minimum for that encoding.
            if (b != 0 && sdk >= StringConstants.minSdkForEncoding(b)) {
                int i2 = StringConstants.channelMaskFor(trackFormat.channelCount);
                // A mask of 0 means the channel count has no mapping.
                if (i2 == 0) {
                    return OffloadSupport.UNSUPPORTED;
                }
                AudioFormat audioFormat;
                // The builder rejects invalid combinations with IllegalArgumentException, which is
                // reported as unsupported.
                try {
                    audioFormat = new AudioFormat.Builder()
                            .setSampleRate(i)
                            .setChannelMask(i2)
                            .setEncoding(b)
                            .build();
                } catch (IllegalArgumentException unused) {
                    return OffloadSupport.UNSUPPORTED;
                }
                if (sdk >= 31) {
                    // On API 31 and up, 0 means not supported and 2 means gapless offload is
                    // supported; gapless is only reported from API 33 (sdk > 32).
                    int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.toPlatform());
                    if (playbackOffloadSupport == 0) {
                        return OffloadSupport.UNSUPPORTED;
                    }
                    OffloadSupportBuilder cgVar = new OffloadSupportBuilder();

                    boolean z2 = sdk > 32 && playbackOffloadSupport == 2 ? true : z;
                    cgVar.isSupported = true;
                    cgVar.isGaplessSupported = z2;
                    cgVar.isSpeedChangeSupported = variableRateSupported;
                    return cgVar.build();
                } else if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes.toPlatform())) {
                    return OffloadSupport.UNSUPPORTED;
                } else {
                    OffloadSupportBuilder cgVar2 = new OffloadSupportBuilder();

                    cgVar2.isSupported = true;
                    cgVar2.isSpeedChangeSupported = variableRateSupported;
                    return cgVar2.build();
                }
            } else {
                return OffloadSupport.UNSUPPORTED;
            }
        }
        return OffloadSupport.UNSUPPORTED;
    }

    public MediaTypedHolder(Context context, int kind) {
        this.kind = kind;
        Object obj;
        switch (kind) {
            default:
                // Default kinds accept a null context and leave second null, so the offload cache
                // starts empty; kinds 8 and 9 call getApplicationContext and need a non-null
                // context.
                if (context == null) {
                    obj = null;
                } else {
                    obj = context.getApplicationContext();
                }
                this.first = obj;
                return;
            case 9: // '\t'
                this.first = context.getApplicationContext();
                this.second = new ErrorLog(12);
                return;
            case 8: // '\b'
                MediaStateHolder stateHolder = new MediaStateHolder(14);
                this.first = context.getApplicationContext();
                this.second = stateHolder;
                return;
        }
    }

    public MediaTypedHolder(FlagSet flagSet, SparseArray sparsearray) {
        kind = 1;
        this.first = flagSet;
        SparseBooleanArray flags;
        // Kind 1: for each key set in flags, in key order, copies the matching TrackInfo; a key
        // with no TrackInfo throws NullPointerException from getClass.
        SparseArray sparsearray1 = new SparseArray((flags = flagSet.flags).size());
        for (int i = 0; i < flags.size(); i++)
        {
            CodecSets.checkIndex(i, flags.size());
            int j = flags.keyAt(i);
            TrackInfo trackInfo = (TrackInfo)sparsearray.get(j);
            trackInfo.getClass();
            sparsearray1.append(j, trackInfo);
        }

        second = sparsearray1;
    }

    public MediaTypedHolder(Set set)
    {
        kind = 16;
        // The set must be non-empty and hold only audio and video types; it is copied, so later
        // changes to the caller's set don't reach the holder.
        Assertions.checkState(!set.isEmpty());
        boolean flag;
        if (TrackTypes.SUPPORTED.containsAll(set))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Assertions.checkArgument(flag, "trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.");
        second = FixedSet.copyOf(set);
        first = new ArrayListBuilder(4);
    }

    public MediaTypedHolder(xh0[] items) {
        kind = 16;
        Integer marker = -2;
        int capacityHint = FixedSet.CAPACITY_HINT;
        // Track types start as just the -2 marker that updateTypeSet checks for.
        this.second = new SingleItemSet(marker);
        final ListBuilder itemsBuilder = new ArrayListBuilder(4);
        itemsBuilder.addArray(items);
        first = itemsBuilder;
    }

    public MediaTypedHolder(ArrayList list) {
        kind = 16;
        Integer marker = -2;
        int capacityHint = FixedSet.CAPACITY_HINT;
        this.second = new SingleItemSet(marker);
        final ListBuilder itemsBuilder = new ArrayListBuilder(4);
        // Same as the array constructor, with the items taken from the list in order.
        itemsBuilder.addIterable(list);
        first = itemsBuilder;
    }

    public MediaTypedHolder(ErrorLog errorLog) {
        kind = 11;
        first = errorLog;
        // Starts false so that the first createExtractor call tries to load the extension.
        second = new AtomicBoolean(false);
    }
}
