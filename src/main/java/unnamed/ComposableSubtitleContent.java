/*
 * Emits a sequence of selectable chips for editing a text overlay, read from the TextOverlay in
 * state and wired to the CombineViewModel in provider. One chip is emitted per entry of
 * ClipEditorPanels.brushSizes. When enabled is true, it also emits one chip per OverlayFont and
 * toggles for bold, outline, shadow and glow. Each chip's click action is built once, stored in
 * the composer's remembered slots, and rebuilt only when the composer reports that the provider or
 * the chip's key has changed. Compose calls invoke with the composer and its change flags, and the
 * only shown constructor fixes caseIndex to 1.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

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
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * One function object with three unrelated bodies, chosen by caseIndex. Each constructor fixes the
 * case, so the casts in invoke only hold when state and provider carry the types that constructor
 * took. Cases 0 and 2 now live in IntroContent and TextFieldScrollableModifier.
 */
public final class ComposableSubtitleContent implements Function3 {
    /**
     * Overlay whose scale, font and style flags decide which chips show as selected; invoke casts
     * it to TextOverlay.
     */
    public final Object state;
    /**
     * View model handed to every chip action; it is also a remember key, so replacing it rebuilds
     * all cached actions.
     */
    public final Object provider;
    /**
     * Selects between the full style chip set and an empty group after the size chips.
     */
    public final boolean enabled;
    /**
     * Picks the body run by invoke; only case 1 has code here.
     */
    public final int caseIndex;

