package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The route host's content (ti1 in the first commit): the screen of one route on the stack,
 * drawn by ComposeContentLambda inside EglGlUtils.fullScreenBackground.
 */
public final class RouteScreens implements Function3<BoxScope, Composer, Integer, Unit> {
    public final Strategy route;
    /** The route host, which holds the view models and states the screens are given. */
    public final ComposeContentLambda host;

    public RouteScreens(Strategy route, ComposeContentLambda host) {
        this.route = route;
        this.host = host;
    }

    @Override
    public Unit invoke(BoxScope box, Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Strategy route = this.route;
        // Back pops the route; once a tool has queued its job, the Jobs tab shows it.
        Function0 back = () -> {
            NavigationTabs.sortItems(host.routeStack);
            return Unit.INSTANCE;
        };
        Function1 done = id -> new ResetStateAction(host.routeStack, host.tabState, 3).invoke();
        // One group per kind of route, so that a screen never reuses another's slots.
        if (route == LoginStrategy.INSTANCE) {
            composer.startReplaceGroup(1);
            SignInScreens.loginScreen(host.client, host.scope, host.routeStack, host.phoneState, host.pendingAction, composer);
        } else if (route == StartRoute.INSTANCE) {
            composer.startReplaceGroup(2);
            StartScreen.show(host.pickedVideos, host.routeStack, host.joinViewModel, host.scope, back, composer);
        } else if (route instanceof ModeStrategy) {
            composer.startReplaceGroup(3);
            pick(((ModeStrategy) route).getMode(), back, done, composer);
        } else if (route == CompressRoute.INSTANCE) {
            composer.startReplaceGroup(4);
            CompressScreen.CompressPanel(host.compressViewModel, back, done, composer, 0);
        } else if (route == ConvertRoute.INSTANCE) {
            composer.startReplaceGroup(5);
            ConvertScreen.ConvertPanel(host.convertViewModel, back, done, composer, 0);
        } else if (route == TrimRoute.INSTANCE) {
            composer.startReplaceGroup(6);
            TrimContent.TrimScreen(host.trimViewModel, back, done, composer, 0);
        } else if (route == MergeStrategy.INSTANCE) {
            composer.startReplaceGroup(7);
            // "+ Add clips" opens Pick(Merge), whose tap adds a clip.
            MergeScreen.MergePanel(host.joinViewModel, back, (Function0) () -> {
                NavigationTabs.filterByRoute(host.routeStack, new ModeStrategy(Mode.Merge));
                return Unit.INSTANCE;
            }, done, composer, 0);
        } else if (route == CombineStrategy.INSTANCE) {
            composer.startReplaceGroup(8);
            EditorScreen.show(host.combineViewModel, host.routeStack, host.pickedVideos, composer, 0);
        } else {
            // ExportStrategy(target): the editor's export settings (ComposeHelpers.ExportPanel).
            composer.startReplaceGroup(9);
            ComposeHelpers.ExportPanel(host.combineViewModel, back, done, composer, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    private void pick(Mode mode, Function0 back, Function1 done, Composer composer) {
        Function1 onPick;
        switch (mode) {
            case Trim:
                onPick = new ActionRunner2(host.trimViewModel, host.routeStack, host.licenseState, host.pendingClip, 9);
                break;
            case Convert:
                onPick = new ActionRunner2(host.convertViewModel, host.routeStack, host.licenseState, host.pendingClip, 10);
                break;
            case Compress:
                onPick = new ActionRunner2(host.compressViewModel, host.routeStack, host.licenseState, host.pendingClip, 11);
                break;
            case Split:
                // The Split screen shows the clip it was given in place of this list; its back
                // returns to the list, and once Split has queued its job, the Jobs tab shows it.
                if (((SplitViewState) NavBridge.collectAsState(host.splitViewModel.state, composer).getValue()).clip != null) {
                    composer.startReplaceGroup(1);
                    ComposeHelpers.SplitPanel(host.splitViewModel, false, (Function0) () -> {
                        host.splitViewModel.state.setValue(new SplitViewState());
                        return Unit.INSTANCE;
                    }, (Function1) id -> {
                        host.splitViewModel.state.setValue(new SplitViewState());
                        return done.invoke(id);
                    }, composer, 0);
                    composer.endReplaceGroup();
                    return;
                }
                onPick = clip -> {
                    host.splitViewModel.load((ClipSegment) clip);
                    return Unit.INSTANCE;
                };
                break;
            case Merge:
                // "+ Add clips" on the Merge screen: the tapped clip goes to the end of the list.
                onPick = clip -> {
                    new ActionTask(6, host.joinViewModel, clip).invoke();
                    return back.invoke();
                };
                break;
            default:
                // Combine: the editor's Add and its picture-in-picture "Add video" choose from the
                // device's videos, tapped in order (a second tap takes one out again); "Add N"
                // puts them on the timeline, or the first as the overlay (PageLoadLambda, which
                // closes this route).
                composer.startReplaceGroup(3);
                Function2 toggle = (chosen, clip) -> ((List) chosen).contains(clip)
                        ? CollectionsKt.minus((Iterable) chosen, clip) : CollectionsKt.plus((Collection) chosen, clip);
                ClipEditorPanels.drawCombineVideos(2, back, toggle, new PageLoadLambda(host.routeStack, host.combineViewModel, 5), composer, 0);
                composer.endReplaceGroup();
                return;
        }
        composer.startReplaceGroup(2);
        PickScreen.show(mode, host.pickedVideos, back, onPick, composer);
        composer.endReplaceGroup();
    }
}
