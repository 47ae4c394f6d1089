/*
 * Composable lambda whose kind picks what it renders. Kind 0 and kinds other than 1 hand the
 * stored content callback to ActionScreens.showContent or showAlternateContent. Kind 1 draws a
 * full-width "Renew Pro" link and a full-width secondary "Continue free" pill button that runs
 * content. Compose calls invoke with a Composer and an Integer of changed flags, and every path
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 content;

    /**
     * Sets kind to 1, so objects built with this constructor always draw the two buttons.
     */
    public ActionContentLambda(Function0 content) {
        this.kind = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        int kind = this.kind;
        Function0 content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer extractNested = (Composer) composer;
                ((Integer) intFlags).getClass();
                // The incoming flags are only cast and checked for null; the delegate gets fresh
                // flags from updateChangedFlags(1) instead.
                ActionScreens.showContent(content, extractNested, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer extractNested = (Composer) composer;
                int bitId = (Integer) intFlags;
                // When the composer reports that nothing changed and skipping is allowed, the else
                // branch skips the group and the buttons emitted earlier stay as they are.
                if (extractNested.shouldExecute((bitId & 3) != 2, bitId & 1)) {
                    String label = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("تمدید Pro") : "Renew Pro";
                    Modifier.Companion identityModifier = Modifier.Companion;
                    Modifier modifier = SizeKt.fillMaxWidth(identityModifier, 1.0f);
                    MediaUtils.ExternalLink(label, modifier, null, extractNested, 48);
                    String label2 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("ادامه با نسخه\u200cی رایگان") : "Continue free";
                    // content is passed only to this second button; the first call gets the label,
                    // a modifier and a null.
                    EglGlUtils.pillButton(label2, this.content, SizeKt.fillMaxWidth(identityModifier, 1.0f), ButtonVariant.Secondary, null, false, false, extractNested, 384, 112);
                } else {
                    extractNested.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer extractNested = (Composer) composer;
                ((Integer) intFlags).getClass();
                ActionScreens.showAlternateContent(content, extractNested, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    public ActionContentLambda(Function0 content, int tag, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
