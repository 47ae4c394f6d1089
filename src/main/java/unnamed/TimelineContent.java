/*
 * Draws the editor's timeline panel as the content of a box with known constraints. It emits a
 * control row with a play pill and two zoom step pills, then a bordered, height-capped box. Inside
 * that box a horizontally scrolling column stacks the video clip row, an effects row, a callouts
 * row, up to two overlay rows and an audio row, and a fixed playhead line is drawn on top. Every
 * item's offset and width is a timeline time multiplied by scale and passed through
 * TimelineCalls.toDp with one shared density. Two LaunchedEffects link scrollState to the editor
 * state and the view model, and they share one remembered Boolean state. Taps, drags and handle
 * gestures reach the view model through remembered callback objects, so the order of remember
 * calls must stay the same on every pass.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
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
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

/**
 * Holds every input as a final field and renders them each time Compose invokes it with the box
 * scope, the composer and the change flags. Because no field can be reassigned, new inputs require
 * a new instance. Compose compares some fields (scrollState, scale, viewModel, timelineState) with
 * the previous composition to decide when remembered callbacks and effect blocks must be rebuilt.
 */
public final class TimelineContent implements Function3 {
    /**
     * Editor state read during composition. playhead and the zoom level are the first effect's
     * keys, playing picks the play pill's glyph, and selectedClip, selectedFilter, selectedEffect,
     * selectedText and selectedAudio decide which item in each row is drawn as selected.
     */
    public final EditorState timelineState;
    /**
     * Shared by the horizontalScroll modifier and both LaunchedEffects. Its maxValue is the key of
     * the second effect, so that effect restarts whenever the scrollable extent changes.
     */
    public final ScrollState scrollState;
    /**
     * Factor that turns timeline time into the value passed to TimelineCalls.toDp. For example, a
     * span of 3,000,000 at scale 0.0001 gives 300. It is also a change key for the effect blocks,
     * drag handlers and nudge actions, so a new scale rebuilds all of them.
     */
    public final float scale;
    /**
     * Receives every user action built in invoke and supplies the thumbnails map through its state
     * value. changedInstance on it decides when the callbacks that capture it are recreated.
     */
    public final CombineViewModel viewModel;
    /**
     * Zoom value, read as a key of the first effect and handed to both step actions. A press on
     * either step pill can therefore change it and restart the playhead effect.
     */
    public final MutableFloatState zoomRange;
    /**
     * Fraction of the configuration's screenHeightDp used as the maximum height of the tracks box.
     * For example, 0.4 on an 800 dp screen caps the box at 320.
     */
    public final float heightFraction;
    /**
     * Colour set. bg, line and primary style the tracks box and the playhead; a1, a2, a3 and
     * primary colour the tracks; glass2 fills clips that have no thumbnail; ink2 colours the row
     * labels.
     */
    public final CutlineColors theme;
    /**
     * Track data. clips feed the first row, while effects, callouts, overlays and audio feed the
     * rows below. getTotalDuration sets the minimum width of each lower row.
     */
    public final CombineModel tracks;
    /**
     * Passed to every TimelineCalls.toDp call, so offsets and widths in all rows use the same
     * conversion.
     */
    public final Density density;
    /**
     * Border colour of the selected video clip and colour of its two slider thumbs.
     */
    public final long selectedColor;

    /**
     * Stores the arguments exactly as given, with no checks.
     */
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

