/*
 * Implements NodeTraverser for modifier nodes whose kind set carries bit 0x10. dispatchPointer
 * forwards straight to HitTestContext.hitTest, and shouldHitTest accepts every context.
 * visitChildren resets every PointerInputNode reachable through ContainerNode children.
 * visitLocalDescendants returns true as soon as one such node reports canHit. Both walks use the
 * same depth-first scheme, holding one node directly and keeping a NodeList stack drained by
 * ConstraintsFactoryAlt.popNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

// Traversal over pointer-input nodes (kind flag 0x10) used during hit testing.
public final class NodeChildVisitor implements NodeTraverser {

    @Override
    public final int getKind() {
        // 16 is 0x10, the same bit that the kind-set masks below test.
        return 16;
    }

    @Override
    public final boolean shouldHitTest(HitTestContext context) {
        return true;
    }

    @Override
    public final void dispatchPointer(HitTestContext context, long position, bz0 result, int pointerType, boolean isTouch) {
        context.hitTest(position, result, pointerType, isTouch);
    }

    // Depth-first walk over the node and its pointer-input delegates; every PointerInputNode is reset.
    // A single matching child is visited directly, several are pushed onto a stack.
    @Override
    public final boolean visitChildren(Modifier.Node node) {
        // The stack is allocated only once a container has two or more matching children.
        NodeList nodes = null;
        while (node != null) {
            int count = 0;
            // A PointerInputNode is reset and not descended into; the walk continues with the next
            // stacked node.
            if (node instanceof PointerInputNode) {
                ((PointerInputNode) node).onReset();
            } else if ((node.getKindSet$ui() & 0x10) != 0 && node instanceof ContainerNode) {
                for (Modifier.Node child = ((ContainerNode) node).child; child != null; child = child.getChild$ui()) {
                    if ((child.getKindSet$ui() & 0x10) != 0) {
                        count++;
                        // Example: children A, B and C all carry the bit. A is held directly. At
                        // B, A is pushed and then B. At C, C is pushed. count ends at 3, so all
                        // three come off the stack in turn.
                        if (count == 1) {
                            node = child;
                        } else {
                            if (nodes == null) {
                                nodes = new NodeList(new Modifier.Node[16]);
                            }
                            if (node != null) {
                                nodes.add(node);
                                node = null;
                            }
                            nodes.add(child);
                        }
                    }
                }
                // With exactly one matching child, the walk moves straight to it without touching
                // the stack.
                if (count == 1) {
                    continue;
                }
            }
            // The loop ends once this pop yields null; it is reached after a reset, a container
            // with no or several matches, or a node without the bit.
            node = ConstraintsFactoryAlt.popNode(nodes);
        }
        // Returns false on every path.
        return false;
    }

    // Returns true as soon as a pointer-input node that can be hit is found among the local descendants.
    @Override
    public final boolean visitLocalDescendants(bz0 result, HitTestContext context) {
        FocusDelegateNodeOwner owner = (FocusDelegateNodeOwner) context.nodeChain.outer;
        // Finds the first node of the 0x10 kind on the outer node of the context's chain.
        Modifier.Node head = owner.findNodeByKind(NodeKinds.of(16));
        if (head != null && head.isAttached()) {
            // The head's node must be attached whenever the head is.
            if (!head.getNode().isAttached()) {
                Checks.fail("visitLocalDescendants called on an unattached node");
            }
            Modifier.Node node = head.getNode();
            // The aggregateChildKindSet check skips the whole sibling walk when nothing from here on
            // carries the 0x10 bit.
            if ((node.getAggregateChildKindSet$ui() & 0x10) != 0) {
                // Walks the node and its following siblings through getChild$ui. Each one that
                // carries the bit starts its own depth-first search, with a fresh stack.
                for (; node != null; node = node.getChild$ui()) {
                    if ((node.getKindSet$ui() & 0x10) != 0) {
                        Modifier.Node current = node;
                        NodeList nodes = null;
                        while (current != null) {
                            if (current instanceof PointerInputNode) {
                                // A pointer node that cannot be hit is skipped, and the search
                                // pops the next candidate.
                                if (((PointerInputNode) current).canHit()) {
                                    result.l = result.j.b - 1;
                                    return true;
                                }
                            } else if ((current.getKindSet$ui() & 0x10) != 0 && current instanceof ContainerNode) {
                                int count = 0;
                                for (Modifier.Node child = ((ContainerNode) current).child; child != null; child = child.getChild$ui()) {
                                    if ((child.getKindSet$ui() & 0x10) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = child;
                                        } else {
                                            if (nodes == null) {
                                                nodes = new NodeList(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                nodes.add(current);
                                                current = null;
                                            }
                                            nodes.add(child);
                                        }
                                    }
                                }
                                // As in visitChildren, a single match is followed directly, while
                                // several are queued on the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ConstraintsFactoryAlt.popNode(nodes);
                        }
                    }
                }
            }
        }
        return false;
    }
}
