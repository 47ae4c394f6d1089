package unnamed;

/**
 * Adds the settings screen's items to the scope in a fixed order: top section, vi.e, screen,
 * content, click, list, footer and bottom section.
 */
public final class SettingsScreenBuilder implements ActionCallback {
    public final ItemModel settings; public final ExportState exportState;
    public final xq2 stateHolder; public final String route;
    public final ClickAction onBack; public final AuthClient theme;
    public final ClickAction onNavigate; public final ClickAction onSave;
    public final ClickAction onReset; public final ExportOptionsState header;
    public final as1 titleState; public final as1 visibleState;
    public final c50 colors; public final pu0 content;
    public final ActionCallback resources; public final as1 footerState;
    public final FooterHolder navState; public final xq2 extraState;

    /**
     * stateHolder and extraState are declared as as1 but stored in xq2 fields, so as1 must be
     * assignable to xq2.
     */
    public SettingsScreenBuilder(ItemModel settings, ExportState exportState, as1 stateHolder, String route,
            ClickAction onBack, AuthClient theme, ClickAction onNavigate, ClickAction onSave, ClickAction onReset,
            ExportOptionsState header, as1 titleState, as1 visibleState, c50 colors, pu0 content,
            ActionCallback resources, as1 footerState, FooterHolder navState, as1 extraState) {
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
        SettingsState scope = (SettingsState) scopeArg;
        scope.getClass();
        // The top and bottom sections use the same settings, told apart only by 5 and 6.
        SectionRoute topSection = new SectionRoute(settings, 5);
        // Each item is wrapped in an Effect with true and its own fixed number. Reordering these
        // calls changes the order in which items enter scope.
        SettingsState.c0(scope, new Effect(topSection, true, 999176907));
        SettingsState.c0(scope, vi.e);
        ScreenRoute screenRoute = new ScreenRoute(settings, exportState, stateHolder, 8);
        SettingsState.c0(scope, new Effect(screenRoute, true, -1973955069));
        ContentRoute contentRoute = new ContentRoute(8, settings, exportState);
        SettingsState.c0(scope, new Effect(contentRoute, true, 1926608388));
        ClickModel clickModel = new ClickModel(route, onBack, theme, onNavigate, settings, onSave, onReset);
        SettingsState.c0(scope, new Effect(clickModel, true, 1532204549));
        ListModel listModel = new ListModel(header, route, settings, titleState, visibleState, colors, content,
                resources, footerState);
        SettingsState.c0(scope, new Effect(listModel, true, 1137800710));
        FooterModel footerModel = new FooterModel(settings, colors, theme, onBack, navState, extraState);
        SettingsState.c0(scope, new Effect(footerModel, true, 743396871));
        SectionRoute bottomSection = new SectionRoute(settings, 6);
        SettingsState.c0(scope, new Effect(bottomSection, true, 348993032));
        return t53.a;
    }
}
