package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.compose.animation.EnterExitState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.AndroidViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import top.dewinerpunk.cutline.R;

/**
 * Holds a kind number and up to four captured values. invoke casts first to fourth according to kind,
 * so a value stored for one kind and read under another throws ClassCastException. Any kind
 * outside 0 to 6 falls to the default branch, which returns a modifier instead of unit.
 */
public final class ComposableLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always sets kind 5, with label, colors, trailing and onClick stored in first to fourth in
     * that order.
     */
    public ComposableLambda(Function2 label, b30 colors, Function3 trailing, Function0 onClick) {
        kind = 5;
        this.first = label;
        this.second = colors;
        this.third = trailing;
        this.fourth = onClick;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Modifier baseModifier = Modifier.Companion;
        // Starts as null. Case 0 uses it to hold a scheduler found on the view tag, and case 4
        // returns it.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) first;
                    Modifier modifier = (Modifier) second;
                    aa1 policy = (aa1) third;
                    MutableState providerState = (MutableState) fourth;
                    SaveableStateHolder stateHolder = (SaveableStateHolder) receiverObj;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The value from composer.rememberedValue() is kept unless it is the empty marker, and only
                    // then is a new cb1 built and handed to k0. The same read, compare and store
                    // pattern repeats for each stored object below, where a changed input also
                    // forces a rebuild.
                    Object rememberedFactory = composer.rememberedValue();
                    if (rememberedFactory == empty) {
                        rememberedFactory = new cb1(stateHolder, new x9(providerState, 22));
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    cb1 factory = (cb1) rememberedFactory;
                    Object rememberedLayoutState = composer.rememberedValue();
                    if (rememberedLayoutState == empty) {
                        rememberedLayoutState = new zs2(new q31(factory));
                        composer.updateRememberedValue(rememberedLayoutState);
                    }
                    zs2 layoutState = (zs2) rememberedLayoutState;
                    if (prefetchState != null) {
                        // Every a0 call in this branch is paired with one p(false). Three are
                        // opened here and closed by the two calls after the scheduler lookup and
                        // the one after the effect. The else branch keeps the same one-to-one
                        // pairing with its own number.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        l52 scheduler = n52.a;
                        // A non-null n52.a is used as it is, and the view tag lookup below runs
                        // only when it is null.
                        if (scheduler != null) {
                            composer.startReplaceGroup(1345554384);
                        } else {
                            composer.startReplaceGroup(1345603457);
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            // The tag lookup repeats only when composer.f reports a different view
                            // or nothing is stored yet. Otherwise the stored scheduler is kept.
                            if (viewChanged || rememberedScheduler == empty) {
                                // Reuse a scheduler already attached to the view, else attach a new one
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof l52) {
                                    result = (l52) tag;
                                }
                                // Storing the new a9 under the same tag lets a later lookup on
                                // this view reuse it instead of creating a second one.
                                if (result == null) {
                                    rememberedScheduler = new a9(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = result;
                                }
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (l52) rememberedScheduler;
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        // The effect and the key loop below use the same four objects. A new ud0
                        // is stored when any of them is reported changed or nothing is stored yet.
                        Object[] keys = {prefetchState, factory, layoutState, scheduler};
                        boolean effectChanged = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                        Object rememberedEffect = composer.rememberedValue();
                        if (effectChanged || rememberedEffect == empty) {
                            rememberedEffect = new pt(prefetchState, factory, layoutState, scheduler, 7);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        Function1 effect = (Function1) rememberedEffect;
                        // Copies all four keys at their full length, so nothing is padded or cut.
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = false;
                        for (Object key : keyCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object rememberedDisposable = composer.rememberedValue();
                        if (keysChanged || rememberedDisposable == empty) {
                            composer.updateRememberedValue(new ud0(effect));
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup();
                    }
                    int defaultValue = nb1.a;
                    if (prefetchState != null) {
                        Modifier withPrefetch = modifier.c(new p23(prefetchState));
                        // If c returns null, the original modifier is kept.
                        if (withPrefetch != null) {
                            modifier = withPrefetch;
                        }
                    }
                    // The policy object is rebuilt when either the factory or the incoming policy
                    // is reported changed.
                    boolean policyChanged = composer.changed(factory) | composer.changed(policy);
                    Object rememberedPolicy = composer.rememberedValue();
                    if (policyChanged || rememberedPolicy == empty) {
                        rememberedPolicy = new w12(13, factory, policy);
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    SubcomposeLayoutKt.SubcomposeLayout(layoutState, modifier, (Function2) rememberedPolicy, composer, 8, 0);
                    return unit;
                }
            case 1:
                {
                    CombineViewModel viewModel = (CombineViewModel) first;
                    Function0 onAdd = (Function0) second;
                    Iterable videos = (List) third;
                    SubtitleTrack selected = (SubtitleTrack) fourth;
                    FlowRowScope scope = (FlowRowScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Throws NullPointerException for a null scope, and scope is not read after
                    // this.
                    scope.getClass();
                    // The else branch runs only when changed & 0x11 equals 16, as with changed 16.
                    // Changed 0, 1 or 17 build the rows.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String addLabel = LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u0627\u0641\u0632\u0648\u062f\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                                : "Add video";
                        ImageVector icon = ln.k;
                        boolean addChanged = composer.changedInstance(viewModel) | composer.changed(onAdd);
                        Object rememberedAdd = composer.rememberedValue();
                        if (addChanged || rememberedAdd == empty) {
                            rememberedAdd = new ov(viewModel, onAdd, 0);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        g6.f(addLabel, false, icon, (Function0) rememberedAdd, composer, 48, 0);
                        for (SubtitleTrack video : (Iterable<SubtitleTrack>) videos) {
                            MutableState language = LocaleFormatter.calendarType;
                            String title = bs2.F0(12, video.title);
                            // Integer division drops the remainder. For example, 90500 ms gives 90
                            // seconds, and anything under 1000 ms gives 0.
                            String duration = c92.o(video.durationMs / 1000L, false);
                            String info = LocaleFormatter.localizeDigits(in0.Q(new StringBuilder(title).append(" \u00b7 ").append(duration).toString()));
                            // Nothing is marked selected when selected is null. Otherwise rows are
                            // matched by id, not by object identity.
                            boolean isSelected = selected != null && video.id == selected.id;
                            // Each row's handler is rebuilt when the view model or that row's
                            // video changes, so every row keeps a handler bound to its own video.
                            boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(video);
                            Object rememberedSelect = composer.rememberedValue();
                            if (selectChanged || rememberedSelect == empty) {
                                rememberedSelect = new p9(20, viewModel, video);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            g6.f(info, isSelected, null, (Function0) rememberedSelect, composer, 0, 4);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Iterable options = (List) first;
                    MutableState selection = (MutableState) fourth;
                    CombineViewModel viewModel = (CombineViewModel) second;
                    MutableFloatState host = (MutableFloatState) third;
                    FlowRowScope scope = (FlowRowScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (Pair option : (Iterable<Pair>) options) {
                            Float optionValue = (Float) option.getFirst();
                            String optionLabel = (String) option.getSecond();
                            Float value = (Float) selection.getValue();
                            // A null current value selects only options whose value is also null.
                            // Non-null values compare as primitive floats, so NaN never matches
                            // and 0.0f matches -0.0f.
                            boolean isSelected = value == null ? optionValue == null : optionValue != null && value.floatValue() == optionValue.floatValue();
                            boolean clickChanged = composer.changed(selection) | composer.changed(optionValue) | composer.changedInstance(viewModel) | composer.changed(host);
                            Object rememberedClick = composer.rememberedValue();
                            if (clickChanged || rememberedClick == empty) {
                                cv onClick = new cv(optionValue, viewModel, selection, host, 0);
                                composer.updateRememberedValue(onClick);
                                rememberedClick = onClick;
                            }
                            g6.f(optionLabel, isSelected, null, (Function0) rememberedClick, composer, 0, 4);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Clip clip = (Clip) first;
                    CombineViewModel viewModel = (CombineViewModel) second;
                    MutableState cropState = (MutableState) fourth;
                    MutableFloatState host = (MutableFloatState) third;
                    FlowRowScope scope = (FlowRowScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String rotateLabel = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u27f3 \u0686\u0631\u062e\u0634 \u06f9\u06f0\u00b0")
                                : "\u27f3 Rotate 90\u00b0";
                        int rotation = clip.rotation;
                        // The suffix from zu1.e is added only for a nonzero rotation. At rotation
                        // 0 an empty string is passed instead.
                        String rotateText = ao0.w(rotateLabel, rotation != 0 ? zu1.e(rotation, " \u00b7 ", "\u00b0") : "");
                        // The rotate chip shows as selected whenever rotation is nonzero.
                        boolean rotated = clip.rotation != 0;
                        boolean rotateChanged = composer.changedInstance(viewModel);
                        Object rememberedRotate = composer.rememberedValue();
                        if (rotateChanged || rememberedRotate == empty) {
                            rememberedRotate = new lv(viewModel, 11);
                            composer.updateRememberedValue(rememberedRotate);
                        }
                        g6.f(rotateText, rotated, null, (Function0) rememberedRotate, composer, 0, 4);
                        String flipHorizontalLabel = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u0622\u06cc\u0646\u0647 \u2194") : "Flip \u2194";
                        boolean flipHorizontal = clip.flipHorizontal;
                        boolean flipHorizontalChanged = composer.changedInstance(viewModel);
                        Object rememberedFlipHorizontal = composer.rememberedValue();
                        if (flipHorizontalChanged || rememberedFlipHorizontal == empty) {
                            rememberedFlipHorizontal = new lv(viewModel, 12);
                            composer.updateRememberedValue(rememberedFlipHorizontal);
                        }
                        g6.f(flipHorizontalLabel, flipHorizontal, null, (Function0) rememberedFlipHorizontal, composer, 0, 4);
                        String flipVerticalLabel = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u0622\u06cc\u0646\u0647 \u2195") : "Flip \u2195";
                        boolean flipVertical = clip.flipVertical;
                        boolean flipVerticalChanged = composer.changedInstance(viewModel);
                        Object rememberedFlipVertical = composer.rememberedValue();
                        if (flipVerticalChanged || rememberedFlipVertical == empty) {
                            rememberedFlipVertical = new lv(viewModel, 13);
                            composer.updateRememberedValue(rememberedFlipVertical);
                        }
                        g6.f(flipVerticalLabel, flipVertical, null, (Function0) rememberedFlipVertical, composer, 0, 4);
                        String resetLabel = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u062d\u0630\u0641 \u0628\u0631\u0634") : "Reset crop";
                        boolean resetChanged = composer.changed(cropState) | composer.changed(host) | composer.changedInstance(viewModel);
                        Object rememberedReset = composer.rememberedValue();
                        if (resetChanged || rememberedReset == empty) {
                            rememberedReset = new bi(viewModel, cropState, host, 3);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        g6.f(resetLabel, false, null, (Function0) rememberedReset, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    CutlineColors colors = (CutlineColors) first;
                    CutlineViewModel viewModel = (CutlineViewModel) second;
                    MutableState settings = (MutableState) fourth;
                    ClipSegment segment = (ClipSegment) third;
                    ColumnScope scope = (ColumnScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Object[] noInputs = new Object[0];
                        Object rememberedInit = composer.rememberedValue();
                        if (rememberedInit == empty) {
                            rememberedInit = new k3(9);
                            composer.updateRememberedValue(rememberedInit);
                        }
                        // No inputs are passed, so the k3(9) object is built only when the read
                        // returns the empty marker and is reused after that.
                        MutableState advancedExpanded = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) rememberedInit, composer, 0);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // composer.S chooses between creating the node with nodeFactory and
                        // calling n0(). Either way the same n63 setters run after it in a fixed
                        // order, and this opening is matched by composer.endNode() at the end of the
                        // branch.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        String presetsTitle = LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u067e\u06cc\u0634\u200c\u062a\u0646\u0638\u06cc\u0645\u200c\u0647\u0627\u06cc \u0633\u0631\u06cc\u0639")
                                : "Quick presets";
                        TextStyle baseStyle = q43.f();
                        FontWeight weight = FontWeight.Companion.getSemiBold();
                        TextStyle presetsStyle = UiBridge.withWeight(baseStyle, weight);
                        Material3.text(presetsTitle, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, presetsStyle, composer, 0, 0, 131066);
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(260545348, true, new k10(viewModel, settings, 0), composer, 54), composer,
                                1573296, 57);
                        String priorityTitle = LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u06f1 \u00b7 \u0686\u0647 \u0686\u06cc\u0632\u06cc \u0645\u0647\u0645\u200c\u062a\u0631 \u0627\u0633\u062a\u061f")
                                : "1 \u00b7 What matters most?";
                        TextStyle priorityStyle = UiBridge.withWeight(q43.f(), weight);
                        Material3.text(priorityTitle, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, priorityStyle, composer, 0, 0, 131066);
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1271857285, true, new xt(viewModel, settings, advancedExpanded, 3), composer, 54), composer,
                                1572912, 61);
                        // Ordinals 0, 1 and 2 each pick their own hint. Any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = ((BitrateSettings) settings.getValue()).mode.ordinal();
                        String modeHint;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                modeHint = LocaleFormatter.isPersian()
                                        ? LocaleFormatter.localize("\u067e\u06cc\u0634\u0631\u0641\u062a\u0647: \u0628\u06cc\u062a\u200c\u0631\u06cc\u062a \u062a\u0635\u0648\u06cc\u0631 \u0631\u0627 \u0645\u0633\u062a\u0642\u06cc\u0645 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f.")
                                        : "Advanced: you set the video bitrate directly.";
                            } else {
                                modeHint = LocaleFormatter.isPersian()
                                        ? LocaleFormatter.localize("\u062d\u062c\u0645 \u0646\u0647\u0627\u06cc\u06cc \u0631\u0627 \u0634\u0645\u0627 \u0645\u06cc\u200c\u0646\u0648\u06cc\u0633\u06cc\u062f\u061b \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u06cc\u0641\u06cc\u062a \u0631\u0627 \u0645\u062a\u0646\u0627\u0633\u0628 \u0628\u0627 \u0622\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc\u200c\u06a9\u0646\u062f.")
                                        : "You type the final size; the app picks quality to fit it.";
                            }
                        } else {
                            modeHint = LocaleFormatter.isPersian()
                                    ? LocaleFormatter.localize("\u06a9\u06cc\u0641\u06cc\u062a \u0631\u0627 \u0628\u0627 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u061b \u062d\u062c\u0645 \u062a\u0627\u0628\u0639 \u0622\u0646 \u0627\u0633\u062a \u0648 \u067e\u0627\u06cc\u06cc\u0646 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.")
                                    : "You slide quality; the size follows and is shown below.";
                        }
                        TextStyle hintStyle = q43.f();
                        Material3.text(modeHint, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        String resolutionTitle = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u06f2 \u00b7 \u0631\u0632\u0648\u0644\u0648\u0634\u0646")
                                : "2 \u00b7 Resolution";
                        TextStyle resolutionStyle = UiBridge.withWeight(q43.f(), weight);
                        Material3.text(resolutionTitle, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, resolutionStyle, composer, 0, 0, 131066);
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1503120004, true, new xt(viewModel, settings, segment, 4), composer, 54),
                                composer, 1573296, 57);
                        // The down triangle marks the expanded state and the right triangle the
                        // collapsed one. Both forms show the same count.
                        String advancedLabel = ((Boolean) advancedExpanded.getValue()).booleanValue() ? "Advanced \u25be (1)"
                                : "Advanced \u25b8 (1)";
                        String advancedLabelPersian = ((Boolean) advancedExpanded.getValue()).booleanValue()
                                ? "\u067e\u06cc\u0634\u0631\u0641\u062a\u0647 \u25be (\u06f1)"
                                : "\u067e\u06cc\u0634\u0631\u0641\u062a\u0647 \u25b8 (\u06f1)";
                        String advancedText = LocaleFormatter.isPersian() ? LocaleFormatter.localize(advancedLabelPersian) : advancedLabel;
                        boolean expanded = (Boolean) advancedExpanded.getValue();
                        // The toggle is rebuilt only when the expanded state object itself is
                        // reported changed.
                        boolean expandedChanged = composer.changed(advancedExpanded);
                        Object rememberedToggle = composer.rememberedValue();
                        if (expandedChanged || rememberedToggle == empty) {
                            rememberedToggle = new x9(advancedExpanded, 18);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        g6.f(advancedText, expanded, null, (Function0) rememberedToggle, composer, 0, 4);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 5:
                {
                    Function2 label = (Function2) first;
                    b30 colors = (b30) second;
                    Function3 trailing = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    a30 scope = (a30) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // When bits 1 and 2 (mask 6) are both clear, one of them is set from
                    // composer.changed(scope): 4 if it reports true, 2 otherwise. For example, changed 0
                    // becomes 2 or 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // With mask 0x13 the else branch runs only when the masked value is exactly
                    // 18. For example, changed 18 (0x10 | 2) skips, while changed 2 or 4 builds
                    // the label.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        String text = (String) label.invoke(composer, 0);
                        // The text is checked through isBlank before use, and the message passed to
                        // throwIllegalArgumentException names a blank label.
                        if (StringsKt.isBlank(text)) {
                            InlineClassHelperKt.throwIllegalArgumentException("Label must not be blank");
                        }
                        // colors is only null-checked here, and nothing else in this branch reads
                        // it.
                        colors.getClass();
                        // Bits 1 to 3 of changed move up nine places. For example, changed 4 gives
                        // 4 << 9 = 0x800, which survives the 0x1c00 mask, while bit 0 and bits
                        // above 3 are dropped.
                        r43.a.c(text, Boolean.TRUE, scope, trailing, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    JoinPlan plan = (JoinPlan) first;
                    CutlineColors colors = (CutlineColors) second;
                    JoinViewModel viewModel = (JoinViewModel) third;
                    State settings = (MutableState) fourth;
                    BoxScope scope = (BoxScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // This branch opens up to three nested containers with startReusableNode: the column, the
                        // header row and, for a plan that is not lossless, the options row. Each
                        // one is closed by its own endNode() in reverse order.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setHash, composer, integer);
                        Function1 hashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.init(composer, hashUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setModifier, composer, materialized);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        NodeUpdater.updateKeyHash(rowHashCode, composer, setHash, composer, hashUpdate);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        boolean lossless = plan.lossless;
                        // A lossless plan uses the ln.j icon with the success colour, and any
                        // other plan uses ln.b with the warning colour.
                        Material3.icon(lossless ? ln.j : ln.b, null, null, lossless ? colors.success : colors.warning, composer, 48, 4);
                        String persianTitle;
                        String title;
                        if (lossless) {
                            if (!LocaleFormatter.isPersian()) {
                                title = "Lossless join \u2014 seconds";
                            } else {
                                persianTitle = "\u0627\u062a\u0635\u0627\u0644 \u0628\u062f\u0648\u0646 \u0627\u0641\u062a \u2014 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647";
                                title = LocaleFormatter.localize(persianTitle);
                            }
                        } else if (!LocaleFormatter.isPersian()) {
                            title = "One pass to match sizes";
                        } else {
                            persianTitle = "\u06cc\u06a9 \u062f\u0648\u0631 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc \u0647\u0645\u200c\u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06a9\u0631\u062f\u0646";
                            title = LocaleFormatter.localize(persianTitle);
                        }
                        TextStyle titleStyle = UiBridge.withWeight(q43.a(), FontWeight.Companion.getSemiBold());
                        long titleColor = colors.textPrimary;
                        Material3.text(title, DpModifiers.padding(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 48, 0, 131064);
                        composer.endNode();
                        // A lossless plan shows one fixed sentence. Otherwise the text is built
                        // from plan.reasons through joinToString, and ao0.h combines it with a fixed
                        // closing sentence.
                        String description = lossless
                                ? LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u0647\u0645\u0647\u200c\u06cc \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u06a9\u062f\u06a9\u060c \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0648 \u0641\u0631\u0645\u062a \u06cc\u06a9\u0633\u0627\u0646 \u062f\u0627\u0631\u0646\u062f\u060c \u067e\u0633 \u0628\u062f\u0648\u0646 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0647 \u0647\u0645 \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.")
                                : "All clips share codec, frame size and picture format, so they are joined without re-encoding."
                                : ao0.h(CollectionsKt.joinToString(plan.reasons, "\n", "", "", -1, "...", null), "\n",
                                LocaleFormatter.isPersian()
                                ? LocaleFormatter.localize("\u0647\u0645\u0647 \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0647 \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u06f1 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.")
                                : "Everything is encoded once to clip 1's frame size.");
                        TextStyle descriptionStyle = q43.f();
                        Material3.text(description, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                        // Fit choices appear only when the plan is not lossless. The lossless path
                        // still issues a matching startReplaceGroup and endReplaceGroup pair under a different number.
                        if (!lossless) {
                            composer.startReplaceGroup(1648587470);
                            MeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
                            int optionsHashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier optionsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, optionsPolicy);
                            NodeUpdater.set(setLocals, composer, optionsLocals);
                            NodeUpdater.updateKeyHash(optionsHashCode, composer, setHash, composer, hashUpdate);
                            NodeUpdater.set(setModifier, composer, optionsModifier);
                            String barsLabel = LocaleFormatter.isPersian()
                                    ? LocaleFormatter.localize("\u062c\u0627 \u062f\u0627\u062f\u0646 \u00b7 \u0646\u0648\u0627\u0631 \u0633\u06cc\u0627\u0647")
                                    : "Fit \u00b7 black bars";
                            // fitMode is compared against single enum constants, so at most one of
                            // the two chips is selected. Any other mode leaves both unselected.
                            boolean barsSelected = ((JoinSettings) settings.getValue()).fitMode == FitMode.Bars;
                            boolean barsChanged = composer.changedInstance(viewModel);
                            Object rememberedBars = composer.rememberedValue();
                            if (barsChanged || rememberedBars == empty) {
                                rememberedBars = new ln1(viewModel, 0);
                                composer.updateRememberedValue(rememberedBars);
                            }
                            g6.f(barsLabel, barsSelected, null, (Function0) rememberedBars, composer, 0, 4);
                            String cropLabel = LocaleFormatter.isPersian()
                                    ? LocaleFormatter.localize("\u067e\u0631 \u06a9\u0631\u062f\u0646 (\u0628\u0631\u0634 \u0644\u0628\u0647\u200c\u0647\u0627)")
                                    : "Fill (crop)";
                            boolean cropSelected = ((JoinSettings) settings.getValue()).fitMode == FitMode.Crop;
                            boolean cropChanged = composer.changedInstance(viewModel);
                            Object rememberedCrop = composer.rememberedValue();
                            if (cropChanged || rememberedCrop == empty) {
                                rememberedCrop = new ln1(viewModel, 1);
                                composer.updateRememberedValue(rememberedCrop);
                            }
                            g6.f(cropLabel, cropSelected, null, (Function0) rememberedCrop, composer, 0, 4);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-433033683);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    co2 pointerInfo = (co2) first;
                    sc1 fieldState = (sc1) second;
                    TextFieldValue fieldValue = (TextFieldValue) third;
                    long selection = UiBridge.selection(fieldValue);
                    mv1 positionState = (mv1) fourth;
                    Modifier modifier = (Modifier) receiverObj;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    composer.startReplaceGroup(-84507373);
                    boolean flag = (Boolean) composer.consume(e10.x);
                    // The holder is rebuilt when the flag read from e10.x changes, so each new
                    // holder starts from the current flag.
                    boolean flagChanged = composer.changed(flag);
                    Object rememberedHolder = composer.rememberedValue();
                    if (flagChanged || rememberedHolder == empty) {
                        rememberedHolder = new y50(flag);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    y50 holder = (y50) rememberedHolder;
                    // typeFlag is 0 only when pointerInfo.a is exactly 16L, and the branch below
                    // needs it nonzero.
                    int typeFlag = pointerInfo.a == 16L ? 0 : 1;
                    // All four conditions must hold. If any one fails, no effect or handler is set
                    // up.
                    if ((Boolean) ((lc1) (ob3) composer.consume(e10.u)).a.getValue() && fieldState.b() && ry2.c(selection) && typeFlag != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedString text = fieldValue.getAnnotatedString();
                        ry2 range = new ry2(selection);
                        boolean holderChanged = composer.changedInstance(holder);
                        Object rememberedEffect = composer.rememberedValue();
                        if (holderChanged || rememberedEffect == empty) {
                            rememberedEffect = new f80(holder, null, 13);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        EffectsKt.LaunchedEffect(text, range, (Function2) rememberedEffect, composer, 0);
                        // The handler is rebuilt when any of the five inputs it captures is
                        // reported changed.
                        boolean inputsChanged = composer.changedInstance(holder) | composer.changedInstance(positionState) | composer.changed(fieldValue) | composer.changedInstance(fieldState) | composer.changed(pointerInfo);
                        Object rememberedModifier = composer.rememberedValue();
                        if (inputsChanged || rememberedModifier == empty) {
                            rememberedModifier = new n3(holder, positionState, fieldValue, fieldState, pointerInfo, 4);
                            composer.updateRememberedValue(rememberedModifier);
                        }
                        // Only here does the returned value depend on the receiver modifier. When
                        // the branch is skipped, lo1.a is returned and the incoming modifier is
                        // not used.
                        baseModifier = j51.w(modifier, (Function1) rememberedModifier);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return baseModifier;
                }
        }
    }

    /**
     * state goes to fourth and the third argument to third. That is the layout the branches read:
     * cropState or settings from fourth, and host or segment from third.
     */
    public ComposableLambda(Object first, AndroidViewModel viewModel, MutableState state, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = viewModel;
        this.fourth = state;
        this.third = third;
    }

    /**
     * The caller picks kind and must supply values of the types that branch casts first to fourth
     * into.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 2 and stores options, viewModel, host and selection in first, second, third and
     * fourth. This matches the casts in case 2, not the parameter order.
     */
    public ComposableLambda(List options, MutableState selection, CombineViewModel viewModel, MutableFloatState host) {
        this.kind = 2;
        this.first = options;
        this.fourth = selection;
        this.second = viewModel;
        this.third = host;
    }

    /**
     * Composable bodies chosen by kind; payload is cast differently in each case.
     */
    public static final class TwoArg extends Lambda implements Function2 {
        public final int kind;
        public final Object payload;

        public TwoArg(int kind, Object payload) {
            super(2);
            this.kind = kind;
            this.payload = payload;
        }

        @Override
        public final Object invoke(Object composer, Object flags) {
            int kind = this.kind;
            Modifier.Companion identityModifier = Modifier.Companion;
            boolean result = false;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    Composer extractNested = (Composer) composer;
                    int bitId = ((Number) flags).intValue();
                    // Renders unless bit 0 is clear and the low two bits equal 2.
                    if (extractNested.shouldExecute((bitId & 3) != 2, bitId & 1)) {
                        ((Function2) this.payload).invoke(extractNested, 0);
                    } else {
                        extractNested.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    Composer extractNested = (Composer) composer;
                    int bitId = ((Number) flags).intValue();
                    if (extractNested.shouldExecute((bitId & 3) != 2, bitId & 1)) {
                        Object obj = extractNested.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // NO_OP is remembered only on first composition, so the semantics callback
                        // keeps the same identity across recompositions.
                        if (obj == emptyMarker) {
                            obj = DefaultLambdas.NO_OP;
                            extractNested.updateRememberedValue(obj);
                        }
                        ConstraintsFactoryAlt.layout(SemanticsModifierKt.semantics(identityModifier, false, (Function1) obj), (Function2) ((MutableState) this.payload).getValue(), extractNested, 0);
                    } else {
                        extractNested.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    EnterExitState previous = (EnterExitState) composer;
                    EnterExitState current = (EnterExitState) flags;
                    EnterExitState postExit = EnterExitState.PostExit;
                    if (previous == postExit && current == postExit) {
                        // True only when both states are PostExit and the transition is not seeking.
                        result = true ^ ((AnimatedVisibilityScopeImpl) this.payload).getTransition().isSeeking();
                    }
                    return result;
                }
                case 3: {
                    Composer extractNested = (Composer) composer;
                    ((Number) flags).intValue();
                    ((RestartableContent) this.payload).render(extractNested, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
                case 4: {
                    // Fold step: composed modifiers are expanded with this composer before being
                    // chained onto the accumulated modifier.
                    Modifier thisComposer = (Modifier) composer;
                    Modifier next = (Modifier.Element) flags;
                    Composer extractNested = (Composer) this.payload;
                    Modifier composed = next;
                    if (next instanceof ComposedModifier) {
                        Function3 factory = ((ComposedModifier) next).factory;
                        // The factory must accept three arguments before it is invoked.
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                        composed = ComposedModifierKt.materializeModifier(extractNested, (Modifier) factory.invoke(identityModifier, extractNested, 0));
                    }
                    return thisComposer.then(composed);
                }
                case 5: {
                    Composer extractNested = (Composer) composer;
                    ((Number) flags).intValue();
                    ((DeferredContent) this.payload).render(extractNested, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
                case 6: {
                    Composer extractNested = (Composer) composer;
                    int bitId = ((Number) flags).intValue();
                    if (extractNested.shouldExecute((bitId & 3) != 2, bitId & 1)) {
                        List list = (List) this.payload;
                        // Emits one reusable node per child, in list order.
                        for (int idx = 0, count = list.size(); idx < count; ++idx) {
                            Function2 child = (Function2) list.get(idx);

                            long key = extractNested.getCompoundKeyHash();

                            // Folds the 64-bit key into an int. For example, 0x0000000100000002
                            // becomes 1 ^ 2 = 3.
                            int integer = Long.hashCode(key);

                            ComposeUiNode.Companion.getClass();

                            Function0 constructor = ComposeUiNode.Companion.getConstructor();

                            extractNested.startReusableNode();

                            // A new node is created only while inserting; otherwise the existing node
                            // is reused.
                            if (extractNested.getInserting()) {
                                extractNested.createNode(constructor);
                            } else {
                                extractNested.useNode();
                            }

                            // The key hash is set before the child runs, so the child composes under
                            // the correct key.
                            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), extractNested, Integer.valueOf(integer));

                            child.invoke(extractNested, 0);

                            // Closes the node opened above. Every startReusableNode must be matched by
                            // this end.
                            extractNested.endNode();
                        }
                    } else {
                        extractNested.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    Composer extractNested = (Composer) composer;
                    ((Number) flags).intValue();
                    ((AbstractComposeView) this.payload).Content(extractNested, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            }
        }

        public TwoArg(Function2 handler, int tag, int kind) {
            super(2);
            this.kind = kind;
            this.payload = handler;
        }
    }
}
