/*
 * Composable body of a Pro activation panel, drawn top to bottom. It shows a status summary, an
 * activation-code field, a row with Redeem and Restore buttons, and an optional message line.
 * Code, message and busy values live in MutableStates shared with the click actions. The field
 * callback and both click handlers are remembered in composer slots. The click handlers are
 * rebuilt only when scope or the matching action instance changes, and the busy flag changes the
 * Redeem label and disables both buttons.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProActivationScreen implements Function2<Object, Object, Object> {
   public final LicenseState status;
   public final String account;
   public final CutlineColors colors;
   public final MutableState codeState;
   public final MutableState messageState;
   public final CoroutineScope scope;
   public final Function2 redeemAction;
   public final Function1 restoreAction;
   public final MutableState busyState;

   public ProActivationScreen(LicenseState status, String account, CutlineColors colors, MutableState codeState, MutableState messageState, CoroutineScope scope, Function2 redeemAction, Function1 restoreAction, MutableState busyState) {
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
   public final Object invoke(Object receiver, Object changedFlags) {
      Composer composer = (Composer) receiver;
      // Only a value of 2 in the low two bits counts as unchanged, and bit 0 is the force flag.
      // For example, changed = 2 allows skipping, while 0 or 3 runs the body.
      int changed = (Integer) changedFlags;
      // When the composer reports that nothing changed and skipping is allowed, the body is
      // skipped and only skipToGroupEnd() runs.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         LicenseState status = this.status;
         String summary;
         // LicenseActive is checked first and ExpiredLicense second. Any other status, including
         // null, gets the free-version summary.
         if (status instanceof LicenseActive) {
            Number expiresAt = ((LicenseActive) status).expiresAtUtc;
            String term;
            // A null expiresAtUtc shows the lifetime wording instead of an "until" date.
            if (expiresAt != null) {
               long longValue = expiresAt.longValue();
               // Every user-facing text uses LocaleFormatter.localizeText on the Farsi wording when
               // isPersianLocale is true, and English otherwise.
               term = CommonUtils.concat(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0627 ") : "until ", LocaleFormatter.formatDate(longValue));
            } else {
               term = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u0627\u062f\u0627\u0645\u200c\u0627\u0644\u0639\u0645\u0631")
                     : "lifetime";
            }
            // For example, an active license with no expiry reads "Pro · lifetime" in English.
            summary = CommonUtils.concat("Pro \u00b7 ", term);
         } else {
            // Expired reads "Pro ended <date> · free version". Free reads "Free version · videos
            // up to 5 minutes" and adds " · sign in to redeem or restore" only when account is
            // null.
            summary = status instanceof ExpiredLicense
                  ? (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("Pro \u062a\u0645\u0627\u0645 \u0634\u062f ") : "Pro ended ")
                  + LocaleFormatter.formatDate(((ExpiredLicense) status).expiredAtUtc) + (LocaleFormatter.isPersianLocale()
                  ? LocaleFormatter.localizeText(" \u00b7 \u0646\u0633\u062e\u0647\u200c\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646")
                  : " \u00b7 free version")
                  : CommonUtils.concat(LocaleFormatter.isPersianLocale()
                  ? LocaleFormatter.localizeText("\u0646\u0633\u062e\u0647\u200c\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u00b7 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u062a\u0627 5 \u062f\u0642\u06cc\u0642\u0647")
                  : "Free version \u00b7 videos up to 5 minutes",
                  account == null
                  ? LocaleFormatter.isPersianLocale()
                  ? LocaleFormatter.localizeText(" \u00b7 \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u06cc\u0627 \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f")
                  : " \u00b7 sign in to redeem or restore" : "");
         }
         // The summary style is the default text style with medium weight.
         TextStyle summaryStyle = ComposeCalls.withWeight(TextStyle.Companion.getDefault(), FontWeight.Companion.getMedium());
         CutlineColors colors = this.colors;
         Material3.text(summary, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
         String codeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc")
               : "Activation code";
         MutableState codeState = this.codeState;
         String code = (String) codeState.getValue();
         // The code-change callback is built once and cached in the composer slot. A slot equal to
         // Composer.Empty is empty.
         Object onCodeChange = composer.rememberedValue();
         MutableState messageState = this.messageState;
         Object empty = Composer.Companion.getEmpty();
         if (onCodeChange == empty) {
            // No keys are checked for this slot, so the callback is built once and keeps the
            // codeState and messageState from the first composition.
            onCodeChange = new CodeChangeAction(codeState, messageState, 6);
            composer.updateRememberedValue(onCodeChange);
         }
         AppTextField.field(codeLabel, code, (Function1) onCodeChange, null, false, 0, null, null, false, composer, 384, 504);
         // Button row: redeem and restore, 8dp apart.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
         // Row node setup: startReusableNode begins it. A new node is built only when inserting;
         // otherwise the existing node is reused. endNode() after both buttons closes it.
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = NavBridge.materialize(composer, Modifier.Companion);
         Function0 factory = NavBridge.nodeConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(NavBridge.setMeasurePolicy(), composer, rowPolicy);
         NodeUpdater.set(NavBridge.setLocals(), composer, locals);
         Integer integer = hashCode;
         NodeUpdater.set(NavBridge.setKeyHash(), composer, integer);
         NodeUpdater.init(composer, NavBridge.onAttach());
         NodeUpdater.set(NavBridge.setModifier(), composer, rowModifier);
         MutableState busyState = this.busyState;
         String farsiLabel;
         String redeemLabel;
         // While busy, the Redeem button reads "Checking…" instead of "Redeem".
         if ((Boolean) busyState.getValue()) {
            if (!LocaleFormatter.isPersianLocale()) {
               redeemLabel = "Checking\u2026";
            } else {
               farsiLabel = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc\u2026";
               redeemLabel = LocaleFormatter.localizeText(farsiLabel);
            }
         } else if (!LocaleFormatter.isPersianLocale()) {
            redeemLabel = "Redeem";
         } else {
            farsiLabel = "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc";
            redeemLabel = LocaleFormatter.localizeText(farsiLabel);
         }
         CoroutineScope scope = this.scope;
         boolean scopeChanged = composer.changedInstance(scope);
         Function2 redeemAction = this.redeemAction;
         // The non-short-circuit | makes both changedInstance calls run every time. This keeps the
         // composer's slot reads in the same order on each recomposition.
         boolean redeemInvalid = scopeChanged | composer.changedInstance(redeemAction);
         Object onRedeem = composer.rememberedValue();
         MutableState code2;
         MutableState message2;
         // The stored handler is reused only if neither scope nor redeemAction changed and the
         // slot already holds one. code2 and message2 are the same states as codeState and
         // messageState in both branches.
         if (!redeemInvalid && onRedeem != empty) {
            code2 = codeState;
            message2 = messageState;
         } else {
            RedeemClickAction redeem = new RedeemClickAction(scope, busyState, redeemAction, code2 = codeState, message2 = messageState, 1);
            composer.updateRememberedValue(redeem);
            onRedeem = redeem;
         }
         Function0 redeemClick = (Function0) onRedeem;
         // Both buttons use weight 1 with fill, so they split the row width equally apart from the
         // 8dp gap.
         Modifier redeemModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
         boolean redeemEnabled;
         // Redeem is enabled only when the current code isn't blank and nothing is busy.
         if (!StringsKt.isBlank((String) code2.getValue()) && !(Boolean) busyState.getValue()) {
            redeemEnabled = true;
         } else {
            redeemEnabled = false;
         }
         EglGlUtils.pillButton(redeemLabel, redeemClick, redeemModifier, ButtonVariant.Primary, null, false, redeemEnabled, composer, 3072, 48);
         String restoreLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632\u06cc\u0627\u0628\u06cc") : "Restore";
         boolean scopeChanged2 = composer.changedInstance(scope);
         Function1 restoreAction = this.restoreAction;
         // Restore is invalidated the same way as Redeem, by a change to scope or restoreAction.
         boolean restoreInvalid = scopeChanged2 | composer.changedInstance(restoreAction);
         Object onRestore = composer.rememberedValue();
         if (restoreInvalid || onRestore == empty) {
            onRestore = new RestoreClickAction(scope, busyState, restoreAction, message2);
            composer.updateRememberedValue(onRestore);
         }
         // Restore doesn't depend on the code. It is disabled only while busy.
         EglGlUtils.pillButton(restoreLabel, (Function0) onRestore, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), null, null, false, !(Boolean) busyState.getValue(), composer, 0, 56);
         composer.endNode();
         String message = (String) message2.getValue();
         // A null message leaves an empty group. A non-null one is drawn below the buttons in
         // colors.ink2 with the default text style.
         if (message == null) {
            // The two branches use different group keys so the composer keeps their slots apart.
            // Each group is closed by endReplaceGroup().
            composer.startReplaceGroup(2033040340);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2033040341);
            TextStyle messageStyle = TextStyle.Companion.getDefault();
            Material3.text(message, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
