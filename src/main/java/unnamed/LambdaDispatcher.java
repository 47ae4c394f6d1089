/*
 * Routes one Compose call to one of twelve UI bodies chosen by caseIndex, and uses the two
 * captured objects as that body's inputs. Every branch casts arg1 to a Composer and arg2 to an
 * Integer of change flags. It then either emits UI itself or forwards to another composable with
 * fixed flag values. Branches that emit UI directly first call shouldExecute and otherwise call
 * skipToGroupEnd. Click handlers are cached in the composer's slots and rebuilt only when the
 * captured view model or context instance changes. Any other caseIndex makes invoke throw
 * IllegalArgumentException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

/** Shared body of several two-argument lambdas; caseIndex selects which one runs. */
public final class LambdaDispatcher implements Function2 {

    /**
     * Chooses the branch in invoke. Only 0, 3, 4, 5, 6, 10, 15, 16, 17, 19, 22 and 23 are handled;
     * any other value is accepted by both constructors but throws on the first invoke.
     */
    public final int caseIndex;
    /**
     * Its expected type depends on caseIndex and is checked only by the cast inside invoke, so a
     * mismatch shows up as ClassCastException at call time, not at construction; case 0 expects an
     * ArrayList here and case 19 a SplitViewModel.
     */
    public final Object firstArg;
    /**
     * Paired with firstArg by caseIndex; case 19 reads a MutableState here whose value must be a
     * SplitViewState, and cases 15, 22 and 23 expect a ComposableLambdaImpl.
     */
    public final Object secondArg;

