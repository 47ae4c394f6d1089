/*
 * Composes the app's main screen when Compose invokes it as a two-argument lambda. It first
 * consumes a tab asked for from outside. If the update state marks the installed version as
 * blocked, it shows only the block screen; otherwise it plays the intro and then fades into a
 * column of the body above the bottom tab bar. The body shows the last entry of routeStack when
 * that list is not empty, and otherwise the tab named by tabState, through one private method per
 * tab. Every piece of state comes in through the constructor and is shared with the lambdas and
 * actions built here, so a write anywhere is seen by all screens that hold the same MutableState.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import top.dewinerpunk.cutline.CutlineApp;
import top.dewinerpunk.cutline.MainActivity;

/**
 * The main scaffold inside the theme root: the top route, or the selected tab when no route is
 * open, above the bottom tabs (Home, Jobs, Library, Settings).
 */
public final class MainScaffoldContent implements Function2<Composer, Integer, Unit> {
    /**
     * Route string of the selected tab, compared with NavItem.route; content treats "settings",
     * "jobs" and "home" specially and sends any other value to the Library tab.
     */
    public final MutableState tabState;
    public final CutlineApp app;
    /**
     * List of open routes: empty means a tab shows, otherwise its last element is the screen on
     * top; tab clicks and requested tabs replace it with an empty list.
     */
    public final MutableState routeStack;
    public final AuthClient client;
    public final JobsViewModel jobsViewModel;
    public final SettingsViewModel settingsViewModel;
    public final CoroutineScope scope;
    /**
     * Current LicenseState, read by the Home badge, the Settings panel and the Pro prompt, where
     * an ExpiredLicense selects the alternate prompt.
     */
    public final MutableState licenseState;
    /**
     * Non-null while the Pro prompt is shown over the body; the prompt's drop action sets it back
     * to null.
     */
    public final MutableState overlayState;
    public final MutableState pendingState;
    public final MutableState phoneState;
    public final LibraryViewModel libraryViewModel;
    public final TrimViewModel trimViewModel;
    public final ConvertViewModel convertViewModel;
    public final CutlineViewModel compressViewModel;
    public final MutableState busyState;

