package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Composable lambdas of three arguments, chosen by {@link #kind}. */
public final class ComposableLambda2 implements Function3 {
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
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                CombineViewModel viewModel = (CombineViewModel) this.first;
                TimelineState state = (TimelineState) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.startReplaceGroup(-38881948);
                    // The text is the percentage truncated to int plus "%", before localizeText and
                    // wrapBidiIsolate run. For example, 0.25f gives "25%".
                    Iterator iterator = ArraysKt.asList(new Float[]{0.25f, 0.5f, 0.75f, 1.0f}).iterator();
                    while (iterator.hasNext()) {
                        float opt = ((Number) iterator.next()).floatValue();
                        MutableState localeState = LocaleFormatter.calendarType;
                        String label = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeText((int) (100.0f * opt) + "%"));
                        // This is exact float equality, so a zoom that differs from a preset by
                        // any amount leaves no chip selected.
                        boolean selected = state.zoom == opt;
                        // The non-short-circuit | makes both h and c run on every pass, whatever
                        // the first one returns.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(opt);
                        Object onClick = composer.rememberedValue();
                        // A new ZoomAction is built and passed to k0 only when h or c reports a
                        // change, or when P returns the Composer.Companion.getEmpty() marker. Otherwise the object from P
                        // is reused.
                        if (invalid || onClick == empty) {
                            onClick = new ZoomAction(viewModel, opt, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) onClick, composer, 0, 4);
                    }
                    composer.endReplaceGroup();
                    String startLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Start here";
                    ImageVector startIcon = AppIcons.startMarker;
                    boolean invalidStart = composer.changedInstance(viewModel);
                    Object onStart = composer.rememberedValue();
                    if (invalidStart || onStart == empty) {
                        // Start uses code 6 here but code 11 in kind 1, and End uses 7 here but 12
                        // there. A block copied between kinds must keep its own code.
                        onStart = new ViewModelAction(viewModel, 6);
                        composer.updateRememberedValue(onStart);
                    }
                    EglGlUtils.selectableChip(startLabel, false, startIcon, (Function0) onStart, composer, 48, 0);
                    String endLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "End here";
                    boolean invalidEnd = composer.changedInstance(viewModel);
                    Object onEnd = composer.rememberedValue();
                    if (invalidEnd || onEnd == empty) {
                        onEnd = new ViewModelAction(viewModel, 7);
                        composer.updateRememberedValue(onEnd);
                    }
                    EglGlUtils.selectableChip(endLabel, false, null, (Function0) onEnd, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonSettings style = (ButtonSettings) this.second;
                CombineViewModel viewModel = (CombineViewModel) this.first;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    CalloutStyle buttonStyle = style.mode;
                    // Ripple and Arrow styles get no size presets, only Centre, Start and End.
                    if (buttonStyle != CalloutStyle.Ripple && buttonStyle != CalloutStyle.Arrow) {
                        composer.startReplaceGroup(164562955);
                        // Each Triple holds a label, a width fraction and a height fraction.
                        Triple[] options = {
                                new Triple("S", 0.3f, 0.08f),
                                new Triple("M", 0.45f, 0.12f),
                                new Triple("L", 0.6f, 0.2f),
                                new Triple(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0639\u0631\u06cc\u0636") : "Wide", 0.9f, 0.14f)};
                        for (Triple option : (List<Triple>) ArraysKt.asList(options)) {
                            String label = (String) option.getFirst();
                            float width = ((Number) option.getSecond()).floatValue();
                            float height = ((Number) option.getThird()).floatValue();
                            // A preset matches when both axes are within 0.02. For example, a
                            // width of 0.44 still selects "M", because |0.44 - 0.45| = 0.01.
                            boolean selected = Math.abs(style.width - width) < 0.02f && Math.abs(style.height - height) < 0.02f;
                            boolean invalid = composer.changedInstance(viewModel) | composer.changed(width) | composer.changed(height);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new FloatPairAction(viewModel, width, height, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            EglGlUtils.selectableChip(label, selected, null, (Function0) onClick, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // This branch calls a0 with its own number and closes with p(false)
                        // straight away, so both branches emit the same a0/p pair.
                        composer.startReplaceGroup(164716715);
                        composer.endReplaceGroup();
                    }
                    String centreLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u0633\u0637") : "Centre";
                    boolean invalidCentre = composer.changedInstance(viewModel);
                    Object onCentre = composer.rememberedValue();
                    if (invalidCentre || onCentre == empty) {
                        onCentre = new ViewModelActions(viewModel, 10);
                        composer.updateRememberedValue(onCentre);
                    }
                    EglGlUtils.selectableChip(centreLabel, false, null, (Function0) onCentre, composer, 48, 4);
                    String startLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Start here";
                    ImageVector startIcon = Icons.target;
                    boolean invalidStart = composer.changedInstance(viewModel);
                    Object onStart = composer.rememberedValue();
                    if (invalidStart || onStart == empty) {
                        onStart = new ViewModelActions(viewModel, 11);
                        composer.updateRememberedValue(onStart);
                    }
                    EglGlUtils.selectableChip(startLabel, false, startIcon, (Function0) onStart, composer, 48, 0);
                    String endLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "End here";
                    boolean invalidEnd = composer.changedInstance(viewModel);
                    Object onEnd = composer.rememberedValue();
                    if (invalidEnd || onEnd == empty) {
                        onEnd = new ViewModelActions(viewModel, 12);
                        composer.updateRememberedValue(onEnd);
                    }
                    EglGlUtils.selectableChip(endLabel, false, null, (Function0) onEnd, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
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
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 action = (Function1) this.first;
                Panel panel = (Panel) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ContentBuilder();
                        composer.updateRememberedValue(remembered);
                    }
                    ContentBuilder builder = (ContentBuilder) remembered;
                    // The builder is kept across passes, so its items are cleared before action.b
                    // fills it. Without this, each pass would append to the previous list.
                    builder.items.clear();
                    action.b(builder);
                    builder.render(panel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TrackPlan plan = (TrackPlan) this.first;
                CutlineColors colors = (CutlineColors) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Arrangement.HorizontalOrVertical spacedBy = DpModifiers.spacedBy(6.0f);
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
                    // Long.hashCode folds the 64-bit T into an int.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    Integer columnKey = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, columnKey);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // isRemux picks the icon, tint, status text and summary together, so all four
                    // must agree.
                    Material3.icon(plan.isRemux() ? Icons.check : Icons.convert, null, null, plan.isRemux() ? colors.success : colors.warning, composer, 48, 4);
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
                    TextStyle statusStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
                    long ink = colors.ink;
                    Material3.text(status, DpModifiers.padding(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 131064);
                    // This ends the row opened by the second d0 call, so the summary below sits in
                    // the column only. The p(true) after the summary ends the column.
                    composer.endNode();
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
                        summary = CollectionsKt.joinToString(converted, "; ", "", "", -1, "...", new ShapeMapper(25));
                    }
                    TextStyle summaryStyle = AppTypography.captionStyle();
                    Material3.text(summary, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 toggle = (Function0) this.first;
                CutlineColors colors = (CutlineColors) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 26.0f, 16.0f, toggle, ComposableLambdaKt.rememberComposableLambda(1137009012, true, new TabScreenContent(colors, 2), composer, 54), composer, 24966, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ArrayList list = (ArrayList) this.first;
                EditorState editor = (EditorState) this.second;
                wl previewScope = (wl) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                if ((changed & 6) == 0) {
                    // This adds 4 when f reports a change for previewScope and 2 otherwise. It
                    // runs only when the caller left both bits of the 6 mask unset.
                    changed |= composer.changed(previewScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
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
                        boolean invalidLoader = composer.changedInstance(track) | composer.changed(frameIndex);
                        Object loader = composer.rememberedValue();
                        if (invalidLoader || loader == empty) {
                            loader = new SubtitleLoader(track, frameIndex, null);
                            composer.updateRememberedValue(loader);
                        }
                        Function2 producer = (Function2) loader;
                        Object rememberedState = composer.rememberedValue();
                        // The bitmap holder is created once for this slot and is not reset when
                        // the loader changes.
                        if (rememberedState == empty) {
                            rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedState);
                        }
                        MutableState bitmapState = (MutableState) rememberedState;
                        Object[] effectKeys = Arrays.copyOf(keys, 4);
                        boolean producerChanged = composer.changedInstance(producer);
                        Object effectBlock = composer.rememberedValue();
                        if (producerChanged || effectBlock == empty) {
                            effectBlock = new sn2(producer, bitmapState, null, 3);
                            composer.updateRememberedValue(effectBlock);
                        }
                        Function2 block = (Function2) effectBlock;
                        CoroutineContext context = composer.getApplyCoroutineContext();
                        Object[] keysCopy = Arrays.copyOf(effectKeys, effectKeys.length);
                        boolean keysChanged = false;
                        // Every key is passed to f through |=, with no early exit.
                        for (Object key : keysCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            composer.updateRememberedValue(new z71(context, block));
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
                        Density density = previewScope.a;
                        long constraints = previewScope.b;
                        io0.e(image,
                                j51.n(g6.B(DpModifiers.width(g6.p(left,
                                (h20.c(constraints) ? density.y0(h20.g(constraints)) : Float.POSITIVE_INFINITY) * track.centerY - finalH / 2.0f), finalW),
                                DpModifiers.rounded(4.0f)), 1.0f, hs.b(0.6f, hs.c), DpModifiers.rounded(4.0f)), v20.b, composer, 24624);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 bind = (Function0) this.first;
                Function1 factory = (Function1) this.second;
                Composer composer = (Composer) p2;
                composer.startReplaceGroup(759876635);
                Object rememberedBind = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedBind == empty) {
                    // bind is read into rememberedBind only while the slot is empty. A later bind
                    // passed to this instance is not used once the slot holds a value.
                    rememberedBind = SnapshotStateKt.derivedStateOf(bind);
                    composer.updateRememberedValue(rememberedBind);
                }
                State currentBind = (State) rememberedBind;
                Object rememberedAnimation = composer.rememberedValue();
                if (rememberedAnimation == empty) {
                    // The animation takes its initial value from currentBind only when it is first
                    // created.
                    jv1 initial = (jv1) currentBind.getValue();
                    long packedInitial = initial.a;
                    o43 converter = uh2.b;
                    long threshold = uh2.c;
                    jv1 thresholdValue = new jv1(threshold);
                    rememberedAnimation = new cb(initial, converter, thresholdValue, 8);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                cb animation = (cb) rememberedAnimation;
                Unit unit = Unit.INSTANCE;
                boolean animationChanged = composer.changedInstance(animation);
                Object effect = composer.rememberedValue();
                if (animationChanged || effect == empty) {
                    effect = new i(currentBind, animation, null, 19);
                    composer.updateRememberedValue(effect);
                }
                r43.l((Function2) effect, composer, unit);
                bc animationState = animation.c;
                boolean stateChanged = composer.changed(animationState);
                Object valueProvider = composer.rememberedValue();
                if (stateChanged || valueProvider == empty) {
                    valueProvider = new th2(animationState, 0);
                    composer.updateRememberedValue(valueProvider);
                }
                // This returns the modifier from factory instead of Unit.INSTANCE. valueProvider is
                // rebuilt only when f reports a change for animation.c.
                Modifier result = (Modifier) factory.b((Function0) valueProvider);
                composer.endReplaceGroup();
                return result;
            }
            case 8: {
                CutlineColors colors = (CutlineColors) this.first;
                SettingsViewModel locale = (SettingsViewModel) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposeHelpers.section(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0632\u0628\u0627\u0646") : "Language",
                            ComposableLambdaKt.rememberComposableLambda(-321088649, true, new LambdaDispatcher(16, colors, locale), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Spannable spannable = (Spannable) this.first;
                s91 params = (s91) this.second;
                ko2 spanStyle = (ko2) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                fs0 fontFamily = spanStyle.f;
                FontWeight weight = spanStyle.c;
                // When the span leaves a field null, the defaults are weight FontWeight.Companion.getNormal(), style 0 and
                // synthesis 65535.
                FontWeight fontWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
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
                return Unit.INSTANCE;
            }
            case 10: {
                ProgressWriter progressWriter = (ProgressWriter) this.first;
                Ref.ObjectRef holder = (Ref.ObjectRef) this.second;
                int index = (Integer) p1;
                Integer count = (Integer) p2;
                int countValue = count;
                float fraction = (index + (Float) p3) / (countValue < 1 ? 1 : countValue);
                // This uses the same arithmetic as kind 2, with the total read from the
                // ProgressSource in holder.element.
                long total = ((ProgressSource) holder.element).timeline.totalUs;
                ProgressWriter.write(progressWriter, (long) (fraction * total), total,
                        LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0648\u0634\u062a\u0646") : "Writing",
                        index + 1, count, 0L, 32);
                return Unit.INSTANCE;
            }
            case 11: {
                xw2 observed = (xw2) this.first;
                fr1 key = (fr1) this.second;
                Composer composer = (Composer) p2;
                composer.startReplaceGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // scope and pending are created only while their slots are empty, then kept.
                if (rememberedScope == empty) {
                    rememberedScope = r43.E(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState pending = (MutableState) rememberedState;
                MutableState latest = SnapshotStateKt.rememberUpdatedState(observed, composer);
                boolean keyChanged = composer.changed(key);
                Object disposable = composer.rememberedValue();
                // The i82 passed to r43.j is rebuilt only when key changes.
                if (keyChanged || disposable == empty) {
                    disposable = new i82(7, pending, key);
                    composer.updateRememberedValue(disposable);
                }
                r43.j(key, (Function1) disposable, composer);
                Modifier.Companion modifier = Modifier.Companion;
                // The handler is rebuilt when scope, key or latest changes, so the new bx2 gets
                // the newest latest.
                boolean invalid = composer.changedInstance(scope) | composer.changed(key) | composer.changed(latest);
                Object handler = composer.rememberedValue();
                if (invalid || handler == empty) {
                    handler = new bx2(scope, pending, key, latest);
                    composer.updateRememberedValue(handler);
                }
                Modifier result = iu2.a(modifier, key, (PointerInputEventHandler) handler);
                composer.endReplaceGroup();
                return result;
            }
            case 12: {
                ClipInfo clip = (ClipInfo) this.first;
                State state = (MutableState) this.second;
                tl boxScope = (tl) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(boxScope) ? 2 : 4;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    MutableState localeState = LocaleFormatter.calendarType;
                    String position = StringsKt.removePrefix(TimeFormat.formatDuration(((TrimState) state.getValue()).position), "00:");
                    String duration = StringsKt.removePrefix(TimeFormat.formatDuration(clip.duration), "00:");
                    // Digits are localized over the whole "position / duration" string, separator
                    // included.
                    String label = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeText(new StringBuilder(position).append(" / ").append(duration).toString()));
                    TextStyle textStyle = q43.a;
                    long textColor = hs.c;
                    Material3.text(label, v60.F(DpModifiers.background(v60.E(boxScope.a(e4.q), 8.0f), hs.b(0.5f, hs.b), DpModifiers.rounded(6.0f)), 7.0f, 2.0f), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TimelineControls controls = (TimelineControls) this.first;
                State state = (MutableState) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Each TrimAction code from 3 to 8 maps to one button, in display order: frame
                    // back, step back, play, step forward, frame forward, cut.
                    boolean invalidFrameBack = composer.changedInstance(controls);
                    Object onFrameBack = composer.rememberedValue();
                    if (invalidFrameBack || onFrameBack == empty) {
                        onFrameBack = new TrimAction(controls, 3);
                        composer.updateRememberedValue(onFrameBack);
                    }
                    // The step labels are fixed text and are not localized, unlike Play, Pause and
                    // Cut.
                    EglGlUtils.selectableChip("\u22121f", false, null, (Function0) onFrameBack, composer, 54, 4);
                    boolean invalidStepBack = composer.changedInstance(controls);
                    Object onStepBack = composer.rememberedValue();
                    if (invalidStepBack || onStepBack == empty) {
                        onStepBack = new TrimAction(controls, 4);
                        composer.updateRememberedValue(onStepBack);
                    }
                    EglGlUtils.selectableChip("\u22120.1s", false, null, (Function0) onStepBack, composer, 54, 4);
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
                    boolean invalidPlay = composer.changedInstance(controls);
                    Object onPlay = composer.rememberedValue();
                    if (invalidPlay || onPlay == empty) {
                        onPlay = new TrimAction(controls, 5);
                        composer.updateRememberedValue(onPlay);
                    }
                    EglGlUtils.selectableChip(playLabel, false, null, (Function0) onPlay, composer, 48, 4);
                    boolean invalidStepForward = composer.changedInstance(controls);
                    Object onStepForward = composer.rememberedValue();
                    if (invalidStepForward || onStepForward == empty) {
                        onStepForward = new TrimAction(controls, 6);
                        composer.updateRememberedValue(onStepForward);
                    }
                    EglGlUtils.selectableChip("+0.1s", false, null, (Function0) onStepForward, composer, 54, 4);
                    boolean invalidFrameForward = composer.changedInstance(controls);
                    Object onFrameForward = composer.rememberedValue();
                    if (invalidFrameForward || onFrameForward == empty) {
                        onFrameForward = new TrimAction(controls, 7);
                        composer.updateRememberedValue(onFrameForward);
                    }
                    EglGlUtils.selectableChip("+1f", false, null, (Function0) onFrameForward, composer, 54, 4);
                    String cutLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u2702 \u0628\u0631\u0634 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "\u2702 Cut here";
                    boolean invalidCut = composer.changedInstance(controls);
                    Object onCut = composer.rememberedValue();
                    if (invalidCut || onCut == empty) {
                        onCut = new TrimAction(controls, 8);
                        composer.updateRememberedValue(onCut);
                    }
                    // The cut button passes true where the other buttons pass false, so it is
                    // always shown selected.
                    EglGlUtils.selectableChip(cutLabel, true, null, (Function0) onCut, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