    /**
     * Takes caseIndex as the first argument, whereas the four-argument constructor takes it last;
     * both set the same three fields.
     */
    public LambdaDispatcher(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Every branch casts both arguments, so arg1 must be a Composer and arg2 an Integer; each
     * handled branch returns Unit.INSTANCE after emitting or forwarding.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Integer intValue;
        switch (caseIndex) {
            case 0: {
                ArrayList items = (ArrayList) firstArg;
                EditorState imageGallery = (EditorState) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                // The first argument is bit 0 of the flags; the second is false only when the low
                // two bits equal 2. Flags 0, 1 and 3 give true, while flags 2 gives false and skipToGroupEnd is
                // called instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberComposableLambda keeps one content lambda under key 626311906 at
                    // this position, so items and imageGallery reach SubtitleBitmapsContent(6,
                    // ...) without a new lambda object on each recomposition; the box is sized to
                    // fill all available space.
                    BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(626311906, true, new SubtitleBitmapsContent(6, items, imageGallery), composer, 54), composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards straight to effectPanel with no shouldExecute check, so any skipping is up
            // to the callee; cases 4, 6, 15, 17 and 22 follow the same forwarding shape, each with
            // its own fixed flag value.
            case 3: {
                EffectSpan snapshot = (EffectSpan) firstArg;
                CombineViewModel timelineViewModel = (CombineViewModel) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                // This call only throws NullPointerException if arg2 is null; the incoming flags
                // are not forwarded, and a fixed value from updateChangedFlags is passed instead.
                intValue.getClass();
                ClipEditorPanels.effectPanel(snapshot, timelineViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            // Same shape as case 3, with ButtonSettings in place of the EffectSpan and
            // drawEffectHint as the target.
            case 4: {
                ButtonSettings settings = (ButtonSettings) firstArg;
                CombineViewModel timelineViewModel = (CombineViewModel) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                intValue.getClass();
                ClipEditorPanels.drawEffectHint(settings, timelineViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 5: {
                CombineViewModel timelineViewModel = (CombineViewModel) firstArg;
                Function0 clickActionListener = (Function0) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The full-width card gets a background colour read from ThemeColors.current
                    // on every execution, with the shape from DpModifiers.rounded(18.0f); its body
                    // is PanelContent(…, 0), which receives the view model and the click listener
                    // under key 946856041.
                    EglGlUtils.surfaceCard(DpModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ThemeColors.current(composer).bg, DpModifiers.rounded(18.0f)), 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(946856041, true, new PanelContent(timelineViewModel, clickActionListener, 0), composer, 54), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ContextMenuScope renderer = (ContextMenuScope) firstArg;
                ContextMenuColors state = (ContextMenuColors) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                intValue.getClass();
                // The captured ContextMenuColors goes to the scope's Content$foundation, and the
                // incoming flags are replaced by a fixed value.
                renderer.Content$foundation(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 clickActionListener = (Function0) firstArg;
                Context context = (Context) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The label is chosen on each execution: the localized Persian text when
                    // isPersianLocale is true, otherwise the English text. clickActionListener is
                    // passed unchanged, so the caller decides what retry does.
                    EglGlUtils.pillButton(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("تلاش دوباره") : "Try again", clickActionListener, SizeKt.fillMaxWidth(modifier, 1.0f), ButtonVariant.Primary, null, false, false, composer, 3456, 112);
                    String string = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("باز کردن تنظیمات شبکه") : "Open network settings";
                    Object empty = Composer.Companion.getEmpty();
                    // The ContextActions(context, 2) handler is rebuilt only when a different
                    // Context instance arrives or the slot holds the empty sentinel on first
                    // composition; otherwise the same object is reused, so the second button sees
                    // a stable listener.
                    boolean changed = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ContextActions(context, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // No variant is passed here, unlike the Primary retry button above, so this
                    // button uses pillButton's default variant.
                    EglGlUtils.pillButton(string, (Function0) remembered, SizeKt.fillMaxWidth(modifier, 1.0f), null, null, false, false, composer, 384, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                String action = (String) firstArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                intValue.getClass();
                // The title text and the content lambda are passed through unchanged to
                // SectionTitle.
                SectionContent.SectionTitle(action, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 16: {
                CutlineColors colors = (CutlineColors) firstArg;
                SettingsViewModel viewModel = (SettingsViewModel) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                // The empty sentinel is fetched once and compared against all five remembered chip
                // actions below.
                Object empty = Composer.Companion.getEmpty();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Arrangement.HorizontalOrVertical spacing = DpModifiers.spacedBy(6.0f);
                    Alignment.Vertical alignment = Alignment.Companion.getTop();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, alignment, composer, 6);
                    // Folds the 64-bit composite key into an int by XORing its two halves; for
                    // example 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // The node is created from factory when composer.getInserting() is set and reused through
                    // n0 otherwise; the setters after this run in the same order in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setter functions are kept in locals because the digits row below
                    // applies the same setters to its own node.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer hashValue = Integer.valueOf(hashCode);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setHash, composer, hashValue);
                    Function1 hashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init(composer, hashUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, materialized);
                    // All three language chips read calendarType during composition, so a change
                    // to its value makes this body run again and recompute which chip is selected.
                    MutableState language = LocaleFormatter.calendarType;
                    // Compares enum constants by identity, so at most one of the three language
                    // chips is selected; a value matching none of them leaves all three
                    // unselected.
                    boolean persianSelected = (AppLanguage) language.getValue() == AppLanguage.Persian;
                    boolean persianChanged = composer.changedInstance(viewModel);
                    // Each rememberedValue call reads the next slot in order, so adding, removing
                    // or reordering one of these five cached actions would shift the slots that
                    // the later checks read.
                    Object persianAction = composer.rememberedValue();
                    if (persianChanged || persianAction == empty) {
                        // Indices 0, 1 and 2 go with the Persian, English and phone-language
                        // chips; 3 and 4 are used by the digits chips.
                        persianAction = new LanguageOptionActions(viewModel, 0);
                        composer.updateRememberedValue(persianAction);
                    }
                    EglGlUtils.selectableChip("فارسی", persianSelected, null, (Function0) persianAction, composer, 6, 4);
                    boolean englishSelected = (AppLanguage) language.getValue() == AppLanguage.English;
                    boolean englishChanged = composer.changedInstance(viewModel);
                    Object englishAction = composer.rememberedValue();
                    if (englishChanged || englishAction == empty) {
                        englishAction = new LanguageOptionActions(viewModel, 1);
                        composer.updateRememberedValue(englishAction);
                    }
                    EglGlUtils.selectableChip("English", englishSelected, null, (Function0) englishAction, composer, 6, 4);
                    // Only this chip label follows the locale; the Persian and English chip labels
                    // are fixed strings.
                    String systemLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("زبان گوشی") : "Phone's language";
                    boolean systemSelected = (AppLanguage) language.getValue() == AppLanguage.System;
                    boolean systemChanged = composer.changedInstance(viewModel);
                    Object systemAction = composer.rememberedValue();
                    if (systemChanged || systemAction == empty) {
                        systemAction = new LanguageOptionActions(viewModel, 2);
                        composer.updateRememberedValue(systemAction);
                    }
                    EglGlUtils.selectableChip(systemLabel, systemSelected, null, (Function0) systemAction, composer, 0, 4);
                    // This endNode() closes the language row opened by startReusableNode above; the digits row
                    // below needs its own pair.
                    composer.endNode();
                    // The digits choice is shown only while the interface is in Persian; the else
                    // branch keeps the startReplaceGroup and endReplaceGroup pairing.
                    if (LocaleFormatter.isPersianLocale()) {
                        // The two branches use different group keys, so when isPersianLocale
                        // flips, the digits section is replaced as a whole, not diffed against the
                        // other branch's content.
                        composer.startReplaceGroup(-659309537);
                        String digitsLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("ارقام") : "Digits";
                        TextStyle labelStyle = AppTypography.captionStyle();
                        // The caption takes its colour from colors.ink2 and its style from
                        // AppTypography.captionStyle(); all other text parameters are left at
                        // their defaults.
                        Material3.text(digitsLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        // Reuses the top alignment from the language row, with its own 6-dp
                        // spacing.
                        MeasurePolicy digitsRowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0f), alignment, composer, 6);
                        int digitsHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap digitsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier digitsMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, digitsRowPolicy);
                        NodeUpdater.set(setLocals, composer, digitsLocals);
                        // The composite key hash is written through updateKeyHash here, in place
                        // of the separate set and init calls the language row uses.
                        NodeUpdater.updateKeyHash(digitsHashCode, composer, setHash, composer, hashUpdate);
                        NodeUpdater.set(setModifier, composer, digitsMaterialized);
                        MutableState persianDigits = LocaleFormatter.persianDigitsEnabled;
                        boolean persianDigitsSelected = (Boolean) persianDigits.getValue();
                        boolean persianDigitsChanged = composer.changedInstance(viewModel);
                        Object persianDigitsAction = composer.rememberedValue();
                        if (persianDigitsChanged || persianDigitsAction == empty) {
                            persianDigitsAction = new LanguageOptionActions(viewModel, 3);
                            composer.updateRememberedValue(persianDigitsAction);
                        }
                        EglGlUtils.selectableChip("۱۲۳ فارسی", persianDigitsSelected, null, (Function0) persianDigitsAction, composer, 6, 4);
                        // Reads the negation of the same state value, so exactly one of the two
                        // digit chips shows as selected at any time.
                        boolean latinDigitsSelected = !(Boolean) persianDigits.getValue();
                        boolean latinDigitsChanged = composer.changedInstance(viewModel);
                        Object latinDigitsAction = composer.rememberedValue();
                        if (latinDigitsChanged || latinDigitsAction == empty) {
                            latinDigitsAction = new LanguageOptionActions(viewModel, 4);
                            composer.updateRememberedValue(latinDigitsAction);
                        }
                        EglGlUtils.selectableChip("123 لاتین", latinDigitsSelected, null, (Function0) latinDigitsAction, composer, 6, 4);
                        // endNode() closes the digits row and endReplaceGroup() matches the startReplaceGroup that opened
                        // this branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // This empty group is still opened and closed so the composer sees a
                        // matching group in both branches.
                        composer.startReplaceGroup(-658928981);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                String action = (String) firstArg;
                Modifier fillParent = (Modifier) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                intValue.getClass();
                // The string and the modifier are passed on unchanged to captchaPicture.
                SignInScreens.captchaPicture(action, fillParent, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 19: {
                SplitViewModel model = (SplitViewModel) firstArg;
                State storage = (MutableState) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                Object empty = Composer.Companion.getEmpty();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The unit is read from the current SplitViewState each time this branch
                    // executes, which ties the label to that state.
                    long sizeUnit = ((SplitViewState) storage.getValue()).sizeUnit;
                    // Only a sizeUnit of exactly 1 shows "MB"; any other value, for example 0 or
                    // 2, shows "GB".
                    String str = sizeUnit == 1 ? "MB" : "GB";
                    boolean changed = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SizeUnitActions(model, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The chip is always passed selected = true. Its click runs
                    // SizeUnitActions(model, 2), which is cached against the model instance in the
                    // same way as the other chip actions.
                    EglGlUtils.selectableChip(str, true, null, (Function0) remembered, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                TextStyle style = (TextStyle) firstArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                intValue.getClass();
                // Applies the captured TextStyle around the captured content; the flags passed are
                // a fixed value, not arg2.
                TextKt.ProvideTextStyle(style, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                ColorScheme viewPortHandler = (ColorScheme) firstArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) secondArg;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new default Typography is built each time this branch executes; it is not
                    // remembered.
                    Typography line = new Typography();
                    // Shapes keeps its default (bit 2 of MaterialTheme's $default).
                    MaterialThemeKt.MaterialTheme(viewPortHandler, null, line, (Function2) content, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // The message carries the unhandled value, for example "caseIndex 7".
                throw new IllegalArgumentException("caseIndex " + caseIndex);
        }
    }

    // The third argument is not used.
    public LambdaDispatcher(Object firstArg, Object secondArg, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
