/*
 * Renders the row of theme chips for the Settings appearance section. invoke lays out a Row spaced
 * by 6 with one selectable chip per ThemeMode value. Each chip's label comes from label() and its
 * selected state from the theme State, and its click handler is remembered per mode.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of the Settings appearance section (kind 10): one chip per theme, the current one
 * selected; a click saves the choice (ActionTask 12).
 */
public final class AppearanceContent implements Function2<Composer, Integer, Unit> {
    public final CutlineColors colors;
    public final SettingsViewModel settings;
    public final State theme;
    public final int kind;

    public AppearanceContent(CutlineColors colors, SettingsViewModel settings, State theme, int kind) {
        this.colors = colors;
        this.settings = settings;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2, nothing has changed, so the composer may skip
        // the whole body.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3<RowScope, Composer, Integer, Unit> row = (rowScope, c, ch) -> {
            for (ThemeMode mode : ThemeMode.values()) {
                // Keying each group by ordinal gives every mode its own remembered slot, so one
                // chip's handler is never reused for another.
                c.startReplaceGroup(mode.ordinal());
                Object onClick = c.rememberedValue();
                // A new ActionTask is made only on first composition or when settings is a
                // different instance; otherwise the remembered one is reused.
                if (c.changedInstance(settings) || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ActionTask(12, settings, mode);
                    c.updateRememberedValue(onClick);
                }
                EglGlUtils.selectableChip(label(mode), theme.getValue() == mode, null, (Function0) onClick, c, 0, 4);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        RowKt.Row(Modifier.Companion, DpModifiers.spacedBy(6f), Alignment.Companion.getCenterVertically(), row, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * The default branch covers every mode other than Light and Dark. Persian text goes through
     * LocaleFormatter.localizeText only when isPersianLocale is true.
     */
    private static String label(ThemeMode mode) {
        switch (mode) {
            case Light:
                return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0631\u0648\u0634\u0646") : "Light";
            case Dark:
                return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u06cc\u0631\u0647") : "Dark";
            default:
                return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0645 \u06af\u0648\u0634\u06cc") : "Phone's theme";
        }
    }
}