    /**
     * Runs one composition pass of the timeline and always returns Unit. The scope's change state
     * is folded into changedFlags. composer.shouldExecute then chooses between emitting the whole
     * tree and skipToGroupEnd. Layout nodes are emitted in strict nesting: each startReusableNode
     * either creates a node while the composer is inserting or reuses the existing one. Next it
     * sets the measure policy, composition locals, key hash and modifier. Its matching endNode
     * comes only after all of its children.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o2;
        int changedFlags = (Integer) o3;
        Alignment centerEnd = Alignment.Companion.getCenterEnd();
        Alignment centerStart = Alignment.Companion.getCenterStart();
        Alignment topStart = Alignment.Companion.getTopStart();
        // getClass on a null scope throws NullPointerException before anything is read from it.
        scope.getClass();
        // When the caller passed no change information for the scope (bits 0x6 clear), the
        // composer is asked here. The flags gain 4 if the scope changed and 2 if it did not.
        if ((changedFlags & 0x6) == 0x0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        // shouldExecute receives whether the masked flags differ from 0x12, together with the low
        // bit. When it returns false, the whole body is skipped at the bottom of the method.
        boolean execute = composer.shouldExecute((changedFlags & 0x13) != 0x12, changedFlags & 1);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // Half of the available width, used as horizontal padding of the scrolling tracks
            float halfWidth = TimelineCalls.maxWidth(scope) / 2.0F;
            // First remembered slot: a Boolean state that starts false, is created on the first
            // composition and is then returned unchanged. Both effects below receive this same
            // object, which is how they share a flag.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            EditorState timelineState = this.timelineState;
            Long playhead = timelineState.playhead;
            MutableFloatState zoomRange = this.zoomRange;
            Float level = (Float) zoomRange.getValue();
            ScrollState scrollState = this.scrollState;
            // The playhead effect block is rebuilt when scrollState, timelineState or scale
            // changes, so it captures current values. The block is stored in the slot that follows
            // the Boolean state.
            boolean playheadKeysChanged = composer.changed(scrollState) | composer.changedInstance(timelineState);
            float scale = this.scale;
            boolean playheadChanged = playheadKeysChanged | composer.changed(scale);
            Object playheadEffect = composer.rememberedValue();
            if (playheadChanged || playheadEffect == empty) {
                playheadEffect = new PlayheadSyncEffect(scrollState, timelineState, scale, mutableState, null);
                composer.updateRememberedValue(playheadEffect);
            }
            // Keyed on playhead and the current zoom level, so the coroutine is cancelled and
            // relaunched whenever either one changes.
            EffectsKt.LaunchedEffect(playhead, level, (Function2) playheadEffect, composer, 0);
            // maxValue is read during composition, so a change in scrollable extent, for example
            // when the clip row gets wider, relaunches the viewport effect below.
            Integer maxScroll = scrollState.getMaxValue();
            boolean scrollChanged = composer.changed(scrollState);
            CombineViewModel viewModel = this.viewModel;
            // The viewport block is rebuilt when scrollState, the view model instance or scale
            // changes. It receives the same shared Boolean state as the playhead effect.
            boolean viewportChanged = scrollChanged | composer.changedInstance(viewModel) | composer.changed(scale);
            Object viewportEffect = composer.rememberedValue();
            if (viewportChanged || viewportEffect == empty) {
                viewportEffect = new ViewportSyncEffect(scrollState, viewModel, scale, mutableState, null);
                composer.updateRememberedValue(viewportEffect);
            }
            EffectsKt.LaunchedEffect(maxScroll, (Function2) viewportEffect, composer, 0);
            // Outer column with 4 dp gaps between its children: the control row first, then the
            // tracks box. Its node stays open until the final endNode calls at the end of the
            // body.
            Arrangement.HorizontalOrVertical columnArrangement = DpModifiers.spacedBy(4.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 6);
            // Each layout node reads the composer's current key hash and composition-local map,
            // and materializes its modifier, before startReusableNode, while the composer is still
            // at the position of the node about to be opened.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion instance = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, instance);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, column);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, localMap);
            Integer boxedHashCode = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, boxedHashCode);
            Function1 reconcileNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, reconcileNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, columnModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Control row with 6 dp gaps and vertically centred items.
            MeasurePolicy box = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, instance);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, box);
            NodeUpdater.set(setLocals, composer, localMap2);
            NodeUpdater.updateKeyHash(hashCode2, composer, setKeyHash, composer, reconcileNode);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The play pill's glyph follows timelineState.playing, so it switches whenever the
            // editor state reports a change in playback.
            String text = timelineState.playing ? "\u23f8" : "\u25b6";
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object playAction = composer.rememberedValue();
            // The play callback is recreated only when the view model instance changes. It is an
            // EditorActions built with the fixed tag 28.
            if (viewModelChanged || playAction == empty) {
                playAction = new EditorActions(viewModel, 28);
                composer.updateRememberedValue(playAction);
            }
            Function0 playCallback = (Function0) playAction;
            CombineModel tracks = this.tracks;
            // All five track collections are read once here, and each row below iterates these
            // same references.
            Collection clips = tracks.clips;
            Iterable audio = tracks.audio;
            Iterable overlays = tracks.overlays;
            List callouts = tracks.callouts;
            List effects = tracks.effects;
            // The play pill receives !clips.isEmpty() as its second boolean flag, so that argument
            // is false whenever the clip list is empty.
            EglGlUtils.pillButton(text, playCallback, null, null, null, true, !clips.isEmpty(), composer, 196608, 28);
            // A weighted spacer with fill true takes all leftover width, which pushes the two step
            // pills to the end of the row.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // Each step action is remembered with no keys and captures only zoomRange. If a
            // different zoomRange instance were passed later, the first action would still be
            // used. Modes 0 and 1 tell the two actions apart.
            Object zoomOutAction = composer.rememberedValue();
            if (zoomOutAction == empty) {
                zoomOutAction = new StepAction(zoomRange, 0);
                composer.updateRememberedValue(zoomOutAction);
            }
            EglGlUtils.pillButton("\u2212", (Function0) zoomOutAction, null, null, null, true, false, composer, 196662, 92);
            Object zoomInAction = composer.rememberedValue();
            if (zoomInAction == empty) {
                zoomInAction = new StepAction(zoomRange, 1);
                composer.updateRememberedValue(zoomInAction);
            }
            EglGlUtils.pillButton("+", (Function0) zoomInAction, null, null, null, true, false, composer, 196662, 92);
            // Closes the control row. The tracks box that follows becomes the outer column's
            // second child.
            composer.endNode();
            // Tracks box: full width, height between 0 and screenHeightDp × heightFraction,
            // clipped to 14 dp corners, filled with bg, with a 1 dp border in the line colour
            // using the same shape.
            Modifier withBackground = ClipKt.clip(DpModifiers.heightIn(SizeKt.fillMaxWidth(instance, 1.0F), 0.0F,
                    ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * this.heightFraction, 1),
                    DpModifiers.rounded(14.0F));
            CutlineColors theme = this.theme;
            long background = theme.bg;
            long overlayColor = theme.a2;
            long primary = theme.primary;
            long outline = theme.line;
            Modifier modifier = DpModifiers.border(DpModifiers.background(withBackground, background, RectangleShapeKt.getRectangleShape()), 1.0F, outline, DpModifiers.rounded(14.0F));
            // Top-start box with two children: first the scrolling column, then the playhead
            // overlay. Because the playhead comes last, it is drawn above the tracks.
            MeasurePolicy scrollPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier withRemembered3 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, scrollPolicy);
            NodeUpdater.set(setLocals, composer, localMap3);
            NodeUpdater.updateKeyHash(hashCode3, composer, setKeyHash, composer, reconcileNode);
            NodeUpdater.set(setModifier, composer, withRemembered3);
            // The padding is applied after horizontalScroll, so it is part of the scrolled
            // content. This lets the first and last instants scroll to the horizontal centre,
            // where the playhead sits. With maxWidth 360, that is 180 on each side.
            Modifier modifier2 = DpModifiers.padding(ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(instance, 1.0F), scrollState, true, null, false), halfWidth, 4.0F, 0);
            // Rows are stacked with 3 dp gaps, in this order: clips, effects, callouts, the
            // overlay rows, audio.
            MeasurePolicy row2 = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(3.0F), start, composer, 6);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier withRemembered4 = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, row2);
            NodeUpdater.set(setLocals, composer, localMap4);
            NodeUpdater.updateKeyHash(hashCode4, composer, setKeyHash, composer, reconcileNode);
            NodeUpdater.set(setModifier, composer, withRemembered4);
            // Clip row, start-arranged with no gaps. Each clip begins where the previous one ends,
            // so x positions follow list order and running width sums, not start times.
            MeasurePolicy box2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier withRemembered5 = ComposedModifierKt.materializeModifier(composer, instance);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, box2);
            NodeUpdater.set(setLocals, composer, localMap5);
            NodeUpdater.updateKeyHash(hashCode5, composer, setKeyHash, composer, reconcileNode);
            NodeUpdater.set(setModifier, composer, withRemembered5);
            // A single replace group wraps the whole clip loop and the clips are not keyed
            // individually. The remembered callbacks of each clip therefore belong to its position
            // in the list.
            composer.startReplaceGroup(-40199162);
            Iterator clipIterator = tracks.clips.iterator();
            Density density = this.density;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            while (clipIterator.hasNext()) {
                Unit drawn = null;
                Clip key = (Clip) clipIterator.next();
                long durationMs = key.getDuration();
                int id = key.id;
                // Width is duration × scale converted through toDp. For example, a duration of
                // 2,000,000 at scale 0.0001 gives 200 before conversion.
                float clipWidth = TimelineCalls.toDp(density, durationMs * scale);
                Integer selectedClipId = timelineState.selectedClip;
                boolean selected;
                // A clip counts as selected only when selectedClip is non-null and equals its id.
                // A null selection leaves every clip unselected.
                if (selectedClipId == null || id != selectedClipId.intValue()) {
                    selected = false;
                } else {
                    selected = true;
                }
                // Height is fixed at 46 dp with corners clipped to 9 dp. The border is 2 dp in
                // selectedColor when the clip is selected, and 1 dp in the theme line colour
                // otherwise.
                Modifier clipShape = ClipKt.clip(DpModifiers.height(DpModifiers.width(instance, clipWidth), 46.0F), DpModifiers.rounded(9.0F));
                float borderWidth = selected ? 2.0F : 1.0F;
                long selectedColor = this.selectedColor;
                Modifier bordered = DpModifiers.border(clipShape, borderWidth, selected ? selectedColor : outline, DpModifiers.rounded(9.0F));
                // The tap callback is rebuilt when the view model, the selected flag or the clip
                // instance changes, so it always holds the clip's current selected value.
                boolean selectChanged = composer.changedInstance(viewModel) | composer.changed(selected) | composer.changedInstance(key);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new SelectionUpdateRunnable(viewModel, selected, key, 0);
                    composer.updateRememberedValue(selectAction);
                }
                Modifier clickableWithRipple = EglGlUtils.pressScaleClickable(bordered, (Function0) selectAction, false, composer, 2);
                Integer boxedId = id;
                Float boxedScale = scale;
                // pointerInput is keyed by the clip id and scale, so a change in either cancels
                // the running gesture coroutine and starts a new one. The handler itself is also
                // rebuilt when the view model or the clip instance changes.
                boolean dragChanged = composer.changedInstance(viewModel) | composer.changedInstance(key) | composer.changed(scale);
                Object dragHandler = composer.rememberedValue();
                if (dragChanged || dragHandler == empty) {
                    dragHandler = new TimelineDragHandler(viewModel, key, scale, 0);
                    composer.updateRememberedValue(dragHandler);
                }
                Modifier pointerInput = SuspendingPointerInputFilterKt.pointerInput(clickableWithRipple, boxedId, boxedScale, (PointerInputEventHandler) dragHandler);
                MeasurePolicy clipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                Modifier withRemembered6 = ComposedModifierKt.materializeModifier(composer, pointerInput);
                ComposeUiNode.Companion.getClass();
                Function0 clipConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(clipConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, clipPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap6);
                Integer boxedHashCode6 = hashCode6;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode6);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered6);
                // Still clips get a plain black fill. Other clips show their cached thumbnail,
                // stored under CombineViewModel.Companion.clipKey(key) in the view model's current
                // state, and fall back to a glass2 fill when no bitmap is stored.
                if (key.isStill()) {
                    composer.startReplaceGroup(-221828178);
                    Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    BoxKt.Box(DpModifiers.background(fill, ComposeCalls.BLACK, RectangleShapeKt.getRectangleShape()), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1713349550);
                    // The state value is read directly during composition. A thumbnail added later
                    // appears on the next pass that reaches this code.
                    Bitmap bitmap = (Bitmap) ((EditorState) viewModel.state.getValue()).thumbnails.get(CombineViewModel.Companion.clipKey(key));
                    // Both branches open a group with its own key even when the group is empty.
                    // Switching between bitmap and no bitmap then replaces the slot contents
                    // instead of misreading them.
                    if (bitmap == null) {
                        composer.startReplaceGroup(1713385509);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1713385510);
                        ImageKt.Image(TimelineCalls.painter(bitmap), null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 25008, 104);
                        composer.endReplaceGroup();
                        // drawn records that an Image was emitted. If it stays null, the glass2
                        // fallback below is drawn.
                        drawn = unit;
                    }
                    if (drawn == null) {
                        composer.startReplaceGroup(-221820984);
                        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        BoxKt.Box(DpModifiers.background(fill, theme.glass2, RectangleShapeKt.getRectangleShape()), composer, 0);
                    } else {
                        composer.startReplaceGroup(-221825324);
                    }
                    // The first endReplaceGroup closes whichever fallback group was opened just
                    // above. The second closes the non-still group opened at the start of this
                    // branch.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // The label is an optional still-image glyph, then the duration, then a speed
                // suffix shown only when speed is not exactly 1. For example, speed 1.5 adds a
                // space, 1.5 and a trailing glyph.
                boolean isImage = key.isStill();
                String speedText = "";
                String s = isImage ? "\u25ad " : "";
                // The duration is passed in whole seconds, truncated, so 2999999 us is formatted
                // from 2.
                String durationText = TimeFormatter.formatDuration(key.getDuration() / 1000000L, false);
                float speed = key.speed;
                if (speed != 1.0F) {
                    speedText = " " + speed + "\u00d7";
                }
                String label = s + durationText + speedText;
                TextStyle defaultStyle = TextStyle.Companion.getDefault();
                long onSurface = ComposeCalls.WHITE;
                // The label sits in the clip's bottom-end corner, with 5 dp of outer padding, a
                // half-transparent black backing with 4 dp corners, 4 dp of horizontal inner
                // padding and white text.
                Material3.text(label, DpModifiers.padding(DpModifiers.background(DpModifiers.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomEnd()), 5.0F), ComposeCalls.withAlpha(0.5F, ComposeCalls.BLACK), DpModifiers.rounded(4.0F)), 4.0F, 0.0F, 2), onSurface, 0L,
                        null, 0L, null, null, 0L, 0, false, 1, 0, defaultStyle, composer, 384, 27648, 106488);
                // Only the selected clip gets slider thumbs, at its centre-start and centre-end
                // edges. Each side pairs a NativeLibraryDirProvider tag (1 or 2) with a
                // NudgeAction mode (0 or 1). The unselected branch keeps an empty group so the
                // slot layout stays consistent.
                if (selected) {
                    composer.startReplaceGroup(1713976556);
                    Modifier align = boxScope.align(Modifier.Companion, centerStart);
                    boolean startChanged = composer.changedInstance(viewModel);
                    Object startAction = composer.rememberedValue();
                    if (startChanged || startAction == empty) {
                        startAction = new NativeLibraryDirProvider(viewModel, 1);
                        composer.updateRememberedValue(startAction);
                    }
                    Function0 actionCallback2 = (Function0) startAction;
                    // The nudge action is rebuilt when the view model, the clip instance or scale
                    // changes, so it always uses the current scale.
                    boolean startNudgeChanged = composer.changedInstance(viewModel) | composer.changedInstance(key) | composer.changed(scale);
                    Object startNudge = composer.rememberedValue();
                    if (startNudgeChanged || startNudge == empty) {
                        startNudge = new NudgeAction(viewModel, key, scale, 0);
                        composer.updateRememberedValue(startNudge);
                    }
                    ClipEditorPanels.sliderThumb(align, selectedColor, actionCallback2, (Function1) startNudge, composer, 0);
                    Modifier align2 = boxScope.align(Modifier.Companion, centerEnd);
                    boolean endChanged = composer.changedInstance(viewModel);
                    Object endAction = composer.rememberedValue();
                    if (endChanged || endAction == empty) {
                        endAction = new NativeLibraryDirProvider(viewModel, 2);
                        composer.updateRememberedValue(endAction);
                    }
                    Function0 actionCallback3 = (Function0) endAction;
                    boolean endNudgeChanged = composer.changedInstance(viewModel) | composer.changedInstance(key) | composer.changed(scale);
                    Object endNudge = composer.rememberedValue();
                    if (endNudgeChanged || endNudge == empty) {
                        endNudge = new NudgeAction(viewModel, key, scale, 1);
                        composer.updateRememberedValue(endNudge);
                    }
                    ClipEditorPanels.sliderThumb(align2, selectedColor, actionCallback3, (Function1) endNudge, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1714463783);
                    composer.endReplaceGroup();
                }
                // Closes this clip's box, so no node remains open between loop iterations.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the loop group and then the clip row. Everything that follows is a direct
            // child of the scrolling column.
            composer.endNode();
            // The effects row exists only when there is at least one effect. An empty list still
            // opens and closes a group with a different key, so the slots after it line up.
            if (!effects.isEmpty()) {
                composer.startReplaceGroup(2051520325);
                // Row width is max(total duration, latest effect end) × scale, so a span that runs
                // past the last clip still fits. For example, a total of 10,000,000 and a latest
                // end of 12,000,000 at scale 0.0001 give 1,200 before toDp.
                long totalDuration = tracks.getTotalDuration();
                Iterator iterator = effects.iterator();
                if (!iterator.hasNext()) {
                    Logger.throwNoSuchElement();
                    return null;
                }
                // Linear scan for the largest end value, starting from the first effect. The
                // isEmpty check above guarantees that a first element exists, and
                // Logger.throwNoSuchElement covers the other case.
                Long latestEnd = ((EffectSpan) iterator.next()).end;
                while (iterator.hasNext()) {
                    Long second = ((EffectSpan) iterator.next()).end;
                    if (latestEnd.compareTo(second) < 0) {
                        latestEnd = second;
                    }
                }
                Modifier rowSize = DpModifiers.height(DpModifiers.width(instance, TimelineCalls.toDp(density, Math.max(totalDuration, latestEnd.longValue()) * scale)), 18.0F);
                MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int hashCode7 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
                Modifier withRemembered7 = ComposedModifierKt.materializeModifier(composer, rowSize);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap7);
                Integer boxedHashCode7 = hashCode7;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode7);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered7);
                composer.startReplaceGroup(1276599349);
                // Effects are placed absolutely, with offset start × scale and width (end − start)
                // × scale, so they may overlap. For example, a span from 1,000,000 to 3,000,000 at
                // scale 0.0001 has offset 100 and width 200 before toDp.
                for (EffectSpan key2 : (List<EffectSpan>) effects) {
                    int id2 = key2.id;
                    // Effects are matched against selectedFilter, not selectedEffect.
                    Integer selectedTrackId = timelineState.selectedFilter;
                    boolean effectSelected;
                    // Selection for effects is tracked by selectedFilter; null means none is
                    // selected.
                    if (selectedTrackId == null || id2 != selectedTrackId.intValue()) {
                        effectSelected = false;
                    } else {
                        effectSelected = true;
                    }
                    Modifier effectShape = ClipKt.clip(DpModifiers.height(DpModifiers.width(DpModifiers.offset(instance, TimelineCalls.toDp(density, (float) (key2.start * scale)), 0.0F, 2), TimelineCalls.toDp(density, (float) ((key2.end - key2.start) * scale))),
                            18.0F), DpModifiers.rounded(8.0F));
                    // The fill is primary at 0.25 alpha. The border is full primary at 2 dp when
                    // selected, and primary at 0.6 alpha and 1 dp otherwise.
                    Modifier effectBackground = DpModifiers.background(effectShape, ComposeCalls.withAlpha(0.25F, primary), RectangleShapeKt.getRectangleShape());
                    float effectBorderWidth = effectSelected ? 2.0F : 1.0F;
                    long effectBorderColor;
                    if (effectSelected) {
                        effectBorderColor = primary;
                    } else {
                        effectBorderColor = ComposeCalls.withAlpha(0.6F, primary);
                    }
                    Modifier modifier5 = DpModifiers.border(effectBackground, effectBorderWidth, effectBorderColor, DpModifiers.rounded(8.0F));
                    // The tap callback uses mode 1 and is rebuilt when the view model, the
                    // selected flag or the effect instance changes.
                    boolean effectSelectChanged = composer.changedInstance(viewModel) | composer.changed(effectSelected) | composer.changedInstance(key2);
                    Object effectSelectAction = composer.rememberedValue();
                    if (effectSelectChanged || effectSelectAction == empty) {
                        effectSelectAction = new SelectionUpdateRunnable(viewModel, effectSelected, key2, 1);
                        composer.updateRememberedValue(effectSelectAction);
                    }
                    // The 6 dp horizontal padding comes after the clickable, so it sits inside the
                    // pill and keeps the label clear of the rounded ends.
                    Modifier modifier6 = DpModifiers.padding(EglGlUtils.pressScaleClickable(modifier5, (Function0) effectSelectAction, false, composer, 2), 6.0F, 0.0F, 2);
                    MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
                    int hashCode8 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap8 = composer.getCurrentCompositionLocalMap();
                    Modifier withRemembered8 = ComposedModifierKt.materializeModifier(composer, modifier6);
                    ComposeUiNode.Companion.getClass();
                    Function0 labelConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(labelConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, labelPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap8);
                    Integer boxedHashCode8 = hashCode8;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode8);
                    NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered8);
                    // The label is a prefix glyph followed by the name that
                    // ClipEditorPanels.filterName returns for the effect's type.
                    String g = "\u2726 " + ClipEditorPanels.filterName(key2.type);
                    TextStyle textStyle = AppTypography.captionStyle();
                    Material3.text(g, null, theme.ink2, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 24576, 114682);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-826445271);
                composer.endReplaceGroup();
            }
            // The callouts row follows the same pattern as the effects row. It uses endUs for the
            // width scan and startUs and endUs for placement, and it compares ids with
            // selectedEffect.
            if (!callouts.isEmpty()) {
                composer.startReplaceGroup(2051554438);
                long totalDuration2 = tracks.getTotalDuration();
                Iterator iterator2 = callouts.iterator();
                if (!iterator2.hasNext()) {
                    Logger.throwNoSuchElement();
                    return null;
                }
                Long latestEnd2 = ((ButtonSettings) iterator2.next()).endUs;
                while (iterator2.hasNext()) {
                    Long second2 = ((ButtonSettings) iterator2.next()).endUs;
                    if (latestEnd2.compareTo(second2) < 0) {
                        latestEnd2 = second2;
                    }
                }
                Modifier rowSize2 = DpModifiers.height(DpModifiers.width(instance, TimelineCalls.toDp(density, Math.max(totalDuration2, latestEnd2.longValue()) * scale)), 18.0F);
                MeasurePolicy rowPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int hashCode9 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap9 = composer.getCurrentCompositionLocalMap();
                Modifier withRemembered9 = ComposedModifierKt.materializeModifier(composer, rowSize2);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor2);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy2);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap9);
                Integer boxedHashCode9 = hashCode9;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode9);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered9);
                composer.startReplaceGroup(-1324995893);
                for (ButtonSettings key3 : (List<ButtonSettings>) callouts) {
                    int calloutId = key3.id;
                    long calloutStart = key3.startUs;
                    // selectedKey holds each callout's colour. After TimelineCalls.argb it is used
                    // at 0.25 alpha for the fill and at full strength for the border, whose width
                    // is 2 dp when selected and 1 dp otherwise.
                    long calloutColor = key3.selectedKey;
                    Integer selectedCaptionId = timelineState.selectedEffect;
                    boolean calloutSelected = selectedCaptionId != null && calloutId == selectedCaptionId.intValue();
                    Modifier calloutShape = ClipKt.clip(DpModifiers.height(DpModifiers.width(DpModifiers.offset(instance, TimelineCalls.toDp(density, (float) (calloutStart * scale)), 0.0F, 2), TimelineCalls.toDp(density, (float) ((key3.endUs - calloutStart) * scale))),
                            18.0F), DpModifiers.rounded(8.0F));
                    Modifier modifier7 = DpModifiers.border(DpModifiers.background(calloutShape, ComposeCalls.withAlpha(0.25F, TimelineCalls.argb(calloutColor)), RectangleShapeKt.getRectangleShape()), calloutSelected ? 2.0F : 1.0F, TimelineCalls.argb(calloutColor), DpModifiers.rounded(8.0F));
                    boolean calloutSelectChanged = composer.changedInstance(viewModel) | composer.changed(calloutSelected) | composer.changedInstance(key3);
                    Object calloutSelectAction = composer.rememberedValue();
                    if (calloutSelectChanged || calloutSelectAction == empty) {
                        // The tap callback uses mode 2.
                        calloutSelectAction = new SelectionUpdateRunnable(viewModel, calloutSelected, key3, 2);
                        composer.updateRememberedValue(calloutSelectAction);
                    }
                    Modifier modifier8 = DpModifiers.padding(EglGlUtils.pressScaleClickable(modifier7, (Function0) calloutSelectAction, false, composer, 2), 6.0F, 0.0F, 2);
                    MeasurePolicy calloutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
                    int hashCode10 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap10 = composer.getCurrentCompositionLocalMap();
                    Modifier withRemembered10 = ComposedModifierKt.materializeModifier(composer, modifier8);
                    ComposeUiNode.Companion.getClass();
                    Function0 calloutConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(calloutConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, calloutPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap10);
                    Integer boxedHashCode10 = hashCode10;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode10);
                    NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered10);
                    String s2;
                    // The glyph comes from the mode's ordinal and covers ordinals 0 to 3. Any
                    // other ordinal calls Logger.throwNoWhenBranch, and the return null after that
                    // call is reached only if the call returns.
                    switch (key3.mode.ordinal()) {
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
                    TextStyle textStyle2 = AppTypography.captionStyle();
                    Material3.text(s2, null, theme.ink2, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle2, composer, 0, 24576, 114682);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-825325303);
                composer.endReplaceGroup();
            }
            // Overlays are split by kind into two lists: every non-Badge overlay goes into the
            // first, and the Badge ones go into the second. Each list gets its own row, so badges
            // never share a row with the other overlays.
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
            // Both lists run through the same code in a fixed order inside one outer group. An
            // empty list emits only an empty group, so when there are no badges only one overlay
            // row appears.
            for (List list4 : (List<List>) CollectionsKt.listOf(new List[]{list, list3})) {
                if (!list4.isEmpty()) {
                    composer.startReplaceGroup(-950265795);
                    long totalDuration3 = tracks.getTotalDuration();
                    Iterator iterator3 = list4.iterator();
                    if (!iterator3.hasNext()) {
                        Logger.throwNoSuchElement();
                        return null;
                    }
                    Long latestEnd3 = ((TextOverlay) iterator3.next()).endUs;
                    while (iterator3.hasNext()) {
                        Long second4 = ((TextOverlay) iterator3.next()).endUs;
                        if (latestEnd3.compareTo(second4) < 0) {
                            latestEnd3 = second4;
                        }
                    }
                    // The row width follows the same max(total duration, latest end) × scale rule.
                    // Overlay rows are 20 dp tall, 2 dp taller than the effect and callout rows.
                    Modifier rowSize3 = DpModifiers.height(DpModifiers.width(instance, TimelineCalls.toDp(density, (float) (Math.max(totalDuration3, latestEnd3.longValue()) * scale))), 20.0F);
                    MeasurePolicy rowPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hashCode11 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap11 = composer.getCurrentCompositionLocalMap();
                    Modifier withRemembered11 = ComposedModifierKt.materializeModifier(composer, rowSize3);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowConstructor3 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap11);
                    Integer boxedHashCode11 = hashCode11;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode11);
                    NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered11);
                    composer.startReplaceGroup(245501517);
                    for (TextOverlay overlay : (List<TextOverlay>) list4) {
                        int overlayId = overlay.id;
                        long overlayStart = overlay.startUs;
                        // Overlays are matched against selectedText.
                        Integer selectedOverlayId = timelineState.selectedText;
                        boolean overlaySelected;
                        if (selectedOverlayId == null || overlayId != selectedOverlayId.intValue()) {
                            overlaySelected = false;
                        } else {
                            overlaySelected = true;
                        }
                        Modifier overlayShape = ClipKt.clip(DpModifiers.height(DpModifiers.width(DpModifiers.offset(instance, TimelineCalls.toDp(density, (float) (overlayStart * scale)), 0.0F, 2),
                                TimelineCalls.toDp(density, (float) ((overlay.endUs - overlayStart) * scale))), 20.0F), DpModifiers.rounded(8.0F));
                        // Colour a2 is used: the fill at 0.2 alpha, and the border at full
                        // strength and 2 dp when selected, or at 0.55 alpha and 1 dp otherwise.
                        Modifier modifier9 = DpModifiers.border(DpModifiers.background(overlayShape, ComposeCalls.withAlpha(0.2F, overlayColor), RectangleShapeKt.getRectangleShape()), overlaySelected ? 2.0F : 1.0F, overlaySelected ? overlayColor : ComposeCalls.withAlpha(0.55F, overlayColor),
                                DpModifiers.rounded(8.0F));
                        boolean overlaySelectChanged = composer.changedInstance(viewModel) | composer.changed(overlaySelected) | composer.changedInstance(overlay);
                        Object overlaySelectAction = composer.rememberedValue();
                        if (overlaySelectChanged || overlaySelectAction == empty) {
                            // The tap callback uses mode 3.
                            overlaySelectAction = new SelectionUpdateRunnable(viewModel, overlaySelected, overlay, 3);
                            composer.updateRememberedValue(overlaySelectAction);
                        }
                        Modifier modifier10 = DpModifiers.padding(EglGlUtils.pressScaleClickable(modifier9, (Function0) overlaySelectAction, false, composer, 2), 6.0F, 0.0F, 2);
                        MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
                        int hashCode12 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap12 = composer.getCurrentCompositionLocalMap();
                        Modifier withRemembered12 = ComposedModifierKt.materializeModifier(composer, modifier10);
                        ComposeUiNode.Companion.getClass();
                        Function0 overlayConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(overlayConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, overlayPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap12);
                        Integer boxedHashCode12 = hashCode12;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode12);
                        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered12);
                        // Overlays of kind Text get a T and a space as prefix. All other kinds
                        // show their text unchanged.
                        OverlayKind kind = overlay.kind;
                        String overlayText = overlay.text;
                        if (kind == OverlayKind.Text) {
                            overlayText = "T ".concat(overlayText);
                        }
                        TextStyle textStyle3 = AppTypography.captionStyle();
                        Material3.text(overlayText, null, theme.ink2, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle3, composer, 0, 24576, 114682);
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
            // The audio row is always emitted, even when there is no audio. latestAudioEnd stays
            // null for an empty list and then counts as 0, so the row is exactly as wide as the
            // total duration × scale.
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
            // The audio row is 24 dp tall, the tallest of the lower rows.
            Modifier audioRowSize = DpModifiers.height(DpModifiers.width(instance, TimelineCalls.toDp(density, Math.max(totalDuration4, latestAudioEnd != null ? latestAudioEnd.longValue() : 0L) * scale)), 24.0F);
            MeasurePolicy audioRowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode13 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap13 = composer.getCurrentCompositionLocalMap();
            Modifier withRemembered13 = ComposedModifierKt.materializeModifier(composer, audioRowSize);
            ComposeUiNode.Companion.getClass();
            Function0 audioRowConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(audioRowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, audioRowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap13);
            Integer boxedHashCode13 = hashCode13;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode13);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered13);
            composer.startReplaceGroup(187666771);
            for (AudioClip audioClip : (Iterable<AudioClip>) audio) {
                int audioId = audioClip.id;
                // Audio clips are matched against selectedAudio.
                Integer selectedAudioId = timelineState.selectedAudio;
                boolean audioSelected;
                if (selectedAudioId == null || audioId != selectedAudioId.intValue()) {
                    audioSelected = false;
                } else {
                    audioSelected = true;
                }
                long audioColor;
                // Track colour by type ordinal: 0 uses a1, 1 uses a3, 2 uses primary. Any other
                // ordinal reaches Logger.throwNoWhenBranch.
                switch (audioClip.type.ordinal()) {
                    case 0:
                        audioColor = theme.a1;
                        break;
                    case 1:
                        audioColor = theme.a3;
                        break;
                    case 2:
                        audioColor = primary;
                        break;
                    default:
                        Logger.throwNoWhenBranch();
                        return null;
                }
                // The offset uses start, but the width uses trimEnd − trimStart. For example,
                // trimStart 500,000 and trimEnd 2,500,000 at scale 0.0001 give a width of 200
                // before toDp, whatever start is.
                Modifier audioShape = ClipKt.clip(DpModifiers.height(DpModifiers.width(DpModifiers.offset(instance, TimelineCalls.toDp(density, (float) (audioClip.start * scale)), 0.0F, 2),
                        TimelineCalls.toDp(density, (float) ((audioClip.trimEnd - audioClip.trimStart) * scale))), 24.0F), DpModifiers.rounded(8.0F));
                // The fill uses the track colour at 0.22 alpha. The border uses the full colour at
                // 2 dp when selected, or 0.6 alpha at 1 dp otherwise.
                Modifier modifier11 = DpModifiers.border(DpModifiers.background(audioShape, ComposeCalls.withAlpha(0.22F, audioColor), RectangleShapeKt.getRectangleShape()), audioSelected ? 2.0F : 1.0F, audioSelected ? audioColor : ComposeCalls.withAlpha(0.6F, audioColor), DpModifiers.rounded(8.0F));
                boolean audioSelectChanged = composer.changedInstance(viewModel) | composer.changed(audioSelected) | composer.changedInstance(audioClip);
                Object audioSelectAction = composer.rememberedValue();
                if (audioSelectChanged || audioSelectAction == empty) {
                    audioSelectAction = new SelectionUpdateRunnable(viewModel, audioSelected, audioClip, 4);
                    composer.updateRememberedValue(audioSelectAction);
                }
                Modifier clickableWithRipple2 = EglGlUtils.pressScaleClickable(modifier11, (Function0) audioSelectAction, false, composer, 2);
                Modifier pointerInput2;
                // A drag handler is attached only to the selected audio clip, and the others get
                // the empty Modifier.Companion. An unselected audio clip has no drag handling
                // until a tap selects it. Each branch keeps its own group so that switching
                // between them stays consistent.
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
                        audioDragHandler = new TimelineDragHandler(viewModel, audioClip, scale, 1);
                        composer.updateRememberedValue(audioDragHandler);
                    }
                    // The gesture coroutine is keyed by the clip id alone. The handler itself is
                    // re-remembered when the view model, the clip instance or scale changes.
                    pointerInput2 = SuspendingPointerInputFilterKt.pointerInput(instance, boxedAudioId, (PointerInputEventHandler) audioDragHandler);
                    composer.endReplaceGroup();
                }
                // then() places the drag input after the clickable, and the 6 dp horizontal
                // padding follows inside both.
                Modifier modifier12 = DpModifiers.padding(clickableWithRipple2.then(pointerInput2), 6.0F, 0.0F, 2);
                MeasurePolicy audioPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
                int hashCode14 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap14 = composer.getCurrentCompositionLocalMap();
                Modifier withRemembered14 = ComposedModifierKt.materializeModifier(composer, modifier12);
                ComposeUiNode.Companion.getClass();
                Function0 audioConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(audioConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, audioPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap14);
                Integer boxedHashCode14 = hashCode14;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode14);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered14);
                String g3 = "\u266a " + audioClip.title;
                TextStyle textStyle4 = AppTypography.captionStyle();
                Material3.text(g3, null, theme.ink2, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle4, composer, 0, 24576, 114682);
                // A selected audio clip gets a ClipMarker at each edge. The boolean is true for
                // the start-aligned marker and false for the end-aligned one, and both carry the
                // clip id, scale and the track colour.
                if (audioSelected) {
                    composer.startReplaceGroup(2054716522);
                    ClipEditorPanels.ClipMarker(boxScope.align(Modifier.Companion, centerStart), audioColor, scale, viewModel, audioClip.id, true, composer, 200704);
                    ClipEditorPanels.ClipMarker(boxScope.align(Modifier.Companion, centerEnd), audioColor, scale, viewModel, audioClip.id, false, composer, 200704);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2055117259);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the audio row and then the scrolling column. The playhead box that follows is
            // a sibling of the column inside the tracks box.
            composer.endNode();
            composer.endNode();
            // Playhead line drawn over the tracks
            Modifier playheadArea = boxScope.matchParentSize(Modifier.Companion);
            // matchParentSize gives this box the tracks box's size without affecting how that box
            // is measured. Centre alignment keeps the 2 dp primary line in the middle, however far
            // the column has scrolled.
            MeasurePolicy playheadPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode15 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap15 = composer.getCurrentCompositionLocalMap();
            Modifier withRemembered15 = ComposedModifierKt.materializeModifier(composer, playheadArea);
            ComposeUiNode.Companion.getClass();
            Function0 playheadConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(playheadConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, playheadPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap15);
            Integer boxedHashCode15 = hashCode15;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode15);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered15);
            BoxKt.Box(DpModifiers.background(SizeKt.fillMaxHeight(DpModifiers.width(instance, 2.0F), 1.0F), primary, RectangleShapeKt.getRectangleShape()), composer, 0);
            // Closes the playhead box, the tracks box and the outer column, which balances the
            // three nodes still open at this point.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            return unit;
        }
        // On a skipped pass the composer keeps the previously emitted tree for this group, and no
        // effects, callbacks or nodes are touched.
        composer.skipToGroupEnd();
        return unit;
    }
}
