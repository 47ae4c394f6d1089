package unnamed;

/**
 * Composable body of the Pro activation section: a status line, a code field, redeem and restore
 * buttons, and an optional message.
 */
public final class ProActivationScreen implements pu0 {
   public final ActivationStatus status;
   public final String account;
   public final AppColors colors;
   public final as1 codeState;
   public final as1 messageState;
   public final c50 scope;
   public final pu0 redeemAction;
   public final bu0 restoreAction;
   public final as1 busyState;

   public ProActivationScreen(ActivationStatus status, String account, AppColors colors, as1 codeState, as1 messageState, c50 scope, pu0 redeemAction, bu0 restoreAction, as1 busyState) {
      this.status = status;
      this.account = account;
      this.colors = colors;
      this.codeState = codeState;
      this.messageState = messageState;
      this.scope = scope;
      this.redeemAction = redeemAction;
      this.restoreAction = restoreAction;
      this.busyState = busyState;
   }

   @Override
   public final Object i(Object receiver, Object changedFlags) {
      jv0 composer = (jv0) receiver;
      int changed = (Integer) changedFlags;
      // When the composer reports that nothing changed and skipping is allowed, the body is
      // skipped and only V() runs.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         ActivationStatus status = this.status;
         String summary;
         // Active Pro shows an expiry date, or lifetime wording when expiresAtUtc is null. Expired
         // shows the end date. Otherwise it shows free-tier text, with a sign-in hint only when
         // account is null.
         if (status instanceof ActiveProStatus) {
            Number expiresAt = ((ActiveProStatus) status).expiresAtUtc;
            String term;
            if (expiresAt != null) {
               long longValue = expiresAt.longValue();
               // Every user-facing text uses Localizer.localize on the Farsi wording when isFarsi
               // is true, and English otherwise.
               term = ao0.w(Localizer.isFarsi() ? Localizer.localize("\u062a\u0627 ") : "until ", Localizer.formatDate(longValue));
            } else {
               term = Localizer.isFarsi() ? Localizer.localize("\u0645\u0627\u062f\u0627\u0645\u200c\u0627\u0644\u0639\u0645\u0631")
                     : "lifetime";
            }
            summary = ao0.g("Pro \u00b7 ", term);
         } else {
            summary = status instanceof ExpiredProStatus
                  ? (Localizer.isFarsi() ? Localizer.localize("Pro \u062a\u0645\u0627\u0645 \u0634\u062f ") : "Pro ended ")
                  + Localizer.formatDate(((ExpiredProStatus) status).expiredAtUtc) + (Localizer.isFarsi()
                  ? Localizer.localize(" \u00b7 \u0646\u0633\u062e\u0647\u200c\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646")
                  : " \u00b7 free version")
                  : ao0.w(Localizer.isFarsi()
                  ? Localizer.localize("\u0646\u0633\u062e\u0647\u200c\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u00b7 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u062a\u0627 \u06f5 \u062f\u0642\u06cc\u0642\u0647")
                  : "Free version \u00b7 videos up to 5 minutes",
                  account == null
                  ? Localizer.isFarsi()
                  ? Localizer.localize(" \u00b7 \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u06cc\u0627 \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f")
                  : " \u00b7 sign in to redeem or restore" : "");
         }
         // The summary style is the default text style with gt0.p applied.
         zy2 summaryStyle = zy2.a(TextStyles.defaultStyle(), 0L, 0L, gt0.p, null, 0L, null, null, null, 0L, null, 16777211);
         AppColors colors = this.colors;
         hy2.b(summary, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
         String codeLabel = Localizer.isFarsi() ? Localizer.localize("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc")
               : "Activation code";
         as1 codeState = this.codeState;
         String code = (String) codeState.getValue();
         // The code-change callback is built once and cached in the composer slot. A slot equal to
         // i00.a is empty.
         Object onCodeChange = composer.P();
         as1 messageState = this.messageState;
         c92 empty = i00.a;
         if (onCodeChange == empty) {
            onCodeChange = new nv(codeState, messageState, 6);
            composer.k0(onCodeChange);
         }
         un0.a(codeLabel, code, (bu0) onCodeChange, null, false, 0, null, null, false, composer, 384, 504);
         // Button row: redeem and restore, 8dp apart.
         vc2 rowPolicy = uc2.a(new ud(8.0F, true, new y60(6)), e4.t, composer, 6);
         // Row node setup: d0 begins it. A new node is built only when composer.S is set;
         // otherwise the existing node is reused. p(true) after both buttons closes it.
         int hashCode = Long.hashCode(composer.T);
         b12 locals = composer.l();
         oo1 rowModifier = g6.k0(composer, lo1.a);
         c10 factory = b00.b;
         composer.d0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.n0();
         }
         n63.c(b00.f, composer, rowPolicy);
         n63.c(b00.e, composer, locals);
         Integer integer = hashCode;
         n63.c(b00.g, composer, integer);
         n63.b(composer, b00.h);
         n63.c(b00.d, composer, rowModifier);
         as1 busyState = this.busyState;
         String farsiLabel;
         String redeemLabel;
         // While busy, the redeem button shows in-progress wording instead of the action.
         if ((Boolean) busyState.getValue()) {
            if (!Localizer.isFarsi()) {
               redeemLabel = "Checking\u2026";
            } else {
               farsiLabel = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc\u2026";
               redeemLabel = Localizer.localize(farsiLabel);
            }
         } else if (!Localizer.isFarsi()) {
            redeemLabel = "Redeem";
         } else {
            farsiLabel = "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc";
            redeemLabel = Localizer.localize(farsiLabel);
         }
         c50 scope = this.scope;
         boolean scopeChanged = composer.h(scope);
         pu0 redeemAction = this.redeemAction;
         // The redeem callback is rebuilt when scope or redeemAction changed or the slot is empty.
         // Otherwise the cached one is reused, so a changed action is always picked up.
         boolean redeemInvalid = scopeChanged | composer.h(redeemAction);
         Object onRedeem = composer.P();
         as1 code2;
         as1 message2;
         if (!redeemInvalid && onRedeem != empty) {
            code2 = codeState;
            message2 = messageState;
         } else {
            a62 redeem = new a62(scope, busyState, redeemAction, code2 = codeState, message2 = messageState, 1);
            composer.k0(redeem);
            onRedeem = redeem;
         }
         zt0 redeemClick = (zt0) onRedeem;
         oo1 redeemModifier = mq0.a();
         boolean redeemEnabled;
         // Redeem is enabled only when bs2.w0 is false for the current code and nothing is busy.
         if (!bs2.w0((String) code2.getValue()) && !(Boolean) busyState.getValue()) {
            redeemEnabled = true;
         } else {
            redeemEnabled = false;
         }
         g6.e(redeemLabel, redeemClick, redeemModifier, ButtonStyle.Primary, null, false, redeemEnabled, composer, 3072, 48);
         String restoreLabel = Localizer.isFarsi() ? Localizer.localize("\u0628\u0627\u0632\u06cc\u0627\u0628\u06cc") : "Restore";
         boolean scopeChanged2 = composer.h(scope);
         bu0 restoreAction = this.restoreAction;
         boolean restoreInvalid = scopeChanged2 | composer.h(restoreAction);
         Object onRestore = composer.P();
         // Same caching rule as redeem, keyed on scope and restoreAction.
         if (restoreInvalid || onRestore == empty) {
            onRestore = new cv(scope, busyState, restoreAction, message2);
            composer.k0(onRestore);
         }
         // Restore ignores the code field and is disabled only while busy.
         g6.e(restoreLabel, (zt0) onRestore, mq0.a(), null, null, false, !(Boolean) busyState.getValue(), composer, 0, 56);
         composer.p(true);
         String message = (String) message2.getValue();
         if (message == null) {
            // The two branches use different group keys so the composer keeps their slots apart.
            // Each group is closed by p(false).
            composer.a0(2033040340);
            composer.p(false);
         } else {
            composer.a0(2033040341);
            zy2 messageStyle = TextStyles.smallStyle();
            hy2.b(message, null, colors.inkSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            composer.p(false);
         }
      } else {
         composer.V();
      }
      return t53.a;
   }
}