    /**
     * Sets caseIndex to 1, which is the only case whose casts match these parameter types.
     */
    public ComposableSubtitleContent(boolean enabled, TextOverlay state, CombineViewModel provider) {
        this.caseIndex = 1;
        this.enabled = enabled;
        this.state = state;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Any caseIndex other than 1 falls through and returns Unit without emitting anything.
        switch (caseIndex) {
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // Masking with 0x11 and comparing with 16 asks whether anything changed; if
                // nothing did, the composer may skip the whole body.
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // The loop below emits a variable number of chips and remembered slots, so it
                    // sits in its own group to keep slot positions stable when the list length
                    // differs.
                    $composer.startReplaceGroup(-400064754);

                    for (Pair pair : (List<Pair>) ClipEditorPanels.brushSizes) {
                        float multiplier = ((Number) pair.getFirst()).floatValue();
                        String brushName = (String) pair.getSecond();

                        // Because the factor is 1.0, the comparison is effectively scale against
                        // the multiplier itself.
                        float currentSize = 1.0f;
                        float sizeDifference = Math.abs(((TextOverlay) state).scale - multiplier * currentSize);
                        float selectionThreshold = 0.005f;

                        // A tolerance is used instead of float equality; for example, a multiplier
                        // of 1.5 matches a scale of 1.502 (difference 0.002) but not 1.51
                        // (difference 0.01).
                        boolean isSelected = sizeDifference < selectionThreshold;

                        boolean keysChanged = $composer.changed(provider) | $composer.changed(multiplier);

                        // rememberedValue reads the next slot in call order, so the number and
                        // order of remember calls per pass must not change between recompositions.
                        Object cachedLambda = $composer.rememberedValue();
                        if (keysChanged || cachedLambda == Composer.Companion.getEmpty()) {
                            cachedLambda = new FloatAction((CombineViewModel) provider, multiplier, 17);
                            $composer.updateRememberedValue(cachedLambda);
                        }

                        EglGlUtils.selectableChip(brushName, isSelected, null, (Function0) cachedLambda, $composer, 0, 4);
                    }

                    $composer.endReplaceGroup();

                    // Both branches open a group with distinct keys, so toggling enabled swaps
                    // whole groups rather than misaligning remembered slots.
                    if (enabled) {
                        $composer.startReplaceGroup(483054972);

                        $composer.startReplaceGroup(-400059292);

                        // Ordinals 0 through 3 map to fixed labels; any other ordinal calls
                        // Logger.logUnknown and makes invoke return null instead of Unit.
                        for (OverlayFont currentFont : (Iterable<OverlayFont>) OverlayFont.getEntries()) {
                            int fontOrdinal = currentFont.ordinal();
                            String label;
                            if (fontOrdinal != 0) {
                                if (fontOrdinal != 1) {
                                    if (fontOrdinal != 2) {
                                        if (fontOrdinal != 3) {
                                            Logger.logUnknown();
                                            return null;
                                        } else {
                                            label = "وزیرمتن";
                                        }
                                    } else {
                                        label = "Mono";
                                    }
                                } else {
                                    label = "Serif";
                                }
                            } else {
                                label = "Sans";
                            }

                            // A font chip is active only when it is the overlay's current font, so
                            // exactly one font chip is selected when the font is non-null.
                            boolean isActive = ((TextOverlay) state).font == currentFont;

                            // The action is keyed on the font ordinal as well as the provider, so
                            // each chip keeps its own cached TaskAction.
                            boolean shouldUpdate = $composer.changed(provider) | $composer.changed(currentFont.ordinal());

                            Object cachedAction = $composer.rememberedValue();
                            if (shouldUpdate || cachedAction == Composer.Companion.getEmpty()) {
                                cachedAction = new TaskAction(19, (CombineViewModel) provider, currentFont);
                                $composer.updateRememberedValue(cachedAction);
                            }

                            EglGlUtils.selectableChip(label, isActive, null, (Function0) cachedAction, $composer, 0, 4);
                        }

                        $composer.endReplaceGroup();

                        String boldText;
                        // Under a Persian locale the label is passed through
                        // LocaleFormatter.format; otherwise the English literal is used. The
                        // outline, shadow and glow labels follow the same pattern.
                        if (LocaleFormatter.isPersianLocale()) {
                            boldText = LocaleFormatter.format("ضخیم");
                        } else {
                            boldText = "Bold";
                        }

                        boolean isBoldEnabled = ((TextOverlay) state).bold;
                        // The bold action takes no per-chip key, so only a provider change
                        // rebuilds it.
                        boolean boldChanged = $composer.changed(provider);

                        Object boldLambda = $composer.rememberedValue();
                        if (boldChanged || boldLambda == Composer.Companion.getEmpty()) {
                            boldLambda = new EditorActions((CombineViewModel) provider, 4);
                            $composer.updateRememberedValue(boldLambda);
                        }

                        EglGlUtils.selectableChip(boldText, isBoldEnabled, null, (Function0) boldLambda, $composer, 0, 4);

                        String outlineText;
                        if (LocaleFormatter.isPersianLocale()) {
                            outlineText = LocaleFormatter.format("حاشیه");
                        } else {
                            outlineText = "Outline";
                        }

                        // Outline is stored as a width rather than a flag, so a chip shows on only
                        // for a positive value; zero or negative shows off.
                        boolean isOutlineEnabled = ((TextOverlay) state).outline > 0.0f;
                        boolean outlineChanged = $composer.changed(provider);

                        Object outlineLambda = $composer.rememberedValue();
                        if (outlineChanged || outlineLambda == Composer.Companion.getEmpty()) {
                            outlineLambda = new EditorActions((CombineViewModel) provider, 5);
                            $composer.updateRememberedValue(outlineLambda);
                        }

                        EglGlUtils.selectableChip(outlineText, isOutlineEnabled, null, (Function0) outlineLambda, $composer, 0, 4);

                        String shadowText;
                        if (LocaleFormatter.isPersianLocale()) {
                            shadowText = LocaleFormatter.format("سایه");
                        } else {
                            shadowText = "Shadow";
                        }

                        boolean isShadowEnabled = ((TextOverlay) state).shadow;
                        boolean shadowChanged = $composer.changed(provider);

                        Object shadowLambda = $composer.rememberedValue();
                        if (shadowChanged || shadowLambda == Composer.Companion.getEmpty()) {
                            shadowLambda = new EditorActions((CombineViewModel) provider, 6);
                            $composer.updateRememberedValue(shadowLambda);
                        }

                        EglGlUtils.selectableChip(shadowText, isShadowEnabled, null, (Function0) shadowLambda, $composer, 0, 4);

                        String glowText;
                        if (LocaleFormatter.isPersianLocale()) {
                            glowText = LocaleFormatter.format("درخشش");
                        } else {
                            glowText = "Glow";
                        }

                        boolean isGlowEnabled = ((TextOverlay) state).glow;
                        boolean glowChanged = $composer.changed(provider);

                        Object glowLambda = $composer.rememberedValue();
                        if (glowChanged || glowLambda == Composer.Companion.getEmpty()) {
                            glowLambda = new EditorActions((CombineViewModel) provider, 7);
                            $composer.updateRememberedValue(glowLambda);
                        }

                        EglGlUtils.selectableChip(glowText, isGlowEnabled, null, (Function0) glowLambda, $composer, 0, 4);

                        $composer.endReplaceGroup();

                    } else {
                        // The empty group stands in for the style chips so the group structure
                        // stays consistent when enabled is false.
                        $composer.startReplaceGroup(483543160);
                        $composer.endReplaceGroup();
                    }

                } else {
                    // Taken when the change bits allow skipping; previously emitted chips and
                    // remembered actions are reused unchanged.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
