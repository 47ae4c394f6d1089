package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * The title-card dialog of ClipEditorPanels.AnnotationPanel: the card's title, subtitle, colour,
 * length and place, filled from the clip's card when editing (editing true) and blank for a new
 * card, in TicketDialogContent on a card. The dialog is open while dialogState holds a Boolean.
 */
public final class AnnotationDialogContent implements Function2 {
    public final Caption card;
    public final Clip clip;
    public final CutlineColors colors;
    public final boolean editing;
    public final CombineViewModel viewModel;
    public final MutableState dialogState;

    public AnnotationDialogContent(Caption card, Clip clip, CutlineColors colors, boolean editing, CombineViewModel viewModel, MutableState dialogState) {
        this.card = card;
        this.clip = clip;
        this.colors = colors;
        this.editing = editing;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean isNew = card == null;
        // The card's colour pair is the one whose first colour it carries; a new card takes the first.
        Pair colorPair = (Pair) ClipEditorPanels.accentColors.get(0);
        for (Object pair : ClipEditorPanels.accentColors) {
            if (!isNew && ((Number) ((Pair) pair).getFirst()).longValue() == card.shadowColor) {
                colorPair = (Pair) pair;
            }
        }
        int seconds = isNew ? 3 : RangesKt.coerceIn((int) Math.round(clip.getDuration() / 1000000.0), 2, 5);
        boolean atStart = isNew || viewModel.history.current.indexOfClip(clip.id) == 0;
        MutableState title = NavBridge.rememberMutableState(isNew ? "" : card.text, composer);
        MutableState subtitle = NavBridge.rememberMutableState(isNew ? "" : card.subtext, composer);
        MutableState color = NavBridge.rememberMutableState(colorPair, composer);
        MutableState length = NavBridge.rememberMutableState(seconds, composer);
        MutableState start = NavBridge.rememberMutableState(atStart, composer);
        EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, null,
                ComposableLambdaKt.rememberComposableLambda(-1716029412, true,
                        new TicketDialogContent(colors, isNew, title, subtitle, color, length, start, clip, viewModel, dialogState), composer, 54),
                composer, 24576, 14);
        return Unit.INSTANCE;
    }
}
