/*
 * Supplies the content lambda for one FlowRow of the text-overlay editor. Compose calls invoke
 * with the row scope, the Composer and a change bit mask, and each branch emits selectableChip
 * calls. Each chip's selected flag is read from the TextOverlay fields, and its click handler is
 * an action object bound to the CombineViewModel. The handlers are cached in the composer's
 * remembered slots and rebuilt only when the owner instance or the chip's value changes.
 * LocaleFormatter switches labels to localized text under a Persian locale. The kind set at
 * construction fixes which branch runs on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.FlowRowScope;
import kotlin.collections.CollectionsKt;

/**
 * Draws one row of option chips for the text overlay. kind 0 gives the background box row, 1 gives
 * layer order, opacity and rotation, 2 picks animationIn, and any other value picks animationOut.
 */
public final class EditorOptionsContent implements Function3 {
    /**
     * Fixed branch selector read on each invoke. Values 0, 1 and 2 have their own cases, and every
     * other value falls to the default case.
     */
    public final int kind;
    /**
     * Source of the selected flags only. Chips change it through the actions built from owner,
     * never directly.
     */
    public final TextOverlay state;
    public final CombineViewModel owner;

    /**
     * Shortcut for the layer, opacity and rotation row: kind is always 1 here.
     */
    public EditorOptionsContent(CombineViewModel owner, TextOverlay state) {
        kind = 1;
        this.owner = owner;
        this.state = state;
    }

