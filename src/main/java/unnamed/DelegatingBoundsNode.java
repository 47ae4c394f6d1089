/*
 * Wraps another BoundsNode, or NodeRegistry.globalNode when the delegate is null, so that
 * identity, change and write-count calls go to that effective parent. This node keeps only its own
 * start and end anchors. The anchors are merged once in the constructor from the caller's
 * functions and the parent's, and each nested node created here merges them again. The id, id-set,
 * nested activation and nested-close mutators always end in an exception, so callers must treat
 * this node as a read-through view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingBoundsNode extends BoundsNode {
    public final BoundsNode delegate;
    public final boolean clipToDelegate;
    public final boolean propagateCleanup;
    public Function1 startAnchor;
    public Function1 endAnchor;
    public final long creationTime;

    /**
     * Static so it can run inside the super call, before any field is set. The parent side is the
     * delegate's effective start anchor, or the global node's initial one when there is no
     * delegate or it reports null.
     */
    private static Function1 mergedStartFor(BoundsNode delegate, Function1 start, boolean clipToDelegate) {
        RegistryState registryState = NodeRegistry.state;
        Function1 parentStart;
        if (delegate == null || (parentStart = delegate.getEffectiveStartAnchor()) == null) {
            parentStart = NodeRegistry.globalNode.initialStartAnchor;
        }
        return NodeRegistry.mergeStartAnchors(start, parentStart, clipToDelegate);
    }

    /**
     * Uses the same fallback as the start side, but it reads the delegate's getEndAnchor and takes
     * no clipping flag.
     */
    private static Function1 mergedEndFor(BoundsNode delegate, Function1 end) {
        Function1 parentEnd;
        if (delegate == null || (parentEnd = delegate.getEndAnchor()) == null) {
            parentEnd = NodeRegistry.globalNode.initialEndAnchor;
        }
        return NodeRegistry.mergeEndAnchors(end, parentEnd);
    }

    public DelegatingBoundsNode(BoundsNode delegate, Function1 start, Function1 end, boolean clipToDelegate, boolean propagateCleanup) {
        super(0L, IdSet.EMPTY, mergedStartFor(delegate, start, clipToDelegate), mergedEndFor(delegate, end));
        this.delegate = delegate;
        this.clipToDelegate = clipToDelegate;
        this.propagateCleanup = propagateCleanup;
        this.startAnchor = initialStartAnchor;
        this.endAnchor = initialEndAnchor;
        this.creationTime = LayoutWeightUtil.timestamp();
    }

    @Override
    public final void onNestedClosed(StateNode node) {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final BoundsNode createNested(Function1 start, Function1 end) {
        // Both anchors are merged with this node's own before a path is chosen. When
        // clipToDelegate is false, the parent creates its nested node with no start anchor and the
        // merged start is kept on a new wrapper. That wrapper's propagateCleanup is true, so
        // disposing it also disposes that nested node.
        Function1 mergedStart = NodeRegistry.mergeStartAnchors(start, this.startAnchor, true);
        Function1 mergedEnd = NodeRegistry.mergeEndAnchors(end, this.endAnchor);
        if (!this.clipToDelegate) {
            return new DelegatingBoundsNode(effectiveParent().createNested(null, mergedEnd), mergedStart, mergedEnd, false, true);
        }
        return effectiveParent().createNested(mergedStart, mergedEnd);
    }

    public final BoundsNode effectiveParent() {
        BoundsNode parent = this.delegate;
        return parent == null ? NodeRegistry.globalNode : parent;
    }

    @Override
    public final void dispose() {
        // Only the delegate is disposed, never the global node, and only when this node was built
        // to propagate cleanup.
        this.disposed = true;
        if (this.propagateCleanup) {
            BoundsNode parent = this.delegate;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    /**
     * The id set, id, write count, pending changes, modified set and root all come from the
     * effective parent, so this node has no identity of its own.
     */
    @Override
    public final IdSet getIdSet() {
        return effectiveParent().getIdSet();
    }

    @Override
    public final Function1 getStartAnchor() {
        return this.startAnchor;
    }

    @Override
    public final boolean hasPendingChanges() {
        return effectiveParent().hasPendingChanges();
    }

    @Override
    public final long getId() {
        return effectiveParent().getId();
    }

    @Override
    public final int getWriteCount() {
        return effectiveParent().getWriteCount();
    }

    @Override
    public final Function1 getEndAnchor() {
        return this.endAnchor;
    }

    @Override
    public final void activateNested() {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void deactivateNested() {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        effectiveParent().notifyInitialized();
    }

    @Override
    public final void recordChange(TrackedState state) {
        effectiveParent().recordChange(state);
    }

    @Override
    public final void setIdSet(IdSet idSet) {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int count) {
        effectiveParent().setWriteCount(count);
    }

    @Override
    public final ReadOnlyNode createReadOnlyNested(Function1 start) {
        Function1 mergedStart = NodeRegistry.mergeStartAnchors(start, this.startAnchor, true);
        if (!this.clipToDelegate) {
            return NodeRegistry.wrapReadOnly(effectiveParent().createReadOnlyNested(null), mergedStart, true);
        }
        return effectiveParent().createReadOnlyNested(mergedStart);
    }

    @Override
    public final RulerFormatter getModifiedSet() {
        return effectiveParent().getModifiedSet();
    }

    @Override
    public final StateNode getRoot() {
        return effectiveParent().getRoot();
    }

    @Override
    public final Function1 getEffectiveStartAnchor() {
        return this.startAnchor;
    }
}
