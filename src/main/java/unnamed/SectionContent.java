/*
 * SectionTitle emits a start-aligned column with 6 dp spacing. It holds the title in bold ink2
 * and, below it, a full-width surfaceCard whose body is a remembered SectionContent that runs the
 * section's content inside a default Column. SectionContent has two modes, chosen by which
 * constructor field is set: with content it draws that column, and with colors it draws only the
 * bold format-grid label. The restart scope calls SectionTitle again with the same title and
 * content.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The card body of SectionTitle (kind 0): the section's content laid out in a column inside the
 * card. SectionTitle, the titled card of the settings and export sections, was moved here from
 * ComposeHelpers, whose other panels wait on classes not yet in the build.
 */
public final class SectionContent implements Function3 {
    public final ComposableLambda content;
    public final int kind;

    public final CutlineColors colors;

    public SectionContent(ComposableLambda content, int kind) {
        this.content = content;
        this.colors = null;
        this.kind = kind;
    }

    /** Kind 0 with the theme's colours: the header of the Convert format grid (FormatListContent). */
    public SectionContent(CutlineColors colors, int kind) {
        this.content = null;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int dirty = ((Integer) obj2).intValue();
        // The colors constructor leaves content null, so this branch has to come first; otherwise
        // the content path would call invoke on null.
        if (this.colors != null) {
            // The body is skipped only when bits 0 and 4 of dirty read exactly 16 and the composer
            // can skip. For example, dirty 16 may skip, while dirty 17 always draws.
            if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                TextStyle style = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
                // Under a Persian locale, the escaped label goes through localizeText; otherwise
                // the English label is used.
                Material3.text(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0631\u0645\u062a \u062e\u0631\u0648\u062c\u06cc") : "Output format",
                        DpModifiers.padding(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), this.colors.ink2, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, style, composer, 0, 0, 131064);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            // Modifier, arrangement and alignment take Column's defaults (bits 0-2 of the last
            // argument). The section's content takes no scope: (composer, changed).
            Function3 column = (columnScope, c, ch) -> {
                // Passing changed 0 gives content no knowledge of its inputs, so content decides
                // on its own whether to skip.
                this.content.invoke((Composer) c, 0);
                return Unit.INSTANCE;
            };
            ColumnKt.Column(null, null, null, column, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void SectionTitle(String title, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-2040648092);
        // Bits 1-2 describe title: 4 when it differs from the remembered value and 2 when it is
        // equal. For example, a caller's changed of 16 with an unchanged title gives dirty 18,
        // which may skip; a new title gives 20, which redraws.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // Only title's slot is compared. content carries no dirty bits here.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(6.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits the column's layout node: a new one while inserting, or the existing one on
            // recomposition. The measure policy, locals, key hash and modifier are then applied in
            // that order before any child is composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            TextStyle style = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
            // dirty & 0xe forwards title's change bits to the text's first parameter slot.
            Material3.text(title, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 0, 131066);
            // The card's body is remembered under a fixed key, so the same ComposableLambda
            // instance is kept across recompositions and only its block is updated.
            EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(1700359456, true, new SectionContent(content, 0), composer, 54), composer, 24582, 14);
            // Closes the node opened by startReusableNode; the title and the card above are its
            // two children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                // updateChangedFlags(changed | 1) forces bit 0 on, which makes the restarted call
                // run its body instead of skipping.
                SectionTitle(title, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
