package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The sign-in gate's content for one session state: nothing once signed in (null target),
 * otherwise the call to sign in with a way to go on without an account for now.
 */
public final class GateContent implements Function4<AnimatedContentScope, Object, Composer, Integer, Unit> {
    public final MutableState gateOpen;
    public final GateViewModel viewModel;
    public final MutableState loginState;

    public GateContent(MutableState gateOpen, GateViewModel viewModel, MutableState loginState) {
        this.gateOpen = gateOpen;
        this.viewModel = viewModel;
        this.loginState = loginState;
    }

    private static String text(String english, String persian) {
        return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(persian) : english;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, Object target, Composer composer, Integer changed) {
        if (target == null) {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(1);
        CutlineColors colors = ThemeColors.current(composer);
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            Material3.text(text("Sign in to Cutline", "\u0628\u0647 \u06a9\u0627\u062a\u200c\u0644\u0627\u06cc\u0646 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"), null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0b111111111111111010);
            Material3.text(text("Your account keeps your Pro licence on this device.", "\u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0646\u0633\u062e\u0647\u200c\u06cc Pro \u0631\u0627 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0646\u06af\u0647 \u0645\u06cc\u200c\u062f\u0627\u0631\u062f."), null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0b111111111111111010);
            Modifier later = DpModifiers.padding(ComposeCalls.clickable(Modifier.Companion, null, ComposeCalls.ripple(), true, () -> {
                gateOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }), 12f);
            Material3.text(text("Not now", "\u0628\u0639\u062f\u0627\u064b"), later, colors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0b111111111111111000);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(DpModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 24f), DpModifiers.spacedBy(12f),
                Alignment.Companion.getCenterHorizontally(), column, composer, 0, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
