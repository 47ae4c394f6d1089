/*
 * Builds the app's top-level Compose screens by driving the Composer directly, and holds the
 * license and route-stack helpers those screens call. showMainContent remembers tab, route-stack,
 * overlay, busy, license, phone and pending state, resolves six view models from the current
 * ViewModelStoreOwner, and hands all of it to MainScaffoldContent inside themeRoot. showGate and
 * showEmptyState use the same restart-group pattern. The route stack is a MutableState holding a
 * list of Strategy values: filterByRoute pushes onto it, sortItems pops from it, and actionPair
 * saves it as describeRoute strings. applyRedeemCode, restorePurchases and restoreSilently write a
 * derived LicenseState into the shared license state, and fall back to signOut, or to a pending
 * action plus a pushed login route, when the session is missing or rejected.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import top.dewinerpunk.cutline.CutlineApp

object NavigationTabs {
    /**
     * Each entry pairs a route key with an English label, a Persian label and two icon references.
     */
    val tabs = listOf(
        NavItem("home", "Home", "خانه", Icons.home, NavIcons.Compress),
        NavItem("jobs", "Jobs", "کارها", Icons.queue, NavIcons.Queue),
        NavItem("library", "Library", "کتابخانه", Icons.film, NavIcons.Convert),
        NavItem("settings", "Settings", "تنظیمات", Icons.gear, NavIcons.Settings)
    )

    /** Saves the route stack as the routes' keys and restores it from them. */
    val actionPair: Saver<List<Strategy>, Any> = Saver(
        { routes -> routes.map { describeRoute(it) } },
        { keys -> TransformFunction(7).invoke(keys) as List<Strategy> }
    )

    /**
     * Emits a full-size column padded by 20dp, with the caller's text as a 20sp semibold title and
     * a fixed "nothing here" line in 14sp below it, inside one restart group so it can be
     * recomposed on its own.
     */
    @JvmStatic
    fun showEmptyState(text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1823119153)
        // Example: with changed = 0 and a new text, dirty = 4 and (4 and 3) = 0, which is not 2,
        // so the body runs. With an unchanged text, dirty = 2, and the composer may skip to the
        // group end.
        val dirty = changed or if (composer.changed(text)) 4 else 2
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val colors = ThemeColors.current(composer)
            val padded = Modifier.fillMaxSize().padding(20.0f.dp)
            val measure = NavBridge.columnPolicy(composer)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = NavBridge.materialize(composer, padded)
            val constructor = NavBridge.nodeConstructor()
            // Inside a reusable node, the composer creates a fresh node while inserting and reuses
            // the existing one otherwise, so the setters below must run on both paths.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The node is given its measure policy, locals, key hash, attach hook and modifier, in
            // that order, before any children are emitted into it.
            NodeUpdater.set(NavBridge.setMeasurePolicy(), composer, measure)
            NodeUpdater.set(NavBridge.setLocals(), composer, locals)
            NodeUpdater.set(NavBridge.setKeyHash(), composer, keyHash)
            NodeUpdater.init(composer, NavBridge.onAttach())
            NodeUpdater.set(NavBridge.setModifier(), composer, modifier)
            val titleStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = LocaleFormatter.vazirmatnFontFamily)
            Material3.text(text, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty and 0xe, 0, 131066)
            // The body text is chosen per call from the current locale, and the Persian string is
            // passed through localizeText.
            val message = if (LocaleFormatter.isPersianLocale()) {
                LocaleFormatter.localizeText("هنوز چیزی اینجا نیست.")
            } else {
                "Nothing here yet."
            }
            val bodyStyle = TextStyle(fontSize = 14.sp, fontFamily = LocaleFormatter.vazirmatnFontFamily)
            val textColor = colors.ink2
            Material3.text(message, Modifier.padding(top = 8.0f.dp), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // A null scope means nothing read here can invalidate it. Otherwise the restart re-enters
        // with bit 1 set in changed, and that bit reaches shouldExecute as its second argument.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showEmptyState(text, c, NavBridge.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Shows a full-size box inset from the safe drawing area that animates between gate content
     * and nothing, based on the gate flag and the session the GateViewModel exposes.
     */
    fun showGate(viewModel: GateViewModel?, composer: Composer, changed: Int) {
        composer.startRestartGroup(748906008)
        // OR-ing in 2 means that with changed = 0, (dirty and 3) is 2, so the body runs only when
        // the force bit is set or the composer decides it must.
        val dirty = changed or 2
        val gateViewModel: GateViewModel?
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            composer.startDefaults()
            // When the caller marked the defaults as already resolved and they are still valid,
            // the passed viewModel is reused and no lookup happens.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                gateViewModel = viewModel
            } else {
                // Without a ViewModelStoreOwner in scope, composition fails with an error instead
                // of creating an unscoped view model.
                val owner = NavBridge.currentOwner(composer)
                if (owner == null) {
                    error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val extras = NavBridge.extrasOf(owner)
                gateViewModel = NavBridge.viewModel(GateViewModel::class.java, owner, extras, composer) as GateViewModel
            }
            composer.endDefaults()
            val session = NavBridge.collectAsState(gateViewModel!!.state, composer)
            val empty = Composer.Empty
            // Each rememberedValue read consumes the next slot, so these remember blocks must keep
            // the same order on every composition. Moving or wrapping one in a condition would
            // hand back the wrong objects.
            var loginFactory = composer.rememberedValue()
            if (loginFactory === empty) {
                loginFactory = DefaultValueSupplier(2)
                composer.updateRememberedValue(loginFactory)
            }
            val loginState = NavBridge.rememberSaveable(arrayOfNulls<Any>(0), loginFactory as DefaultValueSupplier, composer) as MutableState<Any?>
            var gateFactory = composer.rememberedValue()
            if (gateFactory === empty) {
                gateFactory = DefaultValueSupplier(3)
                composer.updateRememberedValue(gateFactory)
            }
            val gateOpen = NavBridge.rememberSaveable(arrayOfNulls<Any>(0), gateFactory as DefaultValueSupplier, composer) as MutableState<Any?>
            // The gate shows only while it is open and the session isn't signed in
            val hidden = if ((gateOpen.value as Boolean) && session.value !is SessionSignedIn) 0 else 1
            val background = Modifier.fillMaxSize()
            val insets = WindowInsets.safeDrawing
            val padded = background.windowInsetsPadding(insets)
            val measure = NavBridge.boxPolicy(Alignment.TopStart)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = NavBridge.materialize(composer, padded)
            val constructor = NavBridge.nodeConstructor()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(NavBridge.setMeasurePolicy(), composer, measure)
            NodeUpdater.set(NavBridge.setLocals(), composer, locals)
            NodeUpdater.set(NavBridge.setKeyHash(), composer, keyHash)
            NodeUpdater.init(composer, NavBridge.onAttach())
            NodeUpdater.set(NavBridge.setModifier(), composer, modifier)
            // The animated content gets null whenever hidden is 1, and the session value
            // otherwise, so it switches between these two targets.
            val target = if (hidden != 0) null else session.value
            var transition = composer.rememberedValue()
            if (transition === empty) {
                transition = TransformFunction(6)
                composer.updateRememberedValue(transition)
            }
            // The transition object is remembered once and reused, so recompositions don't hand
            // animatedContent a new transition spec.
            NavBridge.animatedContent(
                target, transition as TransformFunction, "gate",
                NavBridge.rememberLambda(-2004765511, GateContent(gateOpen, gateViewModel, loginState), composer),
                composer, 1597824
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
            // On the skip path, the passed viewModel is kept so the restart lambda below re-enters
            // with the same instance.
            gateViewModel = viewModel
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showGate(gateViewModel, c, NavBridge.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Top-level screen. It sets up saveable navigation state, view models, app-wide mutable state,
     * a start-up sync, a lifecycle-bound observer and back handling, then passes everything to
     * MainScaffoldContent under themeRoot.
     */
    @JvmStatic
    fun showMainContent(initialLicense: LicenseState?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1963006359)
        // Only initialLicense is compared. It seeds licenseState once, so a later change re-runs
        // this body but does not replace the remembered license.
        val dirty = (if (composer.changed(initialLicense)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val empty = Composer.Empty
            var tabFactory = composer.rememberedValue()
            if (tabFactory === empty) {
                tabFactory = DefaultValueSupplier(0)
                composer.updateRememberedValue(tabFactory)
            }
            // Tab selection survives process death through rememberSaveable, while overlay, busy,
            // license and phone state below are plain remembered values and do not survive it.
            val tabState = NavBridge.rememberSaveable(arrayOfNulls<Any>(0), tabFactory as DefaultValueSupplier, composer) as MutableState<Any?>
            var routeFactory = composer.rememberedValue()
            if (routeFactory === empty) {
                routeFactory = DefaultValueSupplier(1)
                composer.updateRememberedValue(routeFactory)
            }
            val saver = actionPair
            // The saver wraps actionPair so the MutableState is saved as actionPair's form of its
            // list and restored into a fresh mutableStateOf holding the rebuilt list.
            val routeStack = NavBridge.rememberSaveable(
                arrayOfNulls<Any>(0),
                Saver<MutableState<Any?>, Any>(
                    { state -> with(saver) { save(state.value as List<Strategy>) } },
                    { saved -> mutableStateOf(saver.restore(saved)) }
                ),
                routeFactory as DefaultValueSupplier,
                composer,
                3456
            ) as MutableState<Any?>

            // Each of the six view models repeats the same lookup against the owner current at
            // this point, and the composition fails with an error if that owner is null.
            val settingsOwner = NavBridge.currentOwner(composer)
            if (settingsOwner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val settingsExtras = NavBridge.extrasOf(settingsOwner)
            val settingsViewModel = NavBridge.viewModel(SettingsViewModel::class.java, settingsOwner, settingsExtras, composer) as SettingsViewModel

            val compressOwner = NavBridge.currentOwner(composer)
            if (compressOwner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val compressExtras = NavBridge.extrasOf(compressOwner)
            val compressViewModel = NavBridge.viewModel(CutlineViewModel::class.java, compressOwner, compressExtras, composer) as CutlineViewModel

            val convertOwner = NavBridge.currentOwner(composer)
            if (convertOwner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val convertExtras = NavBridge.extrasOf(convertOwner)
            val convertViewModel = NavBridge.viewModel(ConvertViewModel::class.java, convertOwner, convertExtras, composer) as ConvertViewModel

            val trimOwner = NavBridge.currentOwner(composer)
            if (trimOwner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val trimExtras = NavBridge.extrasOf(trimOwner)
            val trimViewModel = NavBridge.viewModel(TrimViewModel::class.java, trimOwner, trimExtras, composer) as TrimViewModel

            val jobsOwner = NavBridge.currentOwner(composer)
            if (jobsOwner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val jobsExtras = NavBridge.extrasOf(jobsOwner)
            val jobsViewModel = NavBridge.viewModel(JobsViewModel::class.java, jobsOwner, jobsExtras, composer) as JobsViewModel

            val libraryOwner = NavBridge.currentOwner(composer)
            if (libraryOwner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val libraryExtras = NavBridge.extrasOf(libraryOwner)
            val libraryViewModel = NavBridge.viewModel(LibraryViewModel::class.java, libraryOwner, libraryExtras, composer) as LibraryViewModel

            // The application context must be a CutlineApp, or this cast throws.
            val applicationContext = (composer.consume(LocalContext) as Context).applicationContext
            val app = applicationContext as CutlineApp
            // These remember slots are order-sensitive, like every rememberedValue read in this
            // body. A new one has to be added at a fixed position, never conditionally.
            var overlayValue = composer.rememberedValue()
            if (overlayValue === empty) {
                overlayValue = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(overlayValue)
            }
            val overlayState = overlayValue as MutableState<Any?>
            var busyValue = composer.rememberedValue()
            if (busyValue === empty) {
                busyValue = mutableStateOf<Any?>(false)
                composer.updateRememberedValue(busyValue)
            }
            val busyState = busyValue as MutableState<Any?>
            var licenseValue = composer.rememberedValue()
            if (licenseValue === empty) {
                licenseValue = mutableStateOf<Any?>(initialLicense)
                composer.updateRememberedValue(licenseValue)
            }
            val licenseState = licenseValue as MutableState<Any?>
            var clientValue = composer.rememberedValue()
            if (clientValue === empty) {
                clientValue = AuthClient()
                composer.updateRememberedValue(clientValue)
            }
            val client = clientValue as AuthClient
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = NavBridge.compositionScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            var phoneValue = composer.rememberedValue()
            if (phoneValue === empty) {
                // The phone state is read from the "phone" preference only the first time this
                // slot is filled. After that, only code holding phoneState changes it, for example
                // signOut setting it to null.
                phoneValue = mutableStateOf<Any?>(app.store().prefs.getString("phone", null))
                composer.updateRememberedValue(phoneValue)
            }
            val phoneState = phoneValue as MutableState<Any?>
            var pendingValue = composer.rememberedValue()
            if (pendingValue === empty) {
                pendingValue = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(pendingValue)
            }
            val pendingState = pendingValue as MutableState<Any?>
            // The start-up sync block is rebuilt only when the app or client instance changes, so
            // it captures the current state holders without being re-allocated on every
            // recomposition.
            val syncInputsChanged = composer.changedInstance(app) or composer.changedInstance(client)
            var syncBlock = composer.rememberedValue()
            if (syncInputsChanged || syncBlock === empty) {
                syncBlock = SyncOnStartLambda(app, client, phoneState, licenseState, null)
                composer.updateRememberedValue(syncBlock)
            }
            // The effect is keyed only on Unit.
            NavBridge.launchedEffect(Unit, syncBlock as SyncOnStartLambda, composer)
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            // The observer setup is rebuilt when any of scope, app, client or lifecycle owner is a
            // different instance.
            val observerInputsChanged = composer.changedInstance(scope) or composer.changedInstance(app) or
                composer.changedInstance(client) or composer.changedInstance(lifecycleOwner)
            var observerSetup = composer.rememberedValue()
            if (observerInputsChanged || observerSetup === empty) {
                observerSetup = ResumeObserverSetup(lifecycleOwner, scope, app, client, phoneState, licenseState, 1)
                composer.updateRememberedValue(observerSetup)
            }
            // The effect is keyed on the lifecycle owner, and the remembered observer setup is
            // passed along with it.
            NavBridge.disposableEffect(lifecycleOwner, observerSetup as ResumeObserverSetup, composer)
            // With an empty route stack, back handling is disabled, so the system back action is
            // not consumed here.
            val canGoBack = !(routeStack.value as List<*>).isEmpty()
            // This compares the MutableState holder, not the list inside it. Because the holder is
            // remembered, the pop lambda normally stays the same object.
            val routesChanged = composer.changed(routeStack)
            var onBack = composer.rememberedValue()
            if (routesChanged || onBack === empty) {
                onBack = { sortItems(routeStack) }
                composer.updateRememberedValue(onBack)
            }
            // While enabled, each back press calls sortItems once, so one press removes one route.
            NavBridge.backHandler(canGoBack, onBack as () -> Unit, composer)
            // All state holders and view models are passed into MainScaffoldContent, remembered
            // under a fixed key. The child screens share them by reference rather than by copies.
            NavBridge.themeRoot(
                Modifier.fillMaxSize(),
                NavBridge.rememberLambda(
                    -769600275,
                    MainScaffoldContent(
                        tabState, app, routeStack, client, jobsViewModel, settingsViewModel, scope, licenseState,
                        overlayState, pendingState, phoneState, libraryViewModel, trimViewModel, convertViewModel,
                        compressViewModel, busyState
                    ),
                    composer
                ),
                composer, 6
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The restart re-invokes with the same initialLicense and bit 1 set in changed.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> showMainContent(initialLicense, c, NavBridge.updateChangedFlags(changed or 1)) }
        }
    }

    // Clips over five minutes need an active license; otherwise the clip is held back
    @JvmStatic
    fun updateIfStale(licenseState: MutableState<Any?>, pendingClip: MutableState<Any?>, clip: ClipSegment, proceed: () -> Unit) {
        // Example: a clip of 301000 ms with any state other than LicenseActive is stored in
        // pendingClip, and proceed is not called. A clip of exactly 300000 ms always proceeds. The
        // cast throws if the state holds something other than a LicenseState.
        val value = licenseState.value as LicenseState
        if (value !is LicenseActive && clip.durationMs > 300000L) {
            pendingClip.value = clip
            return
        }
        proceed()
    }

    /**
     * Pops the newest route. On an empty list, dropLast(1) returns an empty list, so popping past
     * the root leaves the stack empty rather than throwing.
     */
    @JvmStatic
    fun sortItems(stack: MutableState<Any?>) {
        stack.value = (stack.value as List<*>).dropLast(1)
    }

    /**
     * Pushes a route onto the top of the stack. Duplicates are allowed, so pushing LoginStrategy
     * twice stacks two login entries.
     */
    @JvmStatic
    fun filterByRoute(stack: MutableState<Any?>, route: Strategy) {
        stack.value = (stack.value as List<*>) + route
    }

    /**
     * Returns null when the code was applied. Otherwise it returns a message to show, after also
     * writing a pending redeem action and pushing the login route when sign-in is required.
     */
    suspend fun applyRedeemCode(
        app: CutlineApp,
        client: AuthClient,
        pendingAction: MutableState<Any?>,
        routeStack: MutableState<Any?>,
        phoneState: MutableState<Any?>,
        licenseState: MutableState<Any?>,
        code: String
    ): String? {
        // The normalized form is used only for the prefix test. Example: " cut-ab12 " becomes
        // "CUT-AB12" and goes to the server, while the untrimmed original code is what is sent.
        val normalized = code.trim().uppercase(Locale.ROOT)
        val token: String
        // Codes without the prefix are treated as tokens and go straight to applyToken below.
        if (!normalized.startsWith("CUT-")) {
            token = code
        } else {
            val session = app.store().session()
            // Without a session, the redeem is parked in pendingAction and the login route is
            // pushed on top of the current stack.
            if (session == null) {
                pendingAction.value = PendingRedeemAction(code, app, client, pendingAction, routeStack, phoneState, licenseState, null, 1)
                filterByRoute(routeStack, LoginStrategy)
                return if (LocaleFormatter.isPersianLocale()) {
                    LocaleFormatter.localizeText("اول وارد شوید — بعد کد اعمال می\u200cشود")
                } else {
                    "Sign in first — then the code is applied"
                }
            }
            // Only a Token result falls through to apply the token locally. Failed and
            // ConnectionFailed return the server's message unchanged.
            when (val result = client.redeemCode(code, session)) {
                is RedeemResult.Token -> token = result.token
                is RedeemResult.Failed -> return result.message
                is RedeemResult.ConnectionFailed -> return result.message
                // An expired session clears the stored session, phone and token through signOut
                // before the redeem is parked again and login is pushed.
                RedeemResult.Expired -> {
                    signOut(app, phoneState, licenseState)
                    pendingAction.value = PendingRedeemAction(code, app, client, pendingAction, routeStack, phoneState, licenseState, null, 0)
                    filterByRoute(routeStack, LoginStrategy)
                    return if (LocaleFormatter.isPersianLocale()) {
                        LocaleFormatter.localizeText("از حساب خارج شده\u200cاید — دوباره وارد شوید")
                    } else {
                        "You were signed out — sign in again"
                    }
                }
            }
        }
        // A null license from the store ends the call with an invalid-code message, and the
        // license state is left unchanged.
        val license = app.store().applyToken(token)
        if (license == null) {
            return if (LocaleFormatter.isPersianLocale()) {
                LocaleFormatter.localizeText("این کد معتبر نیست")
            } else {
                "This code isn't valid"
            }
        }
        // The clock is synced before now is read, and now can still be null afterwards, which
        // leads to LicenseUnverified for a license that has an expiry date.
        app.clock().sync(6000L)
        val now = app.clock().now()
        val deviceId = app.store().deviceId
        // A license bound to another device wins over any expiry check. A license with no expiry
        // is always active on this device.
        val state = if (license == null) {
            LicenseNone
        } else {
            val boundDevice = license.deviceId
            if (boundDevice != null && boundDevice != deviceId) {
                LicenseOtherDevice
            } else {
                val expiresAt = license.expiresAt
                if (expiresAt != null) {
                    // A clock more than a day before the issue time can't be trusted
                    if (now != null && now >= license.issuedAt - 86400000L) {
                        // Example: with issuedAt = 100000000, a now of 13600000 is exactly one day
                        // earlier and still passes. With expiresAt = 200000000, a now of 199999999
                        // gives LicenseActive and a now of 200000000 gives ExpiredLicense, because
                        // the comparison is strict.
                        if (now < expiresAt) LicenseActive(license, expiresAt) else ExpiredLicense(license, expiresAt)
                    } else {
                        LicenseUnverified
                    }
                } else {
                    LicenseActive(license, null)
                }
            }
        }
        licenseState.value = state
        return null
    }

    /**
     * Unlike applyRedeemCode, this returns a message on success too, so callers cannot use null to
     * detect success. A missing session parks a restore action and pushes login.
     */
    suspend fun restorePurchases(
        app: CutlineApp,
        client: AuthClient,
        pendingAction: MutableState<Any?>,
        routeStack: MutableState<Any?>,
        phoneState: MutableState<Any?>,
        licenseState: MutableState<Any?>
    ): String? {
        val session = app.store().session()
        if (session == null) {
            pendingAction.value = PendingRestoreAction(app, client, pendingAction, routeStack, phoneState, licenseState, null, 2)
            filterByRoute(routeStack, LoginStrategy)
            return if (LocaleFormatter.isPersianLocale()) {
                LocaleFormatter.localizeText("اول وارد شوید")
            } else {
                "Sign in first"
            }
        }
        val response = client.post("/v1/restore", token = session)
        // A 401 response signs out but parks no action and pushes no route, so the user stays
        // where they are with the message.
        if (response.status == 401) {
            signOut(app, phoneState, licenseState)
            return if (LocaleFormatter.isPersianLocale()) {
                LocaleFormatter.localizeText("از حساب خارج شده\u200cاید — دوباره وارد شوید")
            } else {
                "You were signed out — sign in again"
            }
        }
        // Any other non-ok status is turned into a message by localizeAuthError, and the license
        // state is left untouched.
        if (!response.ok) {
            return localizeAuthError(response)
        }
        val array = response.body.optJSONArray("tokens")
        // A missing "tokens" array counts as length 0 and so yields no tokens, which ends in the
        // no-purchases message.
        val tokens = (0 until (array?.length() ?: 0)).map { index -> array!!.getString(index) }
        val found = tokens.mapNotNull { token ->
            val license = app.store().applyToken(token)
            if (license != null) Pair(token, license) else null
        }
        // Keep the license that runs longest; one without expiry never ends
        val best = found.maxByOrNull { it.second.expiresAt ?: Long.MAX_VALUE }
        // This is also reached when the array has entries but applyToken rejects every one of
        // them.
        if (best == null) {
            return if (LocaleFormatter.isPersianLocale()) {
                LocaleFormatter.localizeText("هنوز خریدی روی این حساب نیست")
            } else {
                "No purchases on this account yet"
            }
        }
        // applyToken runs for each candidate in the loop, so the chosen token is applied once more
        // here to make it the last one applied.
        app.store().applyToken(best.first)
        app.clock().sync(6000L)
        val license = best.second
        val now = app.clock().now()
        val deviceId = app.store().deviceId
        val state = if (license == null) {
            LicenseNone
        } else {
            val boundDevice = license.deviceId
            if (boundDevice != null && boundDevice != deviceId) {
                LicenseOtherDevice
            } else {
                val expiresAt = license.expiresAt
                if (expiresAt != null) {
                    if (now != null && now >= license.issuedAt - 86400000L) {
                        if (now < expiresAt) LicenseActive(license, expiresAt) else ExpiredLicense(license, expiresAt)
                    } else {
                        LicenseUnverified
                    }
                } else {
                    LicenseActive(license, null)
                }
            }
        }
        licenseState.value = state
        // The license state has already been written by this point, whatever kind of state was
        // derived.
        return if (LocaleFormatter.isPersianLocale()) {
            LocaleFormatter.localizeText("بازیابی شد")
        } else {
            "Restored"
        }
    }

    /**
     * Clears the session, phone and token preferences with apply, which returns without waiting
     * for the disk write. It then resets the in-memory phone and license states, so the UI updates
     * at once.
     */
    @JvmStatic
    fun signOut(app: CutlineApp, phoneState: MutableState<Any?>, licenseState: MutableState<Any?>) {
        app.store().prefs.edit().remove("session").remove("phone").remove("token").apply()
        phoneState.value = null
        licenseState.value = LicenseNone
    }

    /**
     * Background variant of restorePurchases. It never returns a message and never parks an action
     * or pushes a route. It returns early on no session, a thrown request or a non-ok status.
     */
    suspend fun restoreSilently(
        app: CutlineApp,
        client: AuthClient,
        phoneState: MutableState<Any?>,
        licenseState: MutableState<Any?>
    ) {
        val session = app.store().session() ?: return
        // A failed request leaves everything as it is
        val response = runCatching { client.post("/v1/restore", token = session) }.getOrNull() ?: return
        // A rejected session still signs out here, just as in the interactive restore.
        if (response.status == 401) {
            signOut(app, phoneState, licenseState)
            return
        }
        if (!response.ok) {
            return
        }
        val array = response.body.optJSONArray("tokens")
        val found = (0 until (array?.length() ?: 0)).mapNotNull { index ->
            val token = array!!.getString(index)
            val license = app.store().applyToken(token)
            if (license != null) Pair(token, license) else null
        }
        val best = found.maxByOrNull { it.second.expiresAt ?: Long.MAX_VALUE }
        // When the account has no valid tokens, a locally stored token is dropped and the license
        // becomes LicenseNone. If nothing was stored, nothing changes.
        if (best == null) {
            if (app.store().storedToken() != null) {
                app.store().prefs.edit().remove("token").apply()
                licenseState.value = LicenseNone
            }
            return
        }
        app.store().applyToken(best.first)
        app.clock().sync(6000L)
        val license = best.second
        val now = app.clock().now()
        val deviceId = app.store().deviceId
        // The state starts at LicenseNone and is overwritten along the same device, expiry and
        // clock checks as in the other two restore paths.
        var state: Any = LicenseNone
        if (license != null) {
            val boundDevice = license.deviceId
            if (boundDevice != null && boundDevice != deviceId) {
                state = LicenseOtherDevice
            } else {
                val expiresAt = license.expiresAt
                if (expiresAt != null) {
                    // This defaults to LicenseUnverified and is replaced only when now is known
                    // and no more than a day before issuedAt.
                    state = LicenseUnverified
                    if (now != null && now >= license.issuedAt - 86400000L) {
                        state = if (now < expiresAt) {
                            LicenseActive(license, expiresAt)
                        } else {
                            ExpiredLicense(license, expiresAt)
                        }
                    }
                } else {
                    state = LicenseActive(license, null)
                }
            }
        }
        licenseState.value = state
    }

    /**
     * Produces the string key that actionPair saves for each route. Mode routes become "pick:"
     * plus the mode's name, and export routes become "export:" plus their target.
     */
    @JvmStatic
    fun describeRoute(route: Strategy): String {
        return when (route) {
            is ModeStrategy -> {
                "pick:" + route.mode.name
            }
            is ExportStrategy -> {
                "export:" + route.target
            }
            else -> {
                // Other routes use their toString with a leading "Route." removed, so
                // "Route.Login" becomes "Login". A string without that prefix is kept as it is.
                route.toString().removePrefix("Route.")
            }
        }
    }
}
