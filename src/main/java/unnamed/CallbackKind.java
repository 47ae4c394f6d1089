/*
 * One Function1 class whose invoke branches on kind, so a single class serves many callbacks. Each
 * static constant fixes kind to its position in the static block, from 0 to 17. Most branches cast
 * the argument to a node or host and request measure, layout, drawing or a refresh only while that
 * object is attached or enabled, then return Unit. Other kinds return Unit at once, read a
 * TextSegment, return true, or release the argument. An argument of the wrong type for its kind
 * fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CallbackKind extends Lambda implements Function1 {
    public static final CallbackKind CANCEL_INNER;
    public static final CallbackKind RESUME_FRAMES;
    public static final CallbackKind HIDE_VIEW;
    public static final CallbackKind HIDE_VIEW_TRANSITION;
    public static final CallbackKind STOP_PLAYBACK;
    public static final CallbackKind STOP_PLAYBACK_ALT;
    public static final CallbackKind CLEAR_FOCUS_RECORD;
    public static final CallbackKind FOCUS_UP;
    public static final CallbackKind FOCUS_DOWN;
    public static final CallbackKind SELECT_ALL;
    public static final CallbackKind SCROLL_TO_TOP;
    public static final CallbackKind SCROLL_TO_END;
    public static final CallbackKind EXPAND_ITEMS;
    public static final CallbackKind COLLAPSE_ITEMS;
    public static final CallbackKind SHOW_MENU;
    public static final CallbackKind HIDE_MENU;
    public static final CallbackKind CLEAR_SELECTION;
    public static final CallbackKind RESET_ZOOM;
    /**
     * No constant here uses kind 18 or above. Those branches run only for instances created with
     * one of the constructors.
     */
    public final int kind;

    public CallbackKind(int kind, Object unused) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                LayerCoordinator coordinator = (LayerCoordinator) arg1;
                UiNode layoutNode = coordinator.layoutNode;
                try {
                    // Only an enabled coordinator updates its layer. Any failure is passed to the
                    // coordinator's layout node through handleError.
                    if (coordinator.isEnabled()) {
                        coordinator.updateLayer(true);
                    }
                    return result;
                } catch (Throwable e) {
                    layoutNode.handleError(e);
                    throw null;
                }
            }
            case 1: {
                ModifierAdapter obj2 = (ModifierAdapter) arg1;
                if (obj2.isEnabled()) {
                    obj2.node.refresh();
                }
                return result;
            }
            case 2: {
                UiNode obj5 = (UiNode) arg1;
                // Detached nodes are skipped, so a callback that arrives after detachment does
                // nothing.
                if (obj5.isAttached()) {
                    obj5.requestMeasure(false);
                }
                return result;
            }
            case 3: {
                UiNode obj4 = (UiNode) arg1;
                if (obj4.isAttached()) {
                    obj4.requestMeasure(false);
                }
                return result;
            }
            case 4: {
                UiNode obj3 = (UiNode) arg1;
                if (obj3.isAttached()) {
                    obj3.requestLayout(false);
                }
                return result;
            }
            case 5: {
                UiNode obj2 = (UiNode) arg1;
                if (obj2.isAttached()) {
                    obj2.requestLayout(false);
                }
                return result;
            }
            case 6: {
                UiNode obj3 = (UiNode) arg1;
                if (obj3.isAttached()) {
                    UiNode.requestMeasureDefault(obj3, false, 7);
                }
                return result;
            }
            case 7: {
                UiNode obj2 = (UiNode) arg1;
                if (obj2.isAttached()) {
                    UiNode.requestLayoutDefault(obj2, false, 7);
                }
                return result;
            }
            case 8: {
                UiNode obj = (UiNode) arg1;
                if (obj.isAttached()) {
                    obj.invalidateDraw();
                }
                return result;
            }
            // Kinds 9, 11 and 14 to 17 have no effect and just return Unit.
            case 9:
                return result;
            case 10: {
                ComposeViewHost host = (ComposeViewHost) arg1;
                if (host.isAttachedToWindow()) {
                    host.refreshContent();
                }
                return result;
            }
            case 11:
                return result;
            case 12:
                // Returns the segment's value itself instead of Unit.
                return ((TextSegment) arg1).value;
            case 13: {
                IndexRange c = ((TextSegment) arg1).range;
                // Returns the length of the range as a boxed Integer. For example, start 3 and end
                // 8 give 5.
                return c.end - c.start;
            }
            case 14:
                return result;
            case 15:
                return result;
            case 16:
                return result;
            case 17:
                return result;
            case 18:
                return Boolean.TRUE;
            default:
                // Every kind outside 0 to 18 releases the argument, which must be Releasable.
                Releaser.release((Releasable) arg1);
                return result;
        }
    }

    /**
     * The static constants use this constructor, each with arity 1.
     */
    public CallbackKind(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    static {
        CANCEL_INNER = new CallbackKind(1, 0);
        RESUME_FRAMES = new CallbackKind(1, 1);
        HIDE_VIEW = new CallbackKind(1, 2);
        HIDE_VIEW_TRANSITION = new CallbackKind(1, 3);
        STOP_PLAYBACK = new CallbackKind(1, 4);
        STOP_PLAYBACK_ALT = new CallbackKind(1, 5);
        CLEAR_FOCUS_RECORD = new CallbackKind(1, 6);
        FOCUS_UP = new CallbackKind(1, 7);
        FOCUS_DOWN = new CallbackKind(1, 8);
        SELECT_ALL = new CallbackKind(1, 9);
        SCROLL_TO_TOP = new CallbackKind(1, 10);
        SCROLL_TO_END = new CallbackKind(1, 11);
        EXPAND_ITEMS = new CallbackKind(1, 12);
        COLLAPSE_ITEMS = new CallbackKind(1, 13);
        SHOW_MENU = new CallbackKind(1, 14);
        HIDE_MENU = new CallbackKind(1, 15);
        CLEAR_SELECTION = new CallbackKind(1, 16);
        RESET_ZOOM = new CallbackKind(1, 17);
    }
}
