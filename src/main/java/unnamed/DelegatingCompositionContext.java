/*
 * A CompositionContext that forwards composing, disposal, node creation, invalidation,
 * subscriptions and event registration to the parent Composer's composition. It keeps locally the
 * key and two flags given at construction, a Group of observing Composers, a lazily created set of
 * tracked Sets, and a scope state holding a LocalValueMap. When a Composer leaves through
 * removeComposer or clearTrackedSets, its identity is removed from every tracked Set.
 * incrementComposers and decrementComposers change the parent's compositionDepth directly, so
 * calls must come in pairs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.HashSet;
import java.util.Set;

public final class DelegatingCompositionContext extends CompositionContext {
    public final Composer parent;
    public final long contextKey;
    public final boolean isEffectful;
    public final boolean isSkippingEnabled;
    public final Group observers;
    public final ParcelableMutableState scopeState;
    /**
     * Stays null until the first addTrackedSet call; each path that reads it checks for null
     * first.
     */
    public HashSet trackedSets;

    public DelegatingCompositionContext(Composer composer, long j, boolean z, boolean z2, StateHolder stateHolder) {
        this.parent = composer;
        this.contextKey = j;
        this.isSkippingEnabled = z;
        this.isEffectful = z2;
        Group emptyScatterSet = GroupDefaults.EMPTY;
        this.observers = new Group();
        // getPolicyValue reads this state, which starts as LocalValueMap.EMPTY.
        this.scopeState = new ParcelableMutableState(LocalValueMap.EMPTY, StateMarker.DEFAULT);
    }

    @Override
    public final void addObserver(Composer composer) {
        this.observers.add(composer);
    }

    @Override
    public final void composeContent(ComposeNode composeNode, Function2 suspendFunction) {
        this.parent.composition.composeContent(composeNode, suspendFunction);
    }

    @Override
    public final void decrementComposers() {
        this.parent.compositionDepth--;
    }

    @Override
    public final void disposeFor(ComposeNode composeNode) {
        this.parent.composition.disposeFor(composeNode);
    }

    @Override
    public final ScopeRef createNode(NodeHolder holder) {
        return this.parent.composition.createNode(holder);
    }

    @Override
    public final void discard(ComposeNode composeNode) {
        this.parent.composition.discard(composeNode);
    }

    /**
     * Takes every occupied observer out of every tracked Set, then empties the Group. With no
     * tracked sets the scan is skipped but the Group is still cleared. An empty Group is left as
     * it is.
     */
    public final void clearTrackedSets() {
        Group group = this.observers;
        if (group.isNotEmpty()) {
            HashSet hashSet = this.trackedSets;
            if (hashSet != null) {
                Object[] objArr = group.keys;
                long[] jArr = group.metadata;
                // Metadata packs one control byte per slot, eight to a long, matching the key
                // index i*8 + slot below; length is the index of the last long scanned.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // The negative constant is the same 0x80-per-byte pattern as the mask, so
                        // the test fails only when every byte has bit 7 set and bit 6 clear; no
                        // such byte counts as occupied below, so that long is skipped whole.
                        if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // (~(i - length)) >>> 31 is 1 only when i equals length. Example: with
                            // length 3, i = 0..2 gives 8 bytes and i = 3 gives 7.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A byte below 128 marks an occupied slot.
                                if ((j & 255L) < 128L) {
                                    Composer composer = (Composer) objArr[(i << 3) + i3];
                                    for (Set set : (HashSet<Set>) hashSet) {
                                        set.remove(composer.getIdentity());
                                    }
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
            }
            // Runs even when trackedSets is null, so no observer remains after this call.
            group.clear();
        }
    }

    @Override
    public final long getContextKey() {
        return this.contextKey;
    }

    @Override
    public final InsertTable getCompositionData() {
        return this.parent.insertTable;
    }

    @Override
    public final RecordState getCurrentRecord() {
        return this.parent.composition.getCurrentRecord();
    }

    @Override
    public final Group getInvalidationSet(ComposeNode composeNode, ControlledScope controlledScope, Function2 suspendFunction) {
        return this.parent.composition.getInvalidationSet(composeNode, controlledScope, suspendFunction);
    }

    @Override
    public final LocalValueMap getPolicyValue() {
        return (LocalValueMap) this.scopeState.getValue();
    }

    @Override
    public final boolean hasPendingChanges() {
        return this.parent.composition.hasPendingChanges();
    }

    @Override
    public final void incrementComposers() {
        this.parent.compositionDepth++;
    }

    @Override
    public final boolean isComposing() {
        return this.parent.composition.isComposing();
    }

    @Override
    public final boolean isEffectful() {
        return this.isEffectful;
    }

    @Override
    public final boolean isSkippingEnabled() {
        return this.isSkippingEnabled;
    }

    @Override
    public final Group mergeSets(ComposeNode composeNode, ControlledScope controlledScope, Group group) {
        return this.parent.composition.mergeSets(composeNode, controlledScope, group);
    }

    /**
     * The parent's insertTable is registered before the given node.
     */
    @Override
    public final void register(ComposeNode composeNode) {
        Composer parent = this.parent;
        CompositionContext composition = parent.composition;
        composition.register(parent.insertTable);
        composition.register(composeNode);
    }

    /**
     * HashSet membership means a Set equal to one already held is not added twice.
     */
    @Override
    public final void addTrackedSet(Set set) {
        HashSet hashSet = this.trackedSets;
        if (hashSet == null) {
            hashSet = new HashSet<>();
            this.trackedSets = hashSet;
        }
        hashSet.add(set);
    }

    @Override
    public final void registerEvent(EventSlot eventSlot) {
        this.parent.composition.registerEvent(eventSlot);
    }

    /**
     * A null composer does nothing; otherwise this is the single-Composer form of the work
     * clearTrackedSets does for all observers.
     */
    @Override
    public final void removeComposer(Composer composer) {
        HashSet hashSet = this.trackedSets;
        if (hashSet != null && composer != null) {
            for (Set set : (HashSet<Set>) hashSet) {
                set.remove(composer.getIdentity());
            }
        }
        if (composer != null) {
            this.observers.remove(composer);
        }
    }

    @Override
    public final SnapshotSubscription subscribe(SubscriptionRequest subscriptionRequest) {
        return this.parent.composition.subscribe(subscriptionRequest);
    }
}
