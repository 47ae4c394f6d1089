package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One function object whose behavior is chosen by kind. Each kind casts its argument to a fixed
 * type and throws ClassCastException for any other type.
 */
public final class TransformFunction implements Function1 {
    public final int kind;

    /**
     * This constructor always selects kind 12, which throws for every input.
     */
    public TransformFunction(Owner owner) {
        kind = 12;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0:
                ((ClipSegment) o).getClass();
                return ((ClipSegment) o).value;
            case 1:
                ((Long) o).getClass();
                return Unit.INSTANCE;
            case 2:
                ((ScopeBase) o).getClass();
                return new SpecPair(SpecProvider.enterDefault(null, 3), SpecProvider.exitDefault(null, 3));
            case 3: {
                ((ScopeBase) o).getClass();
                // The enter offset is a third of the input and the exit offset is minus a sixth,
                // so 300 gives 100 and -50.
                final TransformFunction enterOffset = new TransformFunction(4);
                final OwnerRef defaultOwner = SpecProvider.defaultOwner;
                final Map values = MapHolder.values;
                final SpringConfig enterSpring = SpringsUtil.spring(400.0f, new PackedOffset(4294967297L), 1);
                final ValueLambda enterLambda = new ValueLambda(0, enterOffset);
                final Object enterNone = EnterSpec.NONE;
                final Animation enterAnimation = new Animation(enterLambda, enterSpring);
                final EnterSpec enter = new EnterSpec(new TransitionData(null, enterAnimation, null, null, 125))
                        .plus(SpecProvider.enterDefault(null, 3));
                final TransformFunction exitOffset = new TransformFunction(5);
                final SpringConfig exitSpring = SpringsUtil.spring(400.0f, new PackedOffset(4294967297L), 1);
                final ValueLambda exitLambda = new ValueLambda(1, exitOffset);
                final Object exitNone = ExitSpec.NONE;
                final Animation exitAnimation = new Animation(exitLambda, exitSpring);
                final ExitSpec exit = new ExitSpec(new TransitionData(null, exitAnimation, null, null, 125))
                        .plus(SpecProvider.exitDefault(null, 3));

                return new SpecPair(enter, exit);
            }
            case 4:
                // Integer division truncates toward zero, so 7 gives 2.
                return ((Integer) o).intValue() / 3;
            case 5:
                // The value is negated before dividing, so 7 gives -7 / 6 = -1.
                return -((Integer) o).intValue() / 6;
            case 6: {
                ((ScopeBase) o).getClass();
                final EnterSpec enter = SpecProvider.enterDefault(null, 3);
                // 5 & 1 is always nonzero, so the spring is always built.
                final SpringConfig spring = (5 & 1) != 0 ? SpringsUtil.spring(400.0f, null, 5) : null;
                final long center = OriginValues.CENTER;
                final Object enterNone = EnterSpec.NONE;
                // A 0.96 scale about the center origin is added to the default enter spec.
                final ScaleSpec scale = new ScaleSpec(0.96f, center, spring);
                final EnterSpec scaledEnter = enter.plus(new EnterSpec(new TransitionData(null, null, scale, null, 119)));

                return new SpecPair(scaledEnter, SpecProvider.exitDefault(null, 3));
            }
            // Each "pick:" entry becomes a ModeStrategy, each "export:" entry an ExportStrategy,
            // and any other entry is matched by key against the fixed list, where the first match
            // wins.
            case 7: {
                final Iterable iterable = (List) o;
                iterable.getClass();
                final ArrayList list = new ArrayList<>();

                // Names that match no strategy are skipped.
                for (final String s : (Iterable<String>) iterable) {
                    Strategy strategy;
                    if (StringNumberParsing.startsWith(s, "pick:")) {
                        Object result;
                        try {
                            // Mode.valueOf throws for unknown names. The failure is caught and the
                            // entry is dropped.
                            final Mode value = Mode.valueOf(StringUtilsKt.substringAfter(s, "pick:"));
                            result = new ModeStrategy(value);
                        } catch (Throwable t) {
                            result = new Failure(t);
                        }
                        if (result instanceof Failure) {
                            result = null;
                        }
                        strategy = (Strategy) result;
                    } else if (!s.startsWith("export:")) {
                        final Iterator iterator = ComposeHelpers.listOf(new Strategy[]{PickStrategy.INSTANCE, IdentityStrategy.INSTANCE,
                                JoinStrategy.INSTANCE, QueueStrategy.INSTANCE, MergeStrategy.INSTANCE, CombineStrategy.INSTANCE,
                                HoldStrategy.INSTANCE, GroupStrategy.INSTANCE, LatestStrategy.INSTANCE, OrderedStrategy.INSTANCE}).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!StrategyKeys.keyOf((Strategy) found).equals(s));
                        strategy = (Strategy) found;
                    } else {
                        final String substringAfter = StringUtilsKt.substringAfter(s, "export:");
                        strategy = new ExportStrategy(substringAfter);
                    }
                    if (strategy != null) {
                        list.add(strategy);
                    }
                }
                return list;
            }
            case 8: {
                final RangeHolder range = (RangeHolder) o;
                // Formats as a half-open interval, for example "[2, 5)".
                return StringHelpers.appendWithSuffix(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            }
            case 9: {
                final ScopeHolderImpl holder = ((ActionModeWrapper) o).holder;
                // The holder may be null, and it is released only when present.
                if (holder != null) {
                    holder.release();
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((Long) o).getClass();
                return Unit.INSTANCE;
            case 11: {
                final LocalConsumerNode node = (LocalConsumerNode) o;
                final int level = BuildInfo.level;
                final LocalKey contextKey = AndroidCompositionLocals_androidKt.b;
                node.getClass();
                final Context context = (Context) MediaUtils.currentValueOf(node, contextKey);
                final DensityHolder nc = (DensityHolder) MediaUtils.currentValueOf(node, CompositionLocals.density);
                final LocalConfig config = (LocalConfig) MediaUtils.currentValueOf(node, LocalConfigs.current);
                Object trackInfo = null;
                // Without a LocalConfig the result is null.
                if (config != null) {
                    trackInfo = new TrackInfo(context, nc, config.packedValue, config.details);
                }
                return trackInfo;
            }
            case 12:
                o.getClass();
                throw new ClassCastException();
            case 13:
                ((View) o).getClass();
                return Unit.INSTANCE;
            case 14:
                ((View) o).getClass();
                return Unit.INSTANCE;
            // Needs at least five comma-separated fields. Field 0 is the index, field 1 the time
            // in seconds with field 2 as fallback, field 3 an optional int defaulting to 0, and
            // field 4 a flag for a leading "K". Returns null if fields are missing or the index or
            // both times fail to parse.
            case 15: {
                final String s = (String) o;
                s.getClass();
                final List splitTrimmed = StringUtilsKt.splitTrimmed(StringUtilsKt.trim(s).toString(), new char[]{','});
                if (splitTrimmed.size() < 5) {
                    return null;
                }
                Double doubleOrNull = StringNumberParsingKt.toDoubleOrNull((String) splitTrimmed.get(1));
                if (doubleOrNull == null) {
                    doubleOrNull = StringNumberParsingKt.toDoubleOrNull((String) splitTrimmed.get(2));
                    if (doubleOrNull == null) {
                        return null;
                    }
                }
                final double doubleValue = doubleOrNull;
                final Integer index = StringNumberParsing.toIntOrNull((String) splitTrimmed.get(0));
                if (index == null) {
                    return null;
                }
                final int intValue = index;
                // Seconds become microseconds, truncated, so 1.5 gives 1500000.
                final long micros = (long) (doubleValue * 1000000.0);
                final Integer third = StringNumberParsing.toIntOrNull((String) splitTrimmed.get(3));

                return new Sample(
                        intValue,
                        third != null ? third.intValue() : 0,
                        micros,
                        StringNumberParsing.startsWith((String) splitTrimmed.get(4), "K")
                );
            }
            case 16: {
                final Context context = (Context) o;
                // Lists the activities that accept a PROCESS_TEXT intent for plain text. This
                // app's own activities are always kept.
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
                        // 0 is PackageManager.PERMISSION_GRANTED.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    list2.add(resolveInfo);
                }
                return list2;
            }
            case 17:
                return new OptionDelegate((Map) o);
            case 18:
                return o;
            // Restores four optional keys from a saved list of at least four slots. A slot holding
            // null or Boolean.FALSE means no key.
            case 19: {
                o.getClass();
                final List list3 = (List) o;
                final Object first = list3.get(0);
                final Function1 restore = (Function1) Savers.keyHolderSaver.second;
                final Boolean noValue = Boolean.FALSE;
                final KeyHolder key1 = ComposeHelpers.areEqual(first, noValue) || first == null ? null : (KeyHolder) restore.invoke(first);
                final Object second = list3.get(1);
                final KeyHolder key2 = ComposeHelpers.areEqual(second, noValue) || second == null ? null : (KeyHolder) restore.invoke(second);
                final Object third = list3.get(2);
                final KeyHolder key3 = ComposeHelpers.areEqual(third, noValue) || third == null ? null : (KeyHolder) restore.invoke(third);
                final Object fourth = list3.get(3);
                KeyHolder key4 = null;
                if (!ComposeHelpers.areEqual(fourth, noValue) && fourth != null) {
                    key4 = (KeyHolder) restore.invoke(fourth);
                }
                return new ItemSpec(key1, key2, key3, key4);
            }
            // Slot 1 holds the optional list. The label in slot 0 is required, and a null label
            // throws NullPointerException.
            case 20: {
                o.getClass();
                final List list4 = (List) o;
                final Object second = list4.get(1);
                final ActionPair saver = Savers.listSaver;
                final List items = ComposeHelpers.areEqual(second, Boolean.FALSE) || second == null
                        ? null : (List) ((Function1) saver.second).invoke(second);
                final Object first = list4.get(0);
                String label = null;
                if (first != null) {
                    label = (String) first;
                }
                label.getClass();

                return new LabeledList(items, label);
            }
            case 21:
                o.getClass();

                return new IntStyleCode(((Integer) o).intValue());
            case 22: {
                ((List) o).getClass();
                final List list5 = (List) o;

                // Both entries must be Numbers. They are narrowed to float.
                return new FloatPair(((Number) list5.get(0)).floatValue(), ((Number) list5.get(1)).floatValue());
            }
            // Both slots must hold restorable values. A null slot throws NullPointerException.
            case 23: {
                o.getClass();
                final List list6 = (List) o;
                final Object defaultPair = LongPair.DEFAULT;
                final Object first = list6.get(0);
                final UnitType[] types = UnitValue.TYPES;
                final Function1 restore = Savers.unitSaver.restore;
                final Boolean noValue = Boolean.FALSE;
                ComposeHelpers.areEqual(first, noValue);
                final UnitValue start = first != null ? (UnitValue) restore.invoke(first) : null;
                start.getClass();
                final long startValue = start.value;
                final Object second = list6.get(1);
                ComposeHelpers.areEqual(second, noValue);
                final UnitValue end = second != null ? (UnitValue) restore.invoke(second) : null;
                end.getClass();

                return new LongPair(startValue, end.value);
            }
            case 24: {
                final Object defaults = WeightValue.DEFAULTS;
                o.getClass();

                return new WeightValue(((Integer) o).intValue());
            }
            case 25:
                o.getClass();

                return new FloatValue(((Float) o).floatValue());
            // Two required Integers are packed into one value.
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

                return new PackedValue(CodecSets.pack(intValue, y.intValue()));
            }
            // Slot 0 holding Boolean.FALSE means an unspecified color, and an Integer is converted
            // to a color value. Offset and blur are required, and null throws.
            case 27: {
                o.getClass();
                final List list8 = (List) o;
                final Object defaultSpec = ColorOffsetSpec.DEFAULT;
                final Object first = list8.get(0);
                final int bits = PackedColor.BITS;
                final Boolean noValue = Boolean.FALSE;
                ComposeHelpers.areEqual(first, noValue);
                PackedColor color;
                if (first != null) {
                    if (ComposeHelpers.areEqual(first, Boolean.FALSE)) {
                        color = new PackedColor(PackedColor.UNSPECIFIED);
                    } else {
                        color = new PackedColor(TypeChecks.toColorValue((Integer) first));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                final long colorValue = color.value;
                final Object second = list8.get(1);
                final NonNullSaver geometrySaver = Savers.geometrySaver;
                ComposeHelpers.areEqual(second, noValue);
                final Geometry offset = second != null ? (Geometry) geometrySaver.restore.invoke(second) : null;
                offset.getClass();
                final long offsetValue = offset.packed;
                final Object third = list8.get(2);
                final Float blur = third != null ? (Float) third : null;
                blur.getClass();

                return new ColorOffsetSpec(colorValue, offsetValue, blur.floatValue());
            }
            case 28:
                o.getClass();

                return new IntStyleFlag(((Integer) o).intValue());
            default: {
                // The string in slot 0 is required. The item spec in slot 1 is optional, and
                // Boolean.FALSE or null leaves it null.
                o.getClass();
                final List list9 = (List) o;
                final Object first = list9.get(0);
                final String s2 = first != null ? (String) first : null;
                s2.getClass();
                final Object second = list9.get(1);
                final ActionPair saver = Savers.itemSpecSaver;
                ItemSpec itemSpec = null;
                if (!ComposeHelpers.areEqual(second, Boolean.FALSE) && second != null) {
                    itemSpec = (ItemSpec) ((Function1) saver.second).invoke(second);
                }

                return new LinkSpec(s2, itemSpec);
            }
        }
    }

    public TransformFunction(int kind) {
        this.kind = kind;
    }
}
