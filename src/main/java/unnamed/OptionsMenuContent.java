/*
 * Builds the chip rows of a clip options panel as a composable lambda. invoke receives a
 * FlowRowScope, a Composer and an Integer of change flags, and index picks which group of
 * selectable chips to emit. Each group walks a fixed list of options and labels each chip with
 * English text or, when LocaleFormatter.isPersianLocale() holds, with an escaped string run
 * through localizeText. It marks a chip selected by comparing against a field of the Clip in
 * state, then hands EglGlUtils.selectableChip a click action remembered in the composer. Building
 * those action objects is the only use of scope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;

/**
 * A single instance serves one group for its whole life, because index, state and scope are final
 * and set only by the constructor.
 */
public final class OptionsMenuContent implements Function3 {

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values 0 to 9 each have their own case; any other index, negative ones included, falls
        // to the default group of volume and fade chips.
        int kind = this.index;
        // Read once up front for cases 6 and 7, which both list every ClipTransition entry.
        Object transitions = ClipTransition.ENTRIES;
        Unit unit = Unit.INSTANCE;
        // obj3 must be an Integer: a null throws NullPointerException on unboxing, and any other
        // type fails the cast.
        int intValue = (Integer) obj3;
        CombineViewModel combineViewModel = this.scope;
        Clip bubbleItemState = this.state;
        switch (kind) {
            case 0: {
                // The getClass call only forces a NullPointerException when the scope is null; the
                // scope is not used otherwise.
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false while 17 and 0 give true. The result of composer.shouldExecute picks
                // between building the items and calling composer.skipToGroupEnd(). Every case repeats this
                // test.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Items appear in the order of FilterPreset.ENTRIES.
                    for (FilterPreset brush : (Iterable<FilterPreset>) FilterPreset.ENTRIES) {
                        String str;
                        // Each preset ordinal maps to a fixed English label, or, when the locale
                        // check holds, to an escaped string passed through localizeText; the check
                        // is repeated for every chip.
                        switch (brush.ordinal()) {
                            case 0:
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = "\u0647\u06cc\u0686";
                                    str = LocaleFormatter.localizeText(str);
                                } else {
                                    str = "None";
                                }
                                break;
                            case 1:
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = "\u06af\u0631\u0645";
                                    str = LocaleFormatter.localizeText(str);
                                } else {
                                    str = "Warm";
                                }
                                break;
                            case 2:
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = "\u0633\u0631\u062f";
                                    str = LocaleFormatter.localizeText(str);
                                } else {
                                    str = "Cool";
                                }
                                break;
                            case 3:
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = "\u0633\u06cc\u0627\u0647\u200c\u0648\u0633\u0641\u06cc\u062f";
                                    str = LocaleFormatter.localizeText(str);
                                } else {
                                    str = "Mono";
                                }
                                break;
                            case 4:
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = "\u0642\u0647\u0648\u0647\u200c\u0627\u06cc";
                                    str = LocaleFormatter.localizeText(str);
                                } else {
                                    str = "Sepia";
                                }
                                break;
                            case 5:
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = "\u067e\u0631\u0631\u0646\u06af";
                                    str = LocaleFormatter.localizeText(str);
                                } else {
                                    str = "Vivid";
                                }
                                break;
                            case 6:
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = "\u0641\u06cc\u0644\u0645";
                                    str = LocaleFormatter.localizeText(str);
                                } else {
                                    str = "Film";
                                }
                                break;
                            case 7:
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = "\u06a9\u0645\u200c\u0631\u0646\u06af";
                                    str = LocaleFormatter.localizeText(str);
                                } else {
                                    str = "Fade";
                                }
                                break;
                            default:
                                // Every FilterPreset ordinal the loop meets needs its own case above, or
                                // the call ends here with null.
                                Logger.throwNoWhenBranch();
                                return null;
                        }
                        // Enum identity decides the selection, so at most one preset chip is
                        // marked.
                        boolean selected = bubbleItemState.filter == brush;
                        // Using | rather than || runs both changed checks on every pass, so the
                        // composer sees the same sequence of compared values each time, even when
                        // the first check already reports a change.
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(brush.ordinal());
                        Object action = composer.rememberedValue();
                        // A new action is made only when a check returned true or the value read
                        // back is Composer.Companion.getEmpty(). Otherwise the object read back is reused.
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            // The action captures the view model and this preset, which are
                            // exactly the inputs checked above, so a remembered action never holds
                            // an outdated preset.
                            action = new TaskAction(17, combineViewModel, brush);
                            composer.updateRememberedValue(action);
                        }
                        // The third argument is null for every chip here; only the two fade chips
                        // at the end of the default case pass an icon.
                        EglGlUtils.selectableChip(str, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Four fixed intensities. The label multiplies by 100 and truncates, so 0.25
                    // becomes "25%" before localizeDigits and wrapBidiIsolate run on it.
                    Iterator it = CollectionsKt.listOf(new Float[]{Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator();
                    while (it.hasNext()) {
                        float value = ((Number) it.next()).floatValue();
                        MutableState calendarType = LocaleFormatter.calendarType;
                        String str = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits((int) (100.0f * value) + "%"));
                        // Exact float equality: a filterIntensity that is not one of the four
                        // listed values, such as 0.3, leaves every chip unselected.
                        boolean selected = bubbleItemState.filterIntensity == value;
                        // The clip is checked here, unlike in case 0, because ValueUpdateAction is
                        // given the clip as well as the view model and the value.
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changedInstance(bubbleItemState) | composer.changed(value);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new ValueUpdateAction(combineViewModel, bubbleItemState, value, 0);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(str, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Only this first label goes through the locale check; the percent labels are
                    // fixed strings, unlike case 1, which localizes its digits.
                    String string = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062e\u0627\u0645\u0648\u0634") : "Off";
                    Pair[] elements = new Pair[5];
                    elements[0] = new Pair(Float.valueOf(0.0f), string);
                    elements[1] = new Pair(Float.valueOf(0.25f), "25%");
                    elements[2] = new Pair(Float.valueOf(0.5f), "50%");
                    elements[3] = new Pair(Float.valueOf(0.75f), "75%");
                    elements[4] = new Pair(Float.valueOf(1.0f), "100%");
                    Iterator it = CollectionsKt.listOf(elements).iterator();
                    while (it.hasNext()) {
                        Pair labeledValue = (Pair) it.next();
                        float value = ((Number) labeledValue.getFirst()).floatValue();
                        String label = (String) labeledValue.getSecond();
                        // Selection uses a 0.02 tolerance: an effectLevel of 0.26 selects the 25%
                        // chip, since |0.26 - 0.25| = 0.01, while 0.30 selects none. The values
                        // are 0.25 apart, so at most one chip can match.
                        boolean selected = Math.abs(bubbleItemState.effectLevel - value) < 0.02f;
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(value);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            // Cases 2, 3, 4, 5, 8, 9 and the default each build FloatOptionAction
                            // with a different last argument, so each argument must stay with its
                            // own case.
                            action = new FloatOptionAction(combineViewModel, value, 14);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String string = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0642\u0627\u0628 \u06af\u0648\u0634\u06cc") : "Phone frame";
                    // The frame chip comes before the size loop, and its rememberedValue read
                    // comes before theirs. The composer returns remembered values in call order,
                    // so reordering these calls would hand chips each other's actions.
                    boolean frameSelected = bubbleItemState.fillEnabled;
                    // The change check covers only the view model and the clip, because
                    // ClipToggleAction is built from those two objects alone.
                    boolean frameInputsChanged = composer.changedInstance(combineViewModel) | composer.changedInstance(bubbleItemState);
                    Object frameAction = composer.rememberedValue();
                    if (frameInputsChanged || frameAction == Composer.Companion.getEmpty()) {
                        frameAction = new ClipToggleAction(3, bubbleItemState, combineViewModel);
                        composer.updateRememberedValue(frameAction);
                    }
                    EglGlUtils.selectableChip(string, frameSelected, null, (Function0) frameAction, composer, 0, 4);
                    Iterator it = CollectionsKt.listOf(new Float[]{Float.valueOf(0.6f), Float.valueOf(0.7f), Float.valueOf(0.8f), Float.valueOf(0.9f)}).iterator();
                    while (it.hasNext()) {
                        float value = ((Number) it.next()).floatValue();
                        // Truncating to int gives the percent for both labels, so 0.8 becomes 80.
                        // Both labels are built every time, and the escaped one replaces the
                        // English one only when the locale check holds.
                        int percent = (int) (value * 100.0f);
                        String str = StringFormatter.format(percent, "Size ", "%");
                        String persian = StringFormatter.format(percent, "\u0627\u0646\u062f\u0627\u0632\u0647 ", "\u066a");
                        if (LocaleFormatter.isPersianLocale()) {
                            str = LocaleFormatter.localizeText(persian);
                        }
                        // The same 0.02 tolerance as case 2, here against fillLevel; the sizes are
                        // 0.1 apart, so at most one chip matches.
                        boolean selected = Math.abs(bubbleItemState.fillLevel - value) < 0.02f;
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(value);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new FloatOptionAction(combineViewModel, value, 9);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(str, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Five angles; each label is the truncated angle followed by a degree sign, so
                    // -15.0 becomes -15.
                    Iterator it = CollectionsKt.listOf(new Float[]{Float.valueOf(-30.0f), Float.valueOf(-15.0f), Float.valueOf(0.0f), Float.valueOf(15.0f), Float.valueOf(30.0f)}).iterator();
                    while (it.hasNext()) {
                        float angle = ((Number) it.next()).floatValue();
                        String str = StringFormatter.format((int) angle, "", "°");
                        // A 0.5 tolerance on fillAlpha: 14.7 selects the 15 chip, and 7.5 selects
                        // none.
                        boolean selected = Math.abs(bubbleItemState.fillAlpha - angle) < 0.5f;
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(angle);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new FloatOptionAction(combineViewModel, angle, 10);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(str, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Follows the pattern of case 2, with fixed ± labels and motionAmount as the
                    // compared field.
                    String string = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062e\u0627\u0645\u0648\u0634") : "Off";
                    Pair[] elements = new Pair[4];
                    elements[0] = new Pair(Float.valueOf(0.0f), string);
                    elements[1] = new Pair(Float.valueOf(8.0f), "±8°");
                    elements[2] = new Pair(Float.valueOf(15.0f), "±15°");
                    elements[3] = new Pair(Float.valueOf(25.0f), "±25°");
                    Iterator it = CollectionsKt.listOf(elements).iterator();
                    while (it.hasNext()) {
                        Pair labeledValue = (Pair) it.next();
                        float value = ((Number) labeledValue.getFirst()).floatValue();
                        String label = (String) labeledValue.getSecond();
                        // With a 0.5 tolerance, a motionAmount of 8.3 selects the ±8° chip, and
                        // the Off chip matches only values within half a unit of zero.
                        boolean selected = Math.abs(bubbleItemState.motionAmount - value) < 0.5f;
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(value);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new FloatOptionAction(combineViewModel, value, 8);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Chips follow the order of ClipTransition.ENTRIES and take their labels from
                    // ClipEditorPanels.wipeName.
                    for (ClipTransition transition : (Iterable<ClipTransition>) transitions) {
                        String label = ClipEditorPanels.wipeName(transition);
                        // Same as case 7 except that it reads transitionIn and passes a
                        // different last argument to TransitionAction.
                        boolean selected = bubbleItemState.transitionIn == transition;
                        // The change check uses the ordinal; distinct enum constants have distinct
                        // ordinals, so it tells transitions apart just as the object would.
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(transition.ordinal());
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new TransitionAction(combineViewModel, transition, 1);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    for (ClipTransition transition : (Iterable<ClipTransition>) transitions) {
                        String label = ClipEditorPanels.wipeName(transition);
                        boolean selected = bubbleItemState.transitionOut == transition;
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(transition.ordinal());
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new TransitionAction(combineViewModel, transition, 0);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Iterator it = CollectionsKt.listOf(new Float[]{Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(3.0f)}).iterator();
                    while (it.hasNext()) {
                        float floatValue = ((Number) it.next()).floatValue();
                        // Whole values print without a decimal part, so 2.0 gives "2×" and 1.5
                        // gives "1.5×". The digits are not localized here, unlike in case 9.
                        String label = (floatValue % 1.0f == 0.0f ? String.valueOf((int) floatValue) : String.valueOf(floatValue)).concat("×");
                        // Exact float equality against motionScale, so only a scale equal to one
                        // of the listed values marks a chip.
                        boolean selected = bubbleItemState.motionScale == floatValue;
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(floatValue);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new FloatOptionAction(combineViewModel, floatValue, 13);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // audioTools must yield Numbers, as the cast below requires, and the chips
                    // follow its iteration order.
                    Iterator it = ClipEditorPanels.audioTools.iterator();
                    while (it.hasNext()) {
                        float value = ((Number) it.next()).floatValue();
                        MutableState calendarType = LocaleFormatter.calendarType;
                        int whole = (int) value;
                        // Formatting matches case 8, so 0.5 gives "0.5"; the text then goes
                        // through localizeDigits and wrapBidiIsolate.
                        String number = value == ((float) whole) ? String.valueOf(whole) : String.valueOf(value);
                        String str = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits(number + "×"));
                        // Exact equality against speed decides the selection.
                        boolean selected = bubbleItemState.speed == value;
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(value);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new FloatOptionAction(combineViewModel, value, 0);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(str, selected, null, (Function0) action, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FlowRowScope boxScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // startReplaceGroup and endReplaceGroup must stay paired around this
                    // variable-length loop, and the fade chips are emitted only after the group
                    // closes.
                    composer.startReplaceGroup(-131724493);
                    // Each entry must be a Pair with a Number value and a String label.
                    for (Pair item : (List<Pair>) ClipEditorPanels.blurColors) {
                        float value = ((Number) item.getFirst()).floatValue();
                        String label = (String) item.getSecond();
                        // A value of 0 replaces the pair's own label with Mute, or with the
                        // escaped text when the locale check holds.
                        if (value == 0.0f) {
                            label = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u06cc\u200c\u0635\u062f\u0627") : "Mute";
                        }
                        // Exact equality against volume decides the selection.
                        boolean selected = bubbleItemState.volume == value;
                        boolean inputsChanged = composer.changedInstance(combineViewModel) | composer.changed(value);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == Composer.Companion.getEmpty()) {
                            action = new FloatOptionAction(combineViewModel, value, 1);
                            composer.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) action, composer, 0, 4);
                    }
                    composer.endReplaceGroup();
                    String fadeInLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0638\u0627\u0647\u0631 \u0634\u062f\u0646 \u062a\u062f\u0631\u06cc\u062c\u06cc") : "Fade in";
                    boolean fadeIn = bubbleItemState.fadeIn;
                    // Both fade chips show this icon and pass 0 as the last argument; every other
                    // chip passes null as the icon and 4 as the last argument.
                    ImageVector waveform = Icons.wave;
                    // As in case 3, the change check covers the view model and the clip; the
                    // fade-in and fade-out actions differ only by their first argument, 0 and 1.
                    boolean fadeInInputsChanged = composer.changedInstance(combineViewModel) | composer.changedInstance(bubbleItemState);
                    Object fadeInAction = composer.rememberedValue();
                    if (fadeInInputsChanged || fadeInAction == Composer.Companion.getEmpty()) {
                        fadeInAction = new ClipToggleAction(0, bubbleItemState, combineViewModel);
                        composer.updateRememberedValue(fadeInAction);
                    }
                    EglGlUtils.selectableChip(fadeInLabel, fadeIn, waveform, (Function0) fadeInAction, composer, 0, 0);
                    String fadeOutLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u062d\u0648 \u0634\u062f\u0646 \u062a\u062f\u0631\u06cc\u062c\u06cc") : "Fade out";
                    boolean fadeOut = bubbleItemState.fadeOut;
                    boolean fadeOutInputsChanged = composer.changedInstance(combineViewModel) | composer.changedInstance(bubbleItemState);
                    Object fadeOutAction = composer.rememberedValue();
                    if (fadeOutInputsChanged || fadeOutAction == Composer.Companion.getEmpty()) {
                        fadeOutAction = new ClipToggleAction(1, bubbleItemState, combineViewModel);
                        composer.updateRememberedValue(fadeOutAction);
                    }
                    EglGlUtils.selectableChip(fadeOutLabel, fadeOut, waveform, (Function0) fadeOutAction, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

  /**
   * index selects the group. state is read to decide which chips are selected and is also handed
   * to ValueUpdateAction and ClipToggleAction. scope goes only into the action objects.
   */
  public final int index;
  public final Clip state;
  public final CombineViewModel scope;
  public OptionsMenuContent (int index, Clip clip, CombineViewModel combineViewModel) {
        this.index = index;
        this.state = clip;
        this.scope = combineViewModel;
    }
}