    /**
     * The argument order differs from the two-argument constructor: state comes first here.
     */
    public EditorOptionsContent(TextOverlay state, CombineViewModel owner, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    /**
     * scope must be a FlowRowScope, composerObj the active Composer and changed a boxed Integer
     * holding the change bits. Each case casts them the same way and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        boolean changed2;
        int i = kind;
        // Fetched once per call, although only the two animation cases use it.
        List entries = OverlayAnimation.getEntries();
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when a slot has never been filled. Each branch
        // compares against it by reference to detect a first composition.
        Object marker = Composer.Companion.getEmpty();
        final CombineViewModel owner = this.owner;
        final TextOverlay state = this.state;
        switch (i) {
            case 0:
                FlowRowScope asListOrEmpty = (FlowRowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changed).intValue();
                Float valueOf = Float.valueOf(0.5f);
                Float valueOf2 = Float.valueOf(0.3f);
                asListOrEmpty.getClass();
                // The first argument is false only when the mask has bit 4 set and bit 0 clear.
                // For example, changed = 16 gives 16 & 17 = 16, and the composer may then skip the
                // body; changed = 0 gives true. When the body is skipped, skipToGroupEnd keeps the
                // earlier output.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String localizeText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("پس\u200cزمینه متن") : "Background box";
                    // Any non-zero colour counts as having a background, so the toggle shows as
                    // selected and the style chips below are emitted.
                    boolean z = state.backgroundColor != 0;
                    // The BackgroundAction is built once and kept in the slot. It is replaced only
                    // when a different owner instance arrives, so the chip keeps the same callback
                    // object across recompositions.
                    changed2 = composer.changedInstance(owner);
                    Object nextSlot = composer.rememberedValue();
                    if (changed2 || nextSlot == marker) {
                        nextSlot = new BackgroundAction(owner, 15);
                        composer.updateRememberedValue(nextSlot);
                    }
                    EglGlUtils.selectableChip(localizeText, z, null, (Function0) nextSlot, composer, 0, 4);
                    // The style chips sit in their own replace group, and the else branch opens an
                    // empty group with a different key. Turning the background on or off therefore
                    // swaps the group rather than misaligning the slots that follow.
                    if (state.backgroundColor != 0) {
                        composer.startReplaceGroup(647774028);
                        composer.startReplaceGroup(1822012186);
                        // Opacity presets are 0.3, 0.5, 0.7 and 1.0. The boxed 0.3 and 0.5 are
                        // reused by the padding list below.
                        Iterator it = CollectionsKt.listOf(new Float[]{valueOf2, valueOf, Float.valueOf(0.7f), Float.valueOf(1.0f)}).iterator();
                        while (it.hasNext()) {
                            float floatValue = ((Number) it.next()).floatValue();
                            // The label number is the preset times 100 cut to an int, e.g. 0.5
                            // gives 50. It is passed with an empty prefix and a percent suffix.
                            String formatWithSuffix = StringFormatter.format((int) (floatValue * 100), "", "%");
                            // Float tolerance: an alpha of 0.49 still marks the 0.5 chip, while
                            // 0.47 marks none. The presets are at least 0.2 apart, so two chips
                            // are never selected at once.
                            boolean z2 = Math.abs(state.backgroundAlpha - floatValue) < 0.02f;
                            // The non-short-circuit | makes both changed calls run, so each
                            // records its value. The action is rebuilt when either the owner or
                            // the preset stored at this loop position differs.
                            changed2 = composer.changedInstance(owner) | composer.changed(floatValue);
                            Object nextSlot2 = composer.rememberedValue();
                            if (changed2 || nextSlot2 == marker) {
                                nextSlot2 = new ValueAction(owner, floatValue, 4);
                                composer.updateRememberedValue(nextSlot2);
                            }
                            EglGlUtils.selectableChip(formatWithSuffix, z2, null, (Function0) nextSlot2, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1822019787);
                        // Corner presets pair a radius with a label: 0 for square, 0.35 for round
                        // and 0.8 for pill.
                        String localizeText2 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("گوشه تیز") : "Square";
                        Pair pair = new Pair(Float.valueOf(0.0f), localizeText2);
                        String str5 = "Round";
                        if (LocaleFormatter.isPersianLocale()) {
                            str5 = LocaleFormatter.localizeText("گرد");
                        }
                        Pair pair2 = new Pair(Float.valueOf(0.35f), str5);
                        String str6 = "Pill";
                        if (LocaleFormatter.isPersianLocale()) {
                            str6 = LocaleFormatter.localizeText("قرصی");
                        }
                        for (Pair pair3 : (List<Pair>) CollectionsKt.listOf(new Pair[]{pair, pair2, new Pair(Float.valueOf(0.8f), str6)})) {
                            float floatValue2 = ((Number) pair3.getFirst()).floatValue();
                            String str8 = (String) pair3.getSecond();
                            // Uses the same 0.02 tolerance against cornerRadius, so 0.34 still
                            // selects the 0.35 chip.
                            boolean z3 = Math.abs(state.cornerRadius - floatValue2) < 0.02f;
                            changed2 = composer.changedInstance(owner) | composer.changed(floatValue2);
                            Object nextSlot3 = composer.rememberedValue();
                            if (changed2 || nextSlot3 == marker) {
                                nextSlot3 = new ValueAction(owner, floatValue2, 5);
                                composer.updateRememberedValue(nextSlot3);
                            }
                            EglGlUtils.selectableChip(str8, z3, null, (Function0) nextSlot3, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        // Padding presets are 0.15, 0.3 and 0.5, labelled S, M and L. The label is
                        // the size letter after a fixed prefix, e.g. "Pad M", or the localized
                        // form under a Persian locale.
                        for (Pair pair4 : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(Float.valueOf(0.15f), "S"), new Pair(valueOf2, "M"), new Pair(valueOf, "L")})) {
                            float floatValue3 = ((Number) pair4.getFirst()).floatValue();
                            String str9 = (String) pair4.getSecond();
                            String concat = "Pad ".concat(str9);
                            String concat2 = "حاشیه ".concat(str9);
                            if (LocaleFormatter.isPersianLocale()) {
                                concat = LocaleFormatter.localizeText(concat2);
                            }
                            // Padding is matched with the same 0.02 tolerance, e.g. 0.31 selects
                            // M.
                            boolean z4 = Math.abs(state.padding - floatValue3) < 0.02f;
                            changed2 = composer.changedInstance(owner) | composer.changed(floatValue3);
                            Object nextSlot4 = composer.rememberedValue();
                            if (changed2 || nextSlot4 == marker) {
                                nextSlot4 = new ValueAction(owner, floatValue3, 6);
                                composer.updateRememberedValue(nextSlot4);
                            }
                            EglGlUtils.selectableChip(concat, z4, null, (Function0) nextSlot4, composer, 0, 4);
                        }
                        // Closes the outer group opened for the style chips. The padding loop has
                        // no group of its own and sits directly inside it.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(648356394);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Row for layer order, opacity and rotation.
            case 1:
                FlowRowScope boxScope = (FlowRowScope) scope;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Integer) changed).intValue();
                boxScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String localizeText3 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("به روی همه") : "To front";
                    boolean changedInstance = composer2.changedInstance(owner);
                    Object nextSlot5 = composer2.rememberedValue();
                    if (changedInstance || nextSlot5 == marker) {
                        // EditorActions is tagged 0 to 3 in chip order: to front, forward,
                        // backward, to back.
                        nextSlot5 = new EditorActions(owner, 0);
                        composer2.updateRememberedValue(nextSlot5);
                    }
                    // The order chips act as plain buttons. Their selected flag is always false,
                    // and they pass 48 where the other chips pass 0.
                    EglGlUtils.selectableChip(localizeText3, false, null, (Function0) nextSlot5, composer2, 48, 4);
                    String localizeText4 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("یک لایه جلو") : "Forward";
                    boolean changedInstance2 = composer2.changedInstance(owner);
                    Object nextSlot6 = composer2.rememberedValue();
                    if (changedInstance2 || nextSlot6 == marker) {
                        nextSlot6 = new EditorActions(owner, 1);
                        composer2.updateRememberedValue(nextSlot6);
                    }
                    EglGlUtils.selectableChip(localizeText4, false, null, (Function0) nextSlot6, composer2, 48, 4);
                    String localizeText5 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("یک لایه عقب") : "Backward";
                    boolean changedInstance3 = composer2.changedInstance(owner);
                    Object nextSlot7 = composer2.rememberedValue();
                    if (changedInstance3 || nextSlot7 == marker) {
                        nextSlot7 = new EditorActions(owner, 2);
                        composer2.updateRememberedValue(nextSlot7);
                    }
                    EglGlUtils.selectableChip(localizeText5, false, null, (Function0) nextSlot7, composer2, 48, 4);
                    String localizeText6 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("به پشت همه") : "To back";
                    boolean changedInstance4 = composer2.changedInstance(owner);
                    Object nextSlot8 = composer2.rememberedValue();
                    if (changedInstance4 || nextSlot8 == marker) {
                        nextSlot8 = new EditorActions(owner, 3);
                        composer2.updateRememberedValue(nextSlot8);
                    }
                    EglGlUtils.selectableChip(localizeText6, false, null, (Function0) nextSlot8, composer2, 48, 4);
                    composer2.startReplaceGroup(-660320576);
                    // Opacity presets are 0.25, 0.5, 0.75 and 1.0. For example, 0.75 gives i2 =
                    // 75, which is formatted between "Opacity " and "%", or between the localized
                    // prefix and percent sign.
                    for (Float f : (List<Float>) CollectionsKt.listOf(new Float[]{Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)})) {
                        float floatValue4 = f.floatValue();
                        int i2 = (int) (floatValue4 * 100);
                        String concat3 = StringFormatter.formatWithAffixes(i2, "Opacity ", "%");
                        String concat4 = StringFormatter.formatWithAffixes(i2, "شفافیت ", "٪");
                        if (LocaleFormatter.isPersianLocale()) {
                            concat3 = LocaleFormatter.localizeText(concat4);
                        }
                        // Compares against the overlay's own alpha, not backgroundAlpha, with the
                        // same 0.02 tolerance.
                        boolean z5 = Math.abs(state.alpha - floatValue4) < 0.02f;
                        changed2 = composer2.changedInstance(owner) | composer2.changed(floatValue4);
                        Object nextSlot9 = composer2.rememberedValue();
                        if (changed2 || nextSlot9 == marker) {
                            nextSlot9 = new ValueAction(owner, floatValue4, 15);
                            composer2.updateRememberedValue(nextSlot9);
                        }
                        EglGlUtils.selectableChip(concat3, z5, null, (Function0) nextSlot9, composer2, 0, 4);
                    }
                    composer2.endReplaceGroup();
                    // Rotation presets are in degrees. The int cast is exact because every preset
                    // is a whole number, e.g. -15 is formatted after "Rotate " with a degree sign.
                    for (Float f2 : (List<Float>) CollectionsKt.listOf(new Float[]{Float.valueOf(-15.0f), Float.valueOf(0.0f), Float.valueOf(15.0f), Float.valueOf(90.0f)})) {
                        float floatValue5 = f2.floatValue();
                        int i3 = (int) floatValue5;
                        String concat5 = StringFormatter.formatWithAffixes(i3, "Rotate ", "°");
                        String concat6 = StringFormatter.formatWithAffixes(i3, "چرخش ", "°");
                        if (LocaleFormatter.isPersianLocale()) {
                            concat5 = LocaleFormatter.localizeText(concat6);
                        }
                        // A wider 0.5 tolerance suits whole-degree values: a rotation of 14.7
                        // selects the 15 chip, and 14.4 selects none.
                        boolean z6 = Math.abs(state.rotation - floatValue5) < 0.5f;
                        changed2 = composer2.changedInstance(owner) | composer2.changed(floatValue5);
                        Object nextSlot10 = composer2.rememberedValue();
                        if (changed2 || nextSlot10 == marker) {
                            nextSlot10 = new ValueAction(owner, floatValue5, 16);
                            composer2.updateRememberedValue(nextSlot10);
                        }
                        EglGlUtils.selectableChip(concat5, z6, null, (Function0) nextSlot10, composer2, 0, 4);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Entrance-animation row.
            case 2:
                FlowRowScope boxScope2 = (FlowRowScope) scope;
                Composer composer3 = (Composer) composerObj;
                int intValue3 = ((Integer) changed).intValue();
                boxScope2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Every OverlayAnimation entry gets a chip, in declaration order.
                    for (OverlayAnimation textAnimation : (Iterable<OverlayAnimation>) entries) {
                        String transitionName = ClipEditorPanels.transitionName(textAnimation);
                        // Enum identity marks the current entrance animation.
                        boolean z7 = state.animationIn == textAnimation;
                        // The entry's ordinal stands in for the entry in the change check.
                        changed2 = composer3.changedInstance(owner) | composer3.changed(textAnimation.ordinal());
                        Object nextSlot11 = composer3.rememberedValue();
                        if (changed2 || nextSlot11 == marker) {
                            // Tag 1 is used in this animationIn row and tag 0 in the animationOut
                            // row.
                            nextSlot11 = new AnimationAction(owner, textAnimation, 1);
                            composer3.updateRememberedValue(nextSlot11);
                        }
                        EglGlUtils.selectableChip(transitionName, z7, null, (Function0) nextSlot11, composer3, 0, 4);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Exit-animation row. It has the same chips as the entrance row, except that
            // Typewriter is left out and selection reads animationOut.
            default:
                FlowRowScope boxScope3 = (FlowRowScope) scope;
                Composer composer4 = (Composer) composerObj;
                int intValue4 = ((Integer) changed).intValue();
                boxScope3.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // A fresh filtered copy is built on every execution, and entries itself is
                    // left unchanged.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : entries) {
                        if (((OverlayAnimation) obj) != OverlayAnimation.Typewriter) {
                            arrayList.add(obj);
                        }
                    }
                    for (OverlayAnimation textAnimation2 : (List<OverlayAnimation>) arrayList) {
                        String transitionName2 = ClipEditorPanels.transitionName(textAnimation2);
                        boolean z8 = state.animationOut == textAnimation2;
                        changed2 = composer4.changedInstance(owner) | composer4.changed(textAnimation2.ordinal());
                        Object nextSlot12 = composer4.rememberedValue();
                        if (changed2 || nextSlot12 == marker) {
                            nextSlot12 = new AnimationAction(owner, textAnimation2, 0);
                            composer4.updateRememberedValue(nextSlot12);
                        }
                        EglGlUtils.selectableChip(transitionName2, z8, null, (Function0) nextSlot12, composer4, 0, 4);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
