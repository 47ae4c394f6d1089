/*
 * Each instance acts as one function chosen by kind, an int fixed at construction. The cases cover
 * animated content transitions, integer slide offsets, parsing saved entries into Strategy
 * objects, overscroll built from composition locals, parsing a comma-separated line into a Packet,
 * listing text-processing activities, and restoring Compose text values from saved forms. These
 * restored values are link styles, annotated strings, geometric transforms, indents, font weight,
 * baseline shift, text ranges, shadows, decorations and URL links. Kinds 0, 8, 9, 17, 21 and any
 * above 28 fall to the default case, which restores a URL link.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.runtime.saveable.Saver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransformFunction implements Function1 {
    /**
     * Selects the case that invoke runs, and never changes after construction.
     */
    public final int kind;

    /**
     * The owner argument is ignored. The result is kind 12, whose invoke throws for every input.
     */
    public TransformFunction(Owner owner) {
        kind = 12;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            // Cases 1, 10, 13 and 14 only check that the argument is non-null and of the expected
            // type, then return Unit. A null argument throws NullPointerException and a wrong type
            // throws ClassCastException.
            case 1:
                ((Long) o).getClass();
                return Unit.INSTANCE;
            case 2:
                ((AnimatedContentTransitionScope) o).getClass();
                // A default fade in paired with a default fade out gives a cross-fade between old
                // and new content.
                return AnimatedContentKt.togetherWith(Transitions.fadeIn(), Transitions.fadeOut());
            case 3: {
                ((AnimatedContentTransitionScope) o).getClass();
                // The enter offset is a third of the input and the exit offset is minus a sixth,
                // so 300 gives 100 and -50.
                // Both slides use the default spring of stiffness 400 with an IntOffset(1, 1)
                // visibility threshold.
                final TransformFunction enterOffset = new TransformFunction(4);
                final EnterTransition enter = Transitions.slideInHorizontally(enterOffset)
                        .plus(Transitions.fadeIn());
                final TransformFunction exitOffset = new TransformFunction(5);
                final ExitTransition exit = Transitions.slideOutHorizontally(exitOffset)
                        .plus(Transitions.fadeOut());

                return AnimatedContentKt.togetherWith(enter, exit);
            }
            case 4:
                // Integer division truncates toward zero, so 100 gives 33 and 2 gives 0.
                return ((Integer) o).intValue() / 3;
            case 5:
                // Negation happens before division, so 100 gives -16 and 7 gives -1.
                return -((Integer) o).intValue() / 6;
            case 6: {
                ((AnimatedContentTransitionScope) o).getClass();
                final EnterTransition enter = Transitions.fadeIn();
                // The arguments are damping ratio 1, stiffness 400 and no visibility threshold.
                // The incoming content scales from 0.96 to full size while it fades in.
                final SpringSpec spring = AnimationSpecKt.spring(1.0f, 400.0f, null);
                final EnterTransition scaledEnter = enter.plus(Transitions.scaleIn(spring, 0.96f));

                return AnimatedContentKt.togetherWith(scaledEnter, Transitions.fadeOut());
            }
            // Each "pick:" entry becomes a ModeStrategy, each "export:" entry an ExportStrategy,
            // and any other entry is matched against the fixed routes by the key
            // NavigationTabs.describeRoute saved for it (toString without "Route.").
            case 7: {
                final Iterable iterable = (List) o;
                iterable.getClass();
                // The output list keeps the order of the input entries.
                final ArrayList list = new ArrayList<>();

                // Names that match no strategy are skipped.
                for (final String s : (Iterable<String>) iterable) {
                    Strategy strategy;
                    if (s.startsWith("pick:")) {
                        Object result;
                        try {
                            // The prefix check guarantees the delimiter is present, so
                            // substringAfter yields just the mode name. Mode.valueOf throws on an
                            // unknown name, and the throw is captured as a Result failure and then
                            // mapped to null, so a bad mode drops only that entry.
                            final Mode value = Mode.valueOf(StringsKt.substringAfter(s, "pick:", s));
                            result = new ModeStrategy(value);
                        } catch (Throwable t) {
                            result = ResultKt.createFailure(t);
                        }
                        if (result instanceof Result.Failure) {
                            result = null;
                        }
                        strategy = (Strategy) result;
                    } else if (!s.startsWith("export:")) {
                        // The candidate list is rebuilt for every entry and searched in this
                        // order. The first strategy whose toString, with any leading "Route."
                        // removed, equals the entry wins, so a toString of "Route.X" or "X"
                        // matches the entry "X".
                        final Iterator iterator = CollectionsKt.listOf(new Strategy[]{LoginStrategy.INSTANCE, StartRoute.INSTANCE,
                                CompressRoute.INSTANCE, ConvertRoute.INSTANCE, TrimRoute.INSTANCE, MergeStrategy.INSTANCE,
                                CombineStrategy.INSTANCE}).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!StringsKt.removePrefix(((Strategy) found).toString(), "Route.").equals(s));
                        strategy = (Strategy) found;
                    } else {
                        final String substringAfter = StringsKt.substringAfter(s, "export:", s);
                        // Everything after "export:" becomes the ExportStrategy argument
                        // unchanged.
                        strategy = new ExportStrategy(substringAfter);
                    }
                    if (strategy != null) {
                        list.add(strategy);
                    }
                }
                return list;
            }
            case 10:
                ((Long) o).getClass();
                return Unit.INSTANCE;
            case 11: {
                final CompositionLocalConsumerModifierNode node = (CompositionLocalConsumerModifierNode) o;
                final int level = Build.VERSION.SDK_INT;
                final CompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
                node.getClass();
                // Context, density and overscroll configuration are read from the node's
                // composition locals at call time.
                final Context context = (Context) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, contextKey);
                final Density nc = (Density) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, CompositionLocalsKt.getLocalDensity());
                final OverscrollConfiguration config = (OverscrollConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                Object trackInfo = null;
                // When no overscroll configuration is provided, the result is null.
                if (config != null) {
                    trackInfo = InlineValues.edgeEffectOverscroll(context, nc, config);
                }
                return trackInfo;
            }
            case 12:
                // Non-null input ends in ClassCastException, and null input fails first at
                // getClass with NullPointerException.
                o.getClass();
                throw new ClassCastException();
            case 13:
                ((View) o).getClass();
                return Unit.INSTANCE;
            case 14:
                ((View) o).getClass();
                return Unit.INSTANCE;
            case 15: {
                final String s = (String) o;
                s.getClass();
                // Fields are split on commas from the trimmed line but are not trimmed one by one,
                // so a field with inner spaces fails to parse as a number.
                final List splitTrimmed = StringsKt.split(StringsKt.trim((CharSequence) s).toString(), new char[]{','}, false, 0);
                // A line with fewer than 5 fields is rejected, and fields past the fifth are
                // ignored.
                if (splitTrimmed.size() < 5) {
                    return null;
                }
                // The time comes from field 1, or from field 2 when field 1 is not a number. If
                // neither parses, the line is rejected.
                Double doubleOrNull = StringsKt.toDoubleOrNull((String) splitTrimmed.get(1));
                if (doubleOrNull == null) {
                    doubleOrNull = StringsKt.toDoubleOrNull((String) splitTrimmed.get(2));
                    if (doubleOrNull == null) {
                        return null;
                    }
                }
                final double doubleValue = doubleOrNull;
                // Field 0 must be an integer, or the whole line yields null.
                final Integer index = StringsKt.toIntOrNull((String) splitTrimmed.get(0));
                if (index == null) {
                    return null;
                }
                final int intValue = index;
                // Converts seconds to microseconds, truncating toward zero, so 1.5 gives 1500000.
                final long micros = (long) (doubleValue * 1000000.0);
                final Integer third = StringsKt.toIntOrNull((String) splitTrimmed.get(3));

                // Field 3 defaults to 0 when it is not an integer, and the flag is whether field 4
                // starts with "K". For example, "3,1.5,,7,K" yields Packet(3, 7, 1500000, true).
                return new Packet(
                        intValue,
                        third != null ? third.intValue() : 0,
                        micros,
                        ((String) splitTrimmed.get(4)).startsWith("K")
                );
            }
            case 16: {
                final Context context = (Context) o;
                // Queries activities that accept the PROCESS_TEXT action for plain text, with no
                // extra query flags.
                final Intent type = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                final List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(type, 0);
                final ArrayList list2 = new ArrayList<Object>(queryIntentActivities.size());
                for (int i = 0; i < queryIntentActivities.size(); ++i) {
                    final ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    // Activities of other packages must be exported and their permission granted.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        final ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        final String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 when the permission is held. Activities of
                        // this app's own package skip both checks.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    list2.add(resolveInfo);
                }
                return list2;
            }
            case 18:
                // Identity: the argument is returned unchanged.
                return o;
            case 19: {
                o.getClass();
                final List list3 = (List) o;
                final Object first = list3.get(0);
                final Saver restore = SaversKt.getSpanStyleSaver();
                final Boolean noValue = Boolean.FALSE;
                // Each of the four slots is restored through the SpanStyle saver unless it is null
                // or Boolean.FALSE, and both of those give a null style. A list shorter than four
                // throws IndexOutOfBoundsException.
                final SpanStyle key1 = Intrinsics.areEqual(first, noValue) || first == null ? null : (SpanStyle) restore.restore(first);
                final Object second = list3.get(1);
                final SpanStyle key2 = Intrinsics.areEqual(second, noValue) || second == null ? null : (SpanStyle) restore.restore(second);
                final Object third = list3.get(2);
                final SpanStyle key3 = Intrinsics.areEqual(third, noValue) || third == null ? null : (SpanStyle) restore.restore(third);
                final Object fourth = list3.get(3);
                SpanStyle key4 = null;
                if (!Intrinsics.areEqual(fourth, noValue) && fourth != null) {
                    key4 = (SpanStyle) restore.restore(fourth);
                }
                return new TextLinkStyles(key1, key2, key3, key4);
            }
            case 20:
                // AnnotatedString's restore: its annotation-range list saver is private to SaversKt,
                // so the library's own AnnotatedString saver restores the pair.
                return SaversKt.getAnnotatedStringSaver().restore(o);
            case 22: {
                ((List) o).getClass();
                final List list5 = (List) o;

                // The first two entries, of any Number type, become the transform's scale X and
                // skew X in list order.
                return new TextGeometricTransform(((Number) list5.get(0)).floatValue(), ((Number) list5.get(1)).floatValue());
            }
            case 23: {
                o.getClass();
                final List list6 = (List) o;
                final Object defaultPair = TextIndent.Companion.getNone();
                final Object first = list6.get(0);
                final Saver restore = SaversKt.getSaver(TextUnit.Companion);
                final Boolean noValue = Boolean.FALSE;
                Intrinsics.areEqual(first, noValue);
                // Only a null slot skips restore, and that null then fails the getClass check with
                // NullPointerException, so both slots must hold saved TextUnits.
                final Object start = first != null ? restore.restore(first) : null;
                start.getClass();
                final long startValue = InlineValues.packed(start);
                final Object second = list6.get(1);
                Intrinsics.areEqual(second, noValue);
                final Object end = second != null ? restore.restore(second) : null;
                end.getClass();

                // The two restored TextUnits, in packed long form, are passed to
                // InlineValues.textIndent in list order.
                return InlineValues.textIndent(startValue, InlineValues.packed(end));
            }
            case 24: {
                final Object defaults = FontWeight.Companion;
                o.getClass();

                // The saved int is used directly as the weight value, so 700 restores weight 700.
                return new FontWeight(((Integer) o).intValue());
            }
            case 25:
                o.getClass();

                // A non-null Float is required, and it is passed on as the baseline shift's value.
                return InlineValues.baselineShift(((Float) o).floatValue());
            case 26: {
                o.getClass();
                final List list7 = (List) o;
                final Object first = list7.get(0);
                final Integer x = first != null ? (Integer) first : null;
                x.getClass();
                final int intValue = x.intValue();
                final Object second = list7.get(1);
                final Integer y = second != null ? (Integer) second : null;
                y.getClass();

                // Both entries must be non-null Integers, so [2, 5] restores the range from 2 to
                // 5.
                return InlineValues.textRange(TextRangeKt.TextRange(intValue, y.intValue()));
            }
            case 27: {
                o.getClass();
                final List list8 = (List) o;
                final Object defaultSpec = Shadow.Companion.getNone();
                final Object first = list8.get(0);
                final Boolean noValue = Boolean.FALSE;
                Intrinsics.areEqual(first, noValue);
                Long color;
                if (first != null) {
                    // Boolean.FALSE restores an unspecified color, and any other value must be an
                    // Integer read as ARGB. A null first slot fails at getClass.
                    if (Intrinsics.areEqual(first, Boolean.FALSE)) {
                        color = ColorKt.UnspecifiedColor;
                    } else {
                        color = ColorKt.Color(((Integer) first).intValue());
                    }
                } else {
                    color = null;
                }
                color.getClass();
                final long colorValue = color.longValue();
                final Object second = list8.get(1);
                final Saver geometrySaver = SaversKt.getSaver(Offset.Companion);
                Intrinsics.areEqual(second, noValue);
                // The second slot goes through the Offset saver, and the third must be a non-null
                // Float blur radius.
                final Object offset = second != null ? geometrySaver.restore(second) : null;
                offset.getClass();
                final long offsetValue = InlineValues.packed(offset);
                final Object third = list8.get(2);
                final Float blur = third != null ? (Float) third : null;
                blur.getClass();

                return InlineValues.shadow(colorValue, offsetValue, blur.floatValue());
            }
            case 28:
                o.getClass();

                // The int is the decoration mask: 0 is none, 1 underline, 2 line-through and 3
                // both.
                return new TextDecoration(((Integer) o).intValue());
            default: {
                o.getClass();
                final List list9 = (List) o;
                final Object first = list9.get(0);
                // Slot 0 must be a non-null String used as the URL.
                final String s2 = first != null ? (String) first : null;
                s2.getClass();
                final Object second = list9.get(1);
                final Saver saver = SaversKt.getTextLinkStylesSaver();
                TextLinkStyles itemSpec = null;
                // Slot 1 is restored through the TextLinkStyles saver unless it is null or
                // Boolean.FALSE. No interaction listener is attached, because the third argument
                // is null.
                if (!Intrinsics.areEqual(second, Boolean.FALSE) && second != null) {
                    itemSpec = (TextLinkStyles) saver.restore(second);
                }

                return new LinkAnnotation.Url(s2, itemSpec, null);
            }
        }
    }

    /**
     * Case 3 builds its offset functions through this constructor with kinds 4 and 5.
     */
    public TransformFunction(int kind) {
        this.kind = kind;
    }
}
