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
 * The app callbacks split off TextFieldActionLambda (export progress, format and export lists,
 * clip opening, player and lifecycle listeners). The opcode chooses the branch in invoke, as in
 * TextFieldActionLambda.
 */
public final class AppCallbackLambda implements Function1 {
    public final int opcode;
    public final Object owner;
    public final Object callback;
    public final Object target;

    /**
     * The opcode must match the field types that its branch in invoke expects.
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
                // The scope is attached to the value holder before its current value is read.
                MiscUtils.attach(scope, transformer.valueHolder);
                final ObservableValue current = scope.currentValue;
                final Object next = transformer.transform(current.getValue());
                // Nothing is written and changed stays untouched when the transformed value equals
                // the current one. Otherwise both holders receive the new value, the scope is
                // collapsed and dismissed, and changed is set to true.
                if (!Intrinsics.areEqual(next, current.getValue())) {
                    transformer.valueHolder.state.setValue(next);
                    binding.state.setValue(next);
                    scope.expanded.setValue(Boolean.FALSE);
                    scope.dismissal.run();
                    changed.element = true;
                }
                return done;
            }
            case 4: {
                final Ref.FloatRef offset = (Ref.FloatRef) owner;
                final Animator2 animator = (Animator2) callback;
                final Clip clip = (Clip) target;
                // The offset is zeroed before the animator is reset for this clip's id.
                offset.element = 0.0f;
                animator.reset(clip.id);
                return done;
            }
            case 6: {
                final Exporter exporter = (Exporter) owner;
                final Dispatcher2 clipItem = (Dispatcher2) callback;
                final File file = (File) target;
                final float fraction = (Float) o;
                final long duration = clipItem.durationSeconds;
                // Progress is reported in milliseconds. For example, a fraction of 0.5 of a
                // 120-second clip reports 60000 of 120000. The product is computed in float before
                // the cast to long.
                Exporter.reportProgress(exporter, (long) (fraction * duration * 1000.0f), duration * 1000L,
                        LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc") : encodingLabel,
                        null, null, file.length(), 24);
                return done;
            }
            case 9: {
                final Exporter exporter = (Exporter) owner;
                final Spec spec = (Spec) callback;
                final TrackPlan plan = (TrackPlan) target;
                final Progress progress = (Progress) o;
                // Copy plans are labelled "Copying" and all other plans use the encoding label.
                // The localized text is used only when LocaleFormatter reports a localized
                // setting.
                Exporter.reportProgress(exporter, progress.current, spec.total,
                        plan.isCopy()
                                ? (LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u06a9\u067e\u06cc") : "Copying")
                                : (LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc") : encodingLabel),
                        null, null, progress.size, 24);
                return done;
            }
            case 12: {
                final CutlineColors colors = (CutlineColors) owner;
                final State entries = (State) callback;
                final Function1 onSelect = (Function1) target;
                final Pipeline list = (Pipeline) o;
                final SectionContent header = new SectionContent(colors, 3);
                Pipeline.addItem(list, new ComposableLambdaImpl(473722749, true, header));
                // An extra empty-state row appears under the header when the list has no entries.
                if (((List) entries.getValue()).isEmpty()) {
                    final SectionContent empty = new SectionContent(colors, 4);
                    Pipeline.addItem(list, new ComposableLambdaImpl(-1332332264, true, empty));
                }
                final Collection value = (List) entries.getValue();
                List ordered;
                // Entries are shown in reverse order, last entry first. A list of zero or one
                // entries is copied as is.
                if (value.size() <= 1) {
                    ordered = ListUtils.toList(value);
                }
                else {
                    ordered = ListUtils.toMutableList(value);
                    Collections.reverse(ordered);
                }
                final SwitchedLambda keyLambda = new SwitchedLambda(17);
                final int size = ordered.size();
                final ItemKeyProvider keys = new ItemKeyProvider(2, keyLambda, ordered);
                final ItemTypeProvider types = new ItemTypeProvider(0, ordered);
                final ItemContent itemContent = new ItemContent(ordered, onSelect, colors, 1);
                final ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, itemContent);
                list.intervals.add(size, new IntervalEntry(keys, types, content));
                return done;
            }
            case 13: {
                final LifecycleOwner source = (LifecycleOwner) owner;
                final Lifecycle.Event event = (Lifecycle.Event) callback;
                final Function1 onEvent = (Function1) target;
                final Ref.ObjectRef holder = new Ref.ObjectRef();
                final LifecycleWatcher watcher = new LifecycleWatcher(event, holder, onEvent);
                source.getLifecycle().addObserver(watcher);
                // The returned disposable holds the source, watcher and holder.
                return new DisposableLambda(source, watcher, holder, 1);
            }
            case 14: {
                final Dispatcher opener = (Dispatcher) owner;
                final ClipRequester requester = (ClipRequester) callback;
                final State state = (MutableState) target;
                final Dispatcher2 clipItem = (Dispatcher2) o;
                final List loaded = ((ClipListState) state.getValue()).items;
                found: {
                    // When the clip is already among the loaded items it is opened directly.
                    // Otherwise it is requested first and opened through the task passed with the
                    // request.
                    if (loaded == null || !loaded.isEmpty()) {
                        final Iterator iterator = loaded.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break found;
                            }
                        } while (((Dispatcher2) iterator.next()).id != clipItem.id);
                        opener.open(clipItem);
                        return done;
                    }
                }
                requester.request(clipItem, new ActionTask(6, opener, clipItem));
                return done;
            }
            case 15: {
                final Owner playbackOwner = (Owner) owner;
                final Function1 listener = (Function1) callback;
                final View view = (View) target;
                // The returned object removes the same bridge that was added here.
                final Pointer bridge = new Pointer(listener, view);
                ((PlaybackController) playbackOwner).listeners.add(bridge);
                return new RemoveListenerLambda(3, bridge, playbackOwner);
            }
            case 18: {
                final Content content = (Content) owner;
                final Ref.IntRef counter = (Ref.IntRef) callback;
                final Ref.ObjectRef holder = (Ref.ObjectRef) target;
                final Float value = (Float) o;
                content.update(counter.element, ((ItemStore) holder.element).items.size(), value);
                return done;
            }
            default:
                Logger.noWhenBranch();
                return null;
        }
    }
}
