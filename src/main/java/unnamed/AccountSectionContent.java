package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * The Settings account section, moved out of ContentLambda (its former kind 2, the default
 * branch): a section title "Account" over SignInScreenContent.
 */
public final class AccountSectionContent implements Function3 {
    // Selects which section this lambda draws.
    public final int kind;
    public final CutlineColors settings;
    public final Object state;
    public final String model;
    public final Object playbackState;
    public final Object maxSizeState;
    public final Object partLengthState;
    public final Object partCountState;

    /**
     * Constructor for the account section. Kind is fixed at 2, so invoke takes the default branch.
     * Here state holds a Function0 and playbackState holds an AuthClient, whatever the field
     * names suggest.
     */
    public AccountSectionContent(String outputPath, Function0 model, AuthClient playbackState, Function0 maxSizeState, CutlineColors settings, Function0 partLengthState, Function0 partCountState) {
        this.kind = 2;
        this.model = outputPath;
        this.state = model;
        this.playbackState = playbackState;
        this.maxSizeState = maxSizeState;
        this.settings = settings;
        this.partLengthState = partLengthState;
        this.partCountState = partCountState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final Modifier.Companion identityModifier = Modifier.Companion;
        final Unit instance = Unit.INSTANCE;
        final Object partCountState = this.partCountState;
        final Object partLengthState = this.partLengthState;
        final Object maxSizeState = this.maxSizeState;
        final Object playbackState = this.playbackState;
        final Object state = this.state;
        switch (kind) {
            default: {
                final Function0 clickAction = (Function0) state;
                final AuthClient authClient = (AuthClient) playbackState;
                final Function0 clickAction2 = (Function0) maxSizeState;
                final Function0 clickAction3 = (Function0) partLengthState;
                final Function0 clickAction4 = (Function0) partCountState;
                final LazyItemScope boundsPair2 = (LazyItemScope) o;
                final Composer composer3 = (Composer) o2;
                final int intValue4 = (int) o3;
                boundsPair2.getClass();
                String title;
                if (!composer3.shouldExecute((intValue4 & 0x11) != 0x10, intValue4 & 0x1)) {
                    composer3.skipToGroupEnd();
                    return instance;
                }
                if (LocaleFormatter.isPersianLocale()) {
                    title = LocaleFormatter.localizeText("\u062d\u0633\u0627\u0628");
                } else {
                    title = "Account";
                }
                // SignInScreenContent receives the constructor arguments in the order they were
                // given.
                SectionContent.SectionTitle(title, ComposableLambdaKt.rememberComposableLambda(-715492488, true, new SignInScreenContent(this.model, clickAction, authClient, clickAction2, this.settings, clickAction3, clickAction4), composer3, 54), composer3, 48);
                return instance;
            }
        }
    }
}
