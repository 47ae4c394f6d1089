package unnamed;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * Composable body taking a scope, an item, the composer and change flags. It builds a layout node
 * around the nested content only when the item is non-null.
 */
public final class ComposeContentLambda implements ComposableFunction4 {
    public final CombineViewModel dataSource; public final AuthClient theme;
    public final boolean isDarkTheme; public final as1 itemsState;
    public final as1 titleState; public final as1 selectionState;
    public final int tabIndex; public final as1 errorState;
    public final Dispatcher navigator; public final as1 loadingState;
    public final t33 settingsStore; public final as1 scrollState;
    public final Model logger; public final as1 actionState;
    public final CutlineViewModel preferences; public final eq2 clock;
    public final CutlineApp app; public final c50 colors;

    public ComposeContentLambda(CombineViewModel dataSource, boolean isDarkTheme, as1 titleState, int tabIndex,
            Dispatcher navigator, t33 settingsStore, Model logger, CutlineViewModel preferences, eq2 clock,
            AuthClient theme, CutlineApp app, c50 colors, as1 itemsState, as1 selectionState, as1 errorState,
            as1 loadingState, as1 scrollState, as1 actionState) {
        this.dataSource = dataSource;
        this.isDarkTheme = isDarkTheme;
        this.titleState = titleState;
        this.tabIndex = tabIndex;
        this.navigator = navigator;
        this.settingsStore = settingsStore;
        this.logger = logger;
        this.preferences = preferences;
        this.clock = clock;
        this.theme = theme;
        this.app = app;
        this.colors = colors;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.scrollState = scrollState;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        PrefetchState wrapper = (PrefetchState) scopeArg;
        rc2 action = (rc2) itemArg;
        jv0 composer = (jv0) composerArg;
        int flags = (Integer) changedArg;
        wrapper.getClass();
        // When bits 0x30 hold no state for the item, they are filled in here: 32 if the check
        // reports a change, 16 if not. Bit 0x40 selects whether f or h does that check.
        if ((flags & 0x30) == 0) {
            flags |= ((flags & 0x40) == 0 ? composer.f(action) : composer.h(action)) ? 32 : 16;
        }
        // The second argument is false only when flags & 0x91 is exactly 144. S then decides
        // between running the body and skipping through V().
        if (composer.S(flags & 1, (flags & 0x91) != 144)) {
            if (action != null) {
                // Each branch opens its group with its own key. Every a0 must be matched by a
                // p(false) on the same path, or the groups go out of balance.
                composer.a0(-1040176087);
                oo1 root = gk1.i(sl2.c, ep0.B(composer).b, gk1.r);
                uk1 policy = il.c(e4.k, false);
                int hashCode = Long.hashCode(composer.T);
                b12 localMap = composer.l();
                oo1 modifier = g6.k0(composer, root);
                c00.c.getClass();
                c10 factory = b00.b;
                composer.d0();
                // When S is set the node is created from factory; otherwise n0() moves onto the
                // existing node. Both paths must come before the n63 setters.
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                n63.c(b00.f, composer, policy);
                n63.c(b00.e, composer, localMap);
                Integer integer = hashCode;
                n63.c(b00.g, composer, integer);
                n63.b(composer, b00.h);
                n63.c(b00.d, composer, modifier);
                g6.c(i51.T(-1679876674, new ti1(action, dataSource, isDarkTheme, titleState, tabIndex, navigator,
                        settingsStore, logger, preferences, clock, theme, app, colors, itemsState, selectionState,
                        errorState, loadingState, scrollState, actionState), composer), composer, 6);
                // p(true) closes the node and p(false) closes the a0 group. Swapping them breaks
                // the nesting.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(2117439441);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return t53.a;
    }
}
