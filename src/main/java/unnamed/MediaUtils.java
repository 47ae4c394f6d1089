package unnamed;

import android.content.Context;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Small composables shared by the screens. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** The app's logo (ShapeMapper 10) drawn to the modifier's size. */
    public static final void ScrollableStub(Modifier modifier, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, new ShapeMapper(10), composer, changed & 14);
    }

    /** An on/off switch showing checked; a tap runs onToggle, which flips the value it shows. */
    public static final void SlideBox(boolean checked, Function0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-1150349302);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(checked) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean invalid = composer.changedInstance(onToggle);
            Object onChange = composer.rememberedValue();
            if (invalid || onChange == Composer.Companion.getEmpty()) {
                onChange = (Function1) value -> onToggle.invoke();
                composer.updateRememberedValue(onChange);
            }
            // Modifier, thumb content, enabled, colours and interaction source take Switch's
            // defaults (bits 2-6).
            SwitchKt.Switch(checked, (Function1) onChange, null, null, false, null, null, composer, dirty & 14, 124);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentLambda2(checked, onToggle, changed, 0));
        }
    }

    /**
     * A button that opens url in the browser (ACTION_VIEW, TaskAction 5); a null url is the Pro
     * page of the account server.
     */
    public static final void ExternalLink(String label, Modifier modifier, String url, Composer composer, int changed) {
        composer.startRestartGroup(-1463326404);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String target = url != null ? url : new AuthClient().getBaseUrl() + "/pro";
            EglGlUtils.pillButton(label, new TaskAction(5, context, target), modifier, ButtonVariant.Primary, null, false, true, composer, 0, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, ignored) -> {
                ExternalLink(label, modifier, url, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
