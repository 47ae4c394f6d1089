/*
 * Shows a full-screen animated intro driven by one Float progress. show() remembers an Animatable
 * that starts at 0, launches an effect built from that progress and onDone, and composes a
 * full-size BoxWithConstraints whose content is an IntroContent. On each composition its invoke
 * reads the box size and the progress value. A Canvas draws a ParticleBurstEffect, two icons get
 * graphics-layer blocks from CutlineAnimation, and a centred 160 dp box holds
 * MediaUtils.ScrollableStub. A bottom-aligned column shows the word "Cutline" fading in and, when
 * enabled, a gradient progress bar. Every node is opened and closed through the Composer by hand.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The intro screen's content (moved out of ComposableSubtitleContent, case 0): particle burst,
 * play and trim icons, logo and the "Cutline" word fading in as the progress runs.
 */
public final class IntroContent implements Function3 {
    /**
     * Typed Object and cast in case 0 each time it is used.
     */
    public final Object state;
    public final Object provider;
    /**
     * Decides whether the gradient progress bar is drawn under the word; show() always passes
     * true.
     */
    public final boolean enabled;
    public final int caseIndex;

    /**
     * Case 0: state is CutlineColors and provider the intro's progress, an Animatable of a Float.
     */
    public IntroContent(CutlineColors state, Animatable provider, boolean enabled) {
        this.caseIndex = 0;
        this.state = state;
        this.provider = provider;
        this.enabled = enabled;
    }

