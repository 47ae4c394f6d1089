package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// Varianten 0 und 1 zeigen das Editor-Panel; Variante 2 zeigt den Support-Abschnitt mit Hinweistext, Support-Button und Hinweis auf Antworten
public final class SupportSectionContent implements BinaryFunction {
    /**
     * The fields are typed Object because variants 0 and 1 store editor objects in them, while
     * variant 2 stores the support objects.
     */
    public final int variant;
    public final Object $config;
    public final Object $scope;
    public final Object $navigator;
    public final Object $messenger;
    public final Action2 $onNavigate;
    public final Object $unreadFlow;

    /**
     * Support-section constructor: always variant 2.
     */
    public SupportSectionContent(CutlineColors digitalMatColors, CoroutineScope coroutineScope, AuthClient appNavigator, Action2 chatRouting, Messenger ticketMessenger, StateValue unreadMessages) {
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
            case 0:
                {
                    EditorState editorState = (EditorState) config;
                    EditorClip clip = (EditorClip) scope;
                    PanelState panelState = (PanelState) navigator;
                    CombineViewModel viewModel = (CombineViewModel) messenger;
                    ValueCallback callback = (ValueCallback) unreadFlow;
                    Composer composer = (Composer) obj;
                    // Variants 0 and 1 make the same call and ignore obj2.
                    int changedFlags = ComposeFlags.changedFlags(200713);
                    ClipEditorPanels.editorPanel(editorState, clip, panelState, viewModel, this.$onNavigate, callback, composer, changedFlags);
                    return unit;
                }
            case 1:
                {
                    EditorState editorState = (EditorState) config;
                    EditorClip clip = (EditorClip) scope;
                    PanelState panelState = (PanelState) navigator;
                    CombineViewModel viewModel = (CombineViewModel) messenger;
                    ValueCallback callback = (ValueCallback) unreadFlow;
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposeFlags.changedFlags(200713);
                    ClipEditorPanels.editorPanel(editorState, clip, panelState, viewModel, this.$onNavigate, callback, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    CutlineColors digitalMatColors = (CutlineColors) config;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    AuthClient appNavigator = (AuthClient) navigator;
                    Messenger ticketMessenger = (Messenger) messenger;
                    StateValue unreadMessages = (StateValue) unreadFlow;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The whole section is skipped when the flags report nothing changed.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The Android context is read from composition locals and is one of the
                        // keys of the contact action.
                        Context messageContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                        String helpDescription = Localization.useFarsi()
                                ? Localization.format("\u067e\u0631\u0633\u0634\u060c \u0645\u0634\u06a9\u0644 \u06cc\u0627 \u0628\u0627\u0632\u06af\u0634\u062a \u0648\u062c\u0647: \u0628\u0631\u0627\u06cc \u0645\u0627 \u062a\u06cc\u06a9\u062a \u0628\u0641\u0631\u0633\u062a\u06cc\u062f.")
                                : "Questions, problems or refunds: open a ticket with us.";
                        TypeStyle helpStyle = AppTypography.bodyStyle();
                        TextViews.text(helpDescription, null, digitalMatColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, helpStyle, composer, 0, 0, 131066);
                        String chatLabel = Localization.useFarsi()
                                ? Localization.format("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc")
                                : "Contact support";
                        boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(appNavigator);
                        Action2 navigationCallback = this.$onNavigate;
                        // The contact action is rebuilt when the scope, navigator, navigation
                        // callback, context or messenger instance changes.
                        boolean actionChanged = composer.changed(navigationCallback) | scopeChanged | composer.changedInstance(messageContext) | composer.changedInstance(ticketMessenger);
                        Object chatAction = composer.rememberedValue();
                        EmptyMarker factorySentinel = ComposeConstants.EMPTY;
                        if (actionChanged || chatAction == factorySentinel) {
                            ContactSupportAction action = new ContactSupportAction(coroutineScope, appNavigator, navigationCallback, messageContext, ticketMessenger);
                            composer.updateRememberedValue(action);
                            chatAction = action;
                        }
                        EglGlUtils.button(chatLabel, (Action2) chatAction, Geometry.fillWidth(IdentityModifier.INSTANCE, 1.0f), ButtonKind.Primary, null, false, false, composer, 3456, 112);
                        // The unread subscription is recreated only when the messenger instance
                        // changes.
                        boolean unreadImmediate = composer.changedInstance(ticketMessenger);
                        Object unreadSubscriptionValue = composer.rememberedValue();
                        if (unreadImmediate || unreadSubscriptionValue == factorySentinel) {
                            unreadSubscriptionValue = new CancelWatcher2(ticketMessenger, null, 10);
                            composer.updateRememberedValue(unreadSubscriptionValue);
                        }
                        UiHelpers.launchedEffect((BinaryFunction) unreadSubscriptionValue, composer, unit);
                        // The reply hint shows only for a positive unread count. Each branch opens
                        // its own replace group, closed by the end(false) below.
                        if (((Number) unreadMessages.getValue()).intValue() > 0) {
                            composer.startReplaceGroup(-916414703);
                            String dotLabel2 = Localization.useFarsi()
                                    ? Localization.format("\u25cf \u067e\u0627\u0633\u062e\u06cc \u062f\u0631 \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u06cc \u0634\u0645\u0627 \u0645\u0646\u062a\u0638\u0631 \u0627\u0633\u062a")
                                    : "\u25cf A reply is waiting in your tickets";
                            TypeStyle dotStyle2 = AppTypography.bodyStyle();
                            TextViews.text(dotLabel2, null, digitalMatColors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, dotStyle2, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-916300344);
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Editor-panel constructor; flags is accepted but not stored.
     */
    public SupportSectionContent(EditorState editorState, EditorClip clip, PanelState panelState, CombineViewModel viewModel, Action2 action, ValueCallback callback, int flags, int variant) {
        this.variant = variant;
        this.$config = editorState;
        this.$scope = clip;
        this.$navigator = panelState;
        this.$messenger = viewModel;
        this.$onNavigate = action;
        this.$unreadFlow = callback;
    }
}
