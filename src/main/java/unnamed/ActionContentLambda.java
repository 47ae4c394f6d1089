package unnamed;

public final class ActionContentLambda implements SuspendFunction {
    public final int kind;
    public final ClickAction content;

    /**
     * The one-argument form always uses kind 1, the Pro renewal buttons.
     */
    public ActionContentLambda(ClickAction content) {
        this.kind = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        int kind = this.kind;
        ClickAction content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer extractNested = (Composer) composer;
                ((Integer) intFlags).getClass();
                // updateChangedFlags(1) is passed as the child's changed flags.
                ActionScreens.showContent(content, extractNested, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer extractNested = (Composer) composer;
                int bitId = (Integer) intFlags;
                // The buttons are emitted unless bit 0 is clear and the low two bits equal 2. In
                // that case the group is skipped.
                if (extractNested.shouldExecute(bitId & 1, (bitId & 3) != 2)) {
                    // Each label uses the Persian text only when isPersianLocale() is true.
                    String label = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("تمدید Pro") : "Renew Pro";
                    IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                    Modifier modifier = SizeModifiers.fillMaxWidth(identityModifier, 1.0f);
                    MediaUtils.ExternalLink(label, modifier, null, extractNested, 48);
                    String label2 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("ادامه با نسخه\u200cی رایگان") : "Continue free";
                    // Only this secondary button runs content when clicked. The link above does
                    // not call it.
                    EglGlUtils.styledButton(label2, this.content, SizeModifiers.fillMaxWidth(identityModifier, 1.0f), ButtonStyle.Secondary, null, false, false, extractNested, 384, 112);
                } else {
                    extractNested.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer extractNested = (Composer) composer;
                ((Integer) intFlags).getClass();
                ActionScreens.showAlternateContent(content, extractNested, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
        }
    }

    public ActionContentLambda(ClickAction content, int tag, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
