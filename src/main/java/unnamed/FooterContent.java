package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The footer of the Convert format grid (kind 2): once the streams are read, the track plan for
 * the chosen format (the plan card, ComposableLambda2 kind 4), then one line per stream the format
 * leaves out, with the planner's reason.
 */
public final class FooterContent implements Function3 {
    public final CutlineColors colors;
    /** Holds the ConvertSettings. */
    public final State settings;
    public final int kind;

    public FooterContent(CutlineColors colors, State settings, int kind) {
        this.colors = colors;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TrackPlan plan = ((ConvertSettings) this.settings.getValue()).plan;
            if (plan != null) {
                Modifier modifier = DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                ColumnKt.Column(modifier, DpModifiers.spacedBy(8.0f), Alignment.Companion.getStart(),
                        (Function3) (columnScope, c, ch) -> {
                            content(plan, (Composer) c);
                            return Unit.INSTANCE;
                        }, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void content(TrackPlan plan, Composer composer) {
        EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, null,
                ComposableLambdaKt.rememberComposableLambda(-1905640215, true, new ComposableLambda2(4, plan, this.colors), composer, 54),
                composer, 24582, 14);
        List tracks = plan.tracks;
        for (int index = 0; index < tracks.size(); index++) {
            Object track = tracks.get(index);
            if (track instanceof UnsupportedTrack) {
                UnsupportedTrack left = (UnsupportedTrack) track;
                String line = ConvertScreen.streamLabel(left.stream) + " \u00b7 " + left.message;
                Material3.text(line, null, this.colors.warning, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.captionStyle(), composer, 0, 0, 131066);
            }
        }
    }
}
