/*
 * Draws one of ten small UI fragments for a video editor's screens. It is a raw three-argument
 * function whose integer kind picks the fragment: chip rows for several sheets, a top bar with a
 * license badge, a merge plan card, an appearance section, or an export job panel. Each instance
 * keeps three untyped objects whose meaning depends on the kind, and invoke casts them back before
 * emitting anything. Click callbacks are stored in the composer's remembered slots and rebuilt
 * only when the objects they capture change. Kind 5 hands off to renderExportState, which switches
 * on the job's state and builds its rows and columns node by node.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlin.io.FilesKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Function3 is used raw, so all three arguments and the result are plain Object. Callers pass a
 * receiver scope, the Composer and the packed change flags as an Integer.
 */
public final class ComposableBlock implements Function3 {
    /**
     * Selects the branch in invoke. Kinds 0 to 8 have their own cases, and any other value,
     * including a negative one, runs the default resolution-chip branch. It must agree with the
     * types stored in the other three fields, because every branch casts them and a mismatch
     * throws ClassCastException during composition.
     */
    public final int kind;
    /**
     * Per kind this holds a CombineViewModel (0 to 2), a CutlineViewModel (3, 4), a TaskRecord
     * (5), a LicenseState (6), CutlineColors (7, 8) or a ClipSegment (default).
     */
    public final Object state;
    /**
     * Per kind this holds a Clip that may be null (0), a List of Keyframe (1), the zoom
     * MutableFloatState (2), a Boolean loading state (3), a ClipSegment (4), CutlineColors (5, 6),
     * a JoinViewModel (7), a SettingsViewModel (8) or a SplitViewModel (default).
     */
    public final Object extras;
    /**
     * Per kind this holds a MutableState (0, 2), a Keyframe that may be null (1), a
     * BitrateSettings state (3, 4), a Context (5), the current time in milliseconds as a nullable
     * Long (6), a JoinSettings state (7), a State (8) or a SplitViewState state (default).
     */
    public final Object scope;

    /**
     * Builds kind 7, the Merge screen's join plan: the merge state goes to `scope`, the colors to
     * `state` and the view model to `extras`, matching the casts in that branch.
     */
    public ComposableBlock(MutableState settings, CutlineColors colors, JoinViewModel viewModel) {
        this.kind = 7;
        this.scope = settings;
        this.state = colors;
        this.extras = viewModel;
    }

    /**
     * Takes the kind explicitly. The view model goes to state and the settings state to scope,
     * which fits kinds 3 and 4, whose branches read a CutlineViewModel from state and
     * BitrateSettings from scope. The third object becomes extras: a loading flag for kind 3 or a
     * ClipSegment for kind 4.
     */
    public ComposableBlock(CutlineViewModel viewModel, MutableState settings, Object extra, int kind) {
        this.kind = kind;
        this.state = viewModel;
        this.scope = settings;
        this.extras = extra;
    }

    /**
     * Stores the three objects without any check. The caller must order them the way the chosen
     * kind's branch casts them, because a wrong order only fails later, when invoke runs inside
     * composition.
     */
    public ComposableBlock(Object state, Object extras, Object scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.extras = extras;
    }

    /**
     * Builds kind 2, the crop panel's zoom chips (a FlowRow's content): the zoom goes to `extras`,
     * the view model to `state` and the aspect state to `scope`.
     */
    public ComposableBlock(MutableFloatState extras, CombineViewModel state, MutableState scope) {
        this.kind = 2;
        this.extras = extras;
        this.state = state;
        this.scope = scope;
    }

