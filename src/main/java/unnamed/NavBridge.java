package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The composables NavigationTabs calls. NavigationTabs is Kotlin built without the Compose
 * compiler plugin, which cannot pass the composer to a composable; Java can, so each call goes
 * through here with the composer and change bits as the compiler would pass them. The screens
 * written in Java share its remember calls.
 */
public final class NavBridge {
    private NavBridge() {}

    /** updateChangedFlags: the change bits a restarted group passes on. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** remember { init() }: the value made on the first composition, kept after. */
    public static Object remember(Function0 init, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** remember { mutableStateOf(initial) }. */
    public static MutableState rememberMutableState(Object initial, Composer composer) {
        return (MutableState) remember(() -> SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy()), composer);
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }

    /** rememberSaveable(inputs, saver, init). */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0<Object> init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, init, composer, changed);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static ViewModelStoreOwner currentOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }

    public static CreationExtras extrasOf(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        // viewModel(modelClass, owner, key, factory, extras): key and factory take their defaults.
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The scope rememberCoroutineScope keeps; the caller remembers it. */
    public static CoroutineScope compositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, 0, 0);
    }

    /** AnimatedContent(target, transitionSpec = spec, label = label, content = content). */
    public static void animatedContent(Object target, Function1 spec, String label, Function4 content, Composer composer, int changed) {
        // $default: modifier (1), contentAlignment (3) and contentKey (5) take their defaults.
        AnimatedContentKt.AnimatedContent(target, null, spec, null, label, null, content, composer, changed, 0b101010);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    // ComposeUiNode's node factory and setters, as Layout passes them to ReusableComposeNode.
    public static Function0 nodeConstructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2 setMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2 setLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2 setKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function1 onAttach() {
        return ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    }

    public static Function2 setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    public static MeasurePolicy columnPolicy(Composer composer) {
        return ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
    }

    /**
     * The app's theme root: picks the palette for the theme chosen in Settings (the system's dark
     * mode for System), provides it to every screen and fills the modifier's area with its
     * background.
     */
    public static void themeRoot(Modifier modifier, Function2 content, Composer composer, int changed) {
        ViewModelStoreOwner owner = currentOwner(composer);
        SettingsViewModel settings = (SettingsViewModel) viewModel(SettingsViewModel.class, owner, extrasOf(owner), composer);
        ThemeMode mode = (ThemeMode) collectAsState(settings.store, composer).getValue();
        boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        boolean dark = mode == ThemeMode.System ? systemDark : mode == ThemeMode.Dark;
        // The palette names are inverted: lightPalette is the one with dark = true.
        CutlineColors colors = dark ? ThemeColors.lightPalette : ThemeColors.darkPalette;
        ProvidedValue provided = ThemeColors.fallbackTheme.provides(colors);
        Function2<Composer, Integer, Unit> body = (c, ch) -> {
            Modifier filled = DpModifiers.background(modifier, colors.bg, RectangleShapeKt.getRectangleShape());
            Function3<Object, Composer, Integer, Unit> inner = (scope, c2, ch2) -> {
                content.invoke(c2, 0);
                return Unit.INSTANCE;
            };
            BoxKt.Box(filled, null, false, (Function3) inner, c, 0, 6);
            return Unit.INSTANCE;
        };
        CompositionLocalKt.CompositionLocalProvider(provided, body, composer, ProvidedValue.$stable | 48);
    }
}
