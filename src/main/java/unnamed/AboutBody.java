package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of the Settings tab's About section (SectionContent.SectionTitle content): the
 * installed version, the update status and "Check for updates".
 */
public final class AboutBody implements Function2 {
    public final CutlineColors colors;

    public AboutBody(CutlineColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            EglGlUtils.aboutUpdateSection(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
