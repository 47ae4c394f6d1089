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
 * The meaning and type of first and second depend on kind, and each constructor sets both. Methods
 * cast the fields to the types their kind expects, so calling a method on a holder of another kind
 * fails with ClassCastException.
 */
public class TypedHolder implements ContextServiceFactory, EglObjectsSource, SpanMatchCallback, ValueFlow,
        CompositorSettings, PlayerFactory, SetPrunePolicy {
    public final int kind;
    public Object first;
    public Object second;

    public TypedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns a new table with only the entries whose keys appear in keys; the given table is left
     * unchanged. Listed keys missing from the table are ignored, and duplicate keys make no
     * difference.
     */
    public static ValueTable retainKeys(ValueTable table, List keys) {
        table.getClass();
        Map entries;
        // Removals go to the copy while iteration runs over the original map, so no
        // ConcurrentModificationException can occur.
        HashMap hashmap = new HashMap(entries = table.entries);
        HashSet hashset = new HashSet(keys);
        for (String key : (Set<String>) entries.keySet()) {
            if (!hashset.contains(key)) {
                hashmap.remove(key);
            }
        }
        return new ValueTable(hashmap);
    }

    /**
     * A result code of 0 means success with a typeface; any other code goes to the failure task.
     * Both paths post through the executor rather than calling back directly.
     */
    public void dispatchResult(TypefaceResult result) {
        TaskExecutor executor = (TaskExecutor) second;
        FontCallback callback = (FontCallback) first;
        int resultCode = result.result;
        if (resultCode != 0) {
            executor.execute(new FailureTask(callback, resultCode));
        } else {
            Typeface typeface = result.typeface;
            executor.execute(new CallbackTask(1, callback, typeface));
        }
    }

    /**
     * Cancels the pending job before swapping in a fresh value at 0, so the old job is stopped
     * before its value is replaced.
     */
    public void reset() {
        CancelHandle job = (RunningJob) first;
        if (job != null) {
            job.cancel(null);
        }
        this.second = new AnimatedValue(Launcher.floatConverter, Float.valueOf(0.0F), null, 60);
    }

    /**
     * Offsets no larger than density.toPx(1.0F) are ignored.
     */
    public void seekBy(float f, ScreenDensity density, c50 scope) {
        if (f <= density.toPx(1.0F)) {
            return;
        }
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 actionCallback = null;
        if (snapshot != null) {
            actionCallback = snapshot.getReadObserver();
        }
        // The previous snapshot is restored in finally, even if the cancel or the launch throws.
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        try {
            float floatValue = ((Number) ((AnimatedValue) second).state.getValue()).floatValue();
            CancelHandle job = (RunningJob) first;
            if (job != null) {
                job.cancel(null);
            }
            AnimatedValue animated = (AnimatedValue) second;
            // A running animation is shifted from its current value, so current 10 and f 3 give 7.
            // An idle one restarts from -f.
            if (animated.running) {
                second = AnimatedValues.withValue(animated, floatValue - f);
            } else {
                second = new AnimatedValue(Launcher.floatConverter, -f, null, 60);
            }
            Coroutine2 coroutine2 = new Coroutine2(this, null, 4);
            // The job is stored in first so the next reset or seekBy can cancel it.
            first = Launcher.launch(scope, null, coroutine2, 3);
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, actionCallback);
        }
    }

    /**
     * Order matters here: every context made through createContext is released first, then the
     * thread, then the display.
     */
    @Override
    public void releaseAll(EGLDisplay eGLDisplay) {
        for (int i = 0; i < ((ArrayList) second).size(); i++) {
            EglGlUtils.releaseEglContext((EGLContext) ((ArrayList) second).get(i), eGLDisplay);
        }

        EGL14.eglReleaseThread();
        EglGlUtils.checkEglError("Error releasing thread");
        EGL14.eglTerminate(eGLDisplay);
        EglGlUtils.checkEglError("Error terminating display");
    }

    @Override
    public Object getResult() {
        return (SpanBuilder) first;
    }

    /**
     * Matches with flag bit 4 set are skipped but still return true, so matching goes on.
     */
    @Override
    public boolean onMatch(CharSequence charsequence, int i, int j, GlyphMatch match) {
        if ((match.flags & 4) > 0) {
            return true;
        }
        // The builder is made only on the first accepted match, so getResult returns null when
        // nothing was replaced. Text that is already Spannable is reused rather than copied.
        if ((SpanBuilder) first == null) {
            first = new SpanBuilder(charsequence instanceof Spannable
                    ? (Spannable) charsequence
                    : new SpannableString(charsequence));
        }
        ((SpanFactory) second).getClass();
        GlyphReplacementSpan replacementSpan = new GlyphReplacementSpan(match);
        ((SpanBuilder) first).setSpan(replacementSpan, i, j, 33);
        return true;
    }

    @Override
    public Object collect(final ValueCollector it, final g30 $completion) {
        final FlagHolder2 owned = new FlagHolder2();
        final ValueFilter collector = (ValueFilter) second;
        // If upstream suspends, its marker must be returned unchanged so the coroutine can resume
        // later.
        Object collect = ((UpstreamFlow) this.first).collect(new FilteringCollector(owned, it, collector, 1), $completion);
        if (collect == d50.COROUTINE_SUSPENDED) {
            return collect;
        }
        return t53.a;
    }

    /**
     * Keeps at most 7 elements per key, counting in link order from head. The eighth element with
     * the same key, and every later one, is removed.
     */
    @Override
    public void prune(TrackedSet holderB) {
        CountMap counts = (CountMap) second;
        counts.clear();
        LinkedArraySet set = (LinkedArraySet) holderB.backing;
        Object[] objectArr = set.elements;
        long[] jArr = set.links;
        int index = set.head;
        // Integer.MAX_VALUE marks the end of the chain. The next index is read before the current
        // element may be removed, so removal does not break the walk.
        while (index != Integer.MAX_VALUE) {
            // The next index of the linked entries is packed into the upper bits.
            int next = (int) ((jArr[index] >> 31) & 2147483647L);
            Object objectInSet = objectArr[index];
            Object apply = ((cb1) this.first).b(objectInSet);

            int slot = counts.findIndex(apply);
            int number = slot >= 0 ? counts.values[slot] : 0;
            if (number == 7) {
                holderB.remove(objectInSet);
            } else {
                counts.put(number + 1, apply);
            }
            index = next;
        }
    }

    @Override
    public ContextService createService() {
        e80 p0 = new e80((Context) this.first, ((StateHolder) this.second).createSlotTable());
        return p0;
    }

    /**
     * Appends a placeholder item lasting durationUs. A duration that is not positive throws before
     * anything is added.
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

    /**
     * Transfers 3 and 10 use the default config and surface attributes. 6 (PQ) and 7 (HLG) use
     * config EglGlUtils.CONFIG_ATTRIBS_10BIT and, when z is false, need extension support or throw uw0. Any other value
     * returns null.
     */
    @Override
    public EGLSurface createWindowSurface(EGLDisplay eGLDisplay, Object surface, int i, boolean z) throws GlUtil.GlException {
        int[] surfaceAttributes = EglGlUtils.EGL_WINDOW_SURFACE_ATTRIBUTES_NONE;
        int[] configAttributes;
        if (i != 3 && i != 10) {
            if (i == 7 || i == 6) {
                configAttributes = EglGlUtils.CONFIG_ATTRIBS_10BIT;
                if (!z)
                {
                    if(i != 6)
                    {
                        if(!EglGlUtils.hasEglExtension("EGL_EXT_gl_colorspace_bt2020_hlg"))
                        {
                            throw new GlUtil.GlException("BT.2020 HLG OpenGL output isn't supported.");
                        }
                        surfaceAttributes = EglGlUtils.EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_HLG;
                    } else
                    {
                        if(!EglGlUtils.isBt2020PqSupported())
                        {
                            throw new GlUtil.GlException("BT.2020 PQ OpenGL output isn't supported.");
                        }
                        surfaceAttributes = EglGlUtils.EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_PQ;
                    }
                }
            } else
            {
                throw new IllegalArgumentException("Unsupported color transfer: " + i);
                return null;
            }
        } else {
            configAttributes = EglGlUtils.CONFIG_ATTRIBS_8BIT;
        }
        EGLSurface eVal = EGL14.eglCreateWindowSurface(eGLDisplay, EglGlUtils.chooseEglConfig(eGLDisplay, configAttributes), surface,
                surfaceAttributes, 0);
        EglGlUtils.checkEglError("Error creating a new EGL surface");
        return eVal;
    }

    /**
     * Two objects count as the same when the key selector maps them to equal keys.
     */
    @Override
    public boolean isSameKey(Object strategy, Object strategy2) {
        cb1 keySelector = (cb1) this.first;
        return ComposeHelpers.objectsEqual(keySelector.b(strategy), keySelector.b(strategy2));
    }

    /**
     * Edits apply in list order. Any failure is rethrown with the buffer length, composition,
     * selection and the command list, which helps diagnosis. first must already hold the previous
     * state.
     */
    public vx2 applyEdits(List list) {
        TextSpan selectionWithinComposition = null;
        BufferEdit edit = null;
        try {
            int size = list.size();
            edit = null;
            for (int i = 0; i < size; i++) {
                edit = (BufferEdit) list.get(i);
                edit.applyTo((EditBuffer) this.second);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((GapText) ((EditBuffer) this.second).text).length();
            String str = String.valueOf(((EditBuffer) this.second).composition());
            EditBuffer buffer = (EditBuffer) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + str
                    + ", selection="
                    + TextSpan.describe(TextRangeKt.TextRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(list, sb, new Fetcher(9, edit, this), 60);
            String message = sb.toString();
            throw new RuntimeException(message, e);
        }
        EditBuffer textFieldBufferWithSelection = (EditBuffer) this.second;
        textFieldBufferWithSelection.getClass();

        StyledText annotatedString = new StyledText(((GapText) textFieldBufferWithSelection.text).toString());
        EditBuffer buffer = (EditBuffer) this.second;
        long selection = TextRangeKt.TextRange(buffer.selectionStart, buffer.selectionEnd);
        TextSpan newSelection = new TextSpan(selection);
        // If the previous selection was collapsed, the new one is normalized to min..max, so 5..2
        // becomes 2..5. Otherwise it is kept as packed.
        if (!TextSpan.isCollapsed(((vx2) this.first).b)) {
            selectionWithinComposition = newSelection;
        }
        long j = selectionWithinComposition != null
                ? selectionWithinComposition.packed
                : TextRangeKt.TextRange(TextSpan.min(selection), TextSpan.max(selection));
        vx2 value = new vx2(annotatedString, j, ((EditBuffer) this.second).composition());
        this.first = value;
        return value;
    }

    @Override
    public PlayerInstance createPlayer(xh0 mediaItem, Looper looper, PlayerListener listener, PlayerSettings settings) {
        return new ContextPlayer((Context) this.first, mediaItem, listener, (PlayerComponents) this.second,
                settings.options);
    }

    public ContainerExtractor createExtractor(Object... objArr) {
        Constructor constructor = null;
        AtomicBoolean atomicBoolean;

        // The lookup runs under a lock on the flag. A missing class sets the flag, so all later
        // calls skip loading and return null.
        synchronized (atomicBoolean = (AtomicBoolean) second) {
            if (!((AtomicBoolean)second).get()) {
                try {
                    constructor = ((ErrorLog) first).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean)second).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // Reached with null both when the class is absent and once the flag is already set.
        if ((constructor == null)) {
            return null;
        }
        try {
            return (ContainerExtractor) constructor.newInstance(objArr);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public void clear() {
        first = null;
        second = null;
    }

    public boolean hasTrack(int j) {
        return ((FlagSet) this.first).flags.get(j);
    }

    /**
     * The set must already contain -2. True adds 1 and false removes it; both build a new set
     * rather than mutating the current one.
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
        // Below API 29, or with an unknown sample rate (-1), offload is always unsupported.
        if (!(sdk < 29 || i == -1)) {
            Context context = (Context) this.first;
            Boolean bool = (Boolean) this.second;
            boolean z = false;
            boolean variableRateSupported;

            // The platform query runs once and its answer is cached in second. A null context
            // caches false.
            if (bool != null) {
                variableRateSupported = bool;
            } else {
                Boolean supported;
                if (context != null) {
                    String t0 = Launcher.getAudioManager(context)
                            .getParameters("offloadVariableRateSupported");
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
            // An encoding of 0, an API level below the encoding's minimum, a channel mask of 0, or
            // a format the builder rejects all mean unsupported.
            if (b != 0 && sdk >= StringConstants.minSdkForEncoding(b)) {
                int i2 = StringConstants.channelMaskFor(trackFormat.channelCount);
                if (i2 == 0) {
                    return OffloadSupport.UNSUPPORTED;
                }
                AudioFormat audioFormat;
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
                    int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.toPlatform());
                    // 0 is PLAYBACK_OFFLOAD_NOT_SUPPORTED and 2 is
                    // PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED. Gapless is reported only above API 32.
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

    @Override
    public EGLContext createContext(EGLDisplay display, int version, int[] attributes) {
        // Every context is recorded so releaseAll can destroy it. first is the share context,
        // EGL_NO_CONTEXT by default.
        EGLContext context = EglGlUtils.createEglContext((EGLContext) first, display, version, attributes);
        ((ArrayList) second).add(context);
        return context;
    }

    @Override
    public FramebufferInfo createFramebuffer(int inputTexId, int outputWidth, int outputHeight) {
        int[] array = new int[1];
        GLES20.glGenFramebuffers(1, array,  0);
        EglGlUtils.checkGlError();

        // 36160 is GL_FRAMEBUFFER, 36064 is GL_COLOR_ATTACHMENT0 and 3553 is GL_TEXTURE_2D. The
        // framebuffer stays bound on return.
        GLES20.glBindFramebuffer(36160, array[ 0]);
        EglGlUtils.checkGlError();

        GLES20.glFramebufferTexture2D(36160, 36064, 3553, inputTexId, 0);
        EglGlUtils.checkGlError();
        FramebufferInfo framebuffer = new FramebufferInfo(inputTexId, array[0], outputWidth, outputHeight);
        return framebuffer;
    }

    /**
     * The unmodifiable copy is built once and cached. Later changes to the map in first do not
     * show in it.
     */
    public synchronized Map getSnapshot() {
        Map map = (Map) this.second;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
            this.second = map;
        }
        return map;
    }

    @Override
    public EGLSurface createPlaceholderSurface(EGLContext eGLContext, EGLDisplay eGLDisplay)
    {
        EGLSurface eGLSurface = EglGlUtils.makeCurrentSurface(eGLContext, eGLDisplay);
        return eGLSurface;
    }

    /**
     * Returns null below API 29.
     */
    public AutofillId getAutofillId2(long j) {
        if(Build.VERSION.SDK_INT >= 29)
            return CaptureCompat.newAutofillId((ContentCaptureSession) second, ((View)first).getAutofillId(), j);
        else
            return null;
    }

    /**
     * Unlisted kinds fall through to default, which tracks EGL contexts. Kind 19 keeps the byte
     * buffer in first so the bytes written through second can be read back.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 29: // '\035'
                final ValueConverter converter = Launcher.floatConverter;
                final Float zero = 0.0f;
                this.second = new AnimatedValue(converter, zero, (AnimVector) converter.toVector.convert(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;

            case 14:
                this.first = new IntHolder(0);
                this.second = new IntHolder(0);
                return;

            case 19:
                @SuppressWarnings("resource")
                final ByteArrayOutputStream dataOutputStream3 = new ByteArrayOutputStream(512);
                this.first = dataOutputStream3;
                this.second = new DataOutputStream(dataOutputStream3);
                return;

            case 23:
                this.first = new HashMap<>();
                return;

            case 20:
                this.first = new HashMap<>();
                this.second = ValueTable.EMPTY;
                return;

            default:
                this.first = EGL14.EGL_NO_CONTEXT;
                this.second = new ArrayList<EGLContext>();
            }
    }

    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public TypedHolder(View view) {
        kind = 0;
        this.first = view;
        this.second = RulerFormatter.createLazy(new DeferredValue(6, this));
    }

    public TypedHolder(ContentCaptureSession contentcapturesession, View view) {
        kind = 5;
        this.second = contentcapturesession;
        this.first = view;
    }

    /**
     * Only the application context is kept. In default, a null context is allowed and leaves first
     * null; kinds 8 and 9 need a non-null context.
     */
    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        Object obj;
        switch (kind) {
            default:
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
                StateHolder stateHolder = new StateHolder(14);
                this.first = context.getApplicationContext();
                this.second = stateHolder;
                return;
        }
    }

    /**
     * Every key set in flagSet must have an entry in sparsearray, or getClass throws
     * NullPointerException.
     */
    public TypedHolder(FlagSet flagSet, SparseArray sparsearray) {
        kind = 1;
        this.first = flagSet;
        SparseBooleanArray flags;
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

    /**
     * The set must be non-empty and contain only supported track types. It is copied, so later
     * changes to it do not apply.
     */
    public TypedHolder(Set set)
    {
        kind = 16;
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

    /**
     * Starts the set as {-2}, which updateTypeSet requires.
     */
    public TypedHolder(xh0[] items) {
        kind = 16;
        Integer marker = -2;
        int capacityHint = FixedSet.CAPACITY_HINT;
        this.second = new SingleItemSet(marker);
        final ListBuilder itemsBuilder = new ArrayListBuilder(4);
        itemsBuilder.addArray(items);
        first = itemsBuilder;
    }

    public TypedHolder(ArrayList list) {
        kind = 16;
        Integer marker = -2;
        int capacityHint = FixedSet.CAPACITY_HINT;
        this.second = new SingleItemSet(marker);
        final ListBuilder itemsBuilder = new ArrayListBuilder(4);
        itemsBuilder.addIterable(list);
        first = itemsBuilder;
    }

    /**
     * The counts are refilled on each prune.
     */
    public TypedHolder(cb1 keySelector) {
        kind = 28;
        this.first = keySelector;
        CountMap emptyMap = CountMaps.EMPTY;
        this.second = new CountMap();
    }

    public TypedHolder(MediaCodec.CryptoInfo cryptoinfo) {
        kind = 6;
        this.first = cryptoinfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * The shared factory is created once under LOCK. If the watcher class cannot be loaded,
     * watcherClass is simply left unset.
     */
    public TypedHolder(AppEditText editText) {
        kind = 17;
        this.first = editText;
        final TextChangeWatcher watcher;
        this.second = (watcher = new TextChangeWatcher(editText));
        editText.addTextChangedListener(watcher);
        if(SpanEditableFactory.instance == null){
            Object obj = SpanEditableFactory.LOCK;
            synchronized(obj)
            {
                if(SpanEditableFactory.instance == null)
                {
                    SpanEditableFactory factory = new SpanEditableFactory();
                    try
                    {
                        SpanEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpanEditableFactory.class.getClassLoader());
                    }
                    catch(Throwable throwable)
                    {
                        // The watcher class is optional.
                    }
                    SpanEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(SpanEditableFactory.instance);
    }

    public TypedHolder(StateSource source) {
        kind = 13;
        second = source;
    }

    public TypedHolder(ErrorLog errorLog) {
        kind = 11;
        first = errorLog;
        second = new AtomicBoolean(false);
    }

    public TypedHolder(ScrollableHost scrollablestate, MeasurePolicy2 scrollerposition)
    {
        kind = 26;
        first = scrollablestate;
        second = MiscUtils.createState(scrollerposition);
    }

    public MeasurePolicy2 substitutionCurve() {
        return (MeasurePolicy2) ((ParcelableMutableState) second).getValue();
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) second).getValue();
    }

    /**
     * Iterates over a copy of first. An entry with a null key must give equal tables under its key
     * list, or the method throws. Any other entry returns without replacing second.
     */
    public void replaceIfEqual(ValueTable conditions) {
        for (Iterator iterator = new HashMap((HashMap) first).entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List keyList = (List) entry.getValue();
                if (!retainKeys(conditions, keyList).equals(retainKeys((ValueTable) second, keyList))) {
                    throw null;
                }
                continue;
            }
            u01.s();
            return;
        }
        second = conditions;
    }

    /**
     * Only kind 2 has its own text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 2: // '\002'
                return "AnimationResult(endReason=" + (EndReason) second + ", endState=" + (AnimatedValue) first + ')';
        }
        return super.toString();
    }
}
