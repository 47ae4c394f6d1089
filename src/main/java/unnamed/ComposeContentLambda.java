package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import top.dewinerpunk.cutline.CutlineApp;

/**
 * Composable body taking a scope, an item, the composer and change flags. It builds a layout node
 * around the nested content only when the item is non-null.
 */
public final class ComposeContentLambda implements Function4 {
    public final CombineViewModel combineViewModel; public final AuthClient client;
    public final boolean isDarkTheme; public final MutableState pickedVideos;
    public final MutableState routeStack; public final MutableState pendingClip;
    public final int tabIndex; public final MutableState licenseState;
    public final JoinViewModel joinViewModel; public final MutableState tabState;
    public final TrimViewModel trimViewModel; public final MutableState phoneState;
    public final ConvertViewModel convertViewModel; public final MutableState pendingAction;
    public final CutlineViewModel compressViewModel; public final SplitViewModel splitViewModel;
    public final CutlineApp app; public final CoroutineScope scope;

    public ComposeContentLambda(CombineViewModel combineViewModel, boolean isDarkTheme, MutableState routeStack, int tabIndex,
            JoinViewModel joinViewModel, TrimViewModel trimViewModel, ConvertViewModel convertViewModel, CutlineViewModel compressViewModel, SplitViewModel splitViewModel,
            AuthClient client, CutlineApp app, CoroutineScope scope, MutableState pickedVideos, MutableState pendingClip, MutableState licenseState,
            MutableState tabState, MutableState phoneState, MutableState pendingAction) {
        this.combineViewModel = combineViewModel;
        this.isDarkTheme = isDarkTheme;
        this.routeStack = routeStack;
        this.tabIndex = tabIndex;
        this.joinViewModel = joinViewModel;
        this.trimViewModel = trimViewModel;
        this.convertViewModel = convertViewModel;
        this.compressViewModel = compressViewModel;
        this.splitViewModel = splitViewModel;
        this.client = client;
        this.app = app;
        this.scope = scope;
        this.pickedVideos = pickedVideos;
        this.pendingClip = pendingClip;
        this.licenseState = licenseState;
        this.tabState = tabState;
        this.phoneState = phoneState;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        AnimatedContentScope wrapper = (AnimatedContentScope) scopeArg;
        Strategy action = (Strategy) itemArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        wrapper.getClass();
        // When bits 0x30 hold no state for the item, they are filled in here: 32 if the check
        // reports a change, 16 if not. Bit 0x40 selects whether changed or changedInstance does that check.
        if ((flags & 0x30) == 0) {
            flags |= ((flags & 0x40) == 0 ? composer.changed(action) : composer.changedInstance(action)) ? 32 : 16;
        }
        // The first argument is false only when flags & 0x91 is exactly 144. shouldExecute then decides
        // between running the body and skipping through skipToGroupEnd().
        if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
            if (action != null) {
                // Each branch opens its group with its own key. Every startReplaceGroup must be matched by an
                // endReplaceGroup() on the same path, or the groups go out of balance.
                composer.startReplaceGroup(-1040176087);
                Modifier root = DpModifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ThemeColors.current(composer).bg, RectangleShapeKt.getRectangleShape());
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, root);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // When inserting the node is created from factory; otherwise useNode() moves onto the
                // existing node. Both paths must come before the Updater setters.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer integer = hashCode;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                EglGlUtils.fullScreenBackground(ComposableLambdaKt.rememberComposableLambda(-1679876674, true, new RouteScreens(action, this), composer, 54), composer, 6);
                // endNode() closes the node and endReplaceGroup() closes the startReplaceGroup group. Swapping them breaks
                // the nesting.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2117439441);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
