/*
 * Emits a column layout node by hand with two text children: a caption in ink3 over the value, set
 * bold in the body style and coloured ink, with both colours read from the current theme. It
 * records which of the three arguments changed and skips the body when none did. On leaving the
 * restart group it registers a lambda that calls show again.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A small stat of the Jobs card (Speed, Left, Step): its caption over its value. */
public final class Labels {
    private Labels() {
    }

    public static final void show(String title, String value, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1283457112);
        // Each argument has a three-bit slot: title at bits 1–3, value at 4–6 and modifier at 7–9,
        // where the higher bit means changed and the lower means same. For example, if only the
        // value changed the result is changed | 2 | 32 | 128.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and each slot's same bit; the result equals 146 (0x92) only when all
        // three are the same and bit 0 is clear, which is the one case in which the body may be
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The first composition creates the node, and later ones reuse the node already in the
            // slot table.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed onto the
            // node before its two text children are composed.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Material3.text(title, null, colors.ink3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    AppTypography.captionStyle(), composer, dirty & 0xe, 0, 131066);
            TextStyle valueStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
            // Shifting by three moves the value's slot into the low bits, where the text call
            // expects its first argument's flags; the title call takes dirty & 0xe directly.
            Material3.text(value, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle,
                    composer, (dirty >> 3) & 0xe, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                // Bit 0 makes the rerun pass the skip check above.
                show(title, value, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
