/*
 * Called as flow-row content with a scope, a Composer and changed flags, it emits one selectable
 * chip per option and returns Unit. Each chip's click callback is a FloatSettingAction built from
 * owner and the option value, kept in the composition between recompositions. When the composer
 * says the content may be skipped, nothing is emitted and the earlier chips stay.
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
import kotlin.collections.CollectionsKt;

/**
 * Keyframe chips chosen by kind. Kind 0 lists zoom levels; any other kind lists horizontal and
 * vertical position choices. Each option gets a click callback bound to owner.
 */
public final class SpeedMenuContent implements Function3 {
    public final int kind;
    public final Keyframe settings;
    public final CombineViewModel owner;

    public SpeedMenuContent(Keyframe settings, CombineViewModel owner, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Composer.Empty is what rememberedValue returns for a slot never written, so seeing it
        // means the callback must be created.
        Object emptyMarker = Composer.Companion.getEmpty();
        CombineViewModel owner = this.owner;
        Keyframe settings = this.settings;
        switch (kind) {
            case 0: {
                FlowRowScope getCenter = (FlowRowScope) scope;
                Composer extractNested = (Composer) composer;
                int asWebViewBinder = (Integer) flags;
                // The scope is only checked for null.
                getCenter.getClass();
                // The first argument is false only when bit 4 of the flags is set and bit 0 is
                // clear, e.g. flags of 16; the composer may then skip the chips.
                if (extractNested.shouldExecute((asWebViewBinder & 0x11) != 16, asWebViewBinder & 1)) {
                    // The zoom levels are 1, 1.25, 1.5, 2 and 3. Selection uses exact float equality,
                    // so settings.zoom must hold one of these exact values for any row to show as
                    // selected.
                    Iterator iterator = CollectionsKt.listOf(new Float[]{Float.valueOf(1f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2f), Float.valueOf(3f)}).iterator();
                    while (iterator.hasNext()) {
                        float value = ((Number) iterator.next()).floatValue();
                        MutableState calendarType = LocaleFormatter.calendarType;
                        // StringBuilder prints floats in Java form, so 1f becomes "1.0×" and 1.25f
                        // becomes "1.25×" before localizeDigits sees the text.
                        String label = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits(new StringBuilder().append(value).append("×").toString()));
                        boolean selected = settings.zoom == value;
                        // The single | makes both changed calls run every time. Each call consumes
                        // a composer slot, so a short-circuit would shift the slots that later
                        // chips read.
                        boolean changedFlag = extractNested.changed(owner) | extractNested.changed(value);
                        // rememberedValue reads the next slot in order, one per chip, so the
                        // number and order of options must match between compositions for each
                        // callback to stay with its chip.
                        Object callback = extractNested.rememberedValue();
                        if (changedFlag || callback == emptyMarker) {
                            callback = new FloatSettingAction(owner, value, 18);
                            extractNested.updateRememberedValue(callback);
                        }
                        // Example: with settings.zoom at 1.5f only the third chip is selected, and
                        // clicking the 2.0× chip runs a callback built with value 2.0.
                        EglGlUtils.selectableChip(label, selected, null, (Function0) callback, extractNested, 0, 4);
                    }
                } else {
                    extractNested.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The same three values serve both axes: 0.2 for left or top, 0.5 for centre or
                // middle, and 0.8 for right or bottom.
                Float lowValue = Float.valueOf(0.2f);
                Float midValue = Float.valueOf(0.5f);
                Float highValue = Float.valueOf(0.8f);
                FlowRowScope getCenter = (FlowRowScope) scope;
                Composer extractNested = (Composer) composer;
                int asWebViewBinder = (Integer) flags;
                getCenter.getClass();
                if (extractNested.shouldExecute((asWebViewBinder & 0x11) != 16, asWebViewBinder & 1)) {
                    // Only the horizontal chips sit inside this replace group; the matching
                    // endReplaceGroup must run before the vertical chips are emitted.
                    extractNested.startReplaceGroup(-1860410240);
                    // Under a Persian locale each label comes from localizeText of the literal;
                    // otherwise the English text is used.
                    String leftItem = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("چپ") : "Left";
                    Pair leftPair = new Pair(lowValue, leftItem);
                    String centreItem = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("وسط") : "Centre";
                    Pair centrePair = new Pair(midValue, centreItem);
                    String rightItem = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("راست") : "Right";
                    Pair[] horizontalPairs = {leftPair, centrePair, new Pair(highValue, rightItem)};
                    for (Pair item : (List<Pair>) CollectionsKt.listOf(horizontalPairs)) {
                        float f = ((Number) item.getFirst()).floatValue();
                        String str = (String) item.getSecond();
                        // Example: settings.x of 0.5f marks Centre as selected, while a value such
                        // as 0.4f selects none of the three.
                        boolean selected = settings.x == f;
                        boolean changedFlag = extractNested.changed(owner) | extractNested.changed(f);
                        Object callback = extractNested.rememberedValue();
                        if (changedFlag || callback == emptyMarker) {
                            callback = new FloatSettingAction(owner, f, 11);
                            extractNested.updateRememberedValue(callback);
                        }
                        EglGlUtils.selectableChip(str, selected, null, (Function0) callback, extractNested, 0, 4);
                    }
                    extractNested.endReplaceGroup();
                    String topItem = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("بالا") : "Top";
                    Pair topPair = new Pair(lowValue, topItem);
                    String middleItem = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("میانه") : "Middle";
                    Pair middlePair = new Pair(midValue, middleItem);
                    String bottomItem = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("پایین") : "Bottom";
                    Pair[] verticalPairs = {topPair, middlePair, new Pair(highValue, bottomItem)};
                    for (Pair item : (List<Pair>) CollectionsKt.listOf(verticalPairs)) {
                        float f2 = ((Number) item.getFirst()).floatValue();
                        String str = (String) item.getSecond();
                        // Vertical selection compares settings.y the same way, so 0.8f marks
                        // Bottom.
                        boolean selected = settings.y == f2;
                        boolean changedFlag = extractNested.changed(owner) | extractNested.changed(f2);
                        Object callback = extractNested.rememberedValue();
                        if (changedFlag || callback == emptyMarker) {
                            // Vertical chips differ from horizontal ones in the tag passed to
                            // FloatSettingAction, 12 instead of 11, and in reading settings.y.
                            callback = new FloatSettingAction(owner, f2, 12);
                            extractNested.updateRememberedValue(callback);
                        }
                        EglGlUtils.selectableChip(str, selected, null, (Function0) callback, extractNested, 0, 4);
                    }
                } else {
                    extractNested.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
