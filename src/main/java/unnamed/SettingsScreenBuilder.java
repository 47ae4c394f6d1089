package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adds the settings screen's items to the scope in a fixed order: top section, vi.e, screen,
 * content, click, list, footer and bottom section.
 */
public final class SettingsScreenBuilder implements Function1 {
    public final ItemModel settings; public final ExportState exportState;
    public final State stateHolder; public final String route;
    public final Function0 onBack; public final AuthClient theme;
    public final Function0 onNavigate; public final Function0 onSave;
    public final Function0 onReset; public final ExportOptionsState header;
    public final MutableState titleState; public final MutableState visibleState;
    public final CoroutineScope colors; public final Function2 content;
    public final Function1 resources; public final MutableState footerState;
    public final FooterHolder navState; public final State extraState;

    /**
     * stateHolder and extraState are declared as MutableState but stored in State fields, so MutableState must be
     * assignable to State.
     */
    public SettingsScreenBuilder(ItemModel settings, ExportState exportState, MutableState stateHolder, String route,
            Function0 onBack, AuthClient theme, Function0 onNavigate, Function0 onSave, Function0 onReset,
            ExportOptionsState header, MutableState titleState, MutableState visibleState, CoroutineScope colors, Function2 content,
            Function1 resources, MutableState footerState, FooterHolder navState, MutableState extraState) {
        this.settings = settings;
        this.exportState = exportState;
        this.stateHolder = stateHolder;
        this.route = route;
        this.onBack = onBack;
        this.theme = theme;
        this.onNavigate = onNavigate;
        this.onSave = onSave;
        this.onReset = onReset;
        this.header = header;
        this.titleState = titleState;
        this.visibleState = visibleState;
        this.colors = colors;
        this.content = content;
        this.resources = resources;
        this.footerState = footerState;
        this.navState = navState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.getClass();
        // The top and bottom sections use the same settings, told apart only by 5 and 6.
        SectionRoute topSection = new SectionRoute(settings, 5);
        // Each item is wrapped in a composable lambda instance with its own fixed key. Reordering
        // these calls changes the order in which items enter scope.
        LazyListScope.item$default(scope, null, null, ComposableLambdaKt.composableLambdaInstance(999176907, true, topSection), 3, null);
        LazyListScope.item$default(scope, null, null, vi.e, 3, null);
        ScreenRoute screenRoute = new ScreenRoute(settings, exportState, stateHolder, 8);
        LazyListScope.item$default(scope, null, null, ComposableLambdaKt.composableLambdaInstance(-1973955069, true, screenRoute), 3, null);
        ContentRoute contentRoute = new ContentRoute(8, settings, exportState);
        LazyListScope.item$default(scope, null, null, ComposableLambdaKt.composableLambdaInstance(1926608388, true, contentRoute), 3, null);
        ClickModel clickModel = new ClickModel(route, onBack, theme, onNavigate, settings, onSave, onReset);
        LazyListScope.item$default(scope, null, null, ComposableLambdaKt.composableLambdaInstance(1532204549, true, clickModel), 3, null);
        ListModel listModel = new ListModel(header, route, settings, titleState, visibleState, colors, content,
                resources, footerState);
        LazyListScope.item$default(scope, null, null, ComposableLambdaKt.composableLambdaInstance(1137800710, true, listModel), 3, null);
        FooterModel footerModel = new FooterModel(settings, colors, theme, onBack, navState, extraState);
        LazyListScope.item$default(scope, null, null, ComposableLambdaKt.composableLambdaInstance(743396871, true, footerModel), 3, null);
        SectionRoute bottomSection = new SectionRoute(settings, 6);
        LazyListScope.item$default(scope, null, null, ComposableLambdaKt.composableLambdaInstance(348993032, true, bottomSection), 3, null);
        return Unit.INSTANCE;
    }
}
