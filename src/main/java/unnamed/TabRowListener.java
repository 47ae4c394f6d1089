package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two rows of the editor toolbar. categories holds (label, tools) pairs and tabState the index
 * of the open category. Kind 1 draws the category chips (a tap opens that category), kind 0 the
 * tool tiles of the open category.
 */
public final class TabRowListener implements Function2 {
    public final List categories;
    public final MutableIntState tabState;
    public final int kind;

    public TabRowListener(List categories, MutableIntState tabState, int kind) {
        this.categories = categories;
        this.tabState = tabState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int open = tabState.getIntValue();
        if (kind == 1) {
            for (int i = 0; i < categories.size(); i++) {
                Pair category = (Pair) categories.get(i);
                final int index = i;
                Function0 select = () -> {
                    tabState.setIntValue(index);
                    return Unit.INSTANCE;
                };
                EglGlUtils.selectableChip((String) category.getFirst(), open == index, null, select, composer, 0, 4);
            }
        } else {
            // The tiles change with the open category, so each category gets its own group.
            composer.startReplaceGroup(open);
            Pair category = (Pair) categories.get(open);
            for (Object tool : (List) category.getSecond()) {
                ActionItem item = (ActionItem) tool;
                ClipEditorPanels.ToolTile(item.label, item.icon, item.enabled, item.onClick, composer, 0);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
