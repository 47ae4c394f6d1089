/*
 * Reacts to a toggle event for a session. A repeated event with the same checked value does
 * nothing; a real change stores the new value, starts or stops sync, and then either launches a
 * task for the current backend or cancels onToggle. The stored value is written first, before sync
 * is started or stopped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleChangeHandler implements Function1 {
    public final Session state;
    public final boolean enabled;
    public final Binding stateTrigger;
    public final TextFieldValue scope;
    public final Params focusRequester;
    public final MutableInteractionSource interactionSource;
    public final ViewModelHolder onToggle;
    public final CoroutineScope dispatcher;
    public final EffectScope coroutineScope;

    public ToggleChangeHandler(Session state, boolean enabled, Binding stateTrigger, TextFieldValue scope, Params focusRequester, MutableInteractionSource interactionSource, ViewModelHolder onToggle, CoroutineScope dispatcher, EffectScope coroutineScope) {
        this.state = state;
        this.enabled = enabled;
        this.stateTrigger = stateTrigger;
        this.scope = scope;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.onToggle = onToggle;
        this.dispatcher = dispatcher;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public Object invoke(Object event) {
        ToggleEvent toggleEvent = (ToggleEvent) event;
        if (state.isChecked() != toggleEvent.isChecked()) {
            state.checkedState.setValue(toggleEvent.isChecked());
            // Sync starts only when the session is checked and the handler is enabled; every other
            // combination stops it, including a check while disabled.
            if (state.isChecked() && enabled) {
                Launcher.launchSync(stateTrigger, state, scope, focusRequester, interactionSource);
            } else {
                Launcher.stopSync(state);
            }

            if (toggleEvent.isChecked()) {
                Backend backend = state.current();
                // With no current backend no task is launched; the sync handling above has already
                // run.
                if (backend != null) {
                    BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleTask(coroutineScope, scope, state, backend, interactionSource, null, 3));
                }
            }

            if (!toggleEvent.isChecked()) {
                // Unchecking always cancels onToggle, whether or not a task was launched earlier.
                onToggle.cancel(null);
            }

        }
        return Unit.INSTANCE;
    }
}
