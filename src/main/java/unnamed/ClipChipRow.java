/*
 * Draws a scrolling column with an optional title, then either an empty-state message or a flow of
 * selectable chips built from the library view model's video list. Each chip's label and selected
 * look come from the clip's position in chosenIds. A tap only passes the ClipSegment to onTap and
 * does not change chosenIds, so the caller has to update that list.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The device's videos (the Library tab's list) as chips to choose from, under the title when
 * there is one: each shows its name and length, a chosen one its place in the choice first
 * ("2 · second.mp4 · 0:03"), at most perRow to a row; a tap hands the ClipSegment to onTap.
 */
public final class ClipChipRow {
    private ClipChipRow() {
    }

    public static void chips(String title, int perRow, float padding, List chosenIds, Function1 onTap, Composer composer,
            int changed, int defaults) {
        ViewModelStoreOwner owner = NavBridge.currentOwner(composer);
        LibraryViewModel library = (LibraryViewModel) NavBridge.viewModel(LibraryViewModel.class, owner, NavBridge.extrasOf(owner), composer);
        // videos can be null; then only the title shows.
        List videos = (List) NavBridge.collectAsState(library.videos, composer).getValue();
        CutlineColors colors = ThemeColors.current(composer);
        Function3<FlowRowScope, Composer, Integer, Unit> row = (scope, c, ch) -> {
            for (Object item : videos) {
                ClipSegment clip = (ClipSegment) item;
                // Keying each chip's group by clip id keeps a chip's composition state with its
                // clip when the list reorders.
                c.startReplaceGroup(Long.hashCode(clip.id));
                // indexOf gives -1 for a clip that isn't chosen, so place 0 means not chosen; with
                // chosenIds [7, 3], clip 3 gets place 2.
                int place = chosenIds.indexOf(clip.id) + 1;
                // Only whole seconds are shown: 3900 ms formats as 3 seconds.
                String label = clip.name + " \u00b7 " + TimeFormatter.formatDuration(clip.durationMs / 1000L, false);
                Function0<Unit> tap = () -> {
                    onTap.invoke(clip);
                    return Unit.INSTANCE;
                };
                EglGlUtils.selectableChip(LocaleFormatter.localizeDigits(place > 0 ? place + " \u00b7 " + label : label), place > 0, null,
                        tap, c, 0, 4);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            if (!title.isEmpty()) {
                Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.titleStyle(), c, 0, 0, 131066);
            }
            // An empty list shows an empty-state message instead of chips: LocaleFormatter's
            // localized text when isLocalized, else "No videos".
            if (videos != null && videos.isEmpty()) {
                NavigationTabs.showEmptyState(LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0647\u06cc\u0686 \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u0646\u06cc\u0633\u062a") : "No videos", c, 0);
            } else if (videos != null) {
                FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, perRow, 0, (Function3) row, c, 432, 41);
            }
            return Unit.INSTANCE;
        };
        // The scroll modifier comes first, so the padding sits inside the scrolled content and
        // scrolls with it.
        Modifier scroll = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        ColumnKt.Column(DpModifiers.padding(scroll, padding), DpModifiers.spacedBy(10.0F), null, (Function3) column, composer, 0, 4);
    }
}
