/*
 * render emits a full-width row with items 4 dp apart and vertically centred. The row holds a 16
 * dp icon in the primary colour, then one linear progress bar per entry of fractions, each taking
 * an equal weighted share of the remaining width. Bits 4 and 5 of defaults replace modifier with
 * Modifier.Companion and onSelect with null. There is no skip check, so every run of the restart
 * group redraws all bars.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The parts of a running split as a row of bars behind the tool's icon (the Jobs card): bar i is
 * filled to fractions[i]; the `current` part is drawn in the accent colour, the `selected` one
 * outlined, and with onSelect a tap on a bar passes its index.
 */
public final class SegmentIndicator {
    private SegmentIndicator() {
    }

    public static final void render(List fractions, ImageVector icon, int current, int selected, Modifier modifier,
            Function1 onSelect, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1730541566);
        // defaults bit 4 (16) discards the passed modifier; bit 5 (32) discards onSelect, which
        // leaves every bar untappable.
        Modifier rowModifier = (defaults & 16) != 0 ? Modifier.Companion : modifier;
        Function1 select = (defaults & 32) != 0 ? null : onSelect;
        CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(4.0F),
                Alignment.Companion.getCenterVertically(), composer, 54);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer,
                SizeKt.fillMaxWidth(rowModifier, 1.0F));
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
        Integer keyHashValue = keyHash;
        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        Material3.icon(icon, null, DpModifiers.size(Modifier.Companion, 16.0F), colors.primary, composer, 432, 0);
        // An empty list draws only the icon. A current or selected value outside 0..size-1, such
        // as -1, accents or outlines no bar. For example, fractions [1, 0.4, 0] with current 1 and
        // selected 2 gives a full ink3 bar, a 40% accent bar and an empty outlined bar.
        for (int index = 0; index < fractions.size(); index++) {
            // Each entry must be a Number; anything else fails the cast.
            float fraction = ((Number) fractions.get(index)).floatValue();
            Modifier bar = DpModifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 6.0F);
            if (index == selected) {
                bar = DpModifiers.border(bar, 1.0F, colors.primary, DpModifiers.rounded(3.0F));
            }
            if (select != null) {
                // The loop index is copied because the click lambda can only capture an
                // effectively final value; this way each bar passes its own index.
                int tapped = index;
                bar = ComposeCalls.clickable(bar, null, null, true, () -> {
                    select.invoke(tapped);
                    return Unit.INSTANCE;
                });
            }
            // Because each group is keyed by index, each bar keeps its own composition slots when
            // the list length changes.
            composer.startMovableGroup(-1421557016, Integer.valueOf(index));
            Material3.linearProgress(() -> fraction, bar, index == current ? colors.primary : colors.ink3,
                    colors.glass2, composer, 0);
            composer.endMovableGroup();
        }
        composer.endNode();
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                // The original modifier and onSelect are passed with the same defaults, so the
                // restart resolves them exactly as the first call did.
                render(fractions, icon, current, selected, modifier, onSelect, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
