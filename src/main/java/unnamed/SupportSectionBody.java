/*
 * Composes the body of the support section. It shows a help sentence, then a full-width primary
 * button that runs a ContactSupportAction. It launches an effect built from a CancelWatcher2 on
 * the messenger, and shows a reply hint while the unread count is above zero. The constructor
 * always sets variant 2, and the switch in invoke has only a default branch, so this support path
 * is the only one that runs. invoke keeps two remembered slots, the contact action first and then
 * the watcher block, and their order must stay fixed across compositions.
 */
package unnamed;

import ir.dewiner.supportkit.Messenger;
import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Der Support-Abschnitt (frueher Variante 2 von SupportSectionContent): Hinweistext, Support-Button und Hinweis auf Antworten
public final class SupportSectionBody implements Function2 {
    /**
     * The fields are typed Object because variants 0 and 1 store editor objects in them, while
     * variant 2 stores the support objects.
     */
    public final int variant;
    public final Object $config;
    /**
     * The CoroutineScope given to the contact action.
     */
    public final Object $scope;
    /**
     * The AuthClient given to the contact action.
     */
    public final Object $navigator;
    /**
     * The Messenger used both by the contact action and by the watcher effect.
     */
    public final Object $messenger;
    /**
     * Typed as Function0 directly, so unlike the other fields it is read without a cast.
     */
    public final Function0 $onNavigate;
    /**
     * A State whose value is read as a Number to get the unread count.
     */
    public final Object $unreadFlow;

    /**
     * Support-section constructor: always variant 2.
     */
    public SupportSectionBody(CutlineColors digitalMatColors, CoroutineScope coroutineScope, AuthClient appNavigator, Function0 chatRouting, Messenger ticketMessenger, State unreadMessages) {
        this.variant = 2;
        this.$config = digitalMatColors;
        this.$scope = coroutineScope;
        this.$navigator = appNavigator;
        this.$onNavigate = chatRouting;
        this.$messenger = ticketMessenger;
        this.$unreadFlow = unreadMessages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer in every variant; obj2 carries flags only for variant 2.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object unreadFlow = this.$unreadFlow;
        Object messenger = this.$messenger;
        Object navigator = this.$navigator;
        Object scope = this.$scope;
        Object config = this.$config;
        switch (variant) {
            default:
                {
                    CutlineColors digitalMatColors = (CutlineColors) config;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    AuthClient appNavigator = (AuthClient) navigator;
                    Messenger ticketMessenger = (Messenger) messenger;
                    State unreadMessages = (State) unreadFlow;
                    Composer composer = (Composer) obj;
                    // The flags argument must be an Integer here; any other type fails this cast.
                    int intValue = (Integer) obj2;
                    // The whole section is skipped when the flags report nothing changed.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The Android context is read from composition locals and is one of the
                        // keys of the contact action.
                        Context messageContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // Uses the localized text when the locale check passes, otherwise the
                        // English sentence.
                        String helpDescription = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u067e\u0631\u0633\u0634\u060c \u0645\u0634\u06a9\u0644 \u06cc\u0627 \u0628\u0627\u0632\u06af\u0634\u062a \u0648\u062c\u0647: \u0628\u0631\u0627\u06cc \u0645\u0627 \u062a\u06cc\u06a9\u062a \u0628\u0641\u0631\u0633\u062a\u06cc\u062f.")
                                : "Questions, problems or refunds: open a ticket with us.";
                        TextStyle helpStyle = AppTypography.bodyStyle();
                        // Drawn with the body style in the secondary ink colour.
                        Material3.text(helpDescription, null, digitalMatColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, helpStyle, composer, 0, 0, 131066);
                        String chatLabel = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc")
                                : "Contact support";
                        // The non-short-circuit | makes every changed check run on each pass. With
                        // ||, a true result would skip the later checks and shift the composer's
                        // recorded slots.
                        boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(appNavigator);
                        Function0 navigationCallback = this.$onNavigate;
                        // The contact action is rebuilt when the scope, navigator, navigation
                        // callback, context or messenger instance changes.
                        boolean actionChanged = composer.changed(navigationCallback) | scopeChanged | composer.changedInstance(messageContext) | composer.changedInstance(ticketMessenger);
                        // The first remembered slot of this group holds the contact action.
                        Object chatAction = composer.rememberedValue();
                        Object factorySentinel = Composer.Companion.getEmpty();
                        if (actionChanged || chatAction == factorySentinel) {
                            ContactSupportAction action = new ContactSupportAction(coroutineScope, appNavigator, navigationCallback, messageContext, ticketMessenger);
                            composer.updateRememberedValue(action);
                            chatAction = action;
                        }
                        // The button fills the full width and uses the remembered action as its
                        // click handler.
                        EglGlUtils.pillButton(chatLabel, (Function0) chatAction, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ButtonVariant.Primary, null, false, false, composer, 3456, 112);
                        // The unread subscription is recreated only when the messenger instance
                        // changes.
                        boolean unreadImmediate = composer.changedInstance(ticketMessenger);
                        // The second remembered slot holds the watcher block.
                        Object unreadSubscriptionValue = composer.rememberedValue();
                        if (unreadImmediate || unreadSubscriptionValue == factorySentinel) {
                            unreadSubscriptionValue = new CancelWatcher2(ticketMessenger, null, 10);
                            composer.updateRememberedValue(unreadSubscriptionValue);
                        }
                        // Because the key is Unit, the effect starts once when the section enters
                        // composition and is not restarted when a new watcher block is remembered.
                        EffectsKt.LaunchedEffect(unit, (Function2) unreadSubscriptionValue, composer, 6);
                        // The reply hint shows only for a positive unread count. Each branch opens
                        // its own replace group, closed by the endReplaceGroup() below.
                        if (((Number) unreadMessages.getValue()).intValue() > 0) {
                            composer.startReplaceGroup(-916414703);
                            String dotLabel2 = LocaleFormatter.isPersianLocale()
                                    ? LocaleFormatter.localizeText("\u25cf \u067e\u0627\u0633\u062e\u06cc \u062f\u0631 \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u06cc \u0634\u0645\u0627 \u0645\u0646\u062a\u0638\u0631 \u0627\u0633\u062a")
                                    : "\u25cf A reply is waiting in your tickets";
                            TextStyle dotStyle2 = AppTypography.bodyStyle();
                            // For example, an unread count of 3 shows this line in the main ink
                            // colour, while 0 takes the empty branch.
                            Material3.text(dotLabel2, null, digitalMatColors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, dotStyle2, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-916300344);
                        }
                        // Closes whichever replace group the branch above opened.
                        composer.endReplaceGroup();
                    } else {
                        // Skipping leaves the previously composed body in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
