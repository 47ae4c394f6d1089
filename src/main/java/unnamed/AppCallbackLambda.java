/*
 * A single Function1 whose opcode, fixed when it is built, picks one of five callbacks. The owner,
 * callback and target fields are captured values that each branch casts to its own types, and
 * invoke's argument is the receiver the caller supplies. Branches 0, 4 and 12 act on their values
 * and return Unit. Branches 13 and 15 register an observer or a listener and return a new object
 * holding what they registered, for the caller to keep. Any other opcode goes to
 * Logger.noWhenBranch and yields null.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Ref;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The callbacks split off TextFieldActionLambda whose missing parts nothing tells (a value
 * transform's attach, a clip's reset, an entry list's composables, a lifecycle watcher, a player's
 * listener bridge). The opcode chooses the branch in invoke, as in TextFieldActionLambda.
 */
public final class AppCallbackLambda implements Function1 {
    /**
     * Only 0, 4, 12, 13 and 15 have a branch; the same fields mean different things in each.
     */
    public final int opcode;
    public final Object owner;
    public final Object callback;
    public final Object target;

    /**
     * The last parameter, n, becomes the opcode; the first three fill the fields in order.
     */
    public AppCallbackLambda(final Object owner, final Object callback, final Object target, final int n) {
        this.opcode = n;
        this.owner = owner;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int opcode = this.opcode;
        final String encodingLabel = "Encoding";
        final Unit done = Unit.INSTANCE;
        final Object target = this.target;
        final Object callback = this.callback;
        final Object owner = this.owner;
        switch (opcode) {
            case 0: {
                final ValueTransformer transformer = (ValueTransformer) owner;
                final Clip2 binding = (Clip2) callback;
                final Ref.BooleanRef changed = (Ref.BooleanRef) target;
                final StateHolder3 scope = (StateHolder3) o;
                MiscUtils.attach(scope, transformer.valueHolder);
                final ObservableValue current = scope.currentValue;
                final Object next = transformer.transform(current.getValue());
                // Intrinsics.areEqual compares with null handled, so a transform that returns the
                // same value (or null for null) changes nothing, and changed keeps whatever the
                // caller set.
                if (!Intrinsics.areEqual(next, current.getValue())) {
                    // A new value goes to both the transformer's state and the binding's state
                    // before the scope is collapsed and dismissed.
                    transformer.valueHolder.state.setValue(next);
                    binding.state.setValue(next);
                    scope.expanded.setValue(Boolean.FALSE);
                    scope.dismissal.run();
                    // The BooleanRef is shared with the creator, so after invoke the caller can
                    // tell that a new value went out.
                    changed.element = true;
                }
                return done;
            }
            case 4: {
                final Ref.FloatRef offset = (Ref.FloatRef) owner;
                final Animator2 animator = (Animator2) callback;
                final Clip clip = (Clip) target;
                // The FloatRef is shared, so the creator reads 0 from it once the animator has
                // been reset for this clip's id.
                offset.element = 0.0f;
                animator.reset(clip.id);
                return done;
            }
            case 12: {
                final CutlineColors colors = (CutlineColors) owner;
                final State entries = (State) callback;
                final Function1 onSelect = (Function1) target;
                final Pipeline list = (Pipeline) o;
                // The header is added first, so it stays above the empty placeholder and the
                // entries.
                final SectionContent header = new SectionContent(colors, 3);
                Pipeline.addItem(list, new ComposableLambdaImpl(473722749, true, header));
                // The empty section depends on this read; entries is read again below for the
                // items.
                if (((List) entries.getValue()).isEmpty()) {
                    final SectionContent empty = new SectionContent(colors, 4);
                    Pipeline.addItem(list, new ComposableLambdaImpl(-1332332264, true, empty));
                }
                final Collection value = (List) entries.getValue();
                List ordered;
                // Lists of 0 or 1 entries are only copied, because reversing would change nothing.
                // Longer lists are reversed into a mutable copy, so [a, b, c] shows as c, b, a.
                if (value.size() <= 1) {
                    ordered = ListUtils.toList(value);
                }
                else {
                    ordered = ListUtils.toMutableList(value);
                    Collections.reverse(ordered);
                }
                final SwitchedLambda keyLambda = new SwitchedLambda(17);
                // Keys, types and content are all built on the same reversed copy, so index i
                // means the same entry in each.
                final int size = ordered.size();
                final ItemKeyProvider keys = new ItemKeyProvider(2, keyLambda, ordered);
                final ItemTypeProvider types = new ItemTypeProvider(0, ordered);
                final ItemContent itemContent = new ItemContent(ordered, onSelect, colors, 1);
                final ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, itemContent);
                // One interval covers all size items and is added even when size is 0.
                list.intervals.add(size, new IntervalEntry(keys, types, content));
                return done;
            }
            case 13: {
                final LifecycleOwner source = (LifecycleOwner) owner;
                final Lifecycle.Event event = (Lifecycle.Event) callback;
                final Function1 onEvent = (Function1) target;
                // The holder starts empty and is shared by the watcher and the returned object.
                final Ref.ObjectRef holder = new Ref.ObjectRef();
                final LifecycleWatcher watcher = new LifecycleWatcher(event, holder, onEvent);
                source.getLifecycle().addObserver(watcher);
                return new DisposableLambda(source, watcher, holder, 1);
            }
            case 15: {
                final Owner playbackOwner = (Owner) owner;
                final Function1 listener = (Function1) callback;
                final View view = (View) target;
                // The owner must be a PlaybackController, or the cast on the next line throws.
                final Pointer bridge = new Pointer(listener, view);
                ((PlaybackController) playbackOwner).listeners.add(bridge);
                return new RemoveListenerLambda(3, bridge, playbackOwner);
            }
            default:
                Logger.noWhenBranch();
                return null;
        }
    }
}
