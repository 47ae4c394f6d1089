package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Composable lambdas of three arguments, chosen by {@link #kind}. */
public final class ComposableLambda2 implements qu0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Used for kind 1. The view model goes to first and the style to second, which is the order
     * case 1 casts them back in.
     */
    public ComposableLambda2(ButtonSettings style, CombineViewModel viewModel) {
        this.kind = 1;
        this.second = style;
        this.first = viewModel;
    }

    /**
     * kind selects the branch in g. first and second must hold the types that branch casts to, or
     * g throws ClassCastException.
     */
    public ComposableLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                CombineViewModel viewModel = (CombineViewModel) this.first;
                TimelineState state = (TimelineState) this.second;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                c92 empty = i00.a;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.a0(-38881948);
                    // The text is the percentage truncated to int plus "%", before in0.Q and
                    // localizeDigits run. For example, 0.25f gives "25%".
                    Iterator iterator = j51.H(new Float[]{0.25f, 0.5f, 0.75f, 1.0f}).iterator();
                    while (iterator.hasNext()) {
                        float opt = ((Number) iterator.next()).floatValue();
                        qz1 localeState = LocaleFormatter.state;
                        String label = LocaleFormatter.localizeDigits(in0.Q((int) (100.0f * opt) + "%"));
                        // This is exact float equality, so a zoom that differs from a preset by
                        // any amount leaves no chip selected.
                        boolean selected = state.zoom == opt;
                        // The non-short-circuit | makes both h and c run on every pass, whatever
                        // the first one returns.
                        boolean invalid = composer.h(viewModel) | composer.c(opt);
                        Object onClick = composer.P();
                        // A new ZoomAction is built and passed to k0 only when h or c reports a
                        // change, or when P returns the i00.a marker. Otherwise the object from P
                        // is reused.
                        if (invalid || onClick == empty) {
                            onClick = new ZoomAction(viewModel, opt, 2);
                            composer.k0(onClick);
                        }
                        g6.f(label, selected, null, (zt0) onClick, composer, 0, 4);
                    }
                    composer.p(false);
                    String startLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Start here";
                    k11 startIcon = AppIcons.startMarker;
                    boolean invalidStart = composer.h(viewModel);
                    Object onStart = composer.P();
                    if (invalidStart || onStart == empty) {
                        // Start uses code 6 here but code 11 in kind 1, and End uses 7 here but 12
                        // there. A block copied between kinds must keep its own code.
                        onStart = new ViewModelAction(viewModel, 6);
                        composer.k0(onStart);
                    }
                    g6.f(startLabel, false, startIcon, (zt0) onStart, composer, 48, 0);
                    String endLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "End here";
                    boolean invalidEnd = composer.h(viewModel);
                    Object onEnd = composer.P();
                    if (invalidEnd || onEnd == empty) {
                        onEnd = new ViewModelAction(viewModel, 7);
                        composer.k0(onEnd);
                    }
                    g6.f(endLabel, false, null, (zt0) onEnd, composer, 48, 4);
                } else {
                    composer.V();
                }
                return t53.a;
            }
            case 1: {
                ButtonSettings style = (ButtonSettings) this.second;
                CombineViewModel viewModel = (CombineViewModel) this.first;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                c92 empty = i00.a;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    ButtonStyle buttonStyle = style.style;
                    // Ripple and Arrow styles get no size presets, only Centre, Start and End.
                    if (buttonStyle != ButtonStyle.Ripple && buttonStyle != ButtonStyle.Arrow) {
                        composer.a0(164562955);
                        // Each v33 holds a label, a width fraction and a height fraction.
                        v33[] options = {
                                new v33("S", 0.3f, 0.08f),
                                new v33("M", 0.45f, 0.12f),
                                new v33("L", 0.6f, 0.2f),
                                new v33(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0639\u0631\u06cc\u0636") : "Wide", 0.9f, 0.14f)};
                        for (v33 option : (List<v33>) j51.H(options)) {
                            String label = (String) option.j;
                            float width = ((Number) option.k).floatValue();
                            float height = ((Number) option.l).floatValue();
                            // A preset matches when both axes are within 0.02. For example, a
                            // width of 0.44 still selects "M", because |0.44 - 0.45| = 0.01.
                            boolean selected = Math.abs(style.currentWidth - width) < 0.02f && Math.abs(style.currentHeight - height) < 0.02f;
                            boolean invalid = composer.h(viewModel) | composer.c(width) | composer.c(height);
                            Object onClick = composer.P();
                            if (invalid || onClick == empty) {
                                onClick = new SizeAction(viewModel, width, height, 0);
                                composer.k0(onClick);
                            }
                            g6.f(label, selected, null, (zt0) onClick, composer, 0, 4);
                        }
                        composer.p(false);
                    } else {
                        // This branch calls a0 with its own number and closes with p(false)
                        // straight away, so both branches emit the same a0/p pair.
                        composer.a0(164716715);
                        composer.p(false);
                    }
                    String centreLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u0633\u0637") : "Centre";
                    boolean invalidCentre = composer.h(viewModel);
                    Object onCentre = composer.P();
                    if (invalidCentre || onCentre == empty) {
                        onCentre = new ViewModelAction(viewModel, 10);
                        composer.k0(onCentre);
                    }
                    g6.f(centreLabel, false, null, (zt0) onCentre, composer, 48, 4);
                    String startLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Start here";
                    k11 startIcon = AppIcons.startMarker;
                    boolean invalidStart = composer.h(viewModel);
                    Object onStart = composer.P();
                    if (invalidStart || onStart == empty) {
                        onStart = new ViewModelAction(viewModel, 11);
                        composer.k0(onStart);
                    }
                    g6.f(startLabel, false, startIcon, (zt0) onStart, composer, 48, 0);
                    String endLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "End here";
                    boolean invalidEnd = composer.h(viewModel);
                    Object onEnd = composer.P();
                    if (invalidEnd || onEnd == empty) {
                        onEnd = new ViewModelAction(viewModel, 12);
                        composer.k0(onEnd);
                    }
                    g6.f(endLabel, false, null, (zt0) onEnd, composer, 48, 4);
                } else {
                    composer.V();
                }
                return t53.a;
            }
            case 2: {
                ProgressWriter progressWriter = (ProgressWriter) this.first;
                ProgressSource source = (ProgressSource) this.second;
                int index = (Integer) p1;
                Integer count = (Integer) p2;
                int countValue = count;
                // The fraction is index plus the p3 fraction, divided by the count. For example,
                // index 1 with p3 0.5 and a count of 4 gives 1.5 / 4 = 0.375; with totalUs
                // 8,000,000 the position written is 3,000,000. A count below 1 divides by 1, which
                // keeps the float result finite.
                float fraction = (index + (Float) p3) / (countValue < 1 ? 1 : countValue);
                long total = source.timeline.totalUs;
                // index + 1 passes a 1-based item number.
                ProgressWriter.write(progressWriter, (long) (fraction * total), total,
                        LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0648\u0634\u062a\u0646") : "Writing",
                        index + 1, count, 0L, 32);
                return t53.a;
            }
            case 3: {
                bu0 action = (bu0) this.first;
                Panel panel = (Panel) this.second;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    Object remembered = composer.P();
                    if (remembered == i00.a) {
                        remembered = new ContentBuilder();
                        composer.k0(remembered);
                    }
                    ContentBuilder builder = (ContentBuilder) remembered;
                    // The builder is kept across passes, so its items are cleared before action.b
                    // fills it. Without this, each pass would append to the previous list.
                    builder.items.clear();
                    action.b(builder);
                    builder.render(panel, composer, 0);
                } else {
                    composer.V();
                }
                return t53.a;
            }
            case 4: {
                TrackPlan plan = (TrackPlan) this.first;
                CutlineColors colors = (CutlineColors) this.second;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    y60 spacingAlignment = new y60(6);
                    ud spacedBy = new ud(6.0f, true, spacingAlignment);
                    lo1 modifier = lo1.a;
                    at columnPolicy = ys.a(spacedBy, e4.w, composer, 6);
                    // Long.hashCode folds the 64-bit T into an int.
                    int columnKeyHash = Long.hashCode(composer.T);
                    b12 columnLocals = composer.l();
                    oo1 columnModifier = g6.k0(composer, modifier);
                    c00.c.getClass();
                    c10 constructor = b00.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    ua setMeasurePolicy = b00.f;
                    n63.c(setMeasurePolicy, composer, columnPolicy);
                    ua setLocals = b00.e;
                    n63.c(setLocals, composer, columnLocals);
                    Integer columnKey = columnKeyHash;
                    ua setKeyHash = b00.g;
                    n63.c(setKeyHash, composer, columnKey);
                    m5 applyKeyHash = b00.h;
                    n63.b(composer, applyKeyHash);
                    ua setModifier = b00.d;
                    n63.c(setModifier, composer, columnModifier);
                    bk centerVertically = e4.u;
                    vc2 rowPolicy = uc2.a(i51.b, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    b12 rowLocals = composer.l();
                    oo1 rowModifier = g6.k0(composer, modifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    n63.c(setMeasurePolicy, composer, rowPolicy);
                    n63.c(setLocals, composer, rowLocals);
                    ao0.n(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    n63.c(setModifier, composer, rowModifier);
                    // isRemux picks the icon, tint, status text and summary together, so all four
                    // must agree.
                    p01.a(plan.isRemux() ? AppIcons.check : AppIcons.convert, null, null, plan.isRemux() ? colors.success : colors.warning, composer, 48, 4);
                    String status;
                    if (plan.isRemux()) {
                        if (LocaleFormatter.isPersianLocale()) {
                            status = LocaleFormatter.localizeText("\u0628\u062f\u0648\u0646 \u0627\u0641\u062a \u06a9\u06cc\u0641\u06cc\u062a \u2014 \u0633\u0631\u06cc\u0639");
                        } else {
                            status = "Lossless remux \u2014 fast";
                        }
                    } else if (LocaleFormatter.isPersianLocale()) {
                        status = LocaleFormatter.localizeText("\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647");
                    } else {
                        status = "Re-encode needed";
                    }
                    zy2 statusStyle = zy2.a(q43.a(), 0L, 0L, gt0.q, null, 0L, null, null, null, 0L, null, 16777211);
                    long ink = colors.ink;
                    hy2.b(status, v60.I(modifier, 8.0f, 0.0f, 0.0f, 14), ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                            composer, 48, 0, 131064);
                    // This ends the row opened by the second d0 call, so the summary below sits in
                    // the column only. The p(true) after the summary ends the column.
                    composer.p(true);
                    String summary;
                    if (plan.isRemux()) {
                        summary = (String) LocalizedStrings.strings.select("Lossless remux \u2014 streams are copied as they are",
                                "\u0628\u062f\u0648\u0646 \u0627\u0641\u062a \u06a9\u06cc\u0641\u06cc\u062a \u2014 \u062c\u0631\u06cc\u0627\u0646\u200c\u0647\u0627 \u0647\u0645\u0627\u0646\u200c\u0637\u0648\u0631 \u06a9\u0647 \u0647\u0633\u062a\u0646\u062f \u06a9\u067e\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f");
                    } else {
                        // Only ConvertedTrack entries go into the summary, joined with "; ". Other
                        // track types are skipped.
                        ArrayList tracks = plan.tracks;
                        ArrayList<Object> converted = new ArrayList<>();
                        int size = tracks.size();
                        int index = 0;
                        while (index < size) {
                            Object track = tracks.get(index);
                            index++;
                            if (track instanceof ConvertedTrack) {
                                converted.add(track);
                            }
                        }
                        summary = bs.p0(converted, "; ", null, null, new ShapeMapper(25), 30);
                    }
                    zy2 summaryStyle = q43.f();
                    hy2.b(summary, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return t53.a;
            }
            case 5: {
                zt0 toggle = (zt0) this.first;
                CutlineColors colors = (CutlineColors) this.second;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    g6.h(sl2.c(lo1.a, 1.0f), 26.0f, 16.0f, toggle, i51.T(1137009012, new TabScreenContent(colors, 2), composer), composer, 24966, 0);
                } else {
                    composer.V();
                }
                return t53.a;
            }
            case 6: {
                ArrayList list = (ArrayList) this.first;
                EditorState editor = (EditorState) this.second;
                wl previewScope = (wl) p1;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                c92 empty = i00.a;
                if ((changed & 6) == 0) {
                    // This adds 4 when f reports a change for previewScope and 2 otherwise. It
                    // runs only when the caller left both bits of the 6 mask unset.
                    changed |= composer.f(previewScope) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object[] keys = new Object[4];
                        Object item = list.get(index);
                        index++;
                        SubtitleTrack track = (SubtitleTrack) item;
                        // Changes once per 250 ms of playback position
                        long frameIndex = (editor.positionUs - track.startUs) / 250000L;
                        // Example: positionUs 1,300,000 with startUs 800,000 gives frameIndex
                        // 500,000 / 250,000 = 2. The division truncates toward zero, so the 250 ms
                        // before startUs also give 0. Together with id, content and styleKey,
                        // frameIndex keys the effect below, so a change in any of the four
                        // relaunches it.
                        keys[0] = track.id;
                        keys[1] = track.content;
                        keys[2] = track.styleKey;
                        keys[3] = frameIndex;
                        // A new SubtitleLoader is built only when the track or its frameIndex
                        // changes.
                        boolean invalidLoader = composer.h(track) | composer.e(frameIndex);
                        Object loader = composer.P();
                        if (invalidLoader || loader == empty) {
                            loader = new SubtitleLoader(track, frameIndex, null);
                            composer.k0(loader);
                        }
                        pu0 producer = (pu0) loader;
                        Object rememberedState = composer.P();
                        // The bitmap holder is created once for this slot and is not reset when
                        // the loader changes.
                        if (rememberedState == empty) {
                            rememberedState = nm0.D(null);
                            composer.k0(rememberedState);
                        }
                        as1 bitmapState = (as1) rememberedState;
                        Object[] effectKeys = Arrays.copyOf(keys, 4);
                        boolean producerChanged = composer.h(producer);
                        Object effectBlock = composer.P();
                        if (producerChanged || effectBlock == empty) {
                            effectBlock = new sn2(producer, bitmapState, null, 3);
                            composer.k0(effectBlock);
                        }
                        pu0 block = (pu0) effectBlock;
                        t40 context = composer.R;
                        Object[] keysCopy = Arrays.copyOf(effectKeys, effectKeys.length);
                        boolean keysChanged = false;
                        // Every key is passed to f through |=, with no early exit.
                        for (Object key : keysCopy) {
                            keysChanged |= composer.f(key);
                        }
                        Object effect = composer.P();
                        if (keysChanged || effect == empty) {
                            composer.k0(new z71(context, block));
                        }
                        Bitmap bitmap = (Bitmap) bitmapState.getValue();
                        // A subtitle with no bitmap yet is not drawn on this pass.
                        if (bitmap == null) {
                            continue;
                        }
                        // The width is a fraction of c(), and the height keeps the bitmap's aspect
                        // ratio. For example, a 200×100 bitmap at finalW 300 gets finalH 150.
                        float finalW = previewScope.c() * track.scale;
                        float finalH = (float) bitmap.getHeight() / bitmap.getWidth() * finalW;
                        s7 image = new s7(bitmap);
                        // This centres the image on centerX: c() 1000, centerX 0.5 and finalW 300
                        // give left 350. The vertical position uses the same centring, with an
                        // infinite base when h20.c(constraints) is false.
                        float left = previewScope.c() * track.centerX - finalW / 2.0f;
                        nc0 density = previewScope.a;
                        long constraints = previewScope.b;
                        io0.e(image,
                                j51.n(g6.B(sl2.j(g6.p(left,
                                (h20.c(constraints) ? density.y0(h20.g(constraints)) : Float.POSITIVE_INFINITY) * track.centerY - finalH / 2.0f), finalW),
                                ec2.a(4.0f)), 1.0f, hs.b(0.6f, hs.c), ec2.a(4.0f)), v20.b, composer, 24624);
                    }
                } else {
                    composer.V();
                }
                return t53.a;
            }
            case 7: {
                zt0 bind = (zt0) this.first;
                bu0 factory = (bu0) this.second;
                jv0 composer = (jv0) p2;
                composer.a0(759876635);
                Object rememberedBind = composer.P();
                c92 empty = i00.a;
                if (rememberedBind == empty) {
                    // bind is read into rememberedBind only while the slot is empty. A later bind
                    // passed to this instance is not used once the slot holds a value.
                    rememberedBind = rn2.b(bind);
                    composer.k0(rememberedBind);
                }
                xq2 currentBind = (xq2) rememberedBind;
                Object rememberedAnimation = composer.P();
                if (rememberedAnimation == empty) {
                    // The animation takes its initial value from currentBind only when it is first
                    // created.
                    jv1 initial = (jv1) currentBind.getValue();
                    long packedInitial = initial.a;
                    o43 converter = uh2.b;
                    long threshold = uh2.c;
                    jv1 thresholdValue = new jv1(threshold);
                    rememberedAnimation = new cb(initial, converter, thresholdValue, 8);
                    composer.k0(rememberedAnimation);
                }
                cb animation = (cb) rememberedAnimation;
                t53 unit = t53.a;
                boolean animationChanged = composer.h(animation);
                Object effect = composer.P();
                if (animationChanged || effect == empty) {
                    effect = new i(currentBind, animation, null, 19);
                    composer.k0(effect);
                }
                r43.l((pu0) effect, composer, unit);
                bc animationState = animation.c;
                boolean stateChanged = composer.f(animationState);
                Object valueProvider = composer.P();
                if (stateChanged || valueProvider == empty) {
                    valueProvider = new th2(animationState, 0);
                    composer.k0(valueProvider);
                }
                // This returns the modifier from factory instead of t53.a. valueProvider is
                // rebuilt only when f reports a change for animation.c.
                oo1 result = (oo1) factory.b((zt0) valueProvider);
                composer.p(false);
                return result;
            }
            case 8: {
                CutlineColors colors = (CutlineColors) this.first;
                LocaleSettings locale = (LocaleSettings) this.second;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    j51.c(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0632\u0628\u0627\u0646") : "Language",
                            i51.T(-321088649, new LambdaDispatcher(16, colors, locale), composer), composer, 48);
                } else {
                    composer.V();
                }
                return t53.a;
            }
            case 9: {
                Spannable spannable = (Spannable) this.first;
                s91 params = (s91) this.second;
                ko2 spanStyle = (ko2) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                fs0 fontFamily = spanStyle.f;
                gt0 weight = spanStyle.c;
                // When the span leaves a field null, the defaults are weight gt0.n, style 0 and
                // synthesis 65535.
                gt0 fontWeight = weight == null ? gt0.n : weight;
                ct0 styleValue = spanStyle.d;
                int fontStyle = styleValue != null ? styleValue.a : 0;
                dt0 synthesisValue = spanStyle.e;
                int fontSynthesis = synthesisValue != null ? synthesisValue.a : 65535;
                h8 fontHolder = (h8) params.k;
                e53 result = ((gs0) fontHolder.n).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                Typeface typeface;
                // A non-d53 result is prepended to the chain at fontHolder.s, linked to the old
                // head, and its m is used as the typeface. A d53 result supplies its j directly
                // and leaves the chain untouched.
                if (!(result instanceof d53)) {
                    nd previous = fontHolder.s;
                    Object value = (fontHolder.s = new nd(result, previous)).m;
                    typeface = (Typeface) value;
                } else {
                    Object value = ((d53) result).j;
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end
                // does not take this typeface.
                spannable.setSpan(new is0(1, typeface), start, end, 33);
                return t53.a;
            }
            case 10: {
                ProgressWriter progressWriter = (ProgressWriter) this.first;
                b92 holder = (b92) this.second;
                int index = (Integer) p1;
                Integer count = (Integer) p2;
                int countValue = count;
                float fraction = (index + (Float) p3) / (countValue < 1 ? 1 : countValue);
                // This uses the same arithmetic as kind 2, with the total read from the
                // ProgressSource in holder.k.
                long total = ((ProgressSource) holder.k).timeline.totalUs;
                ProgressWriter.write(progressWriter, (long) (fraction * total), total,
                        LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0648\u0634\u062a\u0646") : "Writing",
                        index + 1, count, 0L, 32);
                return t53.a;
            }
            case 11: {
                xw2 observed = (xw2) this.first;
                fr1 key = (fr1) this.second;
                jv0 composer = (jv0) p2;
                composer.a0(-102778667);
                Object rememberedScope = composer.P();
                c92 empty = i00.a;
                // scope and pending are created only while their slots are empty, then kept.
                if (rememberedScope == empty) {
                    rememberedScope = r43.E(composer);
                    composer.k0(rememberedScope);
                }
                c50 scope = (c50) rememberedScope;
                Object rememberedState = composer.P();
                if (rememberedState == empty) {
                    rememberedState = nm0.D(null);
                    composer.k0(rememberedState);
                }
                as1 pending = (as1) rememberedState;
                as1 latest = nm0.I(observed, composer);
                boolean keyChanged = composer.f(key);
                Object disposable = composer.P();
                // The i82 passed to r43.j is rebuilt only when key changes.
                if (keyChanged || disposable == empty) {
                    disposable = new i82(7, pending, key);
                    composer.k0(disposable);
                }
                r43.j(key, (bu0) disposable, composer);
                lo1 modifier = lo1.a;
                // The handler is rebuilt when scope, key or latest changes, so the new bx2 gets
                // the newest latest.
                boolean invalid = composer.h(scope) | composer.f(key) | composer.f(latest);
                Object handler = composer.P();
                if (invalid || handler == empty) {
                    handler = new bx2(scope, pending, key, latest);
                    composer.k0(handler);
                }
                oo1 result = iu2.a(modifier, key, (PointerInputEventHandler) handler);
                composer.p(false);
                return result;
            }
            case 12: {
                ClipInfo clip = (ClipInfo) this.first;
                xq2 state = (as1) this.second;
                tl boxScope = (tl) p1;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= !composer.f(boxScope) ? 2 : 4;
                }
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    qz1 localeState = LocaleFormatter.state;
                    String position = bs2.B0(TimeFormat.formatDuration(((TrimState) state.getValue()).position), "00:");
                    String duration = bs2.B0(TimeFormat.formatDuration(clip.duration), "00:");
                    // Digits are localized over the whole "position / duration" string, separator
                    // included.
                    String label = LocaleFormatter.localizeDigits(in0.Q(new StringBuilder(position).append(" / ").append(duration).toString()));
                    zy2 textStyle = q43.a;
                    long textColor = hs.c;
                    hy2.b(label, v60.F(gk1.i(v60.E(boxScope.a(e4.q), 8.0f), hs.b(0.5f, hs.b), ec2.a(6.0f)), 7.0f, 2.0f), textColor,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                } else {
                    composer.V();
                }
                return t53.a;
            }
            default: {
                TimelineControls controls = (TimelineControls) this.first;
                xq2 state = (as1) this.second;
                jv0 composer = (jv0) p2;
                int changed = (Integer) p3;
                c92 empty = i00.a;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Each TrimAction code from 3 to 8 maps to one button, in display order: frame
                    // back, step back, play, step forward, frame forward, cut.
                    boolean invalidFrameBack = composer.h(controls);
                    Object onFrameBack = composer.P();
                    if (invalidFrameBack || onFrameBack == empty) {
                        onFrameBack = new TrimAction(controls, 3);
                        composer.k0(onFrameBack);
                    }
                    // The step labels are fixed text and are not localized, unlike Play, Pause and
                    // Cut.
                    g6.f("\u22121f", false, null, (zt0) onFrameBack, composer, 54, 4);
                    boolean invalidStepBack = composer.h(controls);
                    Object onStepBack = composer.P();
                    if (invalidStepBack || onStepBack == empty) {
                        onStepBack = new TrimAction(controls, 4);
                        composer.k0(onStepBack);
                    }
                    g6.f("\u22120.1s", false, null, (zt0) onStepBack, composer, 54, 4);
                    String playLabel;
                    // The label follows playing, but onPlay uses the same action code, 5, in both
                    // states.
                    if (((TrimState) state.getValue()).playing) {
                        if (LocaleFormatter.isPersianLocale()) {
                            playLabel = LocaleFormatter.localizeText("\u062a\u0648\u0642\u0641");
                        } else {
                            playLabel = "Pause";
                        }
                    } else if (LocaleFormatter.isPersianLocale()) {
                        playLabel = LocaleFormatter.localizeText("\u067e\u062e\u0634");
                    } else {
                        playLabel = "Play";
                    }
                    boolean invalidPlay = composer.h(controls);
                    Object onPlay = composer.P();
                    if (invalidPlay || onPlay == empty) {
                        onPlay = new TrimAction(controls, 5);
                        composer.k0(onPlay);
                    }
                    g6.f(playLabel, false, null, (zt0) onPlay, composer, 48, 4);
                    boolean invalidStepForward = composer.h(controls);
                    Object onStepForward = composer.P();
                    if (invalidStepForward || onStepForward == empty) {
                        onStepForward = new TrimAction(controls, 6);
                        composer.k0(onStepForward);
                    }
                    g6.f("+0.1s", false, null, (zt0) onStepForward, composer, 54, 4);
                    boolean invalidFrameForward = composer.h(controls);
                    Object onFrameForward = composer.P();
                    if (invalidFrameForward || onFrameForward == empty) {
                        onFrameForward = new TrimAction(controls, 7);
                        composer.k0(onFrameForward);
                    }
                    g6.f("+1f", false, null, (zt0) onFrameForward, composer, 54, 4);
                    String cutLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u2702 \u0628\u0631\u0634 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "\u2702 Cut here";
                    boolean invalidCut = composer.h(controls);
                    Object onCut = composer.P();
                    if (invalidCut || onCut == empty) {
                        onCut = new TrimAction(controls, 8);
                        composer.k0(onCut);
                    }
                    // The cut button passes true where the other buttons pass false, so it is
                    // always shown selected.
                    g6.f(cutLabel, true, null, (zt0) onCut, composer, 48, 4);
                } else {
                    composer.V();
                }
                return t53.a;
            }
        }
    }
}
