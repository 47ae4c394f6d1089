/*
 * A no-argument callback whose kind selects one of nine bodies over the two captured objects; any
 * kind above 7 uses the last one. Kind 1 compares the current x and y animation values with the
 * last seen ones. When either has moved, it refreshes two probes' screen bounds, invalidates a
 * view, records the animations for the affected index and passes the node on. Kind 7 walks
 * modifier nodes carrying bit 8 and hands them a semantics state. The default body runs a callback
 * on a shared flags object, then updates a node's stored policy and reverse flag.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatableNodeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.graphics.Rect;
import android.view.KeyEvent;

public final class KeyAndBoundsLambda extends Lambda implements Function0 {
    /**
     * Values 0 to 7 select specific bodies; any other value runs the default body.
     */
    public final int kind;
    public final Object receiver;
    public final Object subject;

    public KeyAndBoundsLambda(int kind, Object receiver, Object subject) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.subject = subject;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Returns whatever t5.e gives for the captured key event.
                return t5.e((t5) this.receiver, (KeyEvent) this.subject);
            case 1: {
                cf2 overlayController = (cf2) this.receiver;
                z5 controller = (z5) this.subject;
                // n and o hold the x and y animations; l and m hold the values stored on the
                // previous call.
                ue2 xAnim = overlayController.n;
                ue2 yAnim = overlayController.o;
                Float lastX = overlayController.l;
                Float lastY = overlayController.m;
                // A missing animation or missing last value counts as no movement. For example, x
                // at 12.5 after a last value of 10.0 gives dx 2.5.
                float dx = (xAnim != null && lastX != null) ? (((Number) xAnim.a.a()).floatValue() - lastX.floatValue()) : 0.0f;
                float dy = (yAnim != null && lastY != null) ? (((Number) yAnim.a.a()).floatValue() - lastY.floatValue()) : 0.0f;
                // All bounds work is skipped when neither axis moved.
                if (!(dx == 0.0f && dy == 0.0f)) {
                    // The index is computed before the probes are refreshed and is used later to
                    // look up the node and store the animations.
                    int boundsIdx = controller.t(overlayController.j);
                    di2 leftSlot = (di2) controller.l().b(controller.t);
                    if (leftSlot != null) {
                        // An IllegalStateException while computing or setting bounds is dropped,
                        // so the other probe and the remaining steps still run.
                        try {
                            r2 leftProbe = controller.v;
                            if (leftProbe != null) {
                                Rect leftBounds = controller.d(leftSlot);
                                leftProbe.a.setBoundsInScreen(leftBounds);
                            }
                        }
                        catch (IllegalStateException e) {
                        }
                    }
                    di2 rightSlot = (di2) controller.l().b(controller.u);
                    if (rightSlot != null) {
                        try {
                            r2 rightProbe = controller.w;
                            if (rightProbe != null) {
                                Rect rightBounds = controller.d(rightSlot);
                                rightProbe.a.setBoundsInScreen(rightBounds);
                            }
                        }
                        catch (IllegalStateException e2) {
                        }
                    }
                    // Invalidation runs once after both probes, whether or not either probe
                    // existed.
                    controller.m.invalidate();
                    di2 boundsSlot = (di2) controller.l().b(boundsIdx);
                    if (boundsSlot != null) {
                        bi2 nodeInfo = boundsSlot.a;
                        if (nodeInfo != null) {
                            v81 node = nodeInfo.c;
                            if (node != null) {
                                // The animations are recorded only when the slot, its info and its
                                // node all exist.
                                if (xAnim != null) {
                                    controller.y.h(boundsIdx, xAnim);
                                }
                                if (yAnim != null) {
                                    controller.z.h(boundsIdx, yAnim);
                                }
                                controller.p(node);
                            }
                        }
                    }
                }
                // The values are saved on every call, even without movement, so a first call with
                // null last values only records a baseline.
                if (xAnim != null) {
                    overlayController.l = (Float) xAnim.a.a();
                }
                if (yAnim != null) {
                    overlayController.m = (Float) yAnim.a.a();
                }
                return unit;
            }
            case 2: {
                Function0 clickAction = (Function0) this.receiver;
                // A null action, or a null result from it, falls through to the node-based
                // fallback.
                if (clickAction != null) {
                    u82 bounds = (u82) clickAction.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                iu1 measureNode = (iu1) this.subject;
                // Without X0().w there is no fallback and the result is null.
                if (!measureNode.X0().w) {
                    return null;
                }
                // Builds the result from offset 0 and the node's size l.
                return nm0.e(0L, UiBridge.toSize(measureNode.l));
            }
            case 3:
                ((mn) this.receiver).z.b((nn) this.subject);
                return unit;
            case 4:
                ((Ref.ObjectRef) this.receiver).element = bg.v((ur0) this.subject, t12.a);
                return unit;
            case 5:
                ((Ref.ObjectRef) this.receiver).element = ((wr0) this.subject).T0();
                return unit;
            case 6:
                ((yy0) this.receiver).d((no1) this.subject);
                return unit;
            case 7: {
                du1 chain = ((v81) this.receiver).O;
                Ref.ObjectRef holder = (Ref.ObjectRef) this.subject;
                // Walks nodes carrying mask 8 without recursion. pendingStack holds siblings still
                // to visit, and DelegatableNodeKt.access$pop yields the next one.
                if ((((no1) chain.g).m & 8) != 0) {
                    // The guard above skips the whole walk when g's m lacks bit 8. Each node is
                    // then reached from f along the n links, and only nodes whose l has bit 8 are
                    // expanded.
                    for (no1 modifierNode1 = (av2) chain.f; modifierNode1 != null; modifierNode1 = modifierNode1.n) {
                        if ((modifierNode1.l & 8) != 0) {
                            no1 modifierNode2 = modifierNode1;
                            MutableVector pendingStack = null;
                            // The loop ends when the current node is null and the stack yields
                            // nothing more.
                            while (modifierNode2 != null) {
                                if (modifierNode2 instanceof zh2) {
                                    zh2 semanticsNode = (zh2) modifierNode2;
                                    if (semanticsNode.q0()) {
                                        // A fresh state replaces holder.element when q0 holds, so later
                                        // nodes write into that new state.
                                        xh2 state = new xh2();
                                        holder.element = state;
                                        state.m = true;
                                    }
                                    // s0 marks whatever state is current, which may be the one
                                    // just created.
                                    if (semanticsNode.s0()) {
                                        ((xh2) holder.element).l = true;
                                    }
                                    // Every semantics node receives the current holder state,
                                    // whether it is new or inherited from an earlier node.
                                    semanticsNode.n0((ki2) holder.element);
                                }
                                else if ((modifierNode2.l & 8) != 0 && (modifierNode2 instanceof bc0)) {
                                    // A single matching delegate is visited directly, several go through the stack
                                    no1 child = ((bc0) modifierNode2).y;
                                    // The first matching delegate becomes the next node. From the
                                    // second match onward, the held node and each further match
                                    // are pushed, so none are lost.
                                    int parentCount = 0;
                                    for (; child != null; child = child.o) {
                                        if ((child.l & 8) != 0) {
                                            if (++parentCount == 1) {
                                                modifierNode2 = child;
                                            }
                                            else {
                                                if (pendingStack == null) {
                                                    pendingStack = new MutableVector(new no1[16], 0);
                                                }
                                                if (modifierNode2 != null) {
                                                    pendingStack.add(modifierNode2);
                                                    modifierNode2 = null;
                                                }
                                                pendingStack.add(child);
                                            }
                                        }
                                    }
                                    // With exactly one match the loop continues on it without
                                    // popping; zero or several matches fall through to the pop.
                                    if (parentCount == 1) {
                                        continue;
                                    }
                                }
                                // A null result here ends the walk for this chain entry.
                                modifierNode2 = DelegatableNodeKt.access$pop(pendingStack);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                Function1 actionCallback = (Function1) this.receiver;
                // V is one static flags object, so the callback's writes are read back from it
                // right away.
                gb2 nodeFlags = iu1.V;
                actionCallback.invoke(nodeFlags);
                iu1 measureNode1 = (iu1) this.subject;
                // The policy is compared with equals, while the reverse flag is compared by value.
                boolean policyChanged = !Intrinsics.areEqual(measureNode1.M, nodeFlags.v);
                boolean reverse = nodeFlags.w;
                boolean reverseChanged = measureNode1.N != reverse;
                if (policyChanged || reverseChanged) {
                    measureNode1.M = nodeFlags.v;
                    measureNode1.N = reverse;
                    // F runs only after an earlier pass set O, and only if reverse changed or
                    // reverse is on and the policy changed. For example, a new policy with reverse
                    // off updates M but skips F.
                    if (measureNode1.O && (reverseChanged || reverse && policyChanged)) {
                        measureNode1.x.F();
                    }
                }
                // Setting O after the check means the first call never triggers F.
                measureNode1.O = true;
                // B is recomputed on every call, even when nothing changed.
                nodeFlags.B = nodeFlags.v.a(nodeFlags.x, nodeFlags.z, nodeFlags.y);
                return unit;
            }
        }
    }
}