    /**
     * The intro at the app's start: its progress runs to 1 in 1.4 s (EditorTask 7), then onDone
     * hands over to the main screen.
     */
    public static void show(Function0 onDone, Composer composer) {
        // Colours are read from the theme here and handed to the content instance.
        CutlineColors colors = ThemeColors.current(composer);
        Object progress = composer.rememberedValue();
        // The Animatable is built only on the first composition of this slot, starting at 0 with
        // 0.01 as its visibility threshold. It is reused after that, so recomposing show() does
        // not restart the intro.
        if (progress == Composer.Companion.getEmpty()) {
            progress = AnimatableKt.Animatable(0.0f, 0.01f);
            composer.updateRememberedValue(progress);
        }
        // The progress object is passed as the effect's key, and EditorTask kind 7 receives both
        // the progress and onDone.
        NavBridge.launchedEffect(progress, (Function2) new EditorTask(progress, onDone, 7), composer);
        // The content lambda is remembered under a fixed key, and a fresh IntroContent with the
        // current colours and progress is handed to it on every composition of show().
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, false,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1382217064, true, new IntroContent(colors, (Animatable) progress, true), composer, 54),
                composer, 3072, 6);
    }

    /**
     * p0 is the BoxWithConstraintsScope, p1 the Composer and p2 the changed bitmask; the return is
     * always Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;

                // When bits 1 and 2 carry no answer about the scope, it is compared with the last
                // instance: 4 marks it changed and 2 unchanged.
                if (($changed & 6) == 0) {
                    $changed |= !$composer.changedInstance(scope) ? 2 : 4;
                }
                // Skipping is allowed only when the bits under 0x13 equal 18: scope unchanged (2)
                // plus bit 4, with bit 0 clear. For example, 16 with an unchanged scope becomes 18
                // and may skip, while a changed scope gives 20 and composes.
                if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
                    float maxWidth = TimelineCalls.maxWidthPx(scope);
                    float maxHeight = TimelineCalls.maxHeightPx(scope);
                    Modifier contentPadding = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

                    // The particle drawer is rebuilt when the colours, either size or the progress
                    // object changes. The | operator, unlike ||, runs every changed() call, so
                    // each one keeps its own slot in every composition.
                    boolean rememberChanged = $composer.changedInstance(state) | $composer.changed(maxWidth)
                            | $composer.changed(maxHeight) | $composer.changed(provider);

                    Object computed = $composer.rememberedValue();
                    if (rememberChanged || computed == Composer.Companion.getEmpty()) {
                        computed = new ParticleBurstEffect(
                                (CutlineColors) state,
                                maxWidth,
                                maxHeight,
                                (Animatable) provider
                        );
                        $composer.updateRememberedValue(computed);
                    }
                    // The canvas fills the box and draws through the remembered
                    // ParticleBurstEffect.
                    CanvasKt.Canvas(contentPadding, (Function1) computed, $composer, 6);

                    // dimX is 1 - p, so alpha becomes 1 - (1 - p)^2, rising from 0 at p = 0 to 1
                    // at p = 1. At p = 0.5, dimX is 0.5 and alpha is 0.75.
                    float dimX = 1.0f - ((Number) ((Animatable) provider).getValue()).floatValue();
                    float alpha = 1.0f - (1.0f - ((Number) ((Animatable) provider).getValue()).floatValue()) * dimX;

                    Density platformContext = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                    // Wraps the two icon buttons and is closed by endReplaceGroup() below.
                    $composer.startReplaceGroup(2049713934);
                    ImageVector imageVector = Icons.play;

                    float opacity = 0.9f;
                    long tintColor = ComposeCalls.withAlpha(opacity, ((CutlineColors) state).ink);

                    Modifier modifier = DpModifiers.size(Modifier.Companion, 30.0f);
                    // The play icon's layer block, CutlineAnimation kind 0, is keyed on both sizes
                    // and alpha. Since alpha follows the progress, a new block is made whenever
                    // the progress value differs from the previous composition.
                    boolean gestureChanged = $composer.changed(maxWidth) | $composer.changed(alpha)
                            | $composer.changed(maxHeight);

                    Object pointerInputHandler = $composer.rememberedValue();
                    if (gestureChanged || pointerInputHandler == Composer.Companion.getEmpty()) {
                        pointerInputHandler = new CutlineAnimation(
                                maxWidth,
                                alpha,
                                maxHeight,
                                0
                        );
                        $composer.updateRememberedValue(pointerInputHandler);
                    }
                    Modifier modifierWithPointer = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) pointerInputHandler);
                    Material3.icon(imageVector, null,
                            modifierWithPointer, tintColor, $composer, 48, 0);

                    imageVector = Icons.trim;
                    tintColor = ComposeCalls.withAlpha(0.9f, ((CutlineColors) state).ink);

                    // The trim icon is 34 dp, against 30 dp for play, and its layer block is
                    // CutlineAnimation kind 1 under the same keys.
                    modifier = DpModifiers.size(Modifier.Companion, 34.0f);
                    boolean trimChanged = $composer.changed(maxWidth) | $composer.changed(alpha)
                            | $composer.changed(maxHeight);

                    Object trimPointerHandler = $composer.rememberedValue();
                    if (trimChanged || trimPointerHandler == Composer.Companion.getEmpty()) {
                        trimPointerHandler = new CutlineAnimation(
                                maxWidth,
                                alpha,
                                maxHeight,
                                1
                        );
                        $composer.updateRememberedValue(trimPointerHandler);
                    }
                    modifierWithPointer = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) trimPointerHandler);
                    Material3.icon(imageVector, null,
                            modifierWithPointer, tintColor, $composer, 48, 0);

                    $composer.endReplaceGroup();

                    Alignment alignment = Alignment.Companion.getCenter();
                    // Content is centred, and false is passed for propagating minimum constraints
                    // to it.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

                    int compositeHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionScope = $composer.getCurrentCompositionLocalMap();
                    // The box takes the full-size modifier, so its 160 dp child is centred on the
                    // whole screen.
                    Modifier composedModifier = ComposedModifierKt.materializeModifier($composer, contentPadding);

                    Function0 constructor = ComposeUiNode.Companion.getConstructor();

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    Function2 measurePolicyUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(measurePolicyUpdater, $composer, measurePolicy);

                    Function2 densityUpdater = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(densityUpdater, $composer, compositionScope);

                    Function2 hashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(hashUpdater, $composer, compositeHash);

                    Function1 localMap = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init($composer, localMap);

                    Function2 modifierUpdater = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(modifierUpdater, $composer, composedModifier);

                    Modifier processedModifier = DpModifiers.size(Modifier.Companion, 160.0f);
                    // A 160 dp MediaUtils.ScrollableStub is the only child of the centred box.
                    MediaUtils.ScrollableStub(processedModifier, $composer, 6);

                    // Closes the centred box; the column that follows is its sibling inside the
                    // BoxWithConstraints.
                    $composer.endNode();

                    // The column fills the screen inside 48 dp of padding on each side. With
                    // bottom arrangement and horizontal centring, it places the word and the bar
                    // at the lower centre.
                    Modifier weightedModifier = DpModifiers.padding(SizeKt.fillMaxSize(contentPadding, 1.0f), 48.0f);

                    // This column stays open until the last endNode() in this branch.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.INSTANCE.getBottom(), Alignment.Companion.getCenterHorizontally(), $composer, 54);
                    int columnCompositeHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnCompositionScope = $composer.getCurrentCompositionLocalMap();

                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, weightedModifier);

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(measurePolicyUpdater, $composer, columnPolicy);
                    NodeUpdater.set(densityUpdater, $composer, columnCompositionScope);

                    NodeUpdater.updateKeyHash(columnCompositeHash, $composer, hashUpdater, $composer, localMap);
                    NodeUpdater.set(modifierUpdater, $composer, columnModifier);

                    // The word is drawn in ink at 30 sp and normal weight.
                    long textColor = ((CutlineColors) state).ink;
                    String logoText = "Cutline";
                    long fontSize = TextUnitKt.getSp(30);

                    float normalizedProgress = ((Number) ((Animatable) provider).getValue()).floatValue() - 0.35f;
                    // Fade-in for the word is (p - 0.35) / 0.4, clamped to 0..1. It stays
                    // invisible until p = 0.35, is half visible at p = 0.55 and fully visible from
                    // p = 0.75.
                    float alphaValue = RangesKt.coerceIn(normalizedProgress / 0.4f, 0.0f, 1.0f);
                    Modifier alphaModifier = AlphaKt.alpha(Modifier.Companion, alphaValue);

                    boolean cacheKeyChanged = $composer.changed(provider);
                    Object pointerHandler = $composer.rememberedValue();
                    // This block is keyed only on the progress object, unlike the icon layers,
                    // which key on the computed alpha; the Fetcher kind 6 block gets the
                    // Animatable itself.
                    if (cacheKeyChanged || pointerHandler == Composer.Companion.getEmpty()) {
                        pointerHandler = new Fetcher(6, (Animatable) provider);
                        $composer.updateRememberedValue(pointerHandler);
                    }
                    modifierWithPointer = GraphicsLayerModifierKt.graphicsLayer(alphaModifier, (Function1) pointerHandler);

                    // Draw the logo text with calculated parameters
                    Material3.text(logoText, modifierWithPointer, textColor,
                            fontSize, FontWeight.Companion.getNormal(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, $composer, 1597446, 0, 262056);

                    // A box of fixed 34 dp height holds the progress bar, so the column's layout
                    // does not change when enabled is false and the box stays empty.
                    Modifier heightModifier = DpModifiers.height(Modifier.Companion, 34.0f);
                    MeasurePolicy highlighterPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

                    int highlighterHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap highlighterScope = $composer.getCurrentCompositionLocalMap();
                    Modifier highlighterModifier = ComposedModifierKt.materializeModifier($composer, heightModifier);

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(measurePolicyUpdater, $composer, highlighterPolicy);
                    NodeUpdater.set(densityUpdater, $composer, highlighterScope);

                    NodeUpdater.updateKeyHash(highlighterHash, $composer, hashUpdater, $composer, localMap);
                    NodeUpdater.set(modifierUpdater, $composer, highlighterModifier);

                    // Two group keys separate the branches, so toggling enabled inserts or removes
                    // the bar as a group; endReplaceGroup closes whichever was opened.
                    if (enabled) {
                        // If enabled, draw the divider
                        $composer.startReplaceGroup(-8557564);
                        // The bar is 120 dp wide, centred by the box.
                        EglGlUtils.gradientProgressBar(null, DpModifiers.width(Modifier.Companion, 120.0f), $composer, 54, 0);
                    } else {
                        $composer.startReplaceGroup(-265247003);
                    }
                    $composer.endReplaceGroup();

                    // Closes the 34 dp box.
                    $composer.endNode();

                    $composer.endNode();

                } else {
                    // Unchanged input keeps every node emitted last time.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for a caseIndex other than 0, which draws nothing.
        return unit;
    }
}
