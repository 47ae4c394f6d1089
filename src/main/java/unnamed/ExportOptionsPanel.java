package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import ir.dewiner.supportkit.Messenger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Settings tab's page (ComposeHelpers.ExportOptions in the first commit, whose names took it
 * for the export's): SettingsScreenBuilder's sections in a lazy list, with the Pro section's code,
 * message and busy states, a coroutine scope and the support section's ticket client remembered
 * here.
 */
public final class ExportOptionsPanel {

    public static final void ExportOptions(SettingsViewModel settings, LicenseState license, float bottomPadding,
            Function2 redeem, Function1 restore, String phone, AuthClient client,
            Function0 signIn, Function0 sessionExpired, Function0 setPassword, Function0 signOut, Composer composer,
            int changed) {
        composer.startRestartGroup(555015926);
        // There are ten parameters in 3-bit slots, filling bits 1–30 next to the force bit. signOut
        // has no room left and gets its own word, dirty1.
        int dirty = changed | (composer.changedInstance(settings) ? 4 : 2) | (composer.changed(license) ? 32 : 16)
                | (composer.changed(bottomPadding) ? 256 : 128) | (composer.changed(redeem) ? 2048 : 1024)
                | (composer.changed(restore) ? 16384 : 8192) | (composer.changed(phone) ? 131072 : 65536)
                | (composer.changedInstance(client) ? 1048576 : 524288)
                | (composer.changedInstance(signIn) ? 8388608 : 4194304)
                | (composer.changedInstance(sessionExpired) ? 67108864 : 33554432)
                | (composer.changedInstance(setPassword) ? 536870912 : 268435456);
        int dirty1;
        if (composer.changedInstance(signOut)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // 0x12492493 holds the force bit and the "unchanged" bit of all ten slots, and 306783378
        // is 0x12492492. The second clause does the same test for signOut in dirty1.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            State theme = SnapshotStateKt.collectAsState(settings.store, null, composer, 0, 1);
            Object messengerValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (messengerValue == empty) {
                // The ticket client captures signIn and client from the first composition only.
                // It is never rebuilt when they change.
                messengerValue = new Messenger(new ClickLambda(signIn, client, null, 2));
                composer.updateRememberedValue(messengerValue);
            }
            Messenger messenger = (Messenger) messengerValue;
            State unread = SnapshotStateKt.collectAsState(messenger.stateFlow, null, composer, 0, 1);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // One coroutine scope is kept for as long as this slot lives.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            Object codeValue = composer.rememberedValue();
            if (codeValue == empty) {
                codeValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(codeValue);
            }
            MutableState code = (MutableState) codeValue;
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageValue);
            }
            MutableState message = (MutableState) messageValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(busyValue);
            }
            MutableState busy = (MutableState) busyValue;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Only the bottom inset follows bottomPadding. The other sides are fixed.
            PaddingValues contentPadding = DpModifiers.paddingValues(20.0F, 8.0F, 20.0F, bottomPadding);
            Arrangement.HorizontalOrVertical arrangement = DpModifiers.spacedBy(12.0F);
            // Each masked test checks one slot's "changed" value: for example, 131072 in bits
            // 16–18 for phone and 8388608 in bits 22–24 for signIn. The (dirty1 &
            // 0xe) == 4 test is for signOut.
            boolean invalid = composer.changed(colors) | composer.changed(theme)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(settings))
                    | ((0x70000 & dirty) == 131072) | ((0x1c00000 & dirty) == 8388608) | composer.changedInstance(client)
                    | ((dirty1 & 0xe) == 4) | ((0xe000000 & dirty) == 67108864) | ((0x70000000 & dirty) == 536870912)
                    | ((dirty & 0x70) == 32) | composer.changedInstance(coroutineScope) | ((dirty & 0x1c00) == 2048)
                    | ((dirty & 0xe000) == 16384) | composer.changedInstance(messenger) | composer.changed(unread);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                SettingsScreenBuilder lambda = new SettingsScreenBuilder(colors, settings, theme, phone,
                        signIn, client, signOut, sessionExpired, setPassword, license, code, message, coroutineScope,
                        redeem, restore, busy, messenger, unread);
                composer.updateRememberedValue(lambda);
                content = lambda;
            }
            LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, arrangement, null, null, true, null, (Function1) content,
                    composer, 24582, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SettingsPageRestart(settings, license, bottomPadding, redeem, restore,
                    phone, client, signIn, sessionExpired, setPassword, signOut, changed));
        }
    }
}
