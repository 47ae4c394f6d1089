package unnamed;

/**
 * Builds an onKeyEvent modifier. Its key and command states are remembered, so they survive
 * recomposition.
 */
public final class KeyHandlerComposable implements ThreeArgFunction {
    public final Session sessionState;
    public final ViewModelHolder eventSource;
    public final FieldValue config;
    public final boolean isEnabled;
    public final boolean isFocusable;
    public final FocusHandle focusManager;
    public final LineBuffer dispatcher;
    public final ActionCallback handler;
    public final int flags;

    public KeyHandlerComposable(Session device, ViewModelHolder event, FieldValue sensors, boolean z, boolean z2, FocusHandle focusHandle, LineBuffer lineBuffer, ActionCallback callback, int i) {
        this.sessionState = device;
        this.eventSource = event;
        this.config = sensors;
        this.isEnabled = z;
        this.isFocusable = z2;
        this.focusManager = focusHandle;
        this.dispatcher = lineBuffer;
        this.handler = callback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiModifier identity;
        GroupComposer composer = (GroupComposer) obj2;
        // Must pair with endGroup(false) before returning.
        composer.startGroup(851809892);
        Object objP = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        // EMPTY marks an unfilled slot. Each state object is created only on first composition.
        if (objP == empty) {
            objP = new RememberedKeyState();
            composer.updateRememberedValue(objP);
        }
        RememberedKeyState keyState = (RememberedKeyState) objP;
        Object objP2 = composer.rememberedValue();
        if (objP2 == empty) {
            objP2 = new RememberedCommandState();
            composer.updateRememberedValue(objP2);
        }
        RememberedCommandState commandState = (RememberedCommandState) objP2;
        KeyEventProcessor processor = new KeyEventProcessor(this.sessionState, this.eventSource, this.config, this.isEnabled, this.isFocusable, keyState, this.focusManager, this.dispatcher, commandState, this.handler, this.flags);
        boolean changed = composer.changed(processor);
        Object objP3 = composer.rememberedValue();
        // The method reference is rebuilt only when the processor changed or the slot is empty.
        // Otherwise the reference bound to the earlier processor is reused.
        if (changed || objP3 == empty) {
            MethodReference reference = new MethodReference(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 4);
            composer.updateRememberedValue(reference);
            objP3 = reference;
        }
        ActionCallback nullableCb = (ActionCallback) ((FunctionHandle) objP3);
        identity = IdentityModifier.INSTANCE;
        UiModifier keyModifier = KeyModifiers.onKeyEvent(identity, nullableCb);
        composer.endGroup(false);
        return keyModifier;
    }
}
