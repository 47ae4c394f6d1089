package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Pro prompts shown for a clip the free limit parked: showContent while the app has never
 * had Pro, showAlternateContent once a Pro licence has ended. Both offer "Renew Pro" and
 * "Continue free" (ActionContentLambda kind 1); continuing runs content, which drops the clip.
 */
public final class ActionScreens {
    private ActionScreens() {}

    public static void showContent(Function0 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1903446307);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            prompt(SignInScreens.tr("This video is longer than 5 minutes", "این ویدیو از 5 دقیقه بلندتر است"),
                    SignInScreens.tr("The free version works with videos up to 5 minutes; Pro has no limit. Have an activation code? Redeem it in Settings \u2192 Pro.",
                            "نسخه\u200cی رایگان با ویدیوهای تا 5 دقیقه کار می\u200cکند؛ Pro محدودیتی ندارد. کد فعال\u200cسازی دارید؟ در تنظیمات \u2190 Pro واردش کنید."),
                    content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ActionContentLambda(content, 0, 0));
        }
    }

    public static void showAlternateContent(Function0 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1209722541);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            prompt(SignInScreens.tr("Your Pro has ended", "Pro شما تمام شده است"),
                    SignInScreens.tr("Without Pro, videos up to 5 minutes open; this one is longer. Renew Pro, or redeem a new code in Settings \u2192 Pro.",
                            "بدون Pro ویدیوهای تا 5 دقیقه باز می\u200cشوند و این یکی بلندتر است. Pro را تمدید کنید یا کد تازه را در تنظیمات \u2190 Pro وارد کنید."),
                    content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ActionContentLambda(content, 0, 2));
        }
    }

    private static void prompt(String title, String text, Function0 content, Composer composer) {
        CutlineColors colors = ThemeColors.current(composer);
        Function3 card = (box, c, ch) -> {
            Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c2, ch2) -> {
                SignInScreens.text(title, colors.ink, ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getBold()), c2);
                SignInScreens.text(text, colors.ink2, TextStyle.Companion.getDefault(), c2);
                new ActionContentLambda(content).invoke(c2, 0);
                return Unit.INSTANCE;
            };
            SignInScreens.column(column, (Composer) c);
            return Unit.INSTANCE;
        };
        EglGlUtils.surfaceCard(DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 20f), 0f, 0f, null,
                ComposableLambdaKt.rememberComposableLambda(-593532716, true, card, composer, 54), composer, 0, 14);
    }
}