    /**
     * Only stores the references, so every MutableState here is the same object that the caller
     * and the actions built below read and write.
     */
    public MainScaffoldContent(MutableState tabState, CutlineApp app, MutableState routeStack, AuthClient client,
            JobsViewModel jobsViewModel, SettingsViewModel settingsViewModel, CoroutineScope scope, MutableState licenseState,
            MutableState overlayState, MutableState pendingState, MutableState phoneState, LibraryViewModel libraryViewModel,
            TrimViewModel trimViewModel, ConvertViewModel convertViewModel, CutlineViewModel compressViewModel,
            MutableState busyState) {
        this.tabState = tabState;
        this.app = app;
        this.routeStack = routeStack;
        this.client = client;
        this.jobsViewModel = jobsViewModel;
        this.settingsViewModel = settingsViewModel;
        this.scope = scope;
        this.licenseState = licenseState;
        this.overlayState = overlayState;
        this.pendingState = pendingState;
        this.phoneState = phoneState;
        this.libraryViewModel = libraryViewModel;
        this.trimViewModel = trimViewModel;
        this.convertViewModel = convertViewModel;
        this.compressViewModel = compressViewModel;
        this.busyState = busyState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Compose's skip test: when the low bits of changed equal 2 (arguments unchanged) and the
        // composer allows skipping, the body is not run and the composer jumps to the group end,
        // keeping the previous output.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A job notification asks for a tab through MainActivity; it is taken once.
        String requested = (String) MainActivity.requestedTab.getValue();
        // Setting requestedTab to null before acting means a later recomposition does not handle
        // the same request again.
        if (requested != null) {
            MainActivity.requestedTab.setValue(null);
            // "jobs" goes through ResetStateAction case 3 with routeStack and tabState; any other
            // name clears the route stack and selects that tab directly.
            if (requested.equals("jobs")) {
                new ResetStateAction(routeStack, tabState, 3).invoke();
            } else {
                routeStack.setValue(kotlin.collections.CollectionsKt.emptyList());
                tabState.setValue(requested);
            }
        }
        // Reading the language here recomposes every text when it changes.
        LocaleFormatter.calendarType.getValue();
        // The update check runs with the main screen, at the start and on each resume; an
        // installed version below the release's minimum gets only the block screen.
        EglGlUtils.updateCheckEffects(composer, 0);
        // Collecting the update manager's state as Compose state makes this method recompose
        // whenever that state changes.
        UpdateState update = (UpdateState) NavBridge.collectAsState(EglGlUtils.currentUpdateManager(composer).state, composer).getValue();
        // Both conditions are needed: blocked with a null release falls through to the normal
        // screen.
        if (update.blocked && update.release != null) {
            // Group keys 1 and 2 keep the block screen and the main screen in separate slots, and
            // ending group 1 before the early return keeps the groups balanced.
            composer.startReplaceGroup(1);
            EglGlUtils.blockedVersionScreen(composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2);
        askNotificationsForFirstJob(composer);
        // Read once here and captured by the column, Library, Home, Jobs and tab bar lambdas
        // below.
        CutlineColors colors = ThemeColors.current(composer);
        // The videos picked to open (a UiState: Loading, Failed or Ready), shared by Home, Start and
        // Pick; null until a first pick.
        Object picked = composer.rememberedValue();
        // The empty sentinel is only returned the first time this slot is composed, so the state
        // is created once and the same object comes back on every recomposition, keeping the pick
        // across redraws.
        if (picked == Composer.Companion.getEmpty()) {
            picked = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(picked);
        }
        MutableState pickedVideos = (MutableState) picked;
        // The root fills the screen and is padded by the safe-drawing insets, so the column stays
        // clear of system bars and cutouts.
        Modifier root = WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6));
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            // Weight 1 with fill true gives the body all the height the tab bar leaves, so the bar
            // keeps its own height at the bottom.
            Modifier body = columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 1f, true);
            Function3<Object, Composer, Integer, Unit> content = (box, c2, ch2) -> {
                // The prompt is composed after the content inside the same Box, so it draws over
                // it.
                content(colors, pickedVideos, c2);
                proPrompt(c2);
                return Unit.INSTANCE;
            };
            BoxKt.Box(body, null, false, (Function3) content, c, 0, 6);
            tabBar(colors, c);
            return Unit.INSTANCE;
        };
        // The intro plays once at the start (not again after a restart), then fades into the
        // main screen (TransformFunction 2).
        MutableState introDone = (MutableState) NavBridge.rememberSaveable(new Object[0],
                (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), composer);
        // The transition object is remembered so animatedContent receives the same instance on
        // each recomposition.
        Object fade = composer.rememberedValue();
        if (fade == Composer.Companion.getEmpty()) {
            fade = new TransformFunction(2);
            composer.updateRememberedValue(fade);
        }
        // done is the target value passed to animatedContent, not a fresh read of introDone, so
        // during the fade the outgoing intro and the incoming main screen each render their own
        // value.
        Function4<AnimatedContentScope, Object, Composer, Integer, Unit> screen = (scope, done, c, ch) -> {
            if ((Boolean) done) {
                c.startReplaceGroup(1);
                ColumnKt.Column(root, null, null, column, c, 0, 6);
            } else {
                c.startReplaceGroup(2);
                // The callback flips introDone to true, which changes the target of
                // animatedContent and starts the fade.
                IntroContent.show(() -> {
                    introDone.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, c);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        };
        // rememberLambda with a fixed key keeps the content lambda stable across recompositions.
        NavBridge.animatedContent(introDone.getValue(), (TransformFunction) fade, "intro", NavBridge.rememberLambda(-769600276, screen, composer),
                composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /**
     * From API 33 on, the jobs' progress and result notifications need a permission: it is asked
     * for once, when the first job is queued while the app shows (TaskAction's default case).
     */
    private void askNotificationsForFirstJob(Composer composer) {
        // The permission result is ignored: granted or refused, nothing here changes.
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.RequestPermission(), granted -> Unit.INSTANCE, composer, 0);
        // working ends true when at least one record is Queued or RunningState; an empty job list
        // leaves it false.
        boolean working = false;
        for (Object record : (List) NavBridge.collectAsState(jobsViewModel.jobs, composer).getValue()) {
            JobState state = ((TaskRecord) record).state;
            working |= state instanceof Queued || state instanceof RunningState;
        }
        Object asked = composer.rememberedValue();
        if (asked == Composer.Companion.getEmpty()) {
            // A one-element array serves as a mutable flag that survives recomposition; writing it
            // is not Compose state, so it triggers no recomposition.
            asked = new boolean[1];
            composer.updateRememberedValue(asked);
        }
        boolean[] askedOnce = (boolean[]) asked;
        boolean ask = working;
        // Before API 33 posting needs no permission, and nothing else waits for the answer.
        Function0<Unit> nothingToAsk = () -> Unit.INSTANCE;
        // SideEffect runs after every successful composition; the flag makes TaskAction 29 fire at
        // most once per remembered slot, on the first composition that sees a queued or running
        // job.
        EffectsKt.SideEffect(() -> {
            if (ask && !askedOnce[0]) {
                askedOnce[0] = true;
                new TaskAction(29, launcher, nothingToAsk).invoke();
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * The free limit's Pro prompt, over the screen while a clip over five minutes is parked
     * (overlayState, NavigationTabs.updateIfStale); "Continue free" drops the clip.
     */
    private void proPrompt(Composer composer) {
        // With no parked clip, an empty group 1 is opened and closed, so the prompt's branch
        // always occupies a group.
        if (overlayState.getValue() == null) {
            composer.startReplaceGroup(1);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(2);
        Function0<Unit> drop = () -> {
            overlayState.setValue(null);
            return Unit.INSTANCE;
        };
        // ExpiredLicense selects the alternate prompt; any other licence value, null included,
        // gets the standard one, and both receive the same drop action.
        if (licenseState.getValue() instanceof ExpiredLicense) {
            ActionScreens.showAlternateContent(drop, composer, 0);
        } else {
            ActionScreens.showContent(drop, composer, 0);
        }
        composer.endReplaceGroup();
    }

    private void content(CutlineColors colors, MutableState pickedVideos, Composer composer) {
        List routes = (List) routeStack.getValue();
        // An open route always wins over the selected tab.
        if (!routes.isEmpty()) {
            // The top route's screen (ComposeContentLambda → RouteScreens), sliding in over the
            // one below; back pops it.
            composer.startReplaceGroup(1);
            routes(pickedVideos, composer);
            composer.endReplaceGroup();
            return;
        }
        String tab = (String) tabState.getValue();
        // The group key is the tab string's hash, so switching tabs replaces the whole subtree and
        // drops state remembered inside it, such as the scroll position and Library's picking
        // flag.
        composer.startReplaceGroup(tab.hashCode());
        // Settings gets no scroll column or padding from here; its padding of 20 is passed to
        // ExportOptionsPanel instead.
        if (tab.equals("settings")) {
            settings(composer);
            composer.endReplaceGroup();
            return;
        }
        // The tab body fills the space, is padded by 20 dp on every side and scrolls vertically
        // with a scroll state remembered inside this tab's group.
        Modifier scroll = ScrollKt.verticalScroll(DpModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 20f),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            if (tab.equals("jobs")) {
                jobs(colors, c);
            } else if (tab.equals("home")) {
                home(colors, pickedVideos, c);
            } else {
                library(colors, pickedVideos, c);
            }
            return Unit.INSTANCE;
        };
        // Children of the tab column are placed 10 dp apart.
        ColumnKt.Column(scroll, DpModifiers.spacedBy(10f), null, column, composer, 0, 4);
        composer.endReplaceGroup();
    }

    /**
     * The Settings page (ExportOptionsPanel): "Sign in" and "Set password" open the Login route;
     * signing out, or a session the server no longer knows, clears the session and the licence
     * here (ActionTask2 11); "Redeem" sends an activation code (CutlineTaskLambda →
     * NavigationTabs.applyRedeemCode; a code that applies also drops a clip parked by the free
     * limit) and "Restore" asks for the account's licence (NavigationTabs.restorePurchases).
     */
    private void settings(Composer composer) {
        // The same lambda serves both the "Sign in" and the "Set password" buttons, and signOut is
        // likewise passed twice below.
        Function0<Unit> login = () -> {
            NavigationTabs.filterByRoute(routeStack, LoginStrategy.INSTANCE);
            return Unit.INSTANCE;
        };
        ActionTask2 signOut = new ActionTask2(app, phoneState, licenseState, 11);
        CutlineTaskLambda redeem = new CutlineTaskLambda(1, app, client, pendingState, routeStack, phoneState, licenseState, overlayState);
        // Adapts the redeem action to the suspend Function2 shape that the panel calls, passing
        // the typed code and the coroutine continuation through.
        Function2 onRedeem = (typed, continuation) -> redeem.invoke((String) typed, (kotlin.coroutines.Continuation) continuation);
        // Restore runs NavigationTabs.restorePurchases as a suspend call with the shared session,
        // route and licence state.
        Function1 onRestore = continuation -> NavigationTabs.INSTANCE.restorePurchases(app, client, pendingState, routeStack, phoneState,
                licenseState, (kotlin.coroutines.Continuation) continuation);
        // The licence is passed as read at this composition; a change to licenseState recomposes
        // Settings with the new value.
        ExportOptionsPanel.ExportOptions(settingsViewModel, (LicenseState) licenseState.getValue(), 20f, onRedeem, onRestore,
                (String) phoneState.getValue(), client, login, signOut, login, signOut, composer, 0);
    }

    private void routes(MutableState pickedVideos, Composer composer) {
        List routes = (List) routeStack.getValue();
        // These three view models come from the current ViewModelStoreOwner, so they outlive a
        // route's composition and are shared by every route under that owner; trim, convert and
        // compress arrive through the constructor.
        CombineViewModel combineViewModel = (CombineViewModel) viewModel(CombineViewModel.class, composer);
        JoinViewModel joinViewModel = (JoinViewModel) viewModel(JoinViewModel.class, composer);
        SplitViewModel splitViewModel = (SplitViewModel) viewModel(SplitViewModel.class, composer);
        boolean dark = ThemeColors.current(composer).dark;
        // tabIndex is the position of the tab whose route equals tabState, 0 when none matches;
        // with tabs in the order Home, Jobs, Library, Settings, "library" gives 2.
        int tabIndex = 0;
        List<NavItem> tabs = NavigationTabs.INSTANCE.getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).route.equals(tabState.getValue())) {
                tabIndex = i;
            }
        }
        Object transition = composer.rememberedValue();
        if (transition == Composer.Companion.getEmpty()) {
            // TransformFunction case 3 is remembered once and used as the route transition.
            transition = new TransformFunction(3);
            composer.updateRememberedValue(transition);
        }
        ComposeContentLambda content = new ComposeContentLambda(combineViewModel, dark, routeStack, tabIndex, joinViewModel,
                trimViewModel, convertViewModel, compressViewModel, splitViewModel, client, app, scope, pickedVideos,
                overlayState, licenseState, tabState, phoneState, pendingState);
        // The target is the last route, so a push or a pop changes it and animates the change;
        // this method is only reached when the list is not empty.
        NavBridge.animatedContent(routes.get(routes.size() - 1), (TransformFunction) transition, "route",
                NavBridge.rememberLambda(-1040176088, content, composer), composer, 0);
    }

    /**
     * Resolves a view model the way Compose's viewModel() does, failing with an
     * IllegalStateException when composition provides no ViewModelStoreOwner.
     */
    private static Object viewModel(Class modelClass, Composer composer) {
        ViewModelStoreOwner owner = NavBridge.currentOwner(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        return NavBridge.viewModel(modelClass, owner, NavBridge.extrasOf(owner), composer);
    }

    /**
     * The Library tab: the Import / "Export a copy" panel (ImportExportPanel) and Rescan over the
     * device's videos, newest first, one card a video, or the app's empty state when there is
     * none. Tapping a card opens Start with that video, to choose a tool; while "Export a copy"
     * waits for a video, it asks where to save the copy instead.
     */
    private void library(CutlineColors colors, MutableState pickedVideos, Composer composer) {
        // The title of the tab at index 2 in NavigationTabs' list heads the panel.
        String title = NavigationTabs.INSTANCE.getTabs().get(2).title();
        State videos = NavBridge.collectAsState(libraryViewModel.videos, composer);
        // True while "Export a copy" waits for a card tap; the next tap clears it.
        MutableState picking = NavBridge.rememberMutableState(false, composer);
        MutableState error = NavBridge.rememberMutableState(null, composer);
        // Holds the clip chosen for export until the document picker returns a destination.
        MutableState exported = NavBridge.rememberMutableState(null, composer);
        // Imported videos are loaded as clips onto Start (Loader2), as the ones picked on Home.
        ManagedActivityResultLauncher importer = StartScreen.picker(scope, pickedVideos, routeStack, composer);
        // The CreateDocument contract with a video MIME type asks where to save; the clip name
        // passed to launch is the suggested file name.
        ManagedActivityResultLauncher exporter = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.CreateDocument("video/*"), (Function1<Uri, Unit>) uri -> {
                    // A cancelled save gives a null uri, and nothing is exported.
                    if (uri != null && exported.getValue() != null) {
                        libraryViewModel.exportCopy((ClipSegment) exported.getValue(), uri, error);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
        ImportExportPanel panel = new ImportExportPanel(colors, title, videos, importer, picking, error, 0);
        EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 26f, 16f, null,
                ComposableLambdaKt.rememberComposableLambda(-1467053950, true, panel, composer, 54), composer, 24966, 8);
        // The Persian label is used only when LocaleFormatter.isLocalized() is true; the English
        // "Rescan" is used otherwise.
        String rescan = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u062c\u0633\u062a\u062c\u0648\u06cc \u062f\u0648\u0628\u0627\u0631\u0647") : "Rescan";
        EglGlUtils.pillButton(rescan, () -> {
            libraryViewModel.rescan();
            return Unit.INSTANCE;
        }, null, null, null, true, false, composer, 196608, 92);
        List list = (List) videos.getValue();
        // A null list means the videos have not loaded yet: only the panel and Rescan show.
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            NavigationTabs.showEmptyState(LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0647\u06cc\u0686 \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u0646\u06cc\u0633\u062a") : "No videos", composer, 0);
            return;
        }
        for (Object item : list) {
            ClipSegment clip = (ClipSegment) item;
            // Keying each card's group by its clip id keeps the card's slots with that clip when
            // the list changes order.
            composer.startReplaceGroup(Long.hashCode(clip.id));
            Function0<Unit> open = () -> {
                // Export mode takes precedence: the tap clears picking, stores the clip and opens
                // the save dialog instead of Start.
                if ((Boolean) picking.getValue()) {
                    picking.setValue(false);
                    exported.setValue(clip);
                    exporter.launch(clip.name);
                } else {
                    // The tools for this video: Start, as after a pick on Home.
                    pickedVideos.setValue(new Ready(java.util.Collections.singletonList(clip)));
                    NavigationTabs.filterByRoute(routeStack, StartRoute.INSTANCE);
                }
                return Unit.INSTANCE;
            };
            videoRow(clip, open, colors, composer);
            composer.endReplaceGroup();
        }
    }

    /** A video of the library: its name over its duration and size. */
    private static void videoRow(ClipSegment clip, Function0<Unit> onClick, CutlineColors colors, Composer composer) {
        Function3<Object, Composer, Integer, Unit> content = (box, c, ch) -> {
            Function3<ColumnScope, Composer, Integer, Unit> lines = (columnScope, c2, ch2) -> {
                // The name is drawn in the ink colour with the body style.
                Material3.text(clip.name, null, colors.ink, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, AppTypography.bodyStyle(),
                        c2, 0, 24960, 110586);
                // The duration is cut to whole seconds before formatting, so 61999 ms is shown as
                // 61 seconds; the size goes through TimeFormatter.formatSize.
                String details = TimeFormatter.formatDuration(clip.durationMs / 1000L, false) + " \u00b7 " + TimeFormatter.formatSize(clip.size);
                Material3.text(LocaleFormatter.localizeDigits(details), null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.captionStyle(), c2, 0, 0, 131066);
                return Unit.INSTANCE;
            };
            ColumnKt.Column(Modifier.Companion, null, null, lines, c, 0, 6);
            return Unit.INSTANCE;
        };
        // The card carries onClick, so the whole card is the tap target.
        EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 18f, 14f, onClick,
                ComposableLambdaKt.rememberComposableLambda(1310262183, true, content, composer, 54), composer, 24966, 0);
    }

    /**
     * A single text in the given colour with default styling, used for job titles and subtitles
     * and for the tab labels.
     */
    static void line(String text, long color, Composer composer) {
        Material3.text(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0b111111111111111010);
    }

    /**
     * The top bar with the licence badge (ComposableBlock 6), the "Open a video" card
     * (ComposableLambda2 5), which opens the Start route to pick a video, and the banner of a
     * newer version.
     */
    private void home(CutlineColors colors, MutableState pickedVideos, Composer composer) {
        // clock().now() can be null, in which case the device time is used; either way the time is
        // taken once per composition of Home.
        Long now = app.clock().now();
        Function3<RowScope, Composer, Integer, Unit> bar = (row, c, ch) -> {
            // ComposableBlock case 6 draws the licence badge from the licence, the colours and
            // that time.
            new ComposableBlock(licenseState.getValue(), colors, now != null ? now : System.currentTimeMillis(), 6).invoke(row, c, 0);
            return Unit.INSTANCE;
        };
        RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1f), null, null, bar, composer, 0, 6);
        // Videos already picked open Start at once (ActionTask2 12); otherwise the picker opens,
        // and Loader2 opens Start with what it returns.
        Object request = composer.rememberedValue();
        if (request == Composer.Companion.getEmpty()) {
            request = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(request);
        }
        // Set to true by the open action when no videos are already picked, which asks the effect
        // below to open the system picker.
        MutableState pickRequest = (MutableState) request;
        ManagedActivityResultLauncher launcher = StartScreen.picker(scope, pickedVideos, routeStack, composer);
        // The effect is keyed on the flag: when it turns true the effect restarts, clears it and
        // launches the picker; the restart caused by the clearing sees false and does nothing.
        NavBridge.launchedEffect(pickRequest.getValue(), (Function2) (effectScope, continuation) -> {
            if ((Boolean) pickRequest.getValue()) {
                pickRequest.setValue(Boolean.FALSE);
                launcher.launch("video/*");
            }
            return Unit.INSTANCE;
        }, composer);
        // ActionTask2 case 12 receives the shared pick, the route stack and the request flag.
        Function0 open = new ActionTask2(pickedVideos, routeStack, pickRequest, 12);
        new ComposableLambda2(5, open, colors).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        EglGlUtils.updateBanner(Modifier.Companion, composer, 0);
    }

    private void jobs(CutlineColors colors, Composer composer) {
        State jobs = NavBridge.collectAsState(jobsViewModel.jobs, composer);
        List list = (List) jobs.getValue();
        // TabScreenContent case 3 always draws the tab's heading; case 4 is added only when there
        // are no jobs.
        new TabScreenContent(colors, 3).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        if (list.isEmpty()) {
            new TabScreenContent(colors, 4).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            return;
        }
        // The Android context is read once from composition and handed to every job card.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Newest first: the job's title and subtitle over its card (ComposableBlock case 5), which
        // animates from one state to the next.
        for (int i = list.size() - 1; i >= 0; i--) {
            TaskRecord record = (TaskRecord) list.get(i);
            // Keying by the job id keeps each job's slots, including its running animation,
            // attached to that job.
            composer.startReplaceGroup(record.id.hashCode());
            line(record.title, colors.ink, composer);
            line(record.subtitle, colors.ink3, composer);
            Function4<AnimatedContentScope, Object, Composer, Integer, Unit> card = (scope, job, c, ch) -> {
                new ComposableBlock(job, colors, context, 5).invoke(scope, c, 0);
                return Unit.INSTANCE;
            };
            // $default: modifier (1), transitionSpec (2), contentAlignment (3) and contentKey (5).
            AnimatedContentKt.AnimatedContent(record, null, null, null, "job", null, card, composer, 0, 0b101110);
            // Only a running job gets a Cancel button; the empty group 2 keeps the group structure
            // the same for jobs in other states.
            if (record.state instanceof RunningState) {
                // A running job stops from its card (ActionTask 0); the job removes what it had
                // written, and the card then says so.
                composer.startReplaceGroup(1);
                // The Persian label is used only when isPersianLocale() is true; otherwise
                // "Cancel".
                String cancel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0644\u063a\u0648") : "Cancel";
                // ActionTask case 0 receives the app's job manager and this job's id.
                EglGlUtils.pillButton(cancel, new ActionTask(0, app.getJobManager(), record.id), null, null, null, false, false, composer, 0, 124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
    }

    private void tabBar(CutlineColors colors, Composer composer) {
        // The bar spans the width on the bg2 colour and is padded by 6 dp.
        Modifier bar = DpModifiers.padding(DpModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1f), colors.bg2,
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 6f);
        Function3<RowScope, Composer, Integer, Unit> row = (rowScope, c, ch) -> {
            for (NavItem item : NavigationTabs.INSTANCE.getTabs()) {
                c.startReplaceGroup(item.route.hashCode());
                // A tab is highlighted only while no route is open, so no tab shows as selected
                // under a route.
                boolean selected = item.route.equals(tabState.getValue()) && ((List) routeStack.getValue()).isEmpty();
                long tint = selected ? colors.primary : colors.ink3;
                // Weight 1 gives every cell an equal share of the row; a tap clears the route
                // stack and selects the tab, even if it is already selected.
                Modifier cell = ComposeCalls.clickable(rowScope.weight(Modifier.Companion, 1f, true), null, ComposeCalls.ripple(), true, () -> {
                    routeStack.setValue(kotlin.collections.CollectionsKt.emptyList());
                    tabState.setValue(item.route);
                    return Unit.INSTANCE;
                });
                Function3<ColumnScope, Composer, Integer, Unit> cellContent = (columnScope, c2, ch2) -> {
                    // The icon is drawn at 24 dp in the same tint as the label, with the title as
                    // its content description.
                    Material3.icon(item.icon, item.title(), DpModifiers.size(Modifier.Companion, 24f), tint, c2, 0, 0);
                    line(item.title(), tint, c2);
                    return Unit.INSTANCE;
                };
                ColumnKt.Column(DpModifiers.padding(cell, 6f), Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), cellContent, c, 0, 0);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        RowKt.Row(bar, Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), row, composer, 0, 0);
    }
}
