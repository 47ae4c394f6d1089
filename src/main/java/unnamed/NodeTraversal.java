/*
 * Computes and applies bit sets of modifier-node kinds. cachedKindFlags derives a node's kinds
 * from the interfaces it implements and caches them per class, and aggregateKindFlags unions them
 * across delegate chains. propagateFlags splits a requested kind set between a delegating node and
 * its delegates, and applyNodeChanges turns each bit into the matching invalidation of
 * measurement, drawing, semantics, parent data, focus or removal callbacks. The event value picks
 * the path: 0 acts only on auto-invalidating nodes, 1 adds a position observer, and 2 removes one
 * and runs the release callbacks.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class NodeTraversal {
    /**
     * A cache to avoid re-inspection of Node class associated implementations.
     */
    public static final KeyIntMap classCache;

    static {
        // Reads the shared empty map so its holder is initialized first.
        KeyIntMap emptyMap = KeyIntMaps.EMPTY;
        classCache = new KeyIntMap();
    }

    /**
     * A delegating node takes only its own kinds and passes the rest down: with applicable = -1
     * and selfKindSet = 5, the node gets 5 and every delegate in its chain gets all bits except 1
     * and 4, each then narrowed by its own kinds.
     */
    public static final void propagateFlags(Modifier.Node node, int applicable, int event) {
        if (node instanceof DelegatingNode) {
            DelegatingNode delegating = (DelegatingNode) node;
            int selfKinds = delegating.selfKindSet;
            applyNodeChanges(node, applicable & selfKinds, event);
            int remaining = (~selfKinds) & applicable;
            for (Modifier.Node delegate = delegating.delegate; delegate != null; delegate = delegate.getChild$ui()) {
                propagateFlags(delegate, remaining, event);
            }
            return;
        }
        // A plain node acts only on the bits it actually has.
        applyNodeChanges(node, applicable & node.getKindSet$ui(), event);
    }

    public static final void applyNodeChanges(final Modifier.Node node, int applicable, final int event) {
        // With event 0, only nodes that ask for auto-invalidation react; events 1 and 2 always
        // run.
        if (event != 0 || node.getShouldAutoInvalidate()) {
            // Bit 2 is set by cachedKindFlags for LayoutModifierNode; on event 2 the node's
            // coordinator is also released after measurement is invalidated.
            if ((applicable & 2) != 0 && (node instanceof LayoutModifierNode)) {
                LayoutNodeHelpers.invalidateMeasurement((LayoutModifierNode) node);
                if (event == 2) {
                    ConstraintsFactoryAlt.requireCoordinator(node, 2).onRelease();
                }
            }
            // The layout-aware bit 128 and the positioned bit 4194304 invalidate the layout node
            // on every event except 2.
            if ((applicable & 128) != 0 && event != 2) {
                ConstraintsFactoryAlt.requireLayoutNode(node).invalidateMeasurements();
            }
            if ((4194304 & applicable) != 0 && event != 2) {
                ConstraintsFactoryAlt.requireLayoutNode(node).invalidateOnPositioned(false);
            }
            if ((applicable & 256) != 0 && (node instanceof ResultCallbackSource)) {
                // Event 1 adds one position observer to the layout node and event 2 removes one,
                // while event 0 leaves the count as it is.
                if (event == 1) {
                    LayoutNode layoutNode = ConstraintsFactoryAlt.requireLayoutNode(node);
                    layoutNode.setPositionObserverCount(layoutNode.positionObserverCount + 1);
                } else if (event == 2) {
                    LayoutNode layoutNode = ConstraintsFactoryAlt.requireLayoutNode(node);
                    layoutNode.setPositionObserverCount(layoutNode.positionObserverCount - 1);
                }
                if (event != 2) {
                    LayoutNode layoutNode = ConstraintsFactoryAlt.requireLayoutNode(node);
                    // Queues a position callback only for a live layout node that has observers
                    // and is not already scheduled; the flag keeps the same node from being queued
                    // twice.
                    if (layoutNode.positionObserverCount != 0 && !layoutNode.isDeactivated()
                            && !layoutNode.isReleased() && !layoutNode.positionCallbackScheduled) {
                        OwnerView owner = (OwnerView) LayoutNodeOwners.requireOwner(layoutNode);
                        ActionPair actionPair = owner.positionDispatcher.pendingCallbacks;
                        if (layoutNode.positionObserverCount > 0) {
                            ((ObjectVector) actionPair.first).add(layoutNode);
                            layoutNode.positionCallbackScheduled = true;
                        }
                        owner.requestMeasureAndLayout(null);
                    }
                }
            }
            if ((applicable & 4) != 0 && (node instanceof DrawModifierNode)) {
                DrawNodes.invalidateDraw((DrawModifierNode) node);
            }
            if ((applicable & 8) != 0 && (node instanceof SemanticsModifierNode)) {
                ConstraintsFactoryAlt.requireLayoutNode(node).semanticsInvalidated = true;
            }
            if ((applicable & 64) != 0 && (node instanceof ParentDataModifierNode)) {
                LayoutDelegate layoutDelegate = ConstraintsFactoryAlt.requireLayoutNode((ParentDataModifierNode) node).layoutDelegate;
                layoutDelegate.measurePassDelegate.parentDataDirty = true;
                LookaheadPassDelegate lookaheadPassDelegate = layoutDelegate.lookaheadPassDelegate;
                if (lookaheadPassDelegate != null) {
                    lookaheadPassDelegate.parentDataDirty = true;
                }
            }
            // Focus properties are applied to a probe scope first, and focus targets below this
            // node are invalidated only when that records something.
            if ((applicable & 2048) != 0 && (node instanceof FocusPropertiesModifierNode)) {
                FocusPropertiesModifierNode propertiesNode = (FocusPropertiesModifierNode) node;
                // Cleared before applying, so a value left by an earlier node can't count as
                // recorded for this one.
                FocusPropertiesProbe.recorded = null;
                propertiesNode.applyFocusProperties(FocusPropertiesProbe.SCOPE);
                if (FocusPropertiesProbe.recorded != null) {
                    Modifier.Node startNode = (Modifier.Node) propertiesNode;
                    if (!startNode.getNode().isAttached()) {
                        InternalErrors.throwIllegalState("visitChildren called on an unattached node");
                    }
                    // Depth-first search over child nodes with an explicit stack that starts with
                    // room for 16 nodes.
                    ObjectVector stack = new ObjectVector(new Modifier.Node[16]);
                    Modifier.Node self = startNode.getNode();
                    Modifier.Node firstChild = self.getChild$ui();
                    // With no next node in its own chain, the search starts from the node's layout
                    // children; otherwise it starts from that next node.
                    if (firstChild == null) {
                        ConstraintsFactoryAlt.pushChildren(stack, self);
                    } else {
                        stack.add(firstChild);
                    }
                    while (true) {
                        int size = stack.size;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        Modifier.Node current = (Modifier.Node) stack.removeAt(size);
                        // When neither this node nor anything after it in its chain has bit 1024,
                        // the search moves on to its layout children.
                        if ((current.getAggregateChildKindSet$ui() & 1024) == 0) {
                            ConstraintsFactoryAlt.pushChildren(stack, current);
                            continue;
                        }
                        // Walks along the chain to the first node with bit 1024, handles it and
                        // its matching delegates, then breaks, so nothing below a match is
                        // searched.
                        for (; current != null; current = current.getChild$ui()) {
                            if ((current.getKindSet$ui() & 1024) != 0) {
                                ObjectVector branches = null;
                                while (current != null) {
                                    if (current instanceof FocusTargetNode) {
                                        FocusTargetNode targetNode = (FocusTargetNode) current;
                                        FocusInvalidator invalidator = ((FocusController) ((OwnerView) ConstraintsFactoryAlt.requireOwner(targetNode)).getFocusOwner()).focusInvalidator;
                                        // The set's add returns true only for a node not already
                                        // held, so a target already in the set does not schedule
                                        // invalidation again.
                                        if (invalidator.targetNodes.add(targetNode)) {
                                            invalidator.scheduleInvalidation();
                                        }
                                    } else if ((current.getKindSet$ui() & 1024) != 0 && (current instanceof DelegatingNode)) {
                                        Modifier.Node delegate = ((DelegatingNode) current).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.getChild$ui()) {
                                            if ((delegate.getKindSet$ui() & 1024) != 0) {
                                                // A single matching delegate is followed directly;
                                                // on a second match the first match and every later
                                                // one move into branches. For delegates A (match),
                                                // B, C (match), current becomes A, then branches
                                                // holds A and C and current is null.
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (branches == null) {
                                                        branches = new ObjectVector(new Modifier.Node[16]);
                                                    }
                                                    if (current != null) {
                                                        branches.add(current);
                                                        current = null;
                                                    }
                                                    branches.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match the loop goes on with that
                                        // delegate; otherwise the next saved branch is taken from
                                        // popOrNull.
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    current = ConstraintsFactoryAlt.popOrNull(branches);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if ((applicable & 4096) != 0 && (node instanceof FocusEventModifierNode)) {
                FocusEventModifierNode eventNode = (FocusEventModifierNode) node;
                FocusInvalidator invalidator = ((FocusController) ((OwnerView) ConstraintsFactoryAlt.requireOwner(eventNode)).getFocusOwner()).focusInvalidator;
                // Same once-per-node scheduling as for focus targets.
                if (invalidator.eventNodes.add(eventNode)) {
                    invalidator.scheduleInvalidation();
                }
            }
            // The removal callback runs only on event 2.
            if ((applicable & 2097152) != 0 && (node instanceof DetachableNode) && event == 2) {
                ((DetachableNode) node).onRemoved();
            }
        }
    }

    /**
     * Passes every kind bit (-1) with event 0, so only nodes that auto-invalidate react; the node
     * must be attached.
     */
    public static final void autoInvalidate(Modifier.Node modifierNode) {
        if (!modifierNode.isAttached()) {
            InternalErrors.throwIllegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        propagateFlags(modifierNode, -1, 0);
    }

    /**
     * Bit 1 is always set and layout adds bit 2, which is why a layout element gives 3; an element
     * that is both layout and draw gives 3 | 4 = 7.
     */
    public static final int computeKindFlags(ModifierElement element) {
        int flags;
        if (element instanceof LayoutModifier) {
            flags = 3;
        } else {
            flags = 1;
        }
        if (element instanceof DrawModifier) {
            flags |= 4;
        }
        if (element instanceof SemanticsModifier) {
            flags |= 8;
        }
        if (element instanceof PointerInputModifier) {
            flags |= 16;
        }
        if (element instanceof ParentDataModifier) {
            flags |= 64;
        }
        return element instanceof BringIntoViewModifierNode ? flags | 524288 : flags;
    }

    /**
     * A nonzero stored kind set wins, then the class cache, and only on a miss the instanceof
     * checks. Each bit depends only on the interfaces the class implements, so one cache entry
     * serves every instance of that class.
     */
    public static final int cachedKindFlags(Modifier.Node node) {
        int kindSet = node.getKindSet$ui();
        if (kindSet != 0) {
            return kindSet;
        }
        Class<?> cls = node.getClass();
        KeyIntMap cache = NodeTraversal.classCache;
        int index = cache.findKeyIndex(cls);
        if (index >= 0) {
            return cache.values[index];
        }
        int flags;
        if (node instanceof LayoutModifierNode) {
            flags = 3;
        } else {
            flags = 1;
        }
        if (node instanceof DrawModifierNode) {
            flags |= 4;
        }
        if (node instanceof SemanticsModifierNode) {
            flags |= 8;
        }
        if (node instanceof PointerInputModifierNode) {
            flags |= 16;
        }
        if (node instanceof ModifierLocalModifierNode) {
            flags |= 32;
        }
        if (node instanceof ParentDataModifierNode) {
            flags |= 64;
        }
        if (node instanceof PositionAwareModifierNode) {
            // Position-aware nodes get 4194432, that is 4194304 | 128, so they also carry the
            // layout-aware bit.
            flags |= 4194432;
        } else if (node instanceof LayoutAwareModifierNode) {
            flags |= 128;
        }
        if (node instanceof ResultCallbackSource) {
            flags |= 256;
        }
        if (node instanceof FocusTargetNode) {
            flags |= 1024;
        }
        if (node instanceof FocusPropertiesModifierNode) {
            flags |= 2048;
        }
        if (node instanceof FocusEventModifierNode) {
            flags |= 4096;
        }
        if (node instanceof KeyInputModifierNode) {
            flags |= 8192;
        }
        if (node instanceof RotaryInputModifierNode) {
            flags |= 16384;
        }
        if (node instanceof CompositionLocalConsumerNode) {
            flags |= 32768;
        }
        if (node instanceof TraversableNode) {
            flags |= 262144;
        }
        if (node instanceof BringIntoViewModifierNode) {
            flags |= 524288;
        }
        if (node instanceof DetachableNode) {
            flags |= 2097152;
        }
        if (node instanceof PlacementListenerNode) {
            flags |= 8388608;
        }
        cache.put(flags, cls);
        return flags;
    }

    /**
     * Unions a delegating node's own kinds with the aggregated kinds of every delegate, recursing
     * into nested delegating nodes.
     */
    public static final int aggregateKindFlags(Modifier.Node modifierNode) {
        if (!(modifierNode instanceof DelegatingNode)) {
            return cachedKindFlags(modifierNode);
        }
        DelegatingNode delegating = (DelegatingNode) modifierNode;
        int flags = delegating.selfKindSet;
        for (Modifier.Node delegate = delegating.delegate; delegate != null; delegate = delegate.getChild$ui()) {
            flags |= aggregateKindFlags(delegate);
        }
        return flags;
    }

    /**
     * True when either the layout-aware bit 128 or the positioned bit 4194304 is set.
     */
    public static final boolean hasInvalidationFlags(int flags) {
        return (flags & 128) != 0 | (flags & 4194304) != 0;
    }
}
