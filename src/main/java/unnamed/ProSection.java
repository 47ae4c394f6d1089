/*
 * Adds the "Pro" section to the Settings page. Its title wraps a ProActivationScreen that is built
 * once in the constructor from the page's values. The list item passed to invoke is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Settings Pro section as an item of the Settings page: a section title "Pro" over
 * ProActivationScreen, built from the nine values the page passes.
 */
public final class ProSection implements Function3 {
    /**
     * Built once per section instance and handed to each title as its content.
     */
    public final ProActivationScreen body;

    public ProSection(LicenseState status, String account, CutlineColors colors, MutableState codeState, MutableState messageState,
            CoroutineScope scope, Function2 redeemAction, Function1 restoreAction, MutableState busyState) {
        this.body = new ProActivationScreen(status, account, colors, codeState, messageState, scope, redeemAction, restoreAction,
                busyState);
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless changed & 17 equals 16 and the composer may skip. A forced call
        // with bit 1 set always gives a true first argument.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The body is wrapped with a fixed key and remembered, so the same content lambda is
            // reused across redraws.
            SectionContent.SectionTitle("Pro", ComposableLambdaKt.rememberComposableLambda(-1227512035, true, body, composer, 54),
                    composer, 48);
        } else {
            // Skipping leaves the title and body as last drawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
