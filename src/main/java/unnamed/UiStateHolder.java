/*
 * Holds one delegate object and uses the integer type to pick the role it plays. Roles include a
 * depth-sorted set of tree nodes (type 18), a managed value store entered at construction (type
 * 28), a draw transform host, a popup offset supplier, lazy-list prefetch state, a text node's
 * color, and an emoji watcher reached through a nested holder (type 21). Most methods cast
 * delegate to the class their role needs, so calling one that doesn't match the type fails with a
 * ClassCastException. Packed longs keep x in the upper 32 bits and y in the lower 32.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * Moved out of StateHolder (lines unchanged): copies of compose-ui/foundation/runtime internals (depth-sorted node set, draw transform, popup offset, lazy prefetch, accessibility bridge, retained values) and emoji2 helpers, by type.
 */
public class UiStateHolder implements OffsetCalculator {
    /**
     * Selects the role; each constructor sets it once and it is final afterwards.
     */
    public final int type;
    /**
     * The role's object, whose class depends on type; public and mutable, so callers must keep it
     * matching type.
     */
    public Object delegate;

    /**
     * Wraps an already built delegate with no check, so the caller is responsible for pairing type
     * and delegate correctly.
     */
    public UiStateHolder(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    /**
     * Builds the delegate itself: type 18 gets an empty DepthNodeSet ordered by
     * Launcher.DEPTH_ORDER, type 28 a fresh ManagedValues store, and any other type a
     * NodeProviderBridge pointing back at this holder.
     */
    public UiStateHolder(int i) {
        this.type = i;
        switch (i) {
            case 18:
                this.delegate = new DepthNodeSet(Launcher.DEPTH_ORDER);
                return;
            case 28:
                ManagedValues managedValues = new ManagedValues();
                this.delegate = managedValues;
                // A disposed store is kept as delegate but never entered; otherwise a second entry
                // is reported through CompositionErrors.fail, and entered is set only after
                // enter() has returned.
                if (!managedValues.disposed) {
                    if (managedValues.entered) {
                        CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValues.enter();
                    managedValues.entered = true;
                    return;
                }
                return;
            default:
                this.delegate = new NodeProviderBridge(this);
                return;
        }
    }

    @Override
    public String toString() {
        // Only the depth set shows its contents; every other type falls back to Object's default
        // text.
        switch (this.type) {
            case 18:
                return ((DepthNodeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Type 21 wraps the host in a TypedHolder; any other type nests a type-21 holder built from
     * the same host, which is the two-level path setEnabled reads through.
     */
    public UiStateHolder(TextHost host, int i) {
        this.type = i;
        switch (i) {
            case 21:
                this.delegate = new TypedHolder(host);
                return;
            default:
                this.delegate = new UiStateHolder(host, 21);
                return;
        }
    }

    /**
     * Expects holder.delegate to be a PrefetchingState. The layout info is read between
     * Helpers.makeCurrent and Helpers.restore, with the current snapshot and its read observer
     * passed along, and the restore runs in finally even if getValue throws. Item i is then
     * scheduled for prefetch with the content key from that layout result, the state's constraints
     * and a PrefetchTask carrying both.
     */
    public static PrefetchRequest computeValue(UiStateHolder holder, int i) {
        PrefetchingState state = (PrefetchingState) holder.delegate;
        StateSnapshot snapshot = Helpers.current();
        Function1 observer = snapshot != null ? snapshot.readObserver() : null;
        StateSnapshot previous = Helpers.makeCurrent(snapshot);
        LayoutResult value;
        try {
            value = (LayoutResult) state.layoutInfo.getValue();
        } finally {
            Helpers.restore(snapshot, previous, observer);
        }
        return state.prefetcher.schedule(i, value.contentKey, state.constraints, new PrefetchTask(i, value));
    }

    /**
     * Only attached nodes may enter the set; an unattached one is reported via StateChecks.fail
     * before add runs.
     */
    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthNodeSet) this.delegate).add(node);
    }

    /**
     * Asks the list config's mapper which items index i expands to, as pairs of item index and
     * Duration, and schedules one prefetch per pair, returning the requests in mapper order. A
     * cached config wins over configState, and when neither yields one the list comes back empty.
     * One IntRef counter starting at 1 is shared by every scheduled LibraryLayoutActions, and the
     * snapshot is restored in finally as in computeValue.
     */
    public ArrayList collectItems(int i) {
        ArrayList arrayList = new ArrayList();
        ListLayoutState state = (ListLayoutState) this.delegate;
        StateSnapshot snapshot = Helpers.current();
        Function1 observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        StateSnapshot previous = Helpers.makeCurrent(snapshot);
        try {
            ListConfig config = state.hasCached ? state.cached : (ListConfig) state.configState.getValue();
            if (config != null) {
                Ref.IntRef counter = new Ref.IntRef();
                counter.element = 1;
                List list = (List) config.mapper.invoke(Integer.valueOf(i));
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Pair pair = (Pair) list.get(i2);
                    PrefetchState prefetch = state.prefetch;
                    int intValue = ((Number) pair.getFirst()).intValue();
                    long j2 = ((Duration) pair.getSecond()).value;
                    ActionPair sharedPair = ListLayoutState.sharedPair;
                    arrayList.add(prefetch.schedule(intValue, j2, false, new LibraryLayoutActions(null, counter, list, i, config)));
                }
            }
        } finally {
            Helpers.restore(snapshot, previous, observer);
        }
        return arrayList;
    }

    /**
     * Picks the color in three steps: the style's own color, then a ColorOverride looked up from
     * the node, then ContentLocals.COLOR. A value of 16 at either of the first two steps counts as
     * absent and moves on, so a style color of 16 with no override ends at the content color.
     */
    public long getTextColor() {
        TextNode node = (TextNode) this.delegate;
        long color = ((TextStyleSpec) node.styleState.value).color;
        if (color != 16) {
            return color;
        }
        ColorOverride override = (ColorOverride) Launcher.currentValue(node, ColorLocals.OVERRIDE);
        if (override != null) {
            long j2 = override.color;
            if (j2 != 16) {
                return j2;
            }
        }
        return ((ColorValue) Launcher.currentValue(node, ContentLocals.COLOR)).value;
    }

    public Presenter getPresenter() {
        return null;
    }

    public RootNode getRoot() {
        return (RootNode) this.delegate;
    }

    /**
     * Number key listeners and already wrapped listeners pass through unchanged, null stays null,
     * and any other listener is wrapped in an EmojiKeyListenerWrapper.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if (keyListener instanceof EmojiKeyListenerWrapper) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        return keyListener instanceof NumberKeyListener ? keyListener : new EmojiKeyListenerWrapper(keyListener);
    }

    public void onDetach() {
        ((HostLink) this.delegate).getClass();
    }

    public void onDraw(ComponentOwner owner) {
    }

    public void onNavigate(int i, NodeInfo nodeInfo, String str, Bundle bundle) {
    }

    public void onRemove(ComponentOwner owner) {
    }

    public NodeInfo getFragment(int i) {
        return null;
    }

    public NodeInfo getFragmentAt(int i) {
        return null;
    }

    public boolean onCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * When the registry's load state is 1, a constant true is returned at once. Otherwise a false
     * mutable state with structural equality is returned, and a LoadStateCallback given that state
     * and this holder is registered for the registry's init.
     */
    public State requestPermission() {
        EmojiRegistry registry = EmojiRegistry.get();
        if (registry.loadState() == 1) {
            return new ConstantValue(true);
        }
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        registry.registerInitCallback(new LoadStateCallback(state, this));
        return state;
    }

    /**
     * Scales by f about the pivot packed in j2: translate to the pivot, scale, then translate
     * back, so the pivot stays where it was. For pivot (10, 20) this runs translate(10, 20),
     * scale(f), translate(-10, -20).
     */
    public void scaleAbout(float f, long j2) {
        Transform transform = ((DrawTransformHost) this.delegate).transform();
        transform.translate(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        transform.scale(f);
        transform.translate(-Float.intBitsToFloat((int) (j2 >> 32)), -Float.intBitsToFloat((int) (j2 & 4294967295L)));
    }

    /**
     * Insets the host by left f, top f2, right f3 and bottom f4: the new size is the old size
     * minus each pair of opposite insets, then the origin moves by (f, f2). For example, a 100 by
     * 50 host with insets 10, 5, 20, 5 becomes 70 by 40 and shifts by (10, 5).
     */
    public void setBounds(float f, float f2, float f3, float f4) {
        DrawTransformHost host = (DrawTransformHost) this.delegate;
        Transform transform = host.transform();
        float width = Float.intBitsToFloat((int) (host.getSize() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (host.getSize() & 4294967295L)) - (f4 + f2);
        long j2 = ((long) Float.floatToRawIntBits(width) << 32) | (4294967295L & Float.floatToRawIntBits(height));
        // The negated comparisons also catch NaN; the failure is reported before the size is
        // stored.
        if (!(Float.intBitsToFloat((int) (j2 >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (j2 & 4294967295L)) >= 0.0f)) {
            ArgChecks.fail("Width and height must be greater than or equal to zero");
        }
        host.setSize(j2);
        transform.translate(f, f2);
    }

    /**
     * Reaches the EmojiWatcher through the nested type-21 holder built by the TextHost
     * constructor. On a real change, the watcher's init callback is first removed from the
     * registry under initLock's write lock. The flag is stored next, and when enabling, the
     * registry's current load state is passed to the watcher's view.
     */
    public void setEnabled(boolean z) {
        EmojiWatcher watcher = (EmojiWatcher) ((TypedHolder) ((UiStateHolder) this.delegate).delegate).value;
        if (watcher.enabled != z) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                EmojiInitCallback callback = watcher.initCallback;
                registry.getClass();
                Helpers.requireNonNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.initLock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            watcher.enabled = z;
            if (z) {
                EmojiWatcher.onEnabledChanged(watcher.view, EmojiRegistry.get().loadState());
            }
        }
    }

    public void setTranslation(float f, float f2) {
        DrawTransformHost host = (DrawTransformHost) this.delegate;
        host.transform().translate(f, f2);
    }

    /**
     * Same attachment rule as addNode; returns whatever the set's remove reports.
     */
    public boolean removeNode(TreeNode node) {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthNodeSet) this.delegate).remove(node);
    }

    /**
     * Works like scaleAbout but skews by (f, f2) about the pivot packed in j2.
     */
    public void translateAbout(float f, float f2, long j2) {
        Transform transform = ((DrawTransformHost) this.delegate).transform();
        transform.translate(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        transform.skew(f, f2);
        transform.translate(-Float.intBitsToFloat((int) (j2 >> 32)), -Float.intBitsToFloat((int) (j2 & 4294967295L)));
    }

    /**
     * Adds the supplier's packed offset to the anchor's left and top, then aligns each axis with
     * UiMath.alignPosition against the matching halves of j3 and j2. x is told whether direction
     * is Ltr, while y is always passed true. The result packs x in the upper 32 bits and y, masked
     * to 32 bits, in the lower.
     */
    @Override
    public long measureOffset(AnchorBounds bounds, long j2, Direction direction, long j3) {
        long offset = ((PackedOffset) ((ValueSupplier) this.delegate).get()).packed;
        int x = UiMath.alignPosition(bounds.left + (int) (offset >> 32), (int) (j3 >> 32), (int) (j2 >> 32), direction == Direction.Ltr);
        return UiMath.alignPosition(bounds.top + (int) (offset & 4294967295L), (int) (j3 & 4294967295L), (int) (j2 & 4294967295L), true) & 4294967295L | (long) x << 32;
    }
}
