/*
 * Composes the Settings support section by passing six captured values, unchanged, into a
 * SupportSectionBody. That body is remembered as a composable lambda and handed to
 * SectionContent.SectionTitle as its content. The constructor fixes caseIndex at 1, and the switch
 * in invoke has only a default branch, so every call takes the same path. The fields are typed
 * Object, and their names do not match what they hold. invoke casts each field back to the type
 * the constructor took, so a field holding another type would fail there with a
 * ClassCastException.
 */
package unnamed;

import ir.dewiner.supportkit.Messenger;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Settings support section, moved out of ImportExportContent (its case 1): a section title
 * "Support" over SupportSectionBody.
 */
public final class SupportSection implements Function3 {
    /**
     * Holds the CutlineColors that the body uses as its colours.
     */
    public final Object navigator;
    /**
     * Holds the CoroutineScope passed on to the body.
     */
    public final Object viewModel;
    /**
     * Holds the AuthClient passed on to the body.
     */
    public final Object callbacks;
    /**
     * Holds the Function0 that the body uses as the navigation callback of its contact action.
     */
    public final Object state;
    /**
     * Holds the Messenger passed on to the body.
     */
    public final Object listState;
    public final int caseIndex;
    /**
     * Holds the State that the body reads as its unread count.
     */
    public final Object importState;

    /**
     * Always builds case 1. The support section reads all six values and passes them on unchanged.
     */
    public SupportSection(CutlineColors navigator, CoroutineScope viewModel, AuthClient callbacks, Function0 state, Messenger listState, State importState) {
        this.caseIndex = 1;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.state = state;
        this.listState = listState;
        this.importState = importState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Object marker = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object listState = this.listState;
        Object state = this.state;
        Object uiStatus = this.callbacks;
        Object importState = this.importState;
        // These local names do not match their contents: pickedUri carries the scope and
        // pickedFile carries the colours, as the casts below show.
        Object pickedUri = this.viewModel;
        Object pickedFile = this.navigator;
        switch (caseIndex) {
            default:
                CutlineColors supportColors = (CutlineColors) pickedFile;
                CoroutineScope supportScope = (CoroutineScope) pickedUri;
                AuthClient authClient = (AuthClient) uiStatus;
                Function0 supportAction = (Function0) state;
                Messenger screenAction = (Messenger) listState;
                State supportState = (State) importState;
                Composer supportComposer = (Composer) composerArg;
                int supportMask = (Integer) changedArg;
                // Bits under 0x11 equal to 16 mean no input changed, and the composer may then
                // skip the section.
                if (supportComposer.shouldExecute((supportMask & 0x11) != 16, supportMask & 1)) {
                    // Uses the localized title when LocaleFormatter.isLocalized() is true, and the
                    // English word otherwise.
                    String supportSectionTitle = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc") : "Support";
                    // The section body is remembered under a fixed key and built from the same six
                    // values.
                    SectionContent.SectionTitle(supportSectionTitle,
                            ComposableLambdaKt.rememberComposableLambda(-1504300166, true, new SupportSectionBody(supportColors, supportScope, authClient, supportAction, screenAction, supportState), supportComposer, 54),
                            supportComposer, 48);
                } else {
                    // Skipping keeps the previously composed section in place.
                    supportComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
