package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Builds one menu's option items, chosen by index: 0 brush filters, 1 filter strength, 2 effect
 * level, 3 frame toggle and sizes, 4 rotation, 5 swing, 6 enter transition, 7 exit transition, 8
 * zoom, 9 speed. Any other index builds volume and fade toggles.
 */
public final class OptionsMenuContent implements ThreeArgFunction {

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.index;
        Object transitions = ClipTransition.entries;
        Unit unit = Unit.a;
        // obj3 must be an Integer. A null throws NullPointerException on unboxing, and any other
        // type throws ClassCastException.
        int intValue = (Integer) obj3;
        CombineViewModel combineViewModel = this.scope;
        Clip bubbleItemState = this.state;
        switch (kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                // Forces a NullPointerException for a null box scope. Every case starts with this
                // check.
                boxScope.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false while 17 and 0 give true. The result of composer.S picks
                // between building the items and calling composer.V(). Every case repeats this
                // test.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Items appear in the order of Brush.entries.
                    for (Brush brush : (Iterable<Brush>) Brush.entries) {
                        String str;
                        switch (brush.ordinal()) {
                            case 0:
                                // Only Persian literals go through localizeText. English labels
                                // are used as written.
                                if (ComposeStats.isPersianLocale()) {
                                    str = "\u0647\u06cc\u0686";
                                    str = ComposeStats.localizeText(str);
                                } else {
                                    str = "None";
                                }
                                break;
                            case 1:
                                if (ComposeStats.isPersianLocale()) {
                                    str = "\u06af\u0631\u0645";
                                    str = ComposeStats.localizeText(str);
                                } else {
                                    str = "Warm";
                                }
                                break;
                            case 2:
                                if (ComposeStats.isPersianLocale()) {
                                    str = "\u0633\u0631\u062f";
                                    str = ComposeStats.localizeText(str);
                                } else {
                                    str = "Cool";
                                }
                                break;
                            case 3:
                                if (ComposeStats.isPersianLocale()) {
                                    str = "\u0633\u06cc\u0627\u0647\u200c\u0648\u0633\u0641\u06cc\u062f";
                                    str = ComposeStats.localizeText(str);
                                } else {
                                    str = "Mono";
                                }
                                break;
                            case 4:
                                if (ComposeStats.isPersianLocale()) {
                                    str = "\u0642\u0647\u0648\u0647\u200c\u0627\u06cc";
                                    str = ComposeStats.localizeText(str);
                                } else {
                                    str = "Sepia";
                                }
                                break;
                            case 5:
                                if (ComposeStats.isPersianLocale()) {
                                    str = "\u067e\u0631\u0631\u0646\u06af";
                                    str = ComposeStats.localizeText(str);
                                } else {
                                    str = "Vivid";
                                }
                                break;
                            case 6:
                                if (ComposeStats.isPersianLocale()) {
                                    str = "\u0641\u06cc\u0644\u0645";
                                    str = ComposeStats.localizeText(str);
                                } else {
                                    str = "Film";
                                }
                                break;
                            case 7:
                                if (ComposeStats.isPersianLocale()) {
                                    str = "\u06a9\u0645\u200c\u0631\u0646\u06af";
                                    str = ComposeStats.localizeText(str);
                                } else {
                                    str = "Fade";
                                }
                                break;
                            default:
                                // Every Brush ordinal the loop meets needs its own case above, or
                                // the call ends here with null.
                                Unreachable.noBranchMatched();
                                return null;
                        }
                        // Enum constants are compared by identity, so only the current filter is
                        // marked selected.
                        boolean selected = bubbleItemState.filter == brush;
                        // The non-short-circuit | evaluates every input check on each pass, not
                        // just up to the first true one.
                        boolean inputsChanged = composer.h(combineViewModel) | composer.d(brush.ordinal());
                        Object action = composer.P();
                        // A new action is made only when a check returned true or the value read
                        // back is EmptyMarker.EMPTY. Otherwise the object read back is reused.
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new TaskAction(17, combineViewModel, brush);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(str, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Iterator it = ComposeHelpers.asListOrEmpty(new Float[]{Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator();
                    while (it.hasNext()) {
                        float value = ((Number) it.next()).floatValue();
                        ParcelableMutableState calendarType = ComposeStats.calendarType;
                        // The cast truncates, so 0.75 becomes "75%".
                        String str = ComposeStats.wrapBidiIsolate(MathUtil.normalizeText((int) (100.0f * value) + "%"));
                        // Exact float equality means a strength highlights only when it equals one
                        // listed value.
                        boolean selected = bubbleItemState.filterStrength == value;
                        // The clip is checked too, because this action captures bubbleItemState as
                        // well as the view model.
                        boolean inputsChanged = composer.h(combineViewModel) | composer.h(bubbleItemState) | composer.c(value);
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new ValueUpdateAction(combineViewModel, bubbleItemState, value, 0);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(str, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Only the 0.0 entry gets a localized label. The percentages are fixed text.
                    String string = ComposeStats.isPersianLocale() ? ComposeStats.localizeText("\u062e\u0627\u0645\u0648\u0634") : "Off";
                    LabeledValue[] elements = new LabeledValue[5];
                    elements[0] = new LabeledValue(Float.valueOf(0.0f), string);
                    elements[1] = new LabeledValue(Float.valueOf(0.25f), "25%");
                    elements[2] = new LabeledValue(Float.valueOf(0.5f), "50%");
                    elements[3] = new LabeledValue(Float.valueOf(0.75f), "75%");
                    elements[4] = new LabeledValue(Float.valueOf(1.0f), "100%");
                    Iterator it = ComposeHelpers.asListOrEmpty(elements).iterator();
                    while (it.hasNext()) {
                        LabeledValue labeledValue = (LabeledValue) it.next();
                        float value = ((Number) labeledValue.value).floatValue();
                        String label = (String) labeledValue.label;
                        // The tolerance of 0.02 is far below the 0.25 spacing, so at most one item
                        // is selected. A level of 0.265 selects 25%, and 0.3 selects none.
                        boolean selected = Math.abs(bubbleItemState.effectLevel - value) < 0.02f;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.c(value);
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new FloatOptionAction(combineViewModel, value, 14);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(label, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String string = ComposeStats.isPersianLocale() ? ComposeStats.localizeText("\u0642\u0627\u0628 \u06af\u0648\u0634\u06cc") : "Phone frame";
                    // The frame toggle comes before the size choices and has its own action and
                    // input checks.
                    boolean frameSelected = bubbleItemState.phoneFrame;
                    boolean frameInputsChanged = composer.h(combineViewModel) | composer.h(bubbleItemState);
                    Object frameAction = composer.P();
                    if (frameInputsChanged || frameAction == EmptyMarker.EMPTY) {
                        frameAction = new ClipToggleAction(3, bubbleItemState, combineViewModel);
                        composer.k0(frameAction);
                    }
                    EglGlUtils.optionItem(string, frameSelected, null, (ClickAction) frameAction, composer, 0, 4);
                    Iterator it = ComposeHelpers.asListOrEmpty(new Float[]{Float.valueOf(0.6f), Float.valueOf(0.7f), Float.valueOf(0.8f), Float.valueOf(0.9f)}).iterator();
                    while (it.hasNext()) {
                        float value = ((Number) it.next()).floatValue();
                        // Example: 0.8 gives 80.
                        int percent = (int) (value * 100.0f);
                        String str = StringFormatter.format(percent, "Size ", "%");
                        // Both labels are built on every pass. The Persian one replaces the
                        // English one only under the Persian locale.
                        String persian = StringFormatter.format(percent, "\u0627\u0646\u062f\u0627\u0632\u0647 ", "\u066a");
                        if (ComposeStats.isPersianLocale()) {
                            str = ComposeStats.localizeText(persian);
                        }
                        // The 0.02 tolerance is well under the 0.1 step between sizes, so at most
                        // one size is selected.
                        boolean selected = Math.abs(bubbleItemState.frameScale - value) < 0.02f;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.c(value);
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new FloatOptionAction(combineViewModel, value, 9);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(str, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Iterator it = ComposeHelpers.asListOrEmpty(new Float[]{Float.valueOf(-30.0f), Float.valueOf(-15.0f), Float.valueOf(0.0f), Float.valueOf(15.0f), Float.valueOf(30.0f)}).iterator();
                    while (it.hasNext()) {
                        float angle = ((Number) it.next()).floatValue();
                        // The label uses the whole-number angle, so -15.0 is shown as -15 with the
                        // degree sign.
                        String str = Plurals.withSuffix((int) angle, "°");
                        // The half-degree tolerance against 15-degree steps lets at most one angle
                        // match.
                        boolean selected = Math.abs(bubbleItemState.rotation - angle) < 0.5f;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.c(angle);
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new FloatOptionAction(combineViewModel, angle, 10);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(str, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String string = ComposeStats.isPersianLocale() ? ComposeStats.localizeText("\u062e\u0627\u0645\u0648\u0634") : "Off";
                    LabeledValue[] elements = new LabeledValue[4];
                    elements[0] = new LabeledValue(Float.valueOf(0.0f), string);
                    // The labels carry a ± sign, while the stored values are non-negative.
                    elements[1] = new LabeledValue(Float.valueOf(8.0f), "±8°");
                    elements[2] = new LabeledValue(Float.valueOf(15.0f), "±15°");
                    elements[3] = new LabeledValue(Float.valueOf(25.0f), "±25°");
                    Iterator it = ComposeHelpers.asListOrEmpty(elements).iterator();
                    while (it.hasNext()) {
                        LabeledValue labeledValue = (LabeledValue) it.next();
                        float value = ((Number) labeledValue.value).floatValue();
                        String label = (String) labeledValue.label;
                        // The half-degree tolerance against steps of at least 7 degrees lets at
                        // most one swing match.
                        boolean selected = Math.abs(bubbleItemState.swingAngle - value) < 0.5f;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.c(value);
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new FloatOptionAction(combineViewModel, value, 8);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(label, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    for (ClipTransition transition : (Iterable<ClipTransition>) transitions) {
                        String label = ClipEditorPanels.transitionLabel(transition);
                        // Same as case 7 except that it reads enterTransition and passes a
                        // different last argument to TransitionAction.
                        boolean selected = bubbleItemState.enterTransition == transition;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.d(transition.ordinal());
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new TransitionAction(combineViewModel, transition, 1);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(label, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    for (ClipTransition transition : (Iterable<ClipTransition>) transitions) {
                        String label = ClipEditorPanels.transitionLabel(transition);
                        boolean selected = bubbleItemState.exitTransition == transition;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.d(transition.ordinal());
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new TransitionAction(combineViewModel, transition, 0);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(label, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Iterator it = ComposeHelpers.asListOrEmpty(new Float[]{Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(3.0f)}).iterator();
                    while (it.hasNext()) {
                        float floatValue = ((Number) it.next()).floatValue();
                        // Whole values drop the decimal part, so 2.0 shows as "2" with the
                        // multiplier sign and 1.5 shows as "1.5".
                        String label = Plurals.concat(floatValue % 1.0f == 0.0f ? String.valueOf((int) floatValue) : String.valueOf(floatValue), "×");
                        // Exact equality is used, so a zoom between listed values selects nothing.
                        boolean selected = bubbleItemState.zoom == floatValue;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.c(floatValue);
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new FloatOptionAction(combineViewModel, floatValue, 13);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(label, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Every element of audioTools must be a Number, or the cast fails.
                    Iterator it = ClipEditorPanels.audioTools.iterator();
                    while (it.hasNext()) {
                        float value = ((Number) it.next()).floatValue();
                        ParcelableMutableState calendarType = ComposeStats.calendarType;
                        int whole = (int) value;
                        // Example: 2.0 gives "2" and 1.5 gives "1.5".
                        String number = value == ((float) whole) ? String.valueOf(whole) : String.valueOf(value);
                        String str = ComposeStats.wrapBidiIsolate(MathUtil.normalizeText(number + "×"));
                        // Exact equality is used, so only a speed equal to a listed value is
                        // selected.
                        boolean selected = bubbleItemState.speed == value;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.c(value);
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new FloatOptionAction(combineViewModel, value, 0);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(str, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The calls before and after the loop enclose only the volume items. The fade
                    // toggles lie outside them.
                    composer.a0(-131724493);
                    // Each entry must be a LabeledValue with a Number value and a String label.
                    for (LabeledValue item : (List<LabeledValue>) ClipEditorPanels.blurColors) {
                        float value = ((Number) item.value).floatValue();
                        String label = (String) item.label;
                        // A zero volume always shows the mute label, whatever label the list
                        // holds.
                        if (value == 0.0f) {
                            label = ComposeStats.isPersianLocale() ? ComposeStats.localizeText("\u0628\u06cc\u200c\u0635\u062f\u0627") : "Mute";
                        }
                        // Exact equality is used, so only a volume equal to a listed value is
                        // selected.
                        boolean selected = bubbleItemState.volume == value;
                        boolean inputsChanged = composer.h(combineViewModel) | composer.c(value);
                        Object action = composer.P();
                        if (inputsChanged || action == EmptyMarker.EMPTY) {
                            action = new FloatOptionAction(combineViewModel, value, 1);
                            composer.k0(action);
                        }
                        EglGlUtils.optionItem(label, selected, null, (ClickAction) action, composer, 0, 4);
                    }
                    composer.p(false);
                    String fadeInLabel = ComposeStats.isPersianLocale() ? ComposeStats.localizeText("\u0638\u0627\u0647\u0631 \u0634\u062f\u0646 \u062a\u062f\u0631\u06cc\u062c\u06cc") : "Fade in";
                    // The fade-in and fade-out toggles each need their own action, so each has a
                    // separate read and input check.
                    boolean fadeIn = bubbleItemState.fadeIn;
                    VectorIcon waveform = Icons.wave;
                    boolean fadeInInputsChanged = composer.h(combineViewModel) | composer.h(bubbleItemState);
                    Object fadeInAction = composer.P();
                    if (fadeInInputsChanged || fadeInAction == EmptyMarker.EMPTY) {
                        fadeInAction = new ClipToggleAction(0, bubbleItemState, combineViewModel);
                        composer.k0(fadeInAction);
                    }
                    EglGlUtils.optionItem(fadeInLabel, fadeIn, waveform, (ClickAction) fadeInAction, composer, 0, 0);
                    String fadeOutLabel = ComposeStats.isPersianLocale() ? ComposeStats.localizeText("\u0645\u062d\u0648 \u0634\u062f\u0646 \u062a\u062f\u0631\u06cc\u062c\u06cc") : "Fade out";
                    boolean fadeOut = bubbleItemState.fadeOut;
                    boolean fadeOutInputsChanged = composer.h(combineViewModel) | composer.h(bubbleItemState);
                    Object fadeOutAction = composer.P();
                    if (fadeOutInputsChanged || fadeOutAction == EmptyMarker.EMPTY) {
                        fadeOutAction = new ClipToggleAction(1, bubbleItemState, combineViewModel);
                        composer.k0(fadeOutAction);
                    }
                    EglGlUtils.optionItem(fadeOutLabel, fadeOut, waveform, (ClickAction) fadeOutAction, composer, 0, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

  public final int index;
  public final Clip state;
  public final CombineViewModel scope;
  public OptionsMenuContent (int index, Clip clip, CombineViewModel combineViewModel) {
        this.index = index;
        this.state = clip;
        this.scope = combineViewModel;
    }
}
