/*
 * Dispatches Compose lambdas by caseIndex. Each instance holds two captured objects, and
 * invoke(arg1, arg2) casts them and the two call arguments to the types its case needs. Most
 * composable cases read the changed flags in arg2 and either run their content or skip to the
 * group end, while others forward to another composable with fixed replacement flags. The
 * measuring cases work from the long held in arg2, and case 1 creates a nested instance with case
 * 2 as its slot content, so those two cases work as a pair. Case 11 computes column widths and
 * positions, and case 21 adds items to menuBuilder from a text classification and a set of default
 * items.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

/**
 * LambdaDispatcher's cases whose types exist nowhere in the tree or the libraries, or are
 * private or mangled in their library (lazy layout, text context menu, composition internals),
 * moved out of LambdaDispatcher. Same case numbers as there.
 */
public final class UnplacedLambdaDispatcher implements Function2 {


    /**
     * Selects the branch in invoke; any value without its own case falls to the default branch, so
     * firstArg and secondArg must then match that branch's types.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public UnplacedLambdaDispatcher(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Integer intValue;
        switch (caseIndex) {
            case 1: {
                MeasurePolicy measurePolicy = (MeasurePolicy) firstArg;
                ComposableLambdaImpl job = (ComposableLambdaImpl) secondArg;
                at2 itemProvider = (at2) arg1;
                h20 constraints = (h20) arg2;
                long j = constraints.a;
                wl sizedMeasurer = new wl(itemProvider, j);
                // The slot content reuses this class with case 2, carrying job and a measurer
                // bound to the same packed constraints passed to measure below.
                ComposableLambdaImpl slotContent = new ComposableLambdaImpl(-431986394, true, new UnplacedLambdaDispatcher(2, job, sizedMeasurer));
                // itemProvider.J is called with the slot content and Unit, and its result becomes
                // the middle argument to InlineValues.measure, next to measurePolicy and the long
                // from arg2.
                return InlineValues.measure(measurePolicy, itemProvider, itemProvider.J(slotContent, Unit.INSTANCE), j);
            }
            case 2: {
                ComposableLambdaImpl job = (ComposableLambdaImpl) firstArg;
                wl measured = (wl) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer allows skipping, with bit 0 handed over for that decision; otherwise
                // skipToGroupEnd keeps the group's earlier output. job is then invoked with
                // changed flags 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    job.invoke(measured, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                zv2 data = (zv2) firstArg;
                pj arg = (pj) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                Object empty = Composer.Companion.getEmpty();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changed(data);
                    Object remembered = composer.rememberedValue();
                    // The remembered value is rebuilt only when changed reports that data changed or the
                    // slot still holds the empty marker Composer.Companion.getEmpty(); otherwise the object from rememberedValue is
                    // reused.
                    if (changed || remembered == empty) {
                        remembered = SnapshotStateKt.derivedStateOf(new i5(0, data, zv2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 3));
                        composer.updateRememberedValue(remembered);
                    }
                    // The derived state's value is read on each execution and passed with arg to
                    // la0.a, with changed flags 0.
                    la0.a(arg, (yv2) ((State) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                pj source = (pj) firstArg;
                yv2 data = (yv2) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                // getClass() only makes a null flags argument throw NullPointerException; the
                // incoming value is then replaced by updateChangedFlags(1).
                intValue.getClass();
                la0.a(source, data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                t92 result = (t92) firstArg;
                xm2 hash = (xm2) secondArg;
                // (int) on an Object casts to Integer and unboxes, so a null or non-Integer arg1
                // throws before any of the type tests below.
                int boxChangedFlag = (int) arg1;
                // Only rz values skip r43.S; ov0 and RecomposeScopeImpl values go through r43.S with the hash and
                // flag before they are handled. fb2 and any other type are ignored.
                if (arg2 instanceof rz) {
                    rz frameUpdate = (rz) arg2;
                    result.f.b(frameUpdate);
                } else if (arg2 instanceof fb2) {
                    // Nothing to do for fb2 values.
                } else if (arg2 instanceof ov0) {
                    r43.S(hash, boxChangedFlag, arg2);
                    result.e((ov0) arg2);
                } else if (arg2 instanceof RecomposeScopeImpl) {
                    r43.S(hash, boxChangedFlag, arg2);
                    ((RecomposeScopeImpl) arg2).release();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                qx0 gridCells = (qx0) firstArg;
                td arrangement = (td) secondArg;
                Density density = (Density) arg1;
                h20 constraints = (h20) arg2;
                long value = constraints.a;
                // A maximum width of Integer.MAX_VALUE is reported to l31.a with the message, and
                // the computation below uses the same maxWidth value.
                if (InlineValues.maxWidth(value) == Integer.MAX_VALUE) {
                    l31.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = InlineValues.maxWidth(value);
                int columns = gridCells.a;
                int spacingPx = density.V(arrangement.a());
                // Spacing between columns is taken out first and the rest is split evenly: width
                // 100, 3 columns and spacing 4 leave 92, which gives 30 per column with remainder
                // 2, so the sizes become 31, 31 and 30.
                int cellWidth = (width - ((columns - 1) * spacingPx)) / columns;
                int remainder = (width - ((columns - 1) * spacingPx)) % columns;
                ArrayList arrayList = new ArrayList(columns);
                // The leftover pixels go one each to the first columns.
                for (int j = 0; j < columns; j++) {
                    arrayList.add(Integer.valueOf(j < remainder ? cellWidth + 1 : cellWidth));
                }
                int[] sizes = new int[arrayList.size()];
                int index = 0;
                for (Object size : arrayList) {
                    sizes[index] = ((Number) size).intValue();
                    index++;
                }
                // positions starts zeroed and is passed to arrangement.f with the width, sizes and
                // e81.Ltr; q31 is then built from sizes and that same array.
                int[] positions = new int[sizes.length];
                arrangement.f(density, width, sizes, e81.Ltr, positions);
                return new q31(27, sizes, positions);
            }
            case 12: {
                cb1 holder = (cb1) firstArg;
                bb1 childScope = (bb1) secondArg;
                Composer composer = (Composer) arg1;
                int changedFlags = (int) arg2;
                Unit unit = Unit.INSTANCE;
                Object empty = Composer.Companion.getEmpty();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The provider is fetched through holder.b on every execution, so the index
                    // cached in childScope.c may no longer fit it; for example, a cached index of
                    // 5 against a provider whose a() returns 3 triggers the lookup by key.
                    db1 provider = (db1) holder.b.a();
                    int index = childScope.c;
                    Object key = childScope.a;
                    // Look the key up again when the cached index no longer points at it.
                    if (index >= provider.a() || !provider.b(index).equals(key)) {
                        index = provider.e(key);
                        // A lookup that returns -1 leaves the old cached index in childScope.c and
                        // sends the call down the empty replace group below.
                        if (index != -1) {
                            childScope.c = index;
                        }
                    }
                    // Both branches call startReplaceGroup with their own constant and then endReplaceGroup(), so the call
                    // sequence has the same shape whether or not the item is found.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        dl0.c(provider, holder.a, index, childScope.a, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }
                    // A new Fetcher with tag 15 is built when childScope is a different instance
                    // or nothing is remembered yet, and that remembered object becomes the
                    // DisposableEffect body.
                    boolean changed = composer.changedInstance(childScope);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new Fetcher(15, childScope);
                        composer.updateRememberedValue(remembered);
                    }
                    // DisposableEffect is called with the key even when the item was not found.
                    EffectsKt.DisposableEffect(key, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                cb1 scope = (cb1) firstArg;
                aa1 measurePolicy = (aa1) secondArg;
                at2 provider = (at2) arg1;
                long packedConstraints = ((h20) arg2).a;
                // Case 13 only wraps scope and provider in an fb1 and returns whatever
                // measurePolicy.a gives for it and the long from arg2.
                fb1 itemProvider = new fb1(scope, provider);
                return measurePolicy.a(itemProvider, packedConstraints);
            }
            case 14: {
                ComposableLambdaImpl job = (ComposableLambdaImpl) firstArg;
                gc1 snapshot = (gc1) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                // Same skip rule as case 2, but job receives the gc1 captured in secondArg instead
                // of a measurer.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    job.invoke(snapshot, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Modifier modifier = (Modifier) firstArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                intValue.getClass();
                // The incoming flags are only checked for null; ep0.c always gets
                // updateChangedFlags(49).
                ep0.c(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 20: {
                EmptyMarker page = (EmptyMarker) firstArg;
                Drawable drawable = (Drawable) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                intValue.getClass();
                // As in case 18, the flags argument is only checked for null, and drawableImage
                // receives updateChangedFlags(49).
                page.drawableImage(drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 21: {
                nx2 textState = (nx2) firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) secondArg;
                wv2 menuBuilder = (wv2) arg1;
                Context context = (Context) arg2;
                // enabled and text are read before any items are added and are passed to ep0.f at
                // the end; text is null when textState.k() returns null.
                boolean enabled = textState.h();
                lc annotated = textState.k();
                String text = annotated != null ? annotated.k : null;
                ry2 selection = textState.w;
                ry2 mappedSelection = null;
                if (selection != null) {
                    // Both ends of the packed selection, start in the high 32 bits and end in the
                    // low 32, go through offsetMapping.r before they are packed again; for start 2
                    // and end 5, a mapping that adds 1 gives the range 3 to 6.
                    long packedValue = selection.a;
                    mv1 offsetMapping = textState.b;
                    long packedRange = TextRangeKt.TextRange(offsetMapping.r((int) (packedValue >> 32)), offsetMapping.r((int) (packedValue & 4294967295L)));
                    mappedSelection = new ry2(packedRange);
                }
                r22 classifier = textState.j;
                Callback2 defaultItems = new Callback2(textState, coroutineScope, context, 21);
                hh0 classifierDefault = t22.a;
                // The classification path needs text, a mapped selection and a classifier. Without
                // a classifier only the default items are added, and ep0.f still runs when text
                // and selection exist.
                if (text != null && mappedSelection != null && classifier != null) {
                    long range = mappedSelection.a;
                    Object owner = classifier.h;
                    ls1 lock = classifier.e;
                    TextClassification classification = null;
                    // When lock.e() is false the cache is not read and no classification is used;
                    // when it is true the cache is checked and lock.f(null) is called afterwards,
                    // whether or not the cache matched.
                    if (!lock.e()) {
                        classification = null;
                    } else {
                        vv2 cached = (vv2) classifier.g.getValue();
                        // Reuse the cached classification only when it matches this text and range.
                        if (cached != null && ry2.b(range, cached.b) && Intrinsics.areEqual(text, cached.a)) {
                            classification = cached.c;
                        }
                        lock.f(null);
                    }
                    if (classification == null) {
                        defaultItems.b(menuBuilder);
                    } else {
                        // Items go in a fixed order. First comes either action 0 or, when there
                        // are no actions, an item with index -1 that needs an icon or label plus
                        // an intent or click listener. Then come the default items, and then
                        // actions 1 and up with their own indices.
                        if (!classification.getActions().isEmpty()) {
                            lw2 primaryItem = new lw2(owner, classification, 0);
                            menuBuilder.a.a(primaryItem);
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            lw2 legacyItem = new lw2(owner, classification, -1);
                            menuBuilder.a.a(legacyItem);
                        }
                        defaultItems.b(menuBuilder);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (int index = 0; index < size; index++) {
                            RemoteAction remoteAction = actions.get(index);
                            if (index > 0) {
                                lw2 actionItem = new lw2(owner, classification, index);
                                menuBuilder.a.a(actionItem);
                            }
                        }
                    }
                    ep0.f(menuBuilder, context, enabled, text, mappedSelection.a);
                } else {
                    defaultItems.b(menuBuilder);
                    if (text != null && mappedSelection != null) {
                        ep0.f(menuBuilder, context, enabled, text, mappedSelection.a);
                    }
                }
                return Unit.INSTANCE;
            }
            // Every caseIndex outside 0 to 23 lands here, negative values included, so it must be
            // paired with a gz2 and an ComposableLambdaImpl.
            default: {
                // Any caseIndex without its own case, 0 and 3 among them, also reaches this branch
                // and forwards to ep0.a with updateChangedFlags(49) after the null check on the
                // flags.
                gz2 state = (gz2) firstArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                intValue.getClass();
                ep0.a(state, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
