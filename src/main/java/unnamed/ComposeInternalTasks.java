/*
 * Runs one of four Compose internal jobs chosen by tag, with first, second and third holding that
 * job's inputs. Tag 1 returns a child's bounds shifted by the node's relocation offset. Tag 4
 * resumes pending bring-into-view requests that already fit and then sets the animator's target.
 * Tag 6 makes the composer call with a swapped snapshot and fields, putting them back afterwards.
 * Tag 7 builds a Pipeline for the current timeline. Any other tag returns Unit and does nothing.
 */
package unnamed;

import java.util.NoSuchElementException;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose internals split off ActionTask2, whose tags they keep: bring-into-view (1, 4), the
 * composer's snapshot swap (6) and the lazy list's item provider (7).
 */
public final class ComposeInternalTasks implements Function0 {
    /**
     * Picks the branch in invoke. The three inputs are untyped, so each case casts them to its own
     * types, and a mismatched pairing fails with ClassCastException.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds only tag 6 jobs: first is the composer, second the snapshot to install, third the
     * bounds. The token is not stored.
     */
    public ComposeInternalTasks(Composer composer, mp snapshot, Bounds bounds, Token token) {
        this.tag = 6;
        this.first = composer;
        this.second = snapshot;
        this.third = bounds;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 1:
                BringIntoView bringIntoView = (BringIntoView) this.first;
                Coordinates coordinates = (Coordinates) this.second;
                KeyAndBoundsLambda boundsLambda = (KeyAndBoundsLambda) this.third;
                RequesterState childRect = BringIntoView.childBounds(bringIntoView, coordinates, boundsLambda);
                // With no child bounds there is nothing to bring into view, so the job returns
                // null instead of a rectangle.
                if (childRect == null) {
                    return null;
                }
                Node node = bringIntoView.node;
                if (s41.a(node.viewportSize, -1L)) {
                    // Reporting only logs; the offset below is still computed and returned.
                    Logger.report("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flipping the sign bit of both packed halves negates the offset
                return childRect.offsetBy(node.relocationOffset(childRect, node.viewportExtent(), 0L) ^ -9223372034707292160L);
            case 4:
                Node node2 = (Node) this.first;
                ZeroAnimator zeroAnimator = (ZeroAnimator) this.second;
                lm animationSpec = (lm) this.third;

                Bag bag = node2.requests;
                // Requests are checked from the newest (last) back. Each one that fits the view is
                // removed and resumed. The first one that does not fit ends the loop, so it and
                // older requests keep waiting.
                while (true) {
                    BagItems items = bag.items;
                    int i3 = items.size;
                    if (i3 == 0) {
                        break;
                    }
                    if (i3 == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    i3--;
                    RequesterState requestBounds = (RequesterState) ((Request) items.content[i3]).bounds.run();
                    // A request whose bounds are null counts as already in view and is resumed.
                    if (!(requestBounds == null ? true : Node.fitsInView(node2, requestBounds, 0L, 0L, 3))) {
                        break;
                    }
                    BagItems items2 = bag.items;
                    ((Request) items2.removeAt(items2.size - 1)).continuation.resume(Unit.INSTANCE);
                }
                // Focus following stops once the focused bounds fit inside the view.
                if (node2.followFocus) {
                    RequesterState focused = (RequesterState) node2.focusedBounds.run();
                    if (focused != null && Node.fitsInView(node2, focused, 0L, 0L, 3)) {
                        node2.followFocus = false;
                    }
                }
                // The animator's target is set only after the queue and the focus flag have been
                // updated.
                zeroAnimator.value = node2.computeTarget(animationSpec, 0L);
                return Unit.INSTANCE;
            case 6:
                Composer composer = (Composer) this.first;
                mp replacement = (mp) this.second;
                Bounds newBounds = (Bounds) this.third;
                Slot slot = composer.M;
                mp previousSnapshot = slot.current;
                // Every swap has a finally that restores the earlier value, innermost first. An
                // exception from the composer call therefore still leaves the slot, bounds, arrays
                // and flag as they were.
                try {
                    slot.current = replacement;
                    Bounds previousBounds = composer.G;
                    int[] previousSlots = composer.o;
                    ProviderState previousProviders = composer.v;
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = newBounds;
                        boolean previousEnabled = slot.enabled;
                        try {
                            // The slot's enabled flag is off only while the call runs.
                            slot.enabled = false;
                            composer.G(null, null);
                        } finally {
                            slot.enabled = previousEnabled;
                        }
                    } finally {
                        composer.G = previousBounds;
                        composer.o = previousSlots;
                        composer.v = previousProviders;
                    }
                } finally {
                    slot.current = previousSnapshot;
                }
                return Unit.INSTANCE;
            case 7:
                State holder = (State) this.first;
                Scope scope = (Scope) this.second;
                Config config = (Config) this.third;
                // The timeline is read from the State when the job runs, so each call sees its
                // current value.
                TimelineState timeline = (TimelineState) holder.getValue();
                return new Pipeline(scope, timeline, config, new Tracker((ProjectSnapshot) scope.session.project.getValue(), timeline));
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for every tag. The caller must pass inputs in the order and types that
     * the tag's case casts them to.
     */
    public ComposeInternalTasks(Object a, Object b, Object c, int tag) {
        this.tag = tag;
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
