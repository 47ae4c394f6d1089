package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Content lambda for the timeline panel. It is invoked with a constraints scope, the composer and
 * change flags. It lays out a toolbar (play/pause, zoom out, zoom in) above a bordered box. That
 * box holds a horizontally scrolling column of tracks with a fixed playhead line drawn over it.
 */
public final class TimelineContent implements ThreeArgFunction {
    public final EditorState timelineState;
    public final ScrollState scrollState;
    public final float scale;
    public final CombineViewModel viewModel;
    public final MutableFloatState zoomRange;
    public final float heightFraction;
    public final CutlineColors theme;
    public final CombineModel tracks;
    public final Density density;
    public final long selectedColor;

    public TimelineContent(EditorState timelineState, ScrollState scrollState, float scale, CombineViewModel viewModel, MutableFloatState zoomRange, float heightFraction, CutlineColors theme, CombineModel tracks, Density density, long selectedColor) {
        this.timelineState = timelineState;
        this.scrollState = scrollState;
        this.scale = scale;
        this.viewModel = viewModel;
        this.zoomRange = zoomRange;
        this.heightFraction = heightFraction;
        this.theme = theme;
        this.tracks = tracks;
        this.density = density;
        this.selectedColor = selectedColor;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ConstraintsScope scope = (ConstraintsScope) o;
        Composer composer = (Composer) o2;
        int changedFlags = (Integer) o3;
        ContentAlignment centerEnd = WindowBounds.CENTER_END;
        ContentAlignment centerStart = WindowBounds.CENTER_START;
        ContentAlignment topStart = WindowBounds.TOP_START;
        scope.getClass();
        // When the caller supplied no change state for the scope, ask the composer and record
        // whether it changed.
        if ((changedFlags & 0x6) == 0x0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        // When the composer allows skipping and the scope is unchanged, the whole body is skipped
        // and the previous output stays in place.
        boolean execute = composer.shouldExecute((changedFlags & 0x13) != 0x12, changedFlags & 1);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // Half of the available width, used as horizontal padding of the scrolling tracks
            float halfWidth = scope.getMaxWidth() / 2.0F;
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Flag shared by the playhead and viewport effects below. It is created once as
                // false and kept across recompositions, so both effects always hold the same
                // instance.
                rememberedValue = MiscUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            EditorState timelineState = this.timelineState;
            Long playhead = timelineState.playhead;
            MutableFloatState zoomRange = this.zoomRange;
            Float level = ClipEditorPanels.readLevel(zoomRange);
            ScrollState scrollState = this.scrollState;
            boolean playheadKeysChanged = composer.changed(scrollState) | composer.changedInstance(timelineState);
            float scale = this.scale;
            boolean playheadChanged = playheadKeysChanged | composer.changed(scale);
            Object playheadEffect = composer.rememberedValue();
            // The effect object is rebuilt when the scroll state, the editor state instance or the
            // scale changes. The launch below restarts it when the playhead or the zoom level
            // changes.
            if (playheadChanged || playheadEffect == empty) {
                playheadEffect = new PlayheadSyncEffect(scrollState, timelineState, scale, mutableState, null);
                composer.updateRememberedValue(playheadEffect);
            }
            EffectHelpers.launchedEffect(playhead, level, (Function2) playheadEffect, composer);
            Integer maxScroll = scrollState.state.maxValue();
            boolean scrollChanged = composer.changed(scrollState);
            CombineViewModel viewModel = this.viewModel;
            boolean viewportChanged = scrollChanged | composer.changedInstance(viewModel) | composer.changed(scale);
            Object viewportEffect = composer.rememberedValue();
            if (viewportChanged || viewportEffect == empty) {
                viewportEffect = new ViewportSyncEffect(scrollState, viewModel, scale, mutableState, null);
                composer.updateRememberedValue(viewportEffect);
            }
            // Keyed by the scroll range, so the viewport sync runs again whenever the scrollable
            // extent changes.
            EffectHelpers.effectWithKey((Function2) viewportEffect, composer, maxScroll);
            ArrangementSpec columnArrangement = new ArrangementSpec(4.0F, true, new SizeSpec(6));
            HorizontalAlignment start = WindowBounds.START;
            MeasurePolicy column = Rows.row(columnArrangement, start, composer, 6);
            int hashCode = Long.hashCode(ComposeHelpers.getKey(composer));
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier.Companion instance = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, instance);
            ComposeNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBlock setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, column);
            UpdaterBlock setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer boxedHashCode = hashCode;
            UpdaterBlock setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedHashCode);
            ViewConfigSetter reconcileNode = NodeSetters.RECONCILE;
            Updater.reconcile(composer, reconcileNode);
            UpdaterBlock setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = WindowBounds.CENTER_VERTICALLY;
            BoxMeasurePolicy box = Boxes.box(new ArrangementSpec(6.0F, true, new SizeSpec(6)), centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(ComposeHelpers.getKey(composer));
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, instance);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, box);
            NodeUpdater.set(setLocals, composer, localMap2);
            Plurals.setKeyHash(hashCode2, composer, setKeyHash, composer, reconcileNode);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // Pause glyph while playing, play glyph otherwise. The button below is enabled only
            // when there is at least one clip.
            String text = timelineState.playing ? "\u23f8" : "\u25b6";
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object playAction = composer.rememberedValue();
            if (viewModelChanged || playAction == empty) {
                playAction = new EditorActions(viewModel, 28);
                composer.updateRememberedValue(playAction);
            }
            Function1 playCallback = (Function1) playAction;
            CombineModel tracks = this.tracks;
            Collection clips = tracks.clips;
            Iterable audio = tracks.audio;
            Iterable overlays = tracks.overlays;
            List callouts = tracks.callouts;
            List effects = tracks.effects;
            EglGlUtils.button(text, playCallback, null, null, null, true, !clips.isEmpty(), composer, 196608, 28);
            LayoutPrimitives.spacer(composer, new FractionSize(1.0F, true));
            Object zoomOutAction = composer.rememberedValue();
            // The zoom actions take no key, so they are built once and stay bound to the zoomRange
            // seen on first composition.
            if (zoomOutAction == empty) {
                zoomOutAction = new StepAction(zoomRange, 0);
                composer.updateRememberedValue(zoomOutAction);
            }
            EglGlUtils.button("\u2212", (Function1) zoomOutAction, null, null, null, true, false, composer, 196662, 92);
            Object zoomInAction = composer.rememberedValue();
            if (zoomInAction == empty) {
                zoomInAction = new StepAction(zoomRange, 1);
                composer.updateRememberedValue(zoomInAction);
            }
            EglGlUtils.button("+", (Function1) zoomInAction, null, null, null, true, false, composer, 196662, 92);
            composer.endNode();
            // Height ranges from 0 up to the given fraction of screen height. For example, 0.4 of
            // an 800 dp screen allows at most 320 dp.
            Modifier withBackground = EglGlUtils.withBackground(ModifierFactory.heightIn(ModifierFactory.fillMaxWidth(instance), 0.0F,
                    ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * this.heightFraction, 1),
                    RoundedShapes.rounded(14.0F));
            CutlineColors theme = this.theme;
            long background = theme.background;
            long overlayColor = theme.overlay;
            long primary = theme.primary;
            long outline = theme.outline;
            Modifier modifier = ComposeHelpers.withBorder(Backgrounds.background(background, withBackground), 1.0F, outline, RoundedShapes.rounded(14.0F));
            MeasurePolicy scrollPolicy = ScrollLayouts.scrollPolicy(topStart, false);
            int hashCode3 = Long.hashCode(ComposeHelpers.getKey(composer));
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier withRemembered3 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, scrollPolicy);
            NodeUpdater.set(setLocals, composer, localMap3);
            Plurals.setKeyHash(hashCode3, composer, setKeyHash, composer, reconcileNode);
            NodeUpdater.set(setModifier, composer, withRemembered3);
            // Half the width is padded on each side, so the start and end of the tracks can scroll
            // to the centre of the box, where the playhead line is drawn. On a 360 dp box, 180 dp
            // of padding puts time 0 under the line at scroll 0.
            Modifier modifier2 = Paddings.padding(Alignments.fillAxis(Alignments.fillAxis(ModifierFactory.fillMaxWidth(instance), Alignments.currentDensity(composer), true), scrollState, false), halfWidth, 4.0F);
            MeasurePolicy row2 = Rows.row(new ArrangementSpec(3.0F, true, new SizeSpec(6)), start, composer, 6);
            int hashCode4 = Long.hashCode(ComposeHelpers.getKey(composer));
            CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
            Modifier withRemembered4 = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, row2);
            NodeUpdater.set(setLocals, composer, localMap4);
            Plurals.setKeyHash(hashCode4, composer, setKeyHash, composer, reconcileNode);
            NodeUpdater.set(setModifier, composer, withRemembered4);
            BoxMeasurePolicy box2 = Boxes.box(ConstraintsFactoryAlt.START, centerVertically, composer, 48);
            int hashCode5 = Long.hashCode(ComposeHelpers.getKey(composer));
            CompositionLocalMap localMap5 = composer.currentCompositionLocalMap();
            Modifier withRemembered5 = ComposedModifierKt.materializeModifier(composer, instance);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, box2);
            NodeUpdater.set(setLocals, composer, localMap5);
            Plurals.setKeyHash(hashCode5, composer, setKeyHash, composer, reconcileNode);
            NodeUpdater.set(setModifier, composer, withRemembered5);
            composer.startReplaceGroup(-40199162);
            Iterator clipIterator = tracks.clips.iterator();
            Density density = this.density;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            while (clipIterator.hasNext()) {
                Unit drawn = null;
                Clip key = (Clip) clipIterator.next();
                long durationMs = key.getDurationMs();
                int id = key.id;
                // Clip width is duration times scale, converted to dp. For example, 3000 ms at
                // scale 0.2 gives 600 px, which is 300 dp at density 2.
                float clipWidth = density.toDp(durationMs * scale);
                Integer selectedClipId = timelineState.selectedClipId;
                boolean selected;
                // A null selection id means no clip is selected; otherwise clips are matched by
                // id.
                if (selectedClipId == null || id != selectedClipId.intValue()) {
                    selected = false;
                } else {
                    selected = true;
                }
                Modifier clipShape = EglGlUtils.withBackground(ModifierFactory.height(ModifierFactory.width(instance, clipWidth), 46.0F), RoundedShapes.rounded(9.0F));
                float borderWidth = selected ? 2.0F : 1.0F;
                long selectedColor = this.selectedColor;
                Modifier bordered = ComposeHelpers.withBorder(clipShape, borderWidth, selected ? selectedColor : outline, RoundedShapes.rounded(9.0F));
                // The selection callback captures the current selected flag, so it is rebuilt
                // whenever selection flips for this clip.
                boolean selectChanged = composer.changedInstance(viewModel) | composer.changed(selected) | composer.changedInstance(key);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new SelectionUpdateRunnable(viewModel, selected, key, 0);
                    composer.updateRememberedValue(selectAction);
                }
                Modifier clickableWithRipple = EglGlUtils.clickableWithRipple(bordered, (Function1) selectAction, false, composer, 2);
                Integer boxedId = id;
                Float boxedScale = scale;
                boolean dragChanged = composer.changedInstance(viewModel) | composer.changedInstance(key) | composer.changed(scale);
                Object dragHandler = composer.rememberedValue();
                if (dragChanged || dragHandler == empty) {
                    dragHandler = new DragHandler(viewModel, key, scale, 0);
                    composer.updateRememberedValue(dragHandler);
                }
                // The gesture is keyed by clip id and scale, so it restarts rather than running
                // with a stale id or scale.
                Modifier pointerInput = PointerInputs.pointerInput(clickableWithRipple, boxedId, boxedScale, (PointerInputEventHandler) dragHandler);
                MeasurePolicy clipPolicy = ScrollLayouts.scrollPolicy(topStart, false);
                int hashCode6 = Long.hashCode(ComposeHelpers.getKey(composer));
                CompositionLocalMap localMap6 = composer.currentCompositionLocalMap();
                Modifier withRemembered6 = ComposedModifierKt.materializeModifier(composer, pointerInput);
                ComposeNode.Companion.getClass();
                Function0 clipConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(clipConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, clipPolicy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap6);
                Integer boxedHashCode6 = hashCode6;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode6);
                Updater.reconcile(composer, NodeSetters.RECONCILE);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered6);
                // Image clips get a plain surface fill. Other clips show the thumbnail read from
                // the view model's current state, or a placeholder fill when no bitmap is found.
                if (key.isImage()) {
                    composer.startReplaceGroup(-221828178);
                    Modifier fill = ModifierFactory.fillMaxSize();
                    ScrollLayouts.box(Backgrounds.background(Palette.surface, fill), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1713349550);
                    Bitmap bitmap = (Bitmap) ((EditorState) viewModel.stateView.getValue()).thumbnails.get(CombineViewModel.clipKey(key));
                    // An empty group on the no-bitmap branch keeps the group structure parallel to
                    // the branch that draws the image.
                    if (bitmap == null) {
                        composer.startReplaceGroup(1713385509);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1713385510);
                        LayoutPrimitives.image(new BitmapImage(bitmap), ModifierFactory.fillMaxSize(), ContentScales.CROP, composer, 25008);
                        composer.endReplaceGroup();
                        drawn = unit;
                    }
                    // drawn stays null only when no bitmap was drawn, which selects the
                    // placeholder.
                    if (drawn == null) {
                        composer.startReplaceGroup(-221820984);
                        Modifier fill = ModifierFactory.fillMaxSize();
                        ScrollLayouts.box(Backgrounds.background(theme.placeholder, fill), composer, 0);
                    } else {
                        composer.startReplaceGroup(-221825324);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                boolean isImage = key.isImage();
                String speedText = "";
                String s = isImage ? "\u25ad " : "";
                // The duration is passed in whole seconds, truncated, so 2999 ms is formatted from
                // 2.
                String durationText = EmptyMarker.formatDuration(key.getDurationMs() / 1000L, false);
                float speed = key.speed;
                // The speed suffix appears only when speed is not 1. For example, 1.5 gives "
                // 1.5×", and float concatenation prints 2 as " 2.0×".
                if (speed != 1.0F) {
                    speedText = " " + speed + "\u00d7";
                }
                String label = Plurals.concat3(s, durationText, speedText);
                TextStyle defaultStyle = TextStyles.DEFAULT;
                long onSurface = Palette.onSurface;
                TextComposables.text(label, Paddings.paddingHorizontalVerticalDefaults(Backgrounds.shapedBackground(Paddings.paddingAll(boxScope.align(WindowBounds.BOTTOM_END), 5.0F), Palette.withAlpha(0.5F, Palette.surface), RoundedShapes.rounded(4.0F)), 4.0F, 0.0F, 2), onSurface, 0L,
                        null, 0L, null, null, 0L, 0, false, 1, 0, defaultStyle, composer, 384, 27648, 106488);
                // Edge handles appear only on the selected clip. Nudge variant 0 belongs to the
                // start handle and variant 1 to the end.
                if (selected) {
                    composer.startReplaceGroup(1713976556);
                    Modifier align = boxScope.align(centerStart);
                    boolean startChanged = composer.changedInstance(viewModel);
                    Object startAction = composer.rememberedValue();
                    if (startChanged || startAction == empty) {
                        startAction = new ActionHandler(viewModel, 1);
                        composer.updateRememberedValue(startAction);
                    }
                    Function1 actionCallback2 = (Function1) (Function0) startAction;
                    boolean startNudgeChanged = composer.changedInstance(viewModel) | composer.changedInstance(key) | composer.changed(scale);
                    Object startNudge = composer.rememberedValue();
                    if (startNudgeChanged || startNudge == empty) {
                        startNudge = new NudgeAction(viewModel, key, scale, 0);
                        composer.updateRememberedValue(startNudge);
                    }
                    ClipEditorPanels.colourSwatch(align, selectedColor, actionCallback2, (DragHandlerCallback) startNudge, composer, 0);
                    Modifier align2 = boxScope.align(centerEnd);
                    boolean endChanged = composer.changedInstance(viewModel);
                    Object endAction = composer.rememberedValue();
                    if (endChanged || endAction == empty) {
                        endAction = new ActionHandler(viewModel, 2);
                        composer.updateRememberedValue(endAction);
                    }
                    Function1 actionCallback3 = (Function1) (Function0) endAction;
                    boolean endNudgeChanged = composer.changedInstance(viewModel) | composer.changedInstance(key) | composer.changed(scale);
                    Object endNudge = composer.rememberedValue();
                    if (endNudgeChanged || endNudge == empty) {
                        endNudge = new NudgeAction(viewModel, key, scale, 1);
                        composer.updateRememberedValue(endNudge);
                    }
                    ClipEditorPanels.colourSwatch(align2, selectedColor, actionCallback3, (DragHandlerCallback) endNudge, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1714463783);
                    composer.endReplaceGroup();
                }
                // Closes this clip's box; every clip opens and closes exactly one node.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the clip strip container opened before the loop.
            composer.endNode();
            // The effects row is left out when there are no effects. The else branch still opens
            // an empty group so the slot layout stays aligned.
            if (!effects.isEmpty()) {
                composer.startReplaceGroup(2051520325);
                long totalDuration = tracks.getTotalDuration();
                Iterator iterator = effects.iterator();
                if (!iterator.hasNext()) {
                    Logger.throwNoSuchElement();
                    return null;
                }
                Long latestEnd = ((TimelineState) iterator.next()).end;
                while (iterator.hasNext()) {
                    Long second = ((TimelineState) iterator.next()).end;
                    if (latestEnd.compareTo(second) < 0) {
                        latestEnd = second;
                    }
                }
                // The row spans the longer of the project duration and the latest effect end, so
                // effects past the last clip stay reachable. For example, a 10000 ms total with an
                // effect ending at 12000 ms at scale 0.1 gives 1200 px.
                Modifier rowSize = ModifierFactory.height(ModifierFactory.width(instance, density.toDp(Math.max(totalDuration, latestEnd.longValue()) * scale)), 18.0F);
                MeasurePolicy rowPolicy = ScrollLayouts.scrollPolicy(topStart, false);
                int hashCode7 = Long.hashCode(ComposeHelpers.getKey(composer));
                CompositionLocalMap localMap7 = composer.currentCompositionLocalMap();
                Modifier withRemembered7 = ComposedModifierKt.materializeModifier(composer, rowSize);
                ComposeNode.Companion.getClass();
                Function0 rowConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap7);
                Integer boxedHashCode7 = hashCode7;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode7);
                Updater.reconcile(composer, NodeSetters.RECONCILE);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered7);
                composer.startReplaceGroup(1276599349);
                for (TimelineState key2 : (List<TimelineState>) effects) {
                    int id2 = key2.id;
                    Integer selectedTrackId = timelineState.selectedTrackId;
                    boolean effectSelected;
                    // Selection for effects is tracked by selectedTrackId; null means none is
                    // selected.
                    if (selectedTrackId == null || id2 != selectedTrackId.intValue()) {
                        effectSelected = false;
                    } else {
                        effectSelected = true;
                    }
                    Modifier effectShape = EglGlUtils.withBackground(ModifierFactory.height(ModifierFactory.width(EglGlUtils.offsetBy(instance, DpValue.of(density.toDp(key2.start * scale)).value, 2), DpValue.of(density.toDp(key2.getEndTime() * scale)).value),
                            18.0F), RoundedShapes.rounded(8.0F));
                    // Fill is primary at 25% alpha. The border is full primary when selected and
                    // 60% otherwise, and selection also thickens the border from 1 to 2.
                    Modifier effectBackground = Backgrounds.background(Palette.withAlpha(0.25F, primary), effectShape);
                    float effectBorderWidth = effectSelected ? 2.0F : 1.0F;
                    long effectBorderColor;
                    if (effectSelected) {
                        effectBorderColor = primary;
                    } else {
                        effectBorderColor = Palette.withAlpha(0.6F, primary);
                    }
                    Modifier modifier5 = ComposeHelpers.withBorder(effectBackground, effectBorderWidth, effectBorderColor, RoundedShapes.rounded(8.0F));
                    boolean effectSelectChanged = composer.changedInstance(viewModel) | composer.changed(effectSelected) | composer.changedInstance(key2);
                    Object effectSelectAction = composer.rememberedValue();
                    if (effectSelectChanged || effectSelectAction == empty) {
                        effectSelectAction = new SelectionUpdateRunnable(viewModel, effectSelected, key2, 1);
                        composer.updateRememberedValue(effectSelectAction);
                    }
                    Modifier modifier6 = Paddings.paddingHorizontalVerticalDefaults(EglGlUtils.clickableWithRipple(modifier5, (Function1) effectSelectAction, false, composer, 2), 6.0F, 0.0F, 2);
                    MeasurePolicy labelPolicy = ScrollLayouts.scrollPolicy(centerStart, false);
                    int hashCode8 = Long.hashCode(ComposeHelpers.getKey(composer));
                    CompositionLocalMap localMap8 = composer.currentCompositionLocalMap();
                    Modifier withRemembered8 = ComposedModifierKt.materializeModifier(composer, modifier6);
                    ComposeNode.Companion.getClass();
                    Function0 labelConstructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(labelConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, labelPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap8);
                    Integer boxedHashCode8 = hashCode8;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode8);
                    Updater.reconcile(composer, NodeSetters.RECONCILE);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered8);
                    String g = Plurals.concat("\u2726 ", ClipEditorPanels.filterName(key2.effect));
                    TextStyle textStyle = TextStyles.labelStyle();
                    TextComposables.text(g, null, theme.label, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 24576, 114682);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-826445271);
                composer.endReplaceGroup();
            }
            // The callout row follows the same rules as the effects row: it is omitted when empty
            // and spans the latest end or the total duration.
            if (!callouts.isEmpty()) {
                composer.startReplaceGroup(2051554438);
                long totalDuration2 = tracks.getTotalDuration();
                Iterator iterator2 = callouts.iterator();
                if (!iterator2.hasNext()) {
                    Logger.throwNoSuchElement();
                    return null;
                }
                Long latestEnd2 = ((ButtonSettings) iterator2.next()).end;
                while (iterator2.hasNext()) {
                    Long second2 = ((ButtonSettings) iterator2.next()).end;
                    if (latestEnd2.compareTo(second2) < 0) {
                        latestEnd2 = second2;
                    }
                }
                Modifier rowSize2 = ModifierFactory.height(ModifierFactory.width(instance, density.toDp(Math.max(totalDuration2, latestEnd2.longValue()) * scale)), 18.0F);
                MeasurePolicy rowPolicy2 = ScrollLayouts.scrollPolicy(topStart, false);
                int hashCode9 = Long.hashCode(ComposeHelpers.getKey(composer));
                CompositionLocalMap localMap9 = composer.currentCompositionLocalMap();
                Modifier withRemembered9 = ComposedModifierKt.materializeModifier(composer, rowSize2);
                ComposeNode.Companion.getClass();
                Function0 rowConstructor2 = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor2);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy2);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap9);
                Integer boxedHashCode9 = hashCode9;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode9);
                Updater.reconcile(composer, NodeSetters.RECONCILE);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered9);
                composer.startReplaceGroup(-1324995893);
                for (ButtonSettings key3 : (List<ButtonSettings>) callouts) {
                    int calloutId = key3.id;
                    long calloutStart = key3.start;
                    long calloutColor = key3.color;
                    Integer selectedCaptionId = timelineState.selectedCaptionId;
                    boolean calloutSelected = selectedCaptionId != null && calloutId == selectedCaptionId.intValue();
                    // A callout is offset by its start and spans end minus start. For example,
                    // 2000 to 5000 ms at scale 0.1 is 300 px before dp conversion.
                    Modifier calloutShape = EglGlUtils.withBackground(ModifierFactory.height(ModifierFactory.width(EglGlUtils.offsetBy(instance, DpValue.of(density.toDp(calloutStart * scale)).value, 2), DpValue.of(density.toDp((key3.end - calloutStart) * scale)).value),
                            18.0F), RoundedShapes.rounded(8.0F));
                    // The fill uses the callout's own colour at 25% alpha, with the border in full
                    // colour. Selection only thickens the border.
                    Modifier modifier7 = ComposeHelpers.withBorder(Backgrounds.background(Palette.withAlpha(0.25F, EffectHelpers.toColor(calloutColor)), calloutShape), calloutSelected ? 2.0F : 1.0F, EffectHelpers.toColor(calloutColor), RoundedShapes.rounded(8.0F));
                    boolean calloutSelectChanged = composer.changedInstance(viewModel) | composer.changed(calloutSelected) | composer.changedInstance(key3);
                    Object calloutSelectAction = composer.rememberedValue();
                    if (calloutSelectChanged || calloutSelectAction == empty) {
                        calloutSelectAction = new SelectionUpdateRunnable(viewModel, calloutSelected, key3, 2);
                        composer.updateRememberedValue(calloutSelectAction);
                    }
                    Modifier modifier8 = Paddings.paddingHorizontalVerticalDefaults(EglGlUtils.clickableWithRipple(modifier7, (Function1) calloutSelectAction, false, composer, 2), 6.0F, 0.0F, 2);
                    MeasurePolicy calloutPolicy = ScrollLayouts.scrollPolicy(centerStart, false);
                    int hashCode10 = Long.hashCode(ComposeHelpers.getKey(composer));
                    CompositionLocalMap localMap10 = composer.currentCompositionLocalMap();
                    Modifier withRemembered10 = ComposedModifierKt.materializeModifier(composer, modifier8);
                    ComposeNode.Companion.getClass();
                    Function0 calloutConstructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(calloutConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, calloutPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap10);
                    Integer boxedHashCode10 = hashCode10;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode10);
                    Updater.reconcile(composer, NodeSetters.RECONCILE);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered10);
                    String s2;
                    // The glyph is picked by the kind's ordinal. Any ordinal beyond the four
                    // handled throws, so a new kind needs a case here.
                    switch (key3.kind.ordinal()) {
                        case 0:
                            s2 = "\u25c9";
                            break;
                        case 1:
                            s2 = "\u25ad";
                            break;
                        case 2:
                            s2 = "\u2315";
                            break;
                        case 3:
                            s2 = "\u279a";
                            break;
                        default:
                            Logger.throwNoWhenBranch();
                            return null;
                    }
                    TextStyle textStyle2 = TextStyles.labelStyle();
                    TextComposables.text(s2, null, theme.label, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle2, composer, 0, 24576, 114682);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-825325303);
                composer.endReplaceGroup();
            }
            // Overlays are split into two rows: non-badge overlays first, then badges. Each list
            // keeps the source order.
            composer.startReplaceGroup(2051595347);
            OverlayKind badge = OverlayKind.Badge;
            ArrayList list = new ArrayList<>();
            for (Object next : overlays) {
                if (((TextOverlay) next).kind != badge) {
                    list.add(next);
                }
            }
            ArrayList list3 = new ArrayList<>();
            for (Object next : overlays) {
                if (((TextOverlay) next).kind == badge) {
                    list3.add(next);
                }
            }
            // Both rows reuse the same group keys inside this loop. The fixed order, non-badge
            // then badge, keeps their slots from swapping between compositions.
            for (List list4 : (List<List>) ComposeHelpers.arrayListOfAll(new List[]{list, list3})) {
                // An empty list draws no row, only an empty group.
                if (!list4.isEmpty()) {
                    composer.startReplaceGroup(-950265795);
                    long totalDuration3 = tracks.getTotalDuration();
                    Iterator iterator3 = list4.iterator();
                    if (!iterator3.hasNext()) {
                        Logger.throwNoSuchElement();
                        return null;
                    }
                    Long latestEnd3 = ((TextOverlay) iterator3.next()).end;
                    while (iterator3.hasNext()) {
                        Long second4 = ((TextOverlay) iterator3.next()).end;
                        if (latestEnd3.compareTo(second4) < 0) {
                            latestEnd3 = second4;
                        }
                    }
                    // Row width follows the effects rule. Overlay rows are 20 dp tall, against 18
                    // dp for effects and callouts.
                    Modifier rowSize3 = ModifierFactory.height(ModifierFactory.width(instance, DpValue.of(density.toDp(Math.max(totalDuration3, latestEnd3.longValue()) * scale)).value), 20.0F);
                    MeasurePolicy rowPolicy3 = ScrollLayouts.scrollPolicy(topStart, false);
                    int hashCode11 = Long.hashCode(ComposeHelpers.getKey(composer));
                    CompositionLocalMap localMap11 = composer.currentCompositionLocalMap();
                    Modifier withRemembered11 = ComposedModifierKt.materializeModifier(composer, rowSize3);
                    ComposeNode.Companion.getClass();
                    Function0 rowConstructor3 = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy3);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap11);
                    Integer boxedHashCode11 = hashCode11;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode11);
                    Updater.reconcile(composer, NodeSetters.RECONCILE);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered11);
                    composer.startReplaceGroup(245501517);
                    for (TextOverlay overlay : (List<TextOverlay>) list4) {
                        int overlayId = overlay.id;
                        long overlayStart = overlay.start;
                        Integer selectedOverlayId = timelineState.selectedOverlayId;
                        boolean overlaySelected;
                        if (selectedOverlayId == null || overlayId != selectedOverlayId.intValue()) {
                            overlaySelected = false;
                        } else {
                            overlaySelected = true;
                        }
                        Modifier overlayShape = EglGlUtils.withBackground(ModifierFactory.height(ModifierFactory.width(EglGlUtils.offsetBy(instance, DpValue.of(density.toDp(overlayStart * scale)).value, 2),
                                DpValue.of(density.toDp((overlay.end - overlayStart) * scale)).value), 20.0F), RoundedShapes.rounded(8.0F));
                        Modifier modifier9 = ComposeHelpers.withBorder(Backgrounds.background(Palette.withAlpha(0.2F, overlayColor), overlayShape), overlaySelected ? 2.0F : 1.0F, overlaySelected ? overlayColor : Palette.withAlpha(0.55F, overlayColor),
                                RoundedShapes.rounded(8.0F));
                        boolean overlaySelectChanged = composer.changedInstance(viewModel) | composer.changed(overlaySelected) | composer.changedInstance(overlay);
                        Object overlaySelectAction = composer.rememberedValue();
                        if (overlaySelectChanged || overlaySelectAction == empty) {
                            overlaySelectAction = new SelectionUpdateRunnable(viewModel, overlaySelected, overlay, 3);
                            composer.updateRememberedValue(overlaySelectAction);
                        }
                        Modifier modifier10 = Paddings.paddingHorizontalVerticalDefaults(EglGlUtils.clickableWithRipple(modifier9, (Function1) overlaySelectAction, false, composer, 2), 6.0F, 0.0F, 2);
                        MeasurePolicy overlayPolicy = ScrollLayouts.scrollPolicy(centerStart, false);
                        int hashCode12 = Long.hashCode(ComposeHelpers.getKey(composer));
                        CompositionLocalMap localMap12 = composer.currentCompositionLocalMap();
                        Modifier withRemembered12 = ComposedModifierKt.materializeModifier(composer, modifier10);
                        ComposeNode.Companion.getClass();
                        Function0 overlayConstructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(overlayConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, overlayPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap12);
                        Integer boxedHashCode12 = hashCode12;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode12);
                        Updater.reconcile(composer, NodeSetters.RECONCILE);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered12);
                        OverlayKind kind = overlay.kind;
                        String overlayText = overlay.text;
                        // Only Text overlays get a "T " prefix; other kinds show their text as is.
                        if (kind == OverlayKind.Text) {
                            overlayText = Plurals.concat("T ", overlayText);
                        }
                        TextStyle textStyle3 = TextStyles.labelStyle();
                        TextComposables.text(overlayText, null, theme.label, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle3, composer, 0, 24576, 114682);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(607522220);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // The audio row is always drawn. With no audio clips the latest end counts as 0, so
            // the row still spans the total duration.
            long totalDuration4 = tracks.getTotalDuration();
            Iterator audioIterator = audio.iterator();
            Long latestAudioEnd;
            if (!audioIterator.hasNext()) {
                latestAudioEnd = null;
            } else {
                latestAudioEnd = ((AudioClip) audioIterator.next()).getEnd();
                while (audioIterator.hasNext()) {
                    Long second5 = ((AudioClip) audioIterator.next()).getEnd();
                    if (latestAudioEnd.compareTo(second5) < 0) {
                        latestAudioEnd = second5;
                    }
                }
            }
            Modifier audioRowSize = ModifierFactory.height(ModifierFactory.width(instance, density.toDp(Math.max(totalDuration4, latestAudioEnd != null ? latestAudioEnd.longValue() : 0L) * scale)), 24.0F);
            MeasurePolicy audioRowPolicy = ScrollLayouts.scrollPolicy(topStart, false);
            int hashCode13 = Long.hashCode(ComposeHelpers.getKey(composer));
            CompositionLocalMap localMap13 = composer.currentCompositionLocalMap();
            Modifier withRemembered13 = ComposedModifierKt.materializeModifier(composer, audioRowSize);
            ComposeNode.Companion.getClass();
            Function0 audioRowConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(audioRowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, audioRowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap13);
            Integer boxedHashCode13 = hashCode13;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode13);
            Updater.reconcile(composer, NodeSetters.RECONCILE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered13);
            composer.startReplaceGroup(187666771);
            for (AudioClip audioClip : (Iterable<AudioClip>) audio) {
                int audioId = audioClip.id;
                Integer selectedAudioId = timelineState.selectedAudioId;
                boolean audioSelected;
                if (selectedAudioId == null || audioId != selectedAudioId.intValue()) {
                    audioSelected = false;
                } else {
                    audioSelected = true;
                }
                long audioColor;
                // Colour is chosen by type ordinal: secondary, tertiary, then primary. Any other
                // ordinal throws.
                switch (audioClip.type.ordinal()) {
                    case 0:
                        audioColor = theme.secondary;
                        break;
                    case 1:
                        audioColor = theme.tertiary;
                        break;
                    case 2:
                        audioColor = primary;
                        break;
                    default:
                        Logger.throwNoWhenBranch();
                        return null;
                }
                // An audio block starts at its position and is as wide as its trimmed length. For
                // example, trimStart 1000 and trimEnd 4000 give 3000 ms, which is 300 px at scale
                // 0.1.
                Modifier audioShape = EglGlUtils.withBackground(ModifierFactory.height(ModifierFactory.width(EglGlUtils.offsetBy(instance, DpValue.of(density.toDp(audioClip.position * scale)).value, 2),
                        DpValue.of(density.toDp((audioClip.trimEnd - audioClip.trimStart) * scale)).value), 24.0F), RoundedShapes.rounded(8.0F));
                Modifier modifier11 = ComposeHelpers.withBorder(Backgrounds.background(Palette.withAlpha(0.22F, audioColor), audioShape), audioSelected ? 2.0F : 1.0F, audioSelected ? audioColor : Palette.withAlpha(0.6F, audioColor), RoundedShapes.rounded(8.0F));
                boolean audioSelectChanged = composer.changedInstance(viewModel) | composer.changed(audioSelected) | composer.changedInstance(audioClip);
                Object audioSelectAction = composer.rememberedValue();
                if (audioSelectChanged || audioSelectAction == empty) {
                    audioSelectAction = new SelectionUpdateRunnable(viewModel, audioSelected, audioClip, 4);
                    composer.updateRememberedValue(audioSelectAction);
                }
                Modifier clickableWithRipple2 = EglGlUtils.clickableWithRipple(modifier11, (Function1) audioSelectAction, false, composer, 2);
                Modifier pointerInput2;
                // Dragging is attached only to the selected audio clip, so an unselected clip must
                // be tapped to select it before it can be dragged. The gesture is keyed by the
                // clip id alone.
                if (!audioSelected) {
                    composer.startReplaceGroup(-1999888903);
                    composer.endReplaceGroup();
                    pointerInput2 = instance;
                } else {
                    composer.startReplaceGroup(-1999886903);
                    Integer boxedAudioId = audioClip.id;
                    boolean audioDragChanged = composer.changedInstance(viewModel) | composer.changedInstance(audioClip) | composer.changed(scale);
                    Object audioDragHandler = composer.rememberedValue();
                    if (audioDragChanged || audioDragHandler == empty) {
                        audioDragHandler = new DragHandler(viewModel, audioClip, scale, 1);
                        composer.updateRememberedValue(audioDragHandler);
                    }
                    pointerInput2 = PointerInputs.pointerInputOneKey(instance, boxedAudioId, (PointerInputEventHandler) audioDragHandler);
                    composer.endReplaceGroup();
                }
                // The drag modifier follows the click modifier, so both act on the same padded
                // block.
                Modifier modifier12 = Paddings.paddingHorizontalVerticalDefaults(clickableWithRipple2.then(pointerInput2), 6.0F, 0.0F, 2);
                MeasurePolicy audioPolicy = ScrollLayouts.scrollPolicy(centerStart, false);
                int hashCode14 = Long.hashCode(ComposeHelpers.getKey(composer));
                CompositionLocalMap localMap14 = composer.currentCompositionLocalMap();
                Modifier withRemembered14 = ComposedModifierKt.materializeModifier(composer, modifier12);
                ComposeNode.Companion.getClass();
                Function0 audioConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(audioConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, audioPolicy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap14);
                Integer boxedHashCode14 = hashCode14;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode14);
                Updater.reconcile(composer, NodeSetters.RECONCILE);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered14);
                String g3 = Plurals.concat("\u266a ", audioClip.title);
                TextStyle textStyle4 = TextStyles.labelStyle();
                TextComposables.text(g3, null, theme.label, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle4, composer, 0, 24576, 114682);
                // Trim handles are shown only when selected. true marks the start handle and false
                // the end.
                if (audioSelected) {
                    composer.startReplaceGroup(2054716522);
                    ClipEditorPanels.audioTrimHandle(boxScope.align(centerStart), audioColor, scale, viewModel, audioClip.id, true, composer, 200704);
                    ClipEditorPanels.audioTrimHandle(boxScope.align(centerEnd), audioColor, scale, viewModel, audioClip.id, false, composer, 200704);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2055117259);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Closes the track column. The playhead box that follows is its sibling inside the
            // bordered box, so it stays fixed while the tracks scroll beneath it.
            composer.endNode();
            // Playhead line drawn over the tracks
            Modifier playheadArea = boxScope.matchParentSize();
            MeasurePolicy playheadPolicy = ScrollLayouts.scrollPolicy(WindowBounds.CENTER, false);
            int hashCode15 = Long.hashCode(ComposeHelpers.getKey(composer));
            CompositionLocalMap localMap15 = composer.currentCompositionLocalMap();
            Modifier withRemembered15 = ComposedModifierKt.materializeModifier(composer, playheadArea);
            ComposeNode.Companion.getClass();
            Function0 playheadConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(playheadConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, playheadPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap15);
            Integer boxedHashCode15 = hashCode15;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHashCode15);
            Updater.reconcile(composer, NodeSetters.RECONCILE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, withRemembered15);
            // A 2 dp, full-height line in the primary colour, centred in the box.
            ScrollLayouts.box(Backgrounds.background(primary, ModifierFactory.fillMaxHeight(ModifierFactory.width(instance, 2.0F), 1.0F)), composer, 0);
            composer.endNode();
            // Closes the bordered box, then the outer column opened at the top.
            composer.endNode();
            composer.endNode();
            return unit;
        }
        // Skipped composition: the previously emitted content is kept unchanged.
        composer.skipToGroupEnd();
        return unit;
    }
}