    /**
     * p1 is the receiver scope of the calling layout, p2 the Composer and p3 the change flags. The
     * locals set before the switch are shared by several branches, so a branch that needs a
     * different default must declare its own.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        // The empty modifier chain, which lays out nothing by itself. Branches start from it and
        // add SizeKt.fillMaxWidth or padding only where a fill or spacing is wanted.
        Modifier fillMax = Modifier.Companion;
        // A typed null used in case 0, so that a missing clip counts the same as a clip without a
        // caption.
        Caption caption = null;
        // The empty sentinel: rememberedValue returns it for a slot that has never been written,
        // and every cache check below compares against it to know when to build a new callback.
        Object remembered = Composer.Companion.getEmpty();
        // Passed as the tag of the "Original" SettingUpdateAction in case 4. Chips in kind 3 use
        // tags 1 to 3, so each tag keeps its own meaning across both branches.
        int i2 = 0;
        switch (i) {
            case 0:
                CombineViewModel vm = (CombineViewModel) this.state;
                Clip clip = (Clip) this.extras;
                MutableState selected = (MutableState) this.scope;
                FlowRowScope $this$SheetContent = (FlowRowScope) p1;
                Composer $composer = (Composer) p2;
                int $dirty = ((Integer) p3).intValue();
                // Calling getClass on the receiver throws NullPointerException for a null scope
                // before any node or group is emitted. Every branch repeats this check.
                $this$SheetContent.getClass();
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so
                // nothing is re-emitted and the composer keeps the output of the previous pass.
                // Each branch follows this same shape.
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Every label in this class picks between a Persian string passed through
                    // LocaleFormatter.localizeText and an English literal, so when one of the pair is edited the
                    // other must be changed to match.
                    String string = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u25c9 \u0644\u0645\u0633") : "◉ Tap ripple";
                    // The cache pattern used for every chip: changedInstance compares vm with the
                    // value stored at this position. A new CallbackAction is built and stored when
                    // vm is a different object or the slot is still the sentinel; otherwise the
                    // earlier instance is reused. Remembered slots are matched by call order, so
                    // adding, removing or reordering chips shifts every slot after the change.
                    boolean changedInstance = $composer.changedInstance(vm);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changedInstance || rememberedValue == remembered) {
                        // The number passed with vm selects which action CallbackAction performs.
                        // Each chip here uses its own number from 25 to 29, so changing a number
                        // rewires the chip to another action.
                        rememberedValue = new CallbackAction(vm, 25);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // The selected flag is false for all chips in this row, so they never show a
                    // selected state and act only as buttons.
                    EglGlUtils.selectableChip(string, false, null, (Function0) rememberedValue, $composer, (0 << 3) | 48, 4);
                    String string2 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u25ad \u0642\u0627\u0628 \u0628\u0631\u062c\u0633\u062a\u0647") : "▭ Highlight ring";
                    boolean changedInstance2 = $composer.changedInstance(vm);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == remembered) {
                        rememberedValue2 = new CallbackAction(vm, 26);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    EglGlUtils.selectableChip(string2, false, null, (Function0) rememberedValue2, $composer, (0 << 3) | 48, 4);
                    String string3 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u2315 \u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc") : "⌕ Zoom to region";
                    boolean changedInstance3 = $composer.changedInstance(vm);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == remembered) {
                        rememberedValue3 = new CallbackAction(vm, 27);
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    EglGlUtils.selectableChip(string3, false, null, (Function0) rememberedValue3, $composer, (0 << 3) | 48, 4);
                    String string4 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u279a \u0641\u0644\u0634") : "➚ Arrow";
                    boolean changedInstance4 = $composer.changedInstance(vm);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == remembered) {
                        rememberedValue4 = new CallbackAction(vm, 28);
                        $composer.updateRememberedValue(rememberedValue4);
                    }
                    EglGlUtils.selectableChip(string4, false, null, (Function0) rememberedValue4, $composer, (0 << 3) | 48, 4);
                    String string5 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u2460 \u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062d\u0644\u0647") : "① Step badge";
                    boolean changedInstance5 = $composer.changedInstance(vm);
                    Object rememberedValue5 = $composer.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == remembered) {
                        rememberedValue5 = new CallbackAction(vm, 29);
                        $composer.updateRememberedValue(rememberedValue5);
                    }
                    EglGlUtils.selectableChip(string5, false, null, (Function0) rememberedValue5, $composer, (0 << 3) | 48, 4);
                    String string6 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u25a3 \u06a9\u0627\u0631\u062a \u0639\u0646\u0648\u0627\u0646") : "▣ Title card";
                    // No key is checked here, so the ClickHandler built on first composition keeps
                    // the selected state it captured then. If a different MutableState were passed
                    // later, this chip would still write to the old one.
                    Object rememberedValue6 = $composer.rememberedValue();
                    if (rememberedValue6 == remembered) {
                        rememberedValue6 = new ClickHandler(selected, 4);
                        $composer.updateRememberedValue(rememberedValue6);
                    }
                    EglGlUtils.selectableChip(string6, false, null, (Function0) rememberedValue6, $composer, 3120, 4);
                    // The "Edit card" chip appears only when clip is non-null and its caption is
                    // non-null; a null clip falls back to the null caption local and hides the
                    // chip.
                    if ((clip != null ? clip.caption : caption) != null) {
                        // Each branch of a condition opens a replace group with its own fixed key,
                        // so the composer can tell the two layouts apart when the condition flips.
                        // The single endReplaceGroup after the if/else closes whichever group was
                        // opened, and that pairing must stay balanced.
                        $composer.startReplaceGroup(-282860393);
                        String string7 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0627\u0631\u062a") : "Edit card";
                        Object rememberedValue7 = $composer.rememberedValue();
                        if (rememberedValue7 == remembered) {
                            rememberedValue7 = new ClickHandler(selected, 5);
                            $composer.updateRememberedValue(rememberedValue7);
                        }
                        EglGlUtils.selectableChip(string7, false, null, (Function0) rememberedValue7, $composer, 3120, 4);
                    } else {
                        $composer.startReplaceGroup(-178680890);
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                CombineViewModel vm2 = (CombineViewModel) this.state;
                List marks = (List) this.extras;
                Keyframe selectedMark = (Keyframe) this.scope;
                FlowRowScope $this$SheetContent2 = (FlowRowScope) p1;
                Composer $composer2 = (Composer) p2;
                int $dirty2 = ((Integer) p3).intValue();
                $this$SheetContent2.getClass();
                if ($composer2.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {
                    String string8 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0641\u0632\u0648\u062f\u0646 \u062f\u0631 \u0646\u0634\u0627\u0646\u06af\u0631") : "Add at playhead";
                    // This is the only chip in the row with an icon. It adds a mark at the
                    // playhead, and the marks that follow are chips in the list's order.
                    ImageVector plus = Icons.plus;
                    boolean changedInstance6 = $composer2.changedInstance(vm2);
                    Object rememberedValue8 = $composer2.rememberedValue();
                    if (changedInstance6 || rememberedValue8 == remembered) {
                        rememberedValue8 = new CallbackAction(vm2, 18);
                        $composer2.updateRememberedValue(rememberedValue8);
                    }
                    EglGlUtils.selectableChip(string8, false, plus, (Function0) rememberedValue8, $composer2, (0 << 3) | 48, 0);
                    for (Object obj : marks) {
                        Keyframe mark = (Keyframe) obj;
                        // Read and never used; nothing in this branch depends on the calendar
                        // state.
                        MutableState parcelableMutableState = LocaleFormatter.calendarType;
                        Object[] objArr = new Object[1];
                        Double d2 = (double) mark.zoom;
                        boolean z = true;
                        objArr[0] = d2;
                        // The zoom is formatted with two significant digits, so 1.5 gives "1.5"
                        // and 0.25 gives "0.25". The time part receives whole seconds.
                        String clean = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits(TimeFormatter.formatDuration(mark.time / 1000000, false) + " · " + String.format("%.2g", Arrays.copyOf(objArr, 1)) + "×"));
                        // Selection is decided by id, not by object identity. With no selected
                        // mark (null), every chip is drawn unselected.
                        if (selectedMark == null || mark.id != selectedMark.id) {
                            z = false;
                        }
                        // The callback is keyed on both vm and the mark object, so a mark that is
                        // replaced by a new object with the same id still gets a new TaskAction
                        // that captures the new instance.
                        boolean changedInstance7 = $composer2.changedInstance(vm2) | $composer2.changedInstance(mark);
                        Object rememberedValue9 = $composer2.rememberedValue();
                        if (changedInstance7 || rememberedValue9 == remembered) {
                            rememberedValue9 = new TaskAction(15, vm2, mark);
                            $composer2.updateRememberedValue(rememberedValue9);
                        }
                        EglGlUtils.selectableChip(clean, z, null, (Function0) rememberedValue9, $composer2, (0 << 3) | 0, 4);
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                MutableFloatState clock = (MutableFloatState) this.extras;
                CombineViewModel vm3 = (CombineViewModel) this.state;
                MutableState selected2 = (MutableState) this.scope;
                FlowRowScope $this$SheetContent3 = (FlowRowScope) p1;
                Composer $composer3 = (Composer) p2;
                int $dirty3 = ((Integer) p3).intValue();
                $this$SheetContent3.getClass();
                if ($composer3.shouldExecute(($dirty3 & 17) != 16, $dirty3 & 1)) {
                    // The fixed zoom steps 1, 1.25, 1.5, 2 and 3 are all exactly representable as
                    // floats, which matters for the equality test below.
                    for (Object obj2 : ArraysKt.asList(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(3.0f)})) {
                        float s = ((Number) obj2).floatValue();
                        MutableState parcelableMutableState2 = LocaleFormatter.calendarType;
                        // When the digits are left as they are, 1.0f prints as "1.0×" and the
                        // replace turns it into "1×". "1.25×" contains no ".0×" and stays as it
                        // is.
                        String clean2 = StringsKt.replace(LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits(s + "×")), ".0×", "×", false);
                        // Exact float equality: a zoom set from one of these chips matches, but
                        // any other value, such as 1.3, leaves every chip unselected.
                        boolean z2 = clock.getFloatValue() == s;
                        // The callback is rebuilt when the zoom state, the step, the view model or
                        // the selected state changes, so each chip's SeekSliderLambda always holds
                        // its own step s.
                        boolean changedInstance8 = $composer3.changed(clock) | $composer3.changed(s) | $composer3.changedInstance(vm3) | $composer3.changed(selected2);
                        Object rememberedValue10 = $composer3.rememberedValue();
                        if (changedInstance8 || rememberedValue10 == remembered) {
                            rememberedValue10 = new SeekSliderLambda(s, vm3, clock, selected2);
                            $composer3.updateRememberedValue(rememberedValue10);
                        }
                        EglGlUtils.selectableChip(clean2, z2, null, (Function0) rememberedValue10, $composer3, (0 << 3) | 0, 4);
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                CutlineViewModel vm4 = (CutlineViewModel) this.state;
                State state$delegate = (MutableState) this.scope;
                State discoveryLoading$delegate = (MutableState) this.extras;
                FlowRowScope $this$SheetContent4 = (FlowRowScope) p1;
                Composer $composer4 = (Composer) p2;
                int $dirty4 = ((Integer) p3).intValue();
                $this$SheetContent4.getClass();
                if ($composer4.shouldExecute(($dirty4 & 17) != 16, $dirty4 & 1)) {
                    String string9 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062d\u062c\u0645\u06cc \u06a9\u0647 \u0645\u0646 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u0645") : "A size I choose";
                    // The "size" and "quality" chips are selected by comparing the current
                    // BitrateSettings mode with SizingMode.Size and SizingMode.Quality.
                    boolean z3 = ((BitrateSettings) state$delegate.getValue()).mode == SizingMode.Size;
                    boolean changedInstance9 = $composer4.changedInstance(vm4);
                    Object rememberedValue11 = $composer4.rememberedValue();
                    if (changedInstance9 || rememberedValue11 == remembered) {
                        rememberedValue11 = new SettingUpdateAction(vm4, 1);
                        $composer4.updateRememberedValue(rememberedValue11);
                    }
                    EglGlUtils.selectableChip(string9, z3, null, (Function0) rememberedValue11, $composer4, (0 << 3) | 0, 4);
                    String string10 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u06cc\u0641\u06cc\u062a\u06cc \u06a9\u0647 \u0645\u0646 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u0645") : "A quality I choose";
                    boolean z4 = ((BitrateSettings) state$delegate.getValue()).mode == SizingMode.Quality;
                    boolean changedInstance10 = $composer4.changedInstance(vm4);
                    Object rememberedValue12 = $composer4.rememberedValue();
                    if (changedInstance10 || rememberedValue12 == remembered) {
                        rememberedValue12 = new SettingUpdateAction(vm4, 2);
                        $composer4.updateRememberedValue(rememberedValue12);
                    }
                    EglGlUtils.selectableChip(string10, z4, null, (Function0) rememberedValue12, $composer4, (0 << 3) | 0, 4);
                    // The stored Boolean is unboxed here, so a null value in the loading state
                    // would throw NullPointerException.
                    boolean isDiscoveryLoading = (Boolean) discoveryLoading$delegate.getValue();
                    SizingMode bitrate = SizingMode.Bitrate;
                    // The "Exact bitrate" chip is shown while discovery is loading or while
                    // Bitrate is already the mode. Once loading ends with Size or Quality
                    // selected, the chip disappears and the empty group with the other key is
                    // emitted instead.
                    if (!isDiscoveryLoading && ((BitrateSettings) state$delegate.getValue()).mode != bitrate) {
                        $composer4.startReplaceGroup(301561223);
                    } else {
                        $composer4.startReplaceGroup(1810839813);
                        String string11 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u06cc\u062a\u200c\u0631\u06cc\u062a \u062f\u0642\u06cc\u0642") : "Exact bitrate";
                        boolean z5 = ((BitrateSettings) state$delegate.getValue()).mode == bitrate;
                        boolean changedInstance11 = $composer4.changedInstance(vm4);
                        Object rememberedValue13 = $composer4.rememberedValue();
                        if (changedInstance11 || rememberedValue13 == remembered) {
                            rememberedValue13 = new SettingUpdateAction(vm4, 3);
                            $composer4.updateRememberedValue(rememberedValue13);
                        }
                        EglGlUtils.selectableChip(string11, z5, null, (Function0) rememberedValue13, $composer4, (0 << 3) | 0, 4);
                    }
                    $composer4.endReplaceGroup();
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                CutlineViewModel vm5 = (CutlineViewModel) this.state;
                State state$delegate2 = (MutableState) this.scope;
                ClipSegment analyzed = (ClipSegment) this.extras;
                FlowRowScope $this$SheetContent5 = (FlowRowScope) p1;
                Composer $composer5 = (Composer) p2;
                int $dirty5 = ((Integer) p3).intValue();
                $this$SheetContent5.getClass();
                if ($composer5.shouldExecute(($dirty5 & 17) != 16, $dirty5 & 1)) {
                    String string12 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0635\u0644\u06cc") : "Original";
                    // "Original" is selected when no target height is set, that is, when
                    // targetHeight is null.
                    boolean z6 = ((BitrateSettings) state$delegate2.getValue()).targetHeight == null;
                    boolean changedInstance12 = $composer5.changedInstance(vm5);
                    Object rememberedValue14 = $composer5.rememberedValue();
                    if (changedInstance12 || rememberedValue14 == remembered) {
                        rememberedValue14 = new SettingUpdateAction(vm5, i2);
                        $composer5.updateRememberedValue(rememberedValue14);
                    }
                    EglGlUtils.selectableChip(string12, z6, null, (Function0) rememberedValue14, $composer5, (0 << 3) | 0, 4);
                    // Only heights strictly below the source's shorter side are offered. For a
                    // 1920×1080 source, 1080 is dropped and 720, 480 and 360 remain; a 640×360
                    // source keeps none, leaving only "Original".
                    List $this$filter$iv = ArraysKt.asList(new Integer[]{1080, 720, 480, 360});
                    ArrayList destination$iv$iv = new ArrayList();
                    for (Object element$iv$iv : $this$filter$iv) {
                        if (((Number) element$iv$iv).intValue() < Math.min(analyzed.width, analyzed.height)) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    for (Object obj3 : destination$iv$iv) {
                        int h = ((Number) obj3).intValue();
                        String clean3 = LocaleFormatter.localizeDigits(h + "p");
                        Integer num = ((BitrateSettings) state$delegate2.getValue()).targetHeight;
                        // The target height is boxed and may be null, so it is checked before
                        // unboxing; a chip is selected only when its height equals the stored
                        // value.
                        boolean z7 = num != null && num.intValue() == h;
                        boolean changedInstance13 = $composer5.changedInstance(vm5) | $composer5.changed(h);
                        Object rememberedValue15 = $composer5.rememberedValue();
                        if (changedInstance13 || rememberedValue15 == remembered) {
                            // Keyed on h as well as the view model, so each resolution chip keeps
                            // a SwitchableAction that holds its own height.
                            rememberedValue15 = new SwitchableAction(vm5, h, 2);
                            $composer5.updateRememberedValue(rememberedValue15);
                        }
                        EglGlUtils.selectableChip(clean3, z7, null, (Function0) rememberedValue15, $composer5, (0 << 3) | 0, 4);
                    }
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // The export panel is long enough to live in its own method; its arguments arrive
                // unchanged, as an animated content scope, the Composer and the flags.
                return renderExportState(p1, p2, p3);
            case 6:
                LicenseState license = (LicenseState) this.state;
                CutlineColors c = (CutlineColors) this.extras;
                Long nowMs = (Long) this.scope;
                RowScope $this$TopBar = (RowScope) p1;
                Composer $composer6 = (Composer) p2;
                int $dirty6 = ((Integer) p3).intValue();
                $this$TopBar.getClass();
                if ($composer6.shouldExecute(($dirty6 & 17) != 16, $dirty6 & 1)) {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // A row whose children are centred vertically and packed from the start. It
                    // holds the title column and then the license badge.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer6, 48);
                    int rowKeyHash = Long.hashCode($composer6.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = $composer6.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier($composer6, fillMax);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // On first composition (inserting) a new node is created; later passes reuse
                    // the existing one. The measure policy, locals, key hash, reapply and modifier
                    // are then set in this order, and the matching endNode() closes the node.
                    $composer6.startReusableNode();
                    if ($composer6.getInserting()) {
                        $composer6.createNode(constructor);
                    } else {
                        $composer6.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, $composer6, rowPolicy);
                    Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setCompositionLocalMap, $composer6, rowLocalMap);
                    Integer rowKey = rowKeyHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setCompositeKeyHash, $composer6, rowKey);
                    Function1 onReapply = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init($composer6, onReapply);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, $composer6, rowModifier);
                    // Weight 1 with fill makes the title column take all the width left over in
                    // the row, which pushes the badge to the far end.
                    LayoutWeightElement fillSpec = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer6, 0);
                    int columnKeyHash = Long.hashCode($composer6.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = $composer6.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer6, fillSpec);
                    $composer6.startReusableNode();
                    if ($composer6.getInserting()) {
                        $composer6.createNode(constructor);
                    } else {
                        $composer6.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer6, columnPolicy);
                    NodeUpdater.set(setCompositionLocalMap, $composer6, columnLocalMap);
                    NodeUpdater.updateKeyHash(columnKeyHash, $composer6, setCompositeKeyHash, $composer6, onReapply);
                    NodeUpdater.set(setModifier, $composer6, columnModifier);
                    String string13 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0639\u0628\u0647\u200c\u0627\u0628\u0632\u0627\u0631 \u0648\u06cc\u062f\u06cc\u0648") : "Video toolkit";
                    TextStyle f = AppTypography.captionStyle();
                    Material3.text(string13, null, c.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f, $composer6, 0, 0, 131066);
                    TextStyle c2 = AppTypography.headlineStyle();
                    // The headline is the same literal in every locale, unlike the caption above
                    // it, which has a Persian variant.
                    Material3.text("Cutline", null, c.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, c2, $composer6, 6, 0, 131066);
                    // This endNode closes the title column; the badge that follows is therefore a
                    // sibling of the column inside the row, and the later endNode closes the row.
                    $composer6.endNode();
                    // An active license shows a crown badge with the time left. Any other
                    // LicenseState shows a plain "FREE" badge without an icon.
                    if (license instanceof LicenseActive) {
                        $composer6.startReplaceGroup(349731676);
                        Long l = ((LicenseActive) license).expiresAtUtc;
                        String str = "PRO";
                        if (l != null) {
                            long expiresMs = l.longValue();
                            if (nowMs != null) {
                                // 86400000 is the number of milliseconds in a day, and long
                                // division truncates toward zero. An expiry 2.5 days away gives
                                // 216000000 / 86400000 = 2, shown with "PRO · " and " days"; an
                                // expiry already past gives a negative count, which is clamped to
                                // 0.
                                long daysLeft = (expiresMs - nowMs.longValue()) / 86400000;
                                str = StringFormatter.format("PRO · ", (int) (daysLeft < 0 ? 0 : daysLeft), " days");
                                String persianText = (daysLeft < 0 ? 0 : daysLeft) + " \u0631\u0648\u0632 \u00b7 PRO";
                                if (LocaleFormatter.isPersianLocale()) {
                                    str = LocaleFormatter.localizeText(persianText);
                                }
                                // If the Persian lookup returns null, the label falls back to
                                // "PRO". When nowMs is null, the label also stays "PRO" because no
                                // day count can be computed.
                                if (str == null) {
                                    str = "PRO";
                                }
                            }
                        } else if (LocaleFormatter.isPersianLocale()) {
                            str = LocaleFormatter.localizeText("\u0645\u0627\u062f\u0627\u0645\u200c\u0627\u0644\u0639\u0645\u0631 \u00b7 PRO");
                        } else {
                            str = "PRO · lifetime";
                        }
                        EglGlUtils.statusBadge(str, c.primarySoftInk, c.primarySoft, ComposeCalls.withAlpha(0.5f, c.primary), Icons.crown, $composer6, (0 << 3) | 0, 0);
                        $composer6.endReplaceGroup();
                    } else {
                        $composer6.startReplaceGroup(349743009);
                        EglGlUtils.statusBadge(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0631\u0627\u06cc\u06af\u0627\u0646") : "FREE", c.ink2, c.glass, c.line, null, $composer6, 0, 16);
                        $composer6.endReplaceGroup();
                    }
                    $composer6.endNode();
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                State settings$delegate = (MutableState) this.scope;
                CutlineColors c3 = (CutlineColors) this.state;
                JoinViewModel viewModel = (JoinViewModel) this.extras;
                LazyItemScope $this$VideoTileTopFade = (LazyItemScope) p1;
                Composer $composer7 = (Composer) p2;
                int $dirty7 = ((Integer) p3).intValue();
                $this$VideoTileTopFade.getClass();
                if ($composer7.shouldExecute(($dirty7 & 17) != 16, $dirty7 & 1)) {
                    // The plan comes from the current JoinSettings value, so reading it here makes
                    // this fragment recompose whenever the settings state changes.
                    JoinPlan plan = ((JoinSettings) settings$delegate.getValue()).config;
                    // Until every clip is probed there is no plan, and only a progress bar with no
                    // fraction is drawn; then a full-width card shows the plan (ComposableLambda 6).
                    if (plan == null) {
                        $composer7.startReplaceGroup(-1343992124);
                        EglGlUtils.gradientProgressBar(null, null, $composer7, 6, 2);
                        $composer7.endReplaceGroup();
                    } else {
                        $composer7.startReplaceGroup(-1343989883);
                        EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(fillMax, 1.0f), 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1650075647, true, new ComposableLambda(plan, c3, viewModel, settings$delegate, 6), $composer7, 54), $composer7, 24582, 14);
                        $composer7.endReplaceGroup();
                    }
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                CutlineColors c4 = (CutlineColors) this.state;
                SettingsViewModel appearanceSettings = (SettingsViewModel) this.extras;
                State state$delegate3 = (State) this.scope;
                LazyItemScope $this$VideoTileTopFade2 = (LazyItemScope) p1;
                Composer $composer8 = (Composer) p2;
                int $dirty8 = ((Integer) p3).intValue();
                $this$VideoTileTopFade2.getClass();
                if ($composer8.shouldExecute(($dirty8 & 17) != 16, $dirty8 & 1)) {
                    String string14 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0638\u0627\u0647\u0631") : "Appearance";
                    // The section body is passed as a remembered composable lambda under a fixed
                    // key, built from the colors, the view model and the state with tag 10.
                    SectionContent.SectionTitle(string14, ComposableLambdaKt.rememberComposableLambda(73315190, true, new AppearanceContent(c4, appearanceSettings, state$delegate3, 10), $composer8, 54), $composer8, 48);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ClipSegment source = (ClipSegment) this.state;
                SplitViewModel configuration = (SplitViewModel) this.extras;
                State state$delegate4 = (MutableState) this.scope;
                RowScope $this$BoundsPair = (RowScope) p1;
                Composer $composer9 = (Composer) p2;
                int $dirty9 = ((Integer) p3).intValue();
                $this$BoundsPair.getClass();
                if ($composer9.shouldExecute(($dirty9 & 17) != 16, $dirty9 & 1)) {
                    // The null entry stands for "Original", which re-encodes nothing, and it is
                    // always kept by the filter below.
                    List $this$filter$iv2 = ArraysKt.asList(new Integer[]{null, 1080, 720, 480});
                    ArrayList destination$iv$iv2 = new ArrayList();
                    for (Object element$iv$iv2 : $this$filter$iv2) {
                        Integer height = (Integer) element$iv$iv2;
                        // Heights at or above the source's shorter side are dropped. For a
                        // 1280×720 source, 1080 and 720 are removed, leaving Original and 480.
                        if (height != null && height.intValue() >= Math.min(source.width, source.height)) {
                            continue;
                        }
                        destination$iv$iv2.add(element$iv$iv2);
                    }
                    for (Object obj4 : destination$iv$iv2) {
                        Integer it = (Integer) obj4;
                        // Numeric entries become labels such as "480p"; only the null entry gets
                        // the "Original" text.
                        String clean4 = it != null ? LocaleFormatter.localizeDigits(it.intValue() + "p") : null;
                        if (clean4 == null) {
                            if (LocaleFormatter.isPersianLocale()) {
                                clean4 = LocaleFormatter.localizeText("\u0627\u0635\u0644\u06cc \u2014 \u0633\u0631\u06cc\u0639\u060c \u0628\u062f\u0648\u0646 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc");
                            } else {
                                clean4 = "Original — fast, no re-encode";
                            }
                        }
                        int i3 = 0;
                        // Intrinsics.areEqual treats two nulls as equal, so the "Original" chip is
                        // selected when the stored targetHeight is null.
                        boolean z8 = Intrinsics.areEqual(((SplitViewState) state$delegate4.getValue()).targetHeight, it);
                        boolean changedInstance14 = $composer9.changedInstance(configuration) | $composer9.changed(it);
                        Object rememberedValue16 = $composer9.rememberedValue();
                        if (changedInstance14 || rememberedValue16 == remembered) {
                            // Keyed on the view model and the height, so each chip's ActionTask
                            // holds its own value, including null for "Original".
                            rememberedValue16 = new ActionTask(15, configuration, it);
                            $composer9.updateRememberedValue(rememberedValue16);
                        }
                        EglGlUtils.selectableChip(clean4, z8, null, (Function0) rememberedValue16, $composer9, (0 << 3) | i3, 4);
                    }
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Draws the export panel for a job: a column spaced 12 dp whose contents depend on job.state.
     * Queued shows text and a bar with no fraction; running shows progress, stats and part
     * segments; done lists the output files with Open and Share; failed and cancelled show a
     * message. The column opened here is closed by the final endNode.
     */
    private final Object renderExportState(Object object, Object object2, Object object3) {
        TaskRecord job = (TaskRecord) this.state;
        CutlineColors c = (CutlineColors) this.extras;
        Context ctx = (Context) this.scope;
        AnimatedContentScope $this$AnimatedContent = (AnimatedContentScope) object;
        Composer $composer = (Composer) object2;
        int $dirty = ((Integer) object3).intValue();
        Alignment.Vertical top = Alignment.Companion.getTop();
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        $this$AnimatedContent.getClass();
        if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(12.0f), Alignment.Companion.getStart(), $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier fillMax = Modifier.Companion;
            Modifier composedModifier = ComposedModifierKt.materializeModifier($composer, fillMax);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setCompositionLocalMap, $composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setCompositeKeyHash, $composer, keyHash);
            Function1 onReapply = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init($composer, onReapply);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, $composer, composedModifier);
            // The state is read once per pass. Each instanceof branch opens a replace group with a
            // distinct key, so a change from running to done swaps the whole block.
            JobState status = job.state;
            if (status instanceof Queued) {
                $composer.startReplaceGroup(1119475512);
                String string = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0631 \u0635\u0641 \u0627\u0646\u062a\u0638\u0627\u0631") : "Waiting in queue";
                TextStyle e = AppTypography.captionStyle();
                Material3.text(string, null, c.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, e, $composer, (0 << 3) | 0, 0, 131066);
                // With a null fraction the bar gets no value to fill to, which is how the queued
                // state differs from a running job.
                EglGlUtils.gradientProgressBar(null, null, $composer, 6, 2);
                $composer.endReplaceGroup();
            } else if (status instanceof RunningState) {
                $composer.startReplaceGroup(1119656149);
                JobProgress prog = ((RunningState) status).progress;
                // The first row of the running state: the label takes the remaining width and the
                // percentage sits at the end.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
                int compositeKeyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                Modifier composedModifier3 = ComposedModifierKt.materializeModifier($composer, fillMax);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, measurePolicy);
                NodeUpdater.set(setCompositionLocalMap, $composer, currentCompositionLocalMap3);
                NodeUpdater.updateKeyHash(compositeKeyHash3, $composer, setCompositeKeyHash, $composer, onReapply);
                NodeUpdater.set(setModifier, $composer, composedModifier3);
                Integer partIndex = prog.partIndex;
                Float fraction = prog.fraction;
                Integer partCount = prog.partCount;
                String label = prog.label;
                // With partIndex 2 and partCount 3, an English label "Encoding" becomes "Encoding
                // · part 2 of 3".
                if (partIndex != null) {
                    String englishText = " · part " + partIndex + " of " + partCount;
                    String persianText = " \u00b7 \u0642\u0637\u0639\u0647\u200c\u06cc " + partIndex + " \u0627\u0632 " + partCount;
                    label = label + (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(persianText) : englishText);
                }
                TextStyle e2 = AppTypography.captionStyle();
                Modifier fillModifier$default = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                Material3.text(label, fillModifier$default, c.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, e2, $composer, (0 << 3) | 0, 0, 131064);
                String string2;
                // The fraction is scaled and truncated, not rounded, so 0.456 shows "45%". A null
                // fraction, or a null result from localizeDigits, shows "…".
                if (fraction == null || (string2 = LocaleFormatter.localizeDigits((int) (fraction.floatValue() * 100.0f) + "%")) == null) {
                    string2 = "…";
                }
                long j = 0;
                TextStyle style = ComposeCalls.withWeight(AppTypography.headlineStyle(), FontWeight.Companion.getBold());
                Material3.text(string2, null, c.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, $composer, (0 << 3) | 0, 0, 131066);
                $composer.endNode();
                // The bar receives the same fraction as the percentage text, so both come from one
                // progress snapshot.
                EglGlUtils.gradientProgressBar(fraction, null, $composer, 0, 2);
                Arrangement.HorizontalOrVertical spacing2 = DpModifiers.spacedBy(8.0f);
                // A second row of three equal-weight stats, spaced 8 dp apart and aligned to the
                // top.
                MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(spacing2, top, $composer, 6);
                int compositeKeyHash4 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap4 = $composer.getCurrentCompositionLocalMap();
                Modifier composedModifier4 = ComposedModifierKt.materializeModifier($composer, fillMax);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, measurePolicy2);
                NodeUpdater.set(setCompositionLocalMap, $composer, currentCompositionLocalMap4);
                NodeUpdater.updateKeyHash(compositeKeyHash4, $composer, setCompositeKeyHash, $composer, onReapply);
                NodeUpdater.set(setModifier, $composer, composedModifier4);
                String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0633\u0631\u0639\u062a") : "Speed";
                double speed = prog.speed;
                String stepValue = "—";
                // Locale.US keeps the decimal point fixed before localizeDigits runs, so a speed
                // of 2.46 shows as "2.5×". A speed of zero or less shows "—".
                String value = speed > 0.0d ? LocaleFormatter.localizeDigits(String.format(Locale.US, "%.1f×", Arrays.copyOf(new Object[]{Double.valueOf(speed)}, 1))) : "—";
                Labels.show(title, value, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), $composer, (0 << 3) | 0);
                String title2 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u0627\u0646\u062f\u0647") : "Left";
                Number remaining = prog.remainingMs;
                // The variable value is reused from the speed stat. A null remaining time, or a
                // null result from formatDuration, shows "—".
                if (remaining == null || (value = TimeFormatter.formatDuration(remaining.longValue(), false)) == null) {
                    value = "—";
                }
                Labels.show(title2, value, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), $composer, (0 << 3) | 0);
                String title3 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u0631\u062d\u0644\u0647") : "Step";
                // When no part count or part index is known, the stat shows "—". Otherwise it
                // shows, for example, "2/3".
                if (partCount != null && partIndex != null) {
                    stepValue = LocaleFormatter.localizeDigits(partIndex + "/" + partCount);
                }
                Labels.show(title3, stepValue, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), $composer, (0 << 3) | 0);
                $composer.endNode();
                // Segments are drawn only when a part count is known. A count of 0 gives an empty
                // list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                if (partCount == null) {
                    $composer.startReplaceGroup(1120784517);
                } else {
                    $composer.startReplaceGroup(1120784518);
                    int k = partCount.intValue();
                    ArrayList states = new ArrayList(k);
                    for (int i = 0; i < k; i++) {
                        states.add(Float.valueOf(1.0f));
                    }
                    // The part index is converted to a zero-based position: partIndex 2 becomes 1.
                    // A missing index counts as part 1, which becomes position 0, and the same
                    // value is passed twice.
                    SegmentIndicator.render(states, NavIcons.Split.icon, (partIndex != null ? partIndex.intValue() : 1) - 1, (partIndex != null ? partIndex.intValue() : 1) - 1, null, null, $composer, (0 << 3) | 0, 48);
                }
                // The first endReplaceGroup closes the partCount group and the second closes the
                // running-state group, so their order must match the order in which the groups
                // were opened.
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            } else if (status instanceof DoneState) {
                $composer.startReplaceGroup(1121020614);
                DoneState done = (DoneState) status;
                List files = done.files;
                String msg = done.message;
                TextStyle body = AppTypography.bodyStyle();
                // The message comes from DoneState and is drawn in the success color, with no
                // localization here.
                Material3.text(msg, null, c.success, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, body, $composer, (0 << 3) | 0, 0, 131066);
                String savedLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0631 \u06af\u0627\u0644\u0631\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f \u00b7 ") : "Saved to your gallery · ";
                String folder;
                // Music folder only when no file lies outside a "/Music" path
                findFolder:
                {
                    if (!files.isEmpty()) {
                        Iterator iterator = files.iterator();
                        while (iterator.hasNext()) {
                            File parentFile = ((File) iterator.next()).getParentFile();
                            if (parentFile != null) {
                                String path = parentFile.getPath();
                                if (path != null && StringsKt.indexOf(path, "/Music", 0, false) >= 0) {
                                    continue;
                                }
                            }
                            folder = "Movies/Cutline";
                            break findFolder;
                        }
                    }
                    folder = "Music/Cutline";
                }
                // For example, the English label followed by the Movies folder when any output
                // lies outside a "/Music" path. An empty file list falls through to the Music
                // folder.
                String savedWhere = savedLabel + folder;
                TextStyle where = AppTypography.captionStyle();
                Material3.text(savedWhere, null, c.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, where, $composer, (0 << 3) | 0, 0, 131066);
                int index$iv = 0;
                // One bordered row is drawn per output file, in list order. The counter check
                // throws only when the index wraps past Integer.MAX_VALUE.
                for (Object obj$iv : files) {
                    int i2 = index$iv;
                    index$iv++;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    File file = (File) obj$iv;
                    // Each file row is full width with a glass background, 10 dp rounded corners,
                    // a 1 dp line-colored border and 10 dp padding. The shape is shared between
                    // background and border so that they line up.
                    RoundedCornerShape m = DpModifiers.rounded(10.0f);
                    Modifier m2 = DpModifiers.background(SizeKt.fillMaxWidth(fillMax, 1.0f), c.glass, m);
                    Modifier borderable = DpModifiers.border(m2, 1.0f, c.line, m);
                    Modifier modifier = DpModifiers.padding(borderable, 10.0f);
                    MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
                    int compositeKeyHash5 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap5 = $composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier5 = ComposedModifierKt.materializeModifier($composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(rowConstructor);
                    } else {
                        $composer.useNode();
                    }
                    Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(rowSetMeasurePolicy, $composer, measurePolicy3);
                    Function2 rowSetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(rowSetCompositionLocalMap, $composer, currentCompositionLocalMap5);
                    Integer rowKeyHash = compositeKeyHash5;
                    Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(rowSetCompositeKeyHash, $composer, rowKeyHash);
                    Function1 rowOnReapply = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.init($composer, rowOnReapply);
                    Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(rowSetModifier, $composer, composedModifier5);
                    // The one-based index is zero-padded to two digits with Locale.US before
                    // localization, so the first file shows "01" and the twelfth "12".
                    Object[] objArr4 = {Integer.valueOf(i2 + 1)};
                    String idx = LocaleFormatter.localizeDigits(String.format(Locale.US, "%02d", Arrays.copyOf(objArr4, 1)));
                    TextStyle title4 = AppTypography.bodyStyle();
                    Material3.text(idx, DpModifiers.width(fillMax, 28.0f), c.ink3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, title4, $composer, (0 << 3) | 48, 0, 131064);
                    String name = file.getName();
                    String displayName;
                    // For "clip-part3.mp4" the text after the last "-part" is "3.mp4", which is
                    // cut at the first dot to "3", giving "Part 3". A name without "-part" is
                    // shown without its extension instead.
                    if (StringsKt.indexOf(name, "-part", 0, false) >= 0) {
                        String prefix = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0642\u0637\u0639\u0647\u200c\u06cc ") : "Part ";
                        String partName = file.getName();
                        int dash = partName.lastIndexOf("-part");
                        if (dash != -1) {
                            // 5 is the length of "-part", so the substring starts just after it. A
                            // name such as "clip-part.mp4" leaves ".mp4", which the dot cut turns
                            // into an empty string, giving just the prefix.
                            partName = partName.substring(dash + 5, partName.length());
                        }
                        int dot = partName.indexOf('.', 0);
                        if (dot != -1) {
                            partName = partName.substring(0, dot);
                        }
                        displayName = prefix + LocaleFormatter.localizeDigits(partName);
                    } else {
                        // For example, "final.mp4" is shown as "final".
                        displayName = FilesKt.getNameWithoutExtension(file);
                    }
                    TextStyle body2 = AppTypography.bodyStyle();
                    Material3.text(displayName, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), c.ink, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, body2, $composer, (0 << 3) | 0, 24960, 110584);
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so
                    // "mp4" always becomes "MP4".
                    String extension = FilesKt.getExtension(file).toUpperCase(Locale.ROOT);
                    TextStyle mono = AppTypography.captionStyle();
                    Modifier paddedModifier = DpModifiers.padding(fillMax, 0.0f, 0.0f, 10.0f, 0.0f, 11);
                    Material3.text(extension, paddedModifier, c.ink3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, mono, $composer, (0 << 3) | 48, 0, 131064);
                    // File.length returns 0 for a file that no longer exists, so a deleted output
                    // shows a zero size instead of failing.
                    String formatBytes = TimeFormatter.formatSize(file.length());
                    Material3.text(formatBytes, null, c.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, title4, $composer, (0 << 3) | 0, 0, 131066);
                    $composer.endNode();
                    // A full-width row under each file row holds the Open and Share buttons, each
                    // with weight 1 so they split the width evenly.
                    Modifier spacerModifier = SizeKt.fillMaxWidth(fillMax, 1.0f);
                    Arrangement.HorizontalOrVertical spacing3 = DpModifiers.spacedBy(8.0f);
                    MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(spacing3, top, $composer, 6);
                    int compositeKeyHash6 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap6 = $composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier6 = ComposedModifierKt.materializeModifier($composer, spacerModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(rowConstructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(rowSetMeasurePolicy, $composer, measurePolicy4);
                    NodeUpdater.set(rowSetCompositionLocalMap, $composer, currentCompositionLocalMap6);
                    NodeUpdater.updateKeyHash(compositeKeyHash6, $composer, rowSetCompositeKeyHash, $composer, rowOnReapply);
                    NodeUpdater.set(rowSetModifier, $composer, composedModifier6);
                    String openLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646") : "Open";
                    // Both callbacks are keyed on the context and the file, so every file row
                    // keeps FileAction instances that point at its own file. Tag 0 is used for
                    // Open and tag 1 for Share.
                    boolean changed = $composer.changedInstance(ctx) | $composer.changedInstance(file);
                    Object action = $composer.rememberedValue();
                    // A local copy of the sentinel, because the shared one declared in invoke is
                    // not visible in this method.
                    Object remembered = Composer.Companion.getEmpty();
                    if (changed || action == remembered) {
                        action = new FileAction(ctx, file, 0);
                        $composer.updateRememberedValue(action);
                    }
                    EglGlUtils.pillButton(openLabel, (Function0) action, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), null, null, false, false, $composer, (0 << 6) | 0, 120);
                    String shareLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc") : "Share";
                    boolean changed2 = $composer.changedInstance(ctx) | $composer.changedInstance(file);
                    Object action2 = $composer.rememberedValue();
                    if (changed2 || action2 == remembered) {
                        action2 = new FileAction(ctx, file, 1);
                        $composer.updateRememberedValue(action2);
                    }
                    EglGlUtils.pillButton(shareLabel, (Function0) action2, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), null, null, false, false, $composer, (0 << 6) | 0, 120);
                    $composer.endNode();
                }
                // A split's parts (the "-part" names above) can go to the editor's workbench
                // ("Send to workbench" on a Split result), once: ActionTask2 tag 5 sets the flag.
                if (!files.isEmpty() && StringsKt.indexOf(((File) files.get(0)).getName(), "-part", 0, false) >= 0) {
                    Object sentValue = $composer.rememberedValue();
                    // The flag is remembered with no key, so once it is set it stays true for as
                    // long as this slot stays in the composition, even if a different DoneState
                    // arrives later.
                    if (sentValue == Composer.Companion.getEmpty()) {
                        sentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        $composer.updateRememberedValue(sentValue);
                    }
                    MutableState sent = (MutableState) sentValue;
                    boolean isSent = (Boolean) sent.getValue();
                    String benchLabel = isSent
                            ? (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0631 \u0645\u06cc\u0632 \u06a9\u0627\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f") : "Saved to the workbench")
                            : (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0631\u0633\u0627\u0644 \u0628\u0647 \u0645\u06cc\u0632 \u06a9\u0627\u0631") : "Send to workbench");
                    boolean doneChanged = $composer.changedInstance(done) | $composer.changedInstance(ctx);
                    Object send = $composer.rememberedValue();
                    if (doneChanged || send == Composer.Companion.getEmpty()) {
                        send = new ActionTask2(sent, done, ctx, 5);
                        $composer.updateRememberedValue(send);
                    }
                    // !isSent fills an argument that the Open and Share buttons set to false, so
                    // it flips to false once the flag is set.
                    EglGlUtils.pillButton(benchLabel, (Function0) send, SizeKt.fillMaxWidth(fillMax, 1.0f), null, null, false, !isSent, $composer, 0, 56);
                }
                $composer.endReplaceGroup();
            } else if (status instanceof FailedState) {
                $composer.startReplaceGroup(1122808477);
                FailedState failed = (FailedState) status;
                String msg2 = failed.message;
                TextStyle body3 = AppTypography.bodyStyle();
                // The failure message comes straight from FailedState and is drawn in the danger
                // color.
                Material3.text(msg2, null, c.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, body3, $composer, (0 << 3) | 0, 0, 131066);
                $composer.endReplaceGroup();
            } else if (status instanceof CancelledState) {
                $composer.startReplaceGroup(1122918620);
                // The cancelled text is fixed and says that partial files were removed; this
                // branch itself deletes nothing.
                String string3 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u062a\u0648\u0642\u0641 \u0634\u062f. \u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u0646\u06cc\u0645\u0647\u200c\u06a9\u0627\u0631\u0647 \u067e\u0627\u06a9 \u0634\u062f\u0646\u062f.") : "Stopped. Partial files were removed.";
                TextStyle n = AppTypography.bodyStyle();
                Material3.text(string3, null, c.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, n, $composer, (0 << 3) | 0, 0, 131066);
                $composer.endReplaceGroup();
            } else {
                // Any other JobState subtype ends up here. An empty group is opened and closed,
                // the state is logged, and the call returns null instead of Unit.
                $composer.startReplaceGroup(867397363);
                $composer.endReplaceGroup();
                Logger.unexpectedState();
                return null;
            }
            // Closes the spaced column opened at the top of the method; the running, done, failed
            // and cancelled branches all reach it after closing their own groups.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // Returned after a normal pass and after a skipped one; only the fallback branch for an
        // unknown state returns null.
        return Unit.INSTANCE;
    }
}
