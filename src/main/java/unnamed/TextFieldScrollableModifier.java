/*
 * Builds a text field's scrolling modifier from its TextFieldScrollerPosition, inside one replace
 * group of the composer passed as the second argument. A remembered OrientationAction, kept
 * current through rememberUpdatedState, is what a once-created ScrollableState calls for each
 * delta. A ScrollDelegateWrapper around that ScrollableState and the position then goes to
 * Compose's scrollable, with the position's orientation, an enabled flag and the interaction
 * source. The rememberedValue calls read slots in a fixed order on every composition, so adding,
 * removing or reordering one would hand the later calls the wrong slot.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotStateKt;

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

import java.util.List;

/**
 * Copy of foundation's text field scrollable modifier (moved out of ComposableSubtitleContent,
 * case 2).
 */
public final class TextFieldScrollableModifier implements Function3 {
    /**
     * Always a TextFieldScrollerPosition from the constructor; the body casts it back at each
     * read.
     */
    public final Object state;
    /**
     * The MutableInteractionSource handed to scrollable as its last argument.
     */
    public final Object provider;
    /**
     * False turns scrolling off whatever the position's maximum is.
     */
    public final boolean enabled;
    /**
     * Set to 2 by the only constructor; the switch has just a default branch, so every value runs
     * the same body.
     */
    public final int caseIndex;

    public TextFieldScrollableModifier(TextFieldScrollerPosition state, boolean enabled, MutableInteractionSource provider) {
        this.caseIndex = 2;
        this.state = state;
        this.enabled = enabled;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            default: {
                // Only the second argument is read; the first and third are ignored.
                Composer $composer = (Composer) p1;
                $composer.startReplaceGroup(-2137546592);

                // Check text direction and determine if RTL is active
                boolean isRtl = false;
                if ($composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl) {
                    isRtl = true;
                }

                // Passed to scrollable in its reverseDirection position: true for a vertical field
                // or for any left-to-right layout, false only for a horizontal field under RTL.
                boolean showScrollBars = ((TextFieldScrollerPosition) state).getOrientation() == Orientation.Vertical || !isRtl;
                boolean keysChanged = $composer.changedInstance(state);
                Object cachedScrollVisibleValue = $composer.rememberedValue();
                // Rebuilt only when a different position object arrives, so the same callback
                // survives recompositions that keep the position.
                if (keysChanged || cachedScrollVisibleValue == Composer.Companion.getEmpty()) {
                    cachedScrollVisibleValue = new OrientationAction(12, (TextFieldScrollerPosition) state);
                    $composer.updateRememberedValue(cachedScrollVisibleValue);
                }
                // Holds the newest callback, so the ScrollableState below, which is remembered
                // once and never keyed, still calls the callback of the current position.
                MutableState showScrollState = (MutableState) SnapshotStateKt.rememberUpdatedState(cachedScrollVisibleValue, $composer, 0);
                Object rememberedValue = $composer.rememberedValue();

                // No key here: the ScrollableState is made on first composition only and looks up
                // its callback through showScrollState at each delta.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // Create derived state for scroll state
                    ScrollableState derivedValue = ScrollableStateKt.ScrollableState(
                            delta -> ((Function1<Float, Float>) showScrollState.getValue()).invoke(delta));
                    $composer.updateRememberedValue(derivedValue);
                    rememberedValue = derivedValue;
                }
                // Cast derived state to ScrollStateHolder
                ScrollableState scrollState = (ScrollableState) rememberedValue;
                boolean inputsChanged = $composer.changedInstance(scrollState) | $composer.changedInstance(state);
                Object cachedScrollDelegate = $composer.rememberedValue();
                // Rebuilt when either the ScrollableState or the position instance changes.
                if (inputsChanged || cachedScrollDelegate == Composer.Companion.getEmpty()) {
                    cachedScrollDelegate = new ScrollDelegateWrapper(scrollState, (TextFieldScrollerPosition) state);
                    $composer.updateRememberedValue(cachedScrollDelegate);
                }
                ScrollDelegateWrapper scrollController = (ScrollDelegateWrapper) cachedScrollDelegate;
                // Get orientation from state
                Orientation orientation = ((TextFieldScrollerPosition) state).getOrientation();
                // Example: an enabled field whose maximum is 0.0f gets false and does not scroll,
                // while any nonzero maximum with enabled true gives true.
                boolean shouldShowScroll = enabled && ((TextFieldScrollerPosition) state).getMaximum() != 0.0f;
                Modifier sizeModifier = ScrollableKt.scrollable(Modifier.Companion,
                        scrollController,
                        orientation,
                        shouldShowScroll,
                        showScrollBars,
                        null,
                        (MutableInteractionSource) provider
                );
                // End the composable group
                $composer.endReplaceGroup();
                // The group opened by startReplaceGroup is closed just before this single return,
                // which keeps the composer's groups balanced.
                return sizeModifier;
            }
        }
    }
}
