package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;

import top.dewinerpunk.cutline.R;

/**
 * Holds a kind number and up to four captured values. g casts first to fourth according to kind,
 * so a value stored for one kind and read under another throws ClassCastException. Any kind
 * outside 0 to 6 falls to the default branch, which returns a modifier instead of unit.
 */
public final class ComposableLambda implements qu0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always sets kind 5, with label, colors, trailing and onClick stored in first to fourth in
     * that order.
     */
    public ComposableLambda(pu0 label, b30 colors, qu0 trailing, zt0 onClick) {
        kind = 5;
        this.first = label;
        this.second = colors;
        this.third = trailing;
        this.fourth = onClick;
    }

    @Override
    public final Object g(Object receiverObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        oo1 baseModifier = lo1.a;
        // Starts as null. Case 0 uses it to hold a scheduler found on the view tag, and case 4
        // returns it.
        Object result = null;
        t53 unit = t53.a;
        c92 empty = i00.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    mb1 prefetchState = (mb1) first;
                    oo1 modifier = (oo1) second;
                    aa1 policy = (aa1) third;
                    as1 providerState = (as1) fourth;
                    nd2 stateHolder = (nd2) receiverObj;
                    jv0 composer = (jv0) composerObj;
                    ((Integer) changedObj).getClass();
                    // The value from composer.P() is kept unless it is the empty marker, and only
                    // then is a new cb1 built and handed to k0. The same read, compare and store
                    // pattern repeats for each stored object below, where a changed input also
                    // forces a rebuild.
                    Object rememberedFactory = composer.P();
                    if (rememberedFactory == empty) {
                        rememberedFactory = new cb1(stateHolder, new x9(providerState, 22));
                        composer.k0(rememberedFactory);
                    }
                    cb1 factory = (cb1) rememberedFactory;
                    Object rememberedLayoutState = composer.P();
                    if (rememberedLayoutState == empty) {
                        rememberedLayoutState = new zs2(new q31(factory));
                        composer.k0(rememberedLayoutState);
                    }
                    zs2 layoutState = (zs2) rememberedLayoutState;
                    if (prefetchState != null) {
                        // Every a0 call in this branch is paired with one p(false). Three are
                        // opened here and closed by the two calls after the scheduler lookup and
                        // the one after the effect. The else branch keeps the same one-to-one
                        // pairing with its own number.
                        composer.a0(1743490539);
                        composer.a0(887527095);
                        l52 scheduler = n52.a;
                        // A non-null n52.a is used as it is, and the view tag lookup below runs
                        // only when it is null.
                        if (scheduler != null) {
                            composer.a0(1345554384);
                        } else {
                            composer.a0(1345603457);
                            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
                            boolean viewChanged = composer.f(view);
                            Object rememberedScheduler = composer.P();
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
                                composer.k0(rememberedScheduler);
                            }
                            scheduler = (l52) rememberedScheduler;
                        }
                        composer.p(false);
                        composer.p(false);
                        // The effect and the key loop below use the same four objects. A new ud0
                        // is stored when any of them is reported changed or nothing is stored yet.
                        Object[] keys = {prefetchState, factory, layoutState, scheduler};
                        boolean effectChanged = composer.f(prefetchState) | composer.h(factory) | composer.h(layoutState) | composer.h(scheduler);
                        Object rememberedEffect = composer.P();
                        if (effectChanged || rememberedEffect == empty) {
                            rememberedEffect = new pt(prefetchState, factory, layoutState, scheduler, 7);
                            composer.k0(rememberedEffect);
                        }
                        bu0 effect = (bu0) rememberedEffect;
                        // Copies all four keys at their full length, so nothing is padded or cut.
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = false;
                        for (Object key : keyCopy) {
                            keysChanged |= composer.f(key);
                        }
                        Object rememberedDisposable = composer.P();
                        if (keysChanged || rememberedDisposable == empty) {
                            composer.k0(new ud0(effect));
                        }
                        composer.p(false);
                    } else {
                        composer.a0(1744076749);
                        composer.p(false);
                    }
                    int defaultValue = nb1.a;
                    if (prefetchState != null) {
                        oo1 withPrefetch = modifier.c(new p23(prefetchState));
                        // If c returns null, the original modifier is kept.
                        if (withPrefetch != null) {
                            modifier = withPrefetch;
                        }
                    }
                    // The policy object is rebuilt when either the factory or the incoming policy
                    // is reported changed.
                    boolean policyChanged = composer.f(factory) | composer.f(policy);
                    Object rememberedPolicy = composer.P();
                    if (policyChanged || rememberedPolicy == empty) {
                        rememberedPolicy = new w12(13, factory, policy);
                        composer.k0(rememberedPolicy);
                    }
                    ge3.q(layoutState, modifier, (pu0) rememberedPolicy, composer, 8);
                    return unit;
                }
            case 1:
                {
                    CombineViewModel viewModel = (CombineViewModel) first;
                    zt0 onAdd = (zt0) second;
                    Iterable videos = (List) third;
                    SubtitleTrack selected = (SubtitleTrack) fourth;
                    mq0 scope = (mq0) receiverObj;
                    jv0 composer = (jv0) composerObj;
                    int changed = (Integer) changedObj;
                    // Throws NullPointerException for a null scope, and scope is not read after
                    // this.
                    scope.getClass();
                    // The else branch runs only when changed & 0x11 equals 16, as with changed 16.
                    // Changed 0, 1 or 17 build the rows.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String addLabel = Localization.isPersian()
                                ? Localization.localize("\u0627\u0641\u0632\u0648\u062f\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                                : "Add video";
                        k11 icon = ln.k;
                        boolean addChanged = composer.h(viewModel) | composer.f(onAdd);
                        Object rememberedAdd = composer.P();
                        if (addChanged || rememberedAdd == empty) {
                            rememberedAdd = new ov(viewModel, onAdd, 0);
                            composer.k0(rememberedAdd);
                        }
                        g6.f(addLabel, false, icon, (zt0) rememberedAdd, composer, 48, 0);
                        for (SubtitleTrack video : (Iterable<SubtitleTrack>) videos) {
                            qz1 language = Localization.language;
                            String title = bs2.F0(12, video.title);
                            // Integer division drops the remainder. For example, 90500 ms gives 90
                            // seconds, and anything under 1000 ms gives 0.
                            String duration = c92.o(video.durationMs / 1000L, false);
                            String info = Localization.localizeDigits(in0.Q(new StringBuilder(title).append(" \u00b7 ").append(duration).toString()));
                            // Nothing is marked selected when selected is null. Otherwise rows are
                            // matched by id, not by object identity.
                            boolean isSelected = selected != null && video.id == selected.id;
                            // Each row's handler is rebuilt when the view model or that row's
                            // video changes, so every row keeps a handler bound to its own video.
                            boolean selectChanged = composer.h(viewModel) | composer.h(video);
                            Object rememberedSelect = composer.P();
                            if (selectChanged || rememberedSelect == empty) {
                                rememberedSelect = new p9(20, viewModel, video);
                                composer.k0(rememberedSelect);
                            }
                            g6.f(info, isSelected, null, (zt0) rememberedSelect, composer, 0, 4);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    Iterable options = (List) first;
                    as1 selection = (as1) fourth;
                    CombineViewModel viewModel = (CombineViewModel) second;
                    mz1 host = (mz1) third;
                    mq0 scope = (mq0) receiverObj;
                    jv0 composer = (jv0) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        for (ez1 option : (Iterable<ez1>) options) {
                            Float optionValue = (Float) option.j;
                            String optionLabel = (String) option.k;
                            Float value = (Float) selection.getValue();
                            // A null current value selects only options whose value is also null.
                            // Non-null values compare as primitive floats, so NaN never matches
                            // and 0.0f matches -0.0f.
                            boolean isSelected = value == null ? optionValue == null : optionValue != null && value.floatValue() == optionValue.floatValue();
                            boolean clickChanged = composer.f(selection) | composer.f(optionValue) | composer.h(viewModel) | composer.f(host);
                            Object rememberedClick = composer.P();
                            if (clickChanged || rememberedClick == empty) {
                                cv onClick = new cv(optionValue, viewModel, selection, host, 0);
                                composer.k0(onClick);
                                rememberedClick = onClick;
                            }
                            g6.f(optionLabel, isSelected, null, (zt0) rememberedClick, composer, 0, 4);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    Clip clip = (Clip) first;
                    CombineViewModel viewModel = (CombineViewModel) second;
                    as1 cropState = (as1) fourth;
                    mz1 host = (mz1) third;
                    mq0 scope = (mq0) receiverObj;
                    jv0 composer = (jv0) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String rotateLabel = Localization.isPersian() ? Localization.localize("\u27f3 \u0686\u0631\u062e\u0634 \u06f9\u06f0\u00b0")
                                : "\u27f3 Rotate 90\u00b0";
                        int rotation = clip.rotation;
                        // The suffix from zu1.e is added only for a nonzero rotation. At rotation
                        // 0 an empty string is passed instead.
                        String rotateText = ao0.w(rotateLabel, rotation != 0 ? zu1.e(rotation, " \u00b7 ", "\u00b0") : "");
                        // The rotate chip shows as selected whenever rotation is nonzero.
                        boolean rotated = clip.rotation != 0;
                        boolean rotateChanged = composer.h(viewModel);
                        Object rememberedRotate = composer.P();
                        if (rotateChanged || rememberedRotate == empty) {
                            rememberedRotate = new lv(viewModel, 11);
                            composer.k0(rememberedRotate);
                        }
                        g6.f(rotateText, rotated, null, (zt0) rememberedRotate, composer, 0, 4);
                        String flipHorizontalLabel = Localization.isPersian() ? Localization.localize("\u0622\u06cc\u0646\u0647 \u2194") : "Flip \u2194";
                        boolean flipHorizontal = clip.flipHorizontal;
                        boolean flipHorizontalChanged = composer.h(viewModel);
                        Object rememberedFlipHorizontal = composer.P();
                        if (flipHorizontalChanged || rememberedFlipHorizontal == empty) {
                            rememberedFlipHorizontal = new lv(viewModel, 12);
                            composer.k0(rememberedFlipHorizontal);
                        }
                        g6.f(flipHorizontalLabel, flipHorizontal, null, (zt0) rememberedFlipHorizontal, composer, 0, 4);
                        String flipVerticalLabel = Localization.isPersian() ? Localization.localize("\u0622\u06cc\u0646\u0647 \u2195") : "Flip \u2195";
                        boolean flipVertical = clip.flipVertical;
                        boolean flipVerticalChanged = composer.h(viewModel);
                        Object rememberedFlipVertical = composer.P();
                        if (flipVerticalChanged || rememberedFlipVertical == empty) {
                            rememberedFlipVertical = new lv(viewModel, 13);
                            composer.k0(rememberedFlipVertical);
                        }
                        g6.f(flipVerticalLabel, flipVertical, null, (zt0) rememberedFlipVertical, composer, 0, 4);
                        String resetLabel = Localization.isPersian() ? Localization.localize("\u062d\u0630\u0641 \u0628\u0631\u0634") : "Reset crop";
                        boolean resetChanged = composer.f(cropState) | composer.f(host) | composer.h(viewModel);
                        Object rememberedReset = composer.P();
                        if (resetChanged || rememberedReset == empty) {
                            rememberedReset = new bi(viewModel, cropState, host, 3);
                            composer.k0(rememberedReset);
                        }
                        g6.f(resetLabel, false, null, (zt0) rememberedReset, composer, 48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    CutlineColors colors = (CutlineColors) first;
                    CutlineViewModel viewModel = (CutlineViewModel) second;
                    as1 settings = (as1) fourth;
                    ClipSegment segment = (ClipSegment) third;
                    pa1 scope = (pa1) receiverObj;
                    jv0 composer = (jv0) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        Object[] noInputs = new Object[0];
                        Object rememberedInit = composer.P();
                        if (rememberedInit == empty) {
                            rememberedInit = new k3(9);
                            composer.k0(rememberedInit);
                        }
                        // No inputs are passed, so the k3(9) object is built only when the read
                        // returns the empty marker and is reused after that.
                        as1 advancedExpanded = (as1) in0.V(noInputs, (zt0) rememberedInit, composer);
                        at columnPolicy = ys.a(i51.c0(8.0F), e4.w, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        b12 locals = composer.l();
                        oo1 materialized = g6.k0(composer, baseModifier);
                        c00.c.getClass();
                        c10 nodeFactory = b00.b;
                        composer.d0();
                        // composer.S chooses between creating the node with nodeFactory and
                        // calling n0(). Either way the same n63 setters run after it in a fixed
                        // order, and this opening is matched by composer.p(true) at the end of the
                        // branch.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        n63.c(b00.f, composer, columnPolicy);
                        n63.c(b00.e, composer, locals);
                        Integer integer = hashCode;
                        n63.c(b00.g, composer, integer);
                        n63.b(composer, b00.h);
                        n63.c(b00.d, composer, materialized);
                        String presetsTitle = Localization.isPersian()
                                ? Localization.localize("\u067e\u06cc\u0634\u200c\u062a\u0646\u0638\u06cc\u0645\u200c\u0647\u0627\u06cc \u0633\u0631\u06cc\u0639")
                                : "Quick presets";
                        zy2 baseStyle = q43.f();
                        gt0 weight = gt0.q;
                        zy2 presetsStyle = zy2.a(baseStyle, 0L, 0L, weight, null, 0L, null, null, null, 0L, null, 16777211);
                        hy2.b(presetsTitle, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, presetsStyle, composer, 0, 0, 131066);
                        io0.b(null, i51.c0(6.0F), i51.c0(6.0F), null, 0, 0, i51.T(260545348, new k10(viewModel, settings, 0), composer), composer,
                                1573296, 57);
                        String priorityTitle = Localization.isPersian()
                                ? Localization.localize("\u06f1 \u00b7 \u0686\u0647 \u0686\u06cc\u0632\u06cc \u0645\u0647\u0645\u200c\u062a\u0631 \u0627\u0633\u062a\u061f")
                                : "1 \u00b7 What matters most?";
                        zy2 priorityStyle = zy2.a(q43.f(), 0L, 0L, weight, null, 0L, null, null, null, 0L, null, 16777211);
                        hy2.b(priorityTitle, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, priorityStyle, composer, 0, 0, 131066);
                        io0.b(null, i51.c0(6.0F), null, null, 0, 0, i51.T(-1271857285, new xt(viewModel, settings, advancedExpanded, 3), composer), composer,
                                1572912, 61);
                        // Ordinals 0, 1 and 2 each pick their own hint. Any other ordinal calls
                        // u01.g() and returns result, which is still null here, rather than unit.
                        int ordinal = ((BitrateSettings) settings.getValue()).mode.ordinal();
                        String modeHint;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    u01.g();
                                    return result;
                                }
                                modeHint = Localization.isPersian()
                                        ? Localization.localize("\u067e\u06cc\u0634\u0631\u0641\u062a\u0647: \u0628\u06cc\u062a\u200c\u0631\u06cc\u062a \u062a\u0635\u0648\u06cc\u0631 \u0631\u0627 \u0645\u0633\u062a\u0642\u06cc\u0645 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f.")
                                        : "Advanced: you set the video bitrate directly.";
                            } else {
                                modeHint = Localization.isPersian()
                                        ? Localization.localize("\u062d\u062c\u0645 \u0646\u0647\u0627\u06cc\u06cc \u0631\u0627 \u0634\u0645\u0627 \u0645\u06cc\u200c\u0646\u0648\u06cc\u0633\u06cc\u062f\u061b \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u06cc\u0641\u06cc\u062a \u0631\u0627 \u0645\u062a\u0646\u0627\u0633\u0628 \u0628\u0627 \u0622\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc\u200c\u06a9\u0646\u062f.")
                                        : "You type the final size; the app picks quality to fit it.";
                            }
                        } else {
                            modeHint = Localization.isPersian()
                                    ? Localization.localize("\u06a9\u06cc\u0641\u06cc\u062a \u0631\u0627 \u0628\u0627 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u061b \u062d\u062c\u0645 \u062a\u0627\u0628\u0639 \u0622\u0646 \u0627\u0633\u062a \u0648 \u067e\u0627\u06cc\u06cc\u0646 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.")
                                    : "You slide quality; the size follows and is shown below.";
                        }
                        zy2 hintStyle = q43.f();
                        hy2.b(modeHint, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        String resolutionTitle = Localization.isPersian() ? Localization.localize("\u06f2 \u00b7 \u0631\u0632\u0648\u0644\u0648\u0634\u0646")
                                : "2 \u00b7 Resolution";
                        zy2 resolutionStyle = zy2.a(q43.f(), 0L, 0L, weight, null, 0L, null, null, null, 0L, null, 16777211);
                        hy2.b(resolutionTitle, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, resolutionStyle, composer, 0, 0, 131066);
                        io0.b(null, i51.c0(6.0F), i51.c0(6.0F), null, 0, 0, i51.T(-1503120004, new xt(viewModel, settings, segment, 4), composer),
                                composer, 1573296, 57);
                        // The down triangle marks the expanded state and the right triangle the
                        // collapsed one. Both forms show the same count.
                        String advancedLabel = ((Boolean) advancedExpanded.getValue()).booleanValue() ? "Advanced \u25be (1)"
                                : "Advanced \u25b8 (1)";
                        String advancedLabelPersian = ((Boolean) advancedExpanded.getValue()).booleanValue()
                                ? "\u067e\u06cc\u0634\u0631\u0641\u062a\u0647 \u25be (\u06f1)"
                                : "\u067e\u06cc\u0634\u0631\u0641\u062a\u0647 \u25b8 (\u06f1)";
                        String advancedText = Localization.isPersian() ? Localization.localize(advancedLabelPersian) : advancedLabel;
                        boolean expanded = (Boolean) advancedExpanded.getValue();
                        // The toggle is rebuilt only when the expanded state object itself is
                        // reported changed.
                        boolean expandedChanged = composer.f(advancedExpanded);
                        Object rememberedToggle = composer.P();
                        if (expandedChanged || rememberedToggle == empty) {
                            rememberedToggle = new x9(advancedExpanded, 18);
                            composer.k0(rememberedToggle);
                        }
                        g6.f(advancedText, expanded, null, (zt0) rememberedToggle, composer, 0, 4);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    result = unit;
                    return result;
                }
            case 5:
                {
                    pu0 label = (pu0) first;
                    b30 colors = (b30) second;
                    qu0 trailing = (qu0) third;
                    zt0 onClick = (zt0) fourth;
                    a30 scope = (a30) receiverObj;
                    jv0 composer = (jv0) composerObj;
                    int changed = (Integer) changedObj;
                    // When bits 1 and 2 (mask 6) are both clear, one of them is set from
                    // composer.f(scope): 4 if it reports true, 2 otherwise. For example, changed 0
                    // becomes 2 or 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // With mask 0x13 the else branch runs only when the masked value is exactly
                    // 18. For example, changed 18 (0x10 | 2) skips, while changed 2 or 4 builds
                    // the label.
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        String text = (String) label.i(composer, 0);
                        // The text is checked through bs2.w0 before use, and the message passed to
                        // l31.c names a blank label.
                        if (bs2.w0(text)) {
                            l31.c("Label must not be blank");
                        }
                        // colors is only null-checked here, and nothing else in this branch reads
                        // it.
                        colors.getClass();
                        // Bits 1 to 3 of changed move up nine places. For example, changed 4 gives
                        // 4 << 9 = 0x800, which survives the 0x1c00 mask, while bit 0 and bits
                        // above 3 are dropped.
                        r43.a.c(text, Boolean.TRUE, scope, trailing, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    JoinPlan plan = (JoinPlan) first;
                    CutlineColors colors = (CutlineColors) second;
                    JoinViewModel viewModel = (JoinViewModel) third;
                    xq2 settings = (as1) fourth;
                    tl scope = (tl) receiverObj;
                    jv0 composer = (jv0) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // This branch opens up to three nested containers with d0: the column, the
                        // header row and, for a plan that is not lossless, the options row. Each
                        // one is closed by its own p(true) in reverse order.
                        at columnPolicy = ys.a(new ud(6.0F, true, new y60(6)), e4.w, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        b12 locals = composer.l();
                        oo1 materialized = g6.k0(composer, baseModifier);
                        c00.c.getClass();
                        c10 nodeFactory = b00.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ua setPolicy = b00.f;
                        n63.c(setPolicy, composer, columnPolicy);
                        ua setLocals = b00.e;
                        n63.c(setLocals, composer, locals);
                        Integer integer = hashCode;
                        ua setHash = b00.g;
                        n63.c(setHash, composer, integer);
                        m5 hashUpdate = b00.h;
                        n63.b(composer, hashUpdate);
                        ua setModifier = b00.d;
                        n63.c(setModifier, composer, materialized);
                        bk verticalAlignment = e4.u;
                        vc2 rowPolicy = uc2.a(i51.b, verticalAlignment, composer, 48);
                        int rowHashCode = Long.hashCode(composer.T);
                        b12 rowLocals = composer.l();
                        oo1 rowModifier = g6.k0(composer, baseModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        n63.c(setPolicy, composer, rowPolicy);
                        n63.c(setLocals, composer, rowLocals);
                        ao0.n(rowHashCode, composer, setHash, composer, hashUpdate);
                        n63.c(setModifier, composer, rowModifier);
                        boolean lossless = plan.lossless;
                        // A lossless plan uses the ln.j icon with the success colour, and any
                        // other plan uses ln.b with the warning colour.
                        p01.a(lossless ? ln.j : ln.b, null, null, lossless ? colors.success : colors.warning, composer, 48, 4);
                        String persianTitle;
                        String title;
                        if (lossless) {
                            if (!Localization.isPersian()) {
                                title = "Lossless join \u2014 seconds";
                            } else {
                                persianTitle = "\u0627\u062a\u0635\u0627\u0644 \u0628\u062f\u0648\u0646 \u0627\u0641\u062a \u2014 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647";
                                title = Localization.localize(persianTitle);
                            }
                        } else if (!Localization.isPersian()) {
                            title = "One pass to match sizes";
                        } else {
                            persianTitle = "\u06cc\u06a9 \u062f\u0648\u0631 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc \u0647\u0645\u200c\u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06a9\u0631\u062f\u0646";
                            title = Localization.localize(persianTitle);
                        }
                        zy2 titleStyle = zy2.a(q43.a(), 0L, 0L, gt0.q, null, 0L, null, null, null, 0L, null, 16777211);
                        long titleColor = colors.textPrimary;
                        hy2.b(title, v60.I(baseModifier, 8.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 48, 0, 131064);
                        composer.p(true);
                        // A lossless plan shows one fixed sentence. Otherwise the text is built
                        // from plan.reasons through bs.p0, and ao0.h combines it with a fixed
                        // closing sentence.
                        String description = lossless
                                ? Localization.isPersian()
                                ? Localization.localize("\u0647\u0645\u0647\u200c\u06cc \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u06a9\u062f\u06a9\u060c \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0648 \u0641\u0631\u0645\u062a \u06cc\u06a9\u0633\u0627\u0646 \u062f\u0627\u0631\u0646\u062f\u060c \u067e\u0633 \u0628\u062f\u0648\u0646 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0647 \u0647\u0645 \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.")
                                : "All clips share codec, frame size and picture format, so they are joined without re-encoding."
                                : ao0.h(bs.p0(plan.reasons, "\n", null, null, null, 62), "\n",
                                Localization.isPersian()
                                ? Localization.localize("\u0647\u0645\u0647 \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0647 \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u06f1 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.")
                                : "Everything is encoded once to clip 1's frame size.");
                        zy2 descriptionStyle = q43.f();
                        hy2.b(description, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                        // Fit choices appear only when the plan is not lossless. The lossless path
                        // still issues a matching a0 and p(false) pair under a different number.
                        if (!lossless) {
                            composer.a0(1648587470);
                            vc2 optionsPolicy = uc2.a(new ud(6.0F, true, new y60(6)), e4.t, composer, 6);
                            int optionsHashCode = Long.hashCode(composer.T);
                            b12 optionsLocals = composer.l();
                            oo1 optionsModifier = g6.k0(composer, baseModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            n63.c(setPolicy, composer, optionsPolicy);
                            n63.c(setLocals, composer, optionsLocals);
                            ao0.n(optionsHashCode, composer, setHash, composer, hashUpdate);
                            n63.c(setModifier, composer, optionsModifier);
                            String barsLabel = Localization.isPersian()
                                    ? Localization.localize("\u062c\u0627 \u062f\u0627\u062f\u0646 \u00b7 \u0646\u0648\u0627\u0631 \u0633\u06cc\u0627\u0647")
                                    : "Fit \u00b7 black bars";
                            // fitMode is compared against single enum constants, so at most one of
                            // the two chips is selected. Any other mode leaves both unselected.
                            boolean barsSelected = ((JoinSettings) settings.getValue()).fitMode == FitMode.Bars;
                            boolean barsChanged = composer.h(viewModel);
                            Object rememberedBars = composer.P();
                            if (barsChanged || rememberedBars == empty) {
                                rememberedBars = new ln1(viewModel, 0);
                                composer.k0(rememberedBars);
                            }
                            g6.f(barsLabel, barsSelected, null, (zt0) rememberedBars, composer, 0, 4);
                            String cropLabel = Localization.isPersian()
                                    ? Localization.localize("\u067e\u0631 \u06a9\u0631\u062f\u0646 (\u0628\u0631\u0634 \u0644\u0628\u0647\u200c\u0647\u0627)")
                                    : "Fill (crop)";
                            boolean cropSelected = ((JoinSettings) settings.getValue()).fitMode == FitMode.Crop;
                            boolean cropChanged = composer.h(viewModel);
                            Object rememberedCrop = composer.P();
                            if (cropChanged || rememberedCrop == empty) {
                                rememberedCrop = new ln1(viewModel, 1);
                                composer.k0(rememberedCrop);
                            }
                            g6.f(cropLabel, cropSelected, null, (zt0) rememberedCrop, composer, 0, 4);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(-433033683);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    co2 pointerInfo = (co2) first;
                    sc1 fieldState = (sc1) second;
                    vx2 fieldValue = (vx2) third;
                    long selection = fieldValue.b;
                    mv1 positionState = (mv1) fourth;
                    oo1 modifier = (oo1) receiverObj;
                    jv0 composer = (jv0) composerObj;
                    ((Integer) changedObj).getClass();
                    composer.a0(-84507373);
                    boolean flag = (Boolean) composer.j(e10.x);
                    // The holder is rebuilt when the flag read from e10.x changes, so each new
                    // holder starts from the current flag.
                    boolean flagChanged = composer.g(flag);
                    Object rememberedHolder = composer.P();
                    if (flagChanged || rememberedHolder == empty) {
                        rememberedHolder = new y50(flag);
                        composer.k0(rememberedHolder);
                    }
                    y50 holder = (y50) rememberedHolder;
                    // typeFlag is 0 only when pointerInfo.a is exactly 16L, and the branch below
                    // needs it nonzero.
                    int typeFlag = pointerInfo.a == 16L ? 0 : 1;
                    // All four conditions must hold. If any one fails, no effect or handler is set
                    // up.
                    if ((Boolean) ((lc1) (ob3) composer.j(e10.u)).a.getValue() && fieldState.b() && ry2.c(selection) && typeFlag != 0) {
                        composer.a0(-707487962);
                        lc text = fieldValue.a;
                        ry2 range = new ry2(selection);
                        boolean holderChanged = composer.h(holder);
                        Object rememberedEffect = composer.P();
                        if (holderChanged || rememberedEffect == empty) {
                            rememberedEffect = new f80(holder, null, 13);
                            composer.k0(rememberedEffect);
                        }
                        r43.m(text, range, (pu0) rememberedEffect, composer);
                        // The handler is rebuilt when any of the five inputs it captures is
                        // reported changed.
                        boolean inputsChanged = composer.h(holder) | composer.h(positionState) | composer.f(fieldValue) | composer.h(fieldState) | composer.f(pointerInfo);
                        Object rememberedModifier = composer.P();
                        if (inputsChanged || rememberedModifier == empty) {
                            rememberedModifier = new n3(holder, positionState, fieldValue, fieldState, pointerInfo, 4);
                            composer.k0(rememberedModifier);
                        }
                        // Only here does the returned value depend on the receiver modifier. When
                        // the branch is skipped, lo1.a is returned and the incoming modifier is
                        // not used.
                        baseModifier = j51.w(modifier, (bu0) rememberedModifier);
                        composer.p(false);
                    } else {
                        composer.a0(-705473241);
                        composer.p(false);
                    }
                    composer.p(false);
                    return baseModifier;
                }
        }
    }

    /**
     * state goes to fourth and the third argument to third. That is the layout the branches read:
     * cropState or settings from fourth, and host or segment from third.
     */
    public ComposableLambda(Object first, ta viewModel, as1 state, Object third, int kind) {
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
    public ComposableLambda(List options, as1 selection, CombineViewModel viewModel, mz1 host) {
        this.kind = 2;
        this.first = options;
        this.fourth = selection;
        this.second = viewModel;
        this.third = host;
    }
}
