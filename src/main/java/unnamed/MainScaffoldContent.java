package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.dewinerpunk.cutline.CutlineApp;
import top.dewinerpunk.cutline.MainActivity;

/**
 * The main scaffold inside the theme root: the screen of the top route, or of the selected tab
 * when no route is open, above the bottom tabs (Home, Jobs, Library, Settings).
 */
public final class MainScaffoldContent implements Function2<Composer, Integer, Unit> {
    public final MutableState tabState;
    public final CutlineApp app;
    public final MutableState routeStack;
    public final AuthClient client;
    public final JobsViewModel jobsViewModel;
    public final SettingsViewModel settingsViewModel;
    public final CoroutineScope scope;
    public final MutableState licenseState;
    public final MutableState overlayState;
    public final MutableState pendingState;
    public final MutableState phoneState;
    public final LibraryViewModel libraryViewModel;
    public final TrimViewModel trimViewModel;
    public final ConvertViewModel convertViewModel;
    public final CutlineViewModel compressViewModel;
    public final MutableState busyState;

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

    private static String text(String english, String persian) {
        return LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(persian) : english;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A job notification asks for a tab through MainActivity; it is taken once.
        String requested = (String) MainActivity.requestedTab.getValue();
        if (requested != null) {
            MainActivity.requestedTab.setValue(null);
            if (requested.equals("jobs")) {
                new ResetStateAction(routeStack, tabState, 3).invoke();
            } else {
                routeStack.setValue(kotlin.collections.CollectionsKt.emptyList());
                tabState.setValue(requested);
            }
        }
        // Reading the language here recomposes every text when it changes.
        LocaleFormatter.calendarType.getValue();
        CutlineColors colors = ThemeColors.current(composer);
        Modifier root = WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6));
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            Modifier body = columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 1f, true);
            Function3<Object, Composer, Integer, Unit> content = (box, c2, ch2) -> {
                content(colors, c2);
                return Unit.INSTANCE;
            };
            BoxKt.Box(body, null, false, (Function3) content, c, 0, 6);
            tabBar(colors, c);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(root, null, null, column, composer, 0, 6);
        return Unit.INSTANCE;
    }

    private void content(CutlineColors colors, Composer composer) {
        List routes = (List) routeStack.getValue();
        if (!routes.isEmpty()) {
            // A tool screen is on top: its title and the way back.
            composer.startReplaceGroup(1);
            Strategy route = (Strategy) routes.get(routes.size() - 1);
            NavigationTabs.showEmptyState(NavigationTabs.describeRoute(route), composer, 0);
            composer.endReplaceGroup();
            return;
        }
        String tab = (String) tabState.getValue();
        composer.startReplaceGroup(tab.hashCode());
        Modifier scroll = ScrollKt.verticalScroll(DpModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 20f),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        Function3<ColumnScope, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            switch (tab) {
                case "jobs":
                    jobs(colors, c);
                    break;
                case "library":
                    library(colors, c);
                    break;
                case "settings":
                    settings(colors, c);
                    break;
                default:
                    home(colors, c);
                    break;
            }
            return Unit.INSTANCE;
        };
        ColumnKt.Column(scroll, DpModifiers.spacedBy(10f), null, column, composer, 0, 4);
        composer.endReplaceGroup();
    }

    private static void title(String title, CutlineColors colors, Composer composer) {
        Material3.text(title, null, colors.ink, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0b111111111110111010);
    }

    private static void line(String text, long color, Composer composer) {
        Material3.text(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0b111111111111111010);
    }

    /** A tappable row with an icon and a label. */
    private static void action(NavIcons tone, String label, CutlineColors colors, kotlin.jvm.functions.Function0<Unit> onClick, Composer composer) {
        Modifier row = DpModifiers.padding(DpModifiers.background(
                ComposeCalls.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), null, ComposeCalls.ripple(), true, onClick),
                colors.glass, DpModifiers.rounded(14f)), 14f);
        Function3<RowScope, Composer, Integer, Unit> content = (rowScope, c, ch) -> {
            Material3.icon(tone.icon, null, DpModifiers.size(Modifier.Companion, 24f), tone.color, c, 0, 0);
            line(label, colors.ink, c);
            return Unit.INSTANCE;
        };
        RowKt.Row(row, DpModifiers.spacedBy(12f), Alignment.Companion.getCenterVertically(), content, composer, 0, 0);
    }

    private void home(CutlineColors colors, Composer composer) {
        title(text("Cutline", "\u06a9\u0627\u062a\u200c\u0644\u0627\u06cc\u0646"), colors, composer);
        line(text("Pick a tool, then a video.", "\u06cc\u06a9 \u0627\u0628\u0632\u0627\u0631 \u0648 \u0628\u0639\u062f \u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."), colors.ink2, composer);
        Object[][] tools = {
                {NavIcons.Compress, "Compress", "\u0641\u0634\u0631\u062f\u0647\u200c\u0633\u0627\u0632\u06cc", Mode.Compress},
                {NavIcons.Convert, "Convert", "\u062a\u0628\u062f\u06cc\u0644", Mode.Convert},
                {NavIcons.Queue, "Trim", "\u0628\u0631\u0634", Mode.Trim},
                {NavIcons.Split, "Split", "\u062a\u0642\u0633\u06cc\u0645", Mode.Split},
                {NavIcons.Brand, "Merge", "\u0627\u062f\u063a\u0627\u0645", Mode.Merge},
                {NavIcons.Brand, "Combine", "\u062a\u0631\u06a9\u06cc\u0628", Mode.Combine},
        };
        for (Object[] tool : tools) {
            Mode mode = (Mode) tool[3];
            composer.startReplaceGroup(mode.ordinal());
            action((NavIcons) tool[0], text((String) tool[1], (String) tool[2]), colors, () -> {
                Strategy route = mode == Mode.Merge ? MergeStrategy.INSTANCE : mode == Mode.Combine ? CombineStrategy.INSTANCE : new ModeStrategy(mode);
                NavigationTabs.filterByRoute(routeStack, route);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
    }

    private void jobs(CutlineColors colors, Composer composer) {
        State jobs = NavBridge.collectAsState(jobsViewModel.jobs, composer);
        List list = (List) jobs.getValue();
        title(text("Jobs", "\u06a9\u0627\u0631\u0647\u0627"), colors, composer);
        if (list.isEmpty()) {
            line(text("No jobs yet. Jobs you start show here while they run.", "\u0647\u0646\u0648\u0632 \u06a9\u0627\u0631\u06cc \u0646\u06cc\u0633\u062a. \u06a9\u0627\u0631\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0634\u0631\u0648\u0639 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f \u0627\u06cc\u0646\u062c\u0627 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."), colors.ink2, composer);
            return;
        }
        // Newest first.
        for (int i = list.size() - 1; i >= 0; i--) {
            TaskRecord record = (TaskRecord) list.get(i);
            composer.startReplaceGroup(record.id.hashCode());
            line(record.title, colors.ink, composer);
            line(record.subtitle + " \u00b7 " + record.state, colors.ink3, composer);
            composer.endReplaceGroup();
        }
    }

    private void library(CutlineColors colors, Composer composer) {
        State videos = NavBridge.collectAsState(libraryViewModel.videos, composer);
        List list = (List) videos.getValue();
        title(text("Library", "\u06a9\u062a\u0627\u0628\u062e\u0627\u0646\u0647"), colors, composer);
        if (list.isEmpty()) {
            line(text("No videos on this device yet.", "\u0647\u0646\u0648\u0632 \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0646\u06cc\u0633\u062a."), colors.ink2, composer);
            return;
        }
        for (Object item : list) {
            ClipSegment clip = (ClipSegment) item;
            composer.startReplaceGroup((int) clip.id);
            long seconds = clip.durationMs / 1000;
            line(clip.name, colors.ink, composer);
            line(LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeText(seconds / 60 + ":" + String.format(java.util.Locale.US, "%02d", seconds % 60)
                    + " \u00b7 " + clip.width + "\u00d7" + clip.height)), colors.ink3, composer);
            composer.endReplaceGroup();
        }
    }

    private void settings(CutlineColors colors, Composer composer) {
        title(text("Settings", "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a"), colors, composer);
        line(text("Language", "\u0632\u0628\u0627\u0646"), colors.ink2, composer);
        AppLanguage current = settingsViewModel.language();
        Object[][] options = {
                {AppLanguage.Persian, "\u0641\u0627\u0631\u0633\u06cc"},
                {AppLanguage.English, "English"},
                {AppLanguage.System, text("Phone's language", "\u0632\u0628\u0627\u0646 \u06af\u0648\u0634\u06cc")},
        };
        for (Object[] option : options) {
            AppLanguage language = (AppLanguage) option[0];
            composer.startReplaceGroup(language.ordinal());
            String label = (language == current ? "\u2713 " : "") + option[1];
            action(NavIcons.Settings, label, colors, () -> {
                settingsViewModel.setLanguage(language);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        Object license = licenseState.getValue();
        String status;
        if (license instanceof LicenseActive) {
            Long expires = ((LicenseActive) license).expiresAtUtc;
            status = "Pro \u00b7 " + (expires != null ? text("until ", "\u062a\u0627 ") + LocaleFormatter.formatDate(expires) : text("lifetime", "\u0645\u0627\u062f\u0627\u0645\u200c\u0627\u0644\u0639\u0645\u0631"));
        } else if (license instanceof ExpiredLicense) {
            status = text("Pro ended ", "Pro \u062a\u0645\u0627\u0645 \u0634\u062f ") + LocaleFormatter.formatDate(((ExpiredLicense) license).expiredAtUtc);
        } else {
            status = text("Free version \u00b7 videos up to 5 minutes", "\u0646\u0633\u062e\u0647\u200c\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u00b7 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u062a\u0627 \u06f5 \u062f\u0642\u06cc\u0642\u0647");
        }
        line(status, colors.ink, composer);
    }

    private void tabBar(CutlineColors colors, Composer composer) {
        Modifier bar = DpModifiers.padding(DpModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1f), colors.bg2,
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 6f);
        Function3<RowScope, Composer, Integer, Unit> row = (rowScope, c, ch) -> {
            for (NavItem item : NavigationTabs.INSTANCE.getTabs()) {
                c.startReplaceGroup(item.route.hashCode());
                boolean selected = item.route.equals(tabState.getValue()) && ((List) routeStack.getValue()).isEmpty();
                long tint = selected ? colors.primary : colors.ink3;
                Modifier cell = ComposeCalls.clickable(rowScope.weight(Modifier.Companion, 1f, true), null, ComposeCalls.ripple(), true, () -> {
                    routeStack.setValue(kotlin.collections.CollectionsKt.emptyList());
                    tabState.setValue(item.route);
                    return Unit.INSTANCE;
                });
                Function3<ColumnScope, Composer, Integer, Unit> cellContent = (columnScope, c2, ch2) -> {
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
