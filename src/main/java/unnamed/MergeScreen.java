/*
 * Draws the merge screen from the view model's state flow. The state is collected once per
 * composition; the header, clip rows and plan block all read that same State. A header shows the
 * clip count and total duration, a weighted lazy list holds the rows, and a Merge button sits at
 * the bottom. The button's click handler is remembered and rebuilt only when viewModel or onMerge
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The Merge route's screen: the clips in merge order with ↑ ↓ ✕ (RowContent mode 1), "+ Add
 * clips", the join plan once every clip is probed (ComposableBlock kind 7), and Merge (ActionTask
 * kind 5), which hands the queued job's id to onMerge. Its restart lambda is ComposeLambdaWrapper
 * case 3.
 */
public final class MergeScreen {
    private MergeScreen() {
    }

    public static final void MergePanel(JoinViewModel viewModel, Function0 onBack, Function0 onAdd, Function1 onMerge,
            Composer composer, int changed) {
        composer.startRestartGroup(-1226203943);
        // Each parameter adds one of two bits: 4/32/256/2048 if its instance changed, or
        // 2/16/128/1024 if not. With all four unchanged the bits sum to 0x492. The caller's flags
        // are ORed in directly.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onAdd) ? 256 : 128) | (composer.changedInstance(onMerge) ? 2048 : 1024);
        // 0x493 keeps bit 0 (force) and the four "unchanged" bits. The body is skipped only when
        // the result equals 0x492, meaning nothing changed and no force.
        if (composer.shouldExecute((dirty & 0x493) != 0x492, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // A new emission of viewModel.state invalidates this scope, which recomputes the total
            // and meta below.
            State state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            JoinSettings settings = (JoinSettings) state.getValue();
            List clips = settings.clips;
            // Integer sum followed by integer division. For example, clips of 1500 and 3499 ms
            // total 4999 ms, which becomes 4 s.
            long durationMs = 0L;
            for (Object clip : clips) {
                durationMs += ((ClipSegment) clip).durationMs;
            }
            String duration = TimeFormatter.formatDuration(durationMs / 1000L, false);
            // Under a Persian locale the localized text is used. Otherwise the result reads, for
            // example, "3 clips · " followed by the formatted duration.
            String meta = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText(clips.size() + " \u0648\u06cc\u062f\u06cc\u0648 \u00b7 " + duration)
                    : clips.size() + " clips \u00b7 " + duration;
            // The rows, "+ Add clips" and, once there are clips, the join plan.
            Function1 listBody = scope -> {
                LazyListScope list = (LazyListScope) scope;
                // Rows have no key and a null content type. Each row gets the clip list, colours,
                // state and view model and picks its clip by index.
                list.items(clips.size(), null, (Function1) index -> null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1226203944, true, new RowContent(clips, colors, state, viewModel)));
                list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1226203945, true, new ProxyFunction(3, onAdd)));
                // The plan block is added only when at least one clip exists.
                if (!clips.isEmpty()) {
                    list.item(null, null,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(-1226203946, true, new ComposableBlock((MutableState) state, colors, viewModel)));
                }
                return Unit.INSTANCE;
            };
            Object onClick = composer.rememberedValue();
            // The non-short-circuit | makes both changedInstance checks run on every pass, so the
            // composer records both values each time.
            if (composer.changedInstance(viewModel) | composer.changedInstance(onMerge) || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionTask(5, viewModel, onMerge);
                composer.updateRememberedValue(onClick);
            }
            Function0 merge = (Function0) onClick;
            Function3 column = (columnScope, c, ch) -> {
                Composer inner = (Composer) c;
                String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u062f\u063a\u0627\u0645") : "Merge";
                ComposeHelpers.ActionRow(title, meta, onBack, inner, 0);
                // Weight 1 with fill true makes the list take all height left between the header
                // row and the button.
                Modifier listModifier = ((ColumnScope) columnScope).weight(DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                        16.0F, 0.0F, 2), 1.0F, true);
                LazyDslKt.LazyColumn(listModifier, null, null, false, DpModifiers.spacedBy(8.0F), null, null, true, null, listBody,
                        inner, 0, 494);
                // The button is enabled only while settings.config is non-null.
                Modifier padded = WindowInsetsPadding_androidKt.navigationBarsPadding(
                        DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F));
                // ActionTask 5 queues nothing without a plan.
                EglGlUtils.pillButton(title, merge, padded, ButtonVariant.Primary, null, false, settings.config != null, inner, 3072, 48);
                return Unit.INSTANCE;
            };
            // The column fills the whole screen and aligns its children to the start.
            ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, Alignment.Companion.getStart(), column, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the four arguments so that a later invalidation re-runs MergePanel with
            // them.
            restartScope.updateScope(new ComposeLambdaWrapper(viewModel, onBack, onAdd, onMerge, 3));
        }
    }
}
