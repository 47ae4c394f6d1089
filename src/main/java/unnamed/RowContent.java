/*
 * Renders one item of a lazy list for two screens, chosen by mode. Mode 0 is a selectable
 * output-format tile in a grid, and mode 1 is a numbered clip row with move and remove buttons.
 * Each call receives the item scope, the index, the Composer and the caller's changed bits. It
 * reads the current settings from the shared State and emits layout nodes directly through the
 * Composer. Colors come from the CutlineColors theme, and user actions reach the view model
 * through remembered action objects that are rebuilt only when the view model or the index-derived
 * key changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RowContent implements Function4 {
    // 0: output format row, 1: clip row
    public final int mode;
    public final List items;
    public final CutlineColors theme;
    /**
     * Typed as ViewModel so one field serves both modes. invoke casts it to that mode's view
     * model, so passing the wrong kind for the mode fails with ClassCastException.
     */
    public final ViewModel callbacks;
    /**
     * Read with getValue inside composition on every call, so the tile or row shows the settings
     * as they are at each recomposition.
     */
    public final State state;

    /**
     * Mode 0 is the output format cell of the Convert grid: items is the list of OutputFormat,
     * callbacks is a ConvertViewModel and state holds its ConvertSettings.
     */
    public RowContent(List list, CutlineColors projectsUiState, ConvertViewModel model, State mutableState) {
        this.mode = 0;
        this.items = list;
        this.theme = projectsUiState;
        this.callbacks = model;
        this.state = mutableState;
    }

    /**
     * Mode 1 is the clip row: items holds ClipSegment clips, callbacks is a JoinViewModel and state
     * holds its JoinSettings.
     */
    public RowContent(List list, CutlineColors projectsUiState, State mutableState, JoinViewModel dispatchCallbacks) {
        this.mode = 1;
        this.items = list;
        this.theme = projectsUiState;
        this.state = mutableState;
        this.callbacks = dispatchCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Modifier companion = Modifier.Companion;
        List items = this.items;
        ViewModel callbacks = this.callbacks;
        CutlineColors theme = this.theme;
        State state = this.state;
        // The Composer's empty sentinel marks a remembered slot that has never been written.
        // Comparing against it forces the click actions to be created on first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (this.mode) {
            case 0: {
                LazyGridItemScope item = (LazyGridItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                ConvertViewModel model = (ConvertViewModel) callbacks;
                int dirty;
                // Mask 6 holds the scope's state bits and mask 48 holds the index's. When the
                // caller left a pair unset, the composer is asked: 4 or 32 means changed, and 2 or
                // 16 means unchanged.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(item) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= !composer.changed(index) ? 16 : 32;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7. With bit 128 set, dirty 146 means both
                // arguments are unchanged and the group may be skipped. Dirty 148 (scope changed)
                // or 162 (index changed) masks to 144 or 130, so the body runs.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    OutputFormat outputFormat = (OutputFormat) items.get(index);
                    // The replace group brackets this tile's slots so the remembered action and
                    // the emitted node match by position on recomposition. It closes at
                    // endReplaceGroup.
                    composer.startReplaceGroup(-1862979575);
                    boolean selected = outputFormat == ((ConvertSettings) state.getValue()).output;
                    MediaInfo streamInfo = ((ConvertSettings) state.getValue()).info;
                    String modeLabel;
                    // Without MediaInfo for the source, the subtitle stays empty. With it, the
                    // passthrough check is tried first, so an audio-only format whose track plan
                    // is passthrough is labeled instant, not audio.
                    if (streamInfo != null) {
                        if (OutputTrackPlanner.planTracks(streamInfo, outputFormat).isPassthrough()) {
                            modeLabel = LocaleFormatter.isPersianLocale()
                                    ? LocaleFormatter.localizeText("\u0641\u0648\u0631\u06cc")
                                    : "instant";
                        } else if (outputFormat.audioOnly) {
                            modeLabel = LocaleFormatter.isPersianLocale()
                                    ? LocaleFormatter.localizeText("\u0635\u062f\u0627")
                                    : "audio";
                        } else {
                            modeLabel = LocaleFormatter.isPersianLocale()
                                    ? LocaleFormatter.localizeText("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc")
                                    : "re-encode";
                        }
                        // Guards against localizeText returning null, so the Text below always
                        // gets a string.
                        if (modeLabel == null) {
                            modeLabel = "";
                        }
                    } else {
                        modeLabel = "";
                    }
                    // Selected tiles use a primarySoft fill, a primary border and primarySoftInk
                    // text; others use glass, line and ink. Clipping to the 14 dp shape first
                    // makes the background and the 1 dp border follow the corners.
                    RoundedCornerShape shape = DpModifiers.rounded(14.0F);
                    Modifier rowModifier = DpModifiers.border(
                            DpModifiers.background(EglGlUtils.clip(companion, shape),
                                    selected ? theme.primarySoft : theme.glass, shape),
                            1.0F, selected ? theme.primary : theme.line, shape);
                    // The click action lives in this group's slot and is rebuilt only on first
                    // composition or when the view model instance or the format's ordinal changes.
                    // Other recompositions reuse the same Function0.
                    boolean changed = composer.changedInstance(model) | composer.changed(outputFormat.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == emptyMarker) {
                        onClick = new FormatSelectAction(0, model, outputFormat);
                        composer.updateRememberedValue(onClick);
                    }
                    // The padding is applied after the clickable, so the padded space sits inside
                    // the pressable, scaled area.
                    Modifier paddedModifier = DpModifiers.padding(
                            EglGlUtils.pressScaleClickable(rowModifier, (Function0) onClick, false, composer, 2), 0.0F, 10.0F, 1);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositeLocalMapSnapshot = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Hand-emitted Column: the node is created while inserting and reused
                    // otherwise. The measure policy, composition locals, key hash and modifier
                    // must be set between startReusableNode and endNode, so they apply to this
                    // node before its children are emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositeLocalMapSnapshot);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String label = outputFormat.label;
                    // The label uses the body style copied with SemiBold weight. The mode line
                    // below uses the caption style in ink2 with a fixed text alignment.
                    TextStyle labelStyle = TextStyleBridge.copyStyle(AppTypography.bodyStyle(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L,
                            null, null, null, 0L, null, 16777211);
                    Material3.text(label, null, selected ? theme.primarySoftInk : theme.ink, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    TextStyle modeStyle = AppTypography.captionStyle();
                    Material3.text(modeLabel, null, theme.ink2, 0L, null, 0L, null, (TextAlign) InlineValues.textAlign(3), 0L, 0, false,
                            0, 0, modeStyle, composer, 0, 0, 130042);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Skipping keeps the previously emitted tile and its remembered click action.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope pathAttr = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                JoinViewModel dispatcher = (JoinViewModel) callbacks;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(pathAttr) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ClipSegment clip = (ClipSegment) items.get(index);
                    composer.startReplaceGroup(666948237);
                    JoinPlan selection = ((JoinSettings) state.getValue()).config;
                    Set ids;
                    boolean selected;
                    // A missing plan or set means not marked. contains boxes index to Integer, so
                    // the set must hold Integer positions.
                    if (selection != null && (ids = selection.mismatched) != null && ids.contains(index)) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    RoundedCornerShape shape = DpModifiers.rounded(12.0F);
                    // The row fills the width on glass with a 12 dp rounded 1 dp border. The
                    // border turns to the warning color at 70% alpha for mismatched clips, and 8
                    // dp padding sits inside it.
                    Modifier rowModifier = DpModifiers.padding(DpModifiers.border(
                            DpModifiers.background(SizeKt.fillMaxWidth(companion, 1.0F), theme.glass, shape),
                            1.0F, selected ? ComposeCalls.withAlpha(0.7F, theme.warning) : theme.line, shape), 8.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Row children are vertically centered and spaced 6 dp apart: the number, a
                    // weighted column, then three pill buttons.
                    MeasurePolicy viewContent = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F),
                            centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositeLocalMapSnapshot = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasure, composer, viewContent);
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setDensity, composer, compositeLocalMapSnapshot);
                    Function2 setLayout = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setLayout, composer, Integer.valueOf(hashCode));
                    Function1 setComposite = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, setComposite);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, materialized);
                    // Numbering is one-based, so index 0 shows 1.
                    String number = String.valueOf(index + 1);
                    TextStyle baseStyle = AppTypography.captionStyle();
                    long numberColor = theme.ink3;
                    Material3.text(number, DpModifiers.width(companion, 18.0F), numberColor, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, baseStyle, composer, 48, 0, 131064);
                    // Weight 1 with fill lets the name column take all the width left after the
                    // number and the buttons.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // The inner column reuses the factory and setters fetched for the row.
                    // updateKeyHash stands in for the separate key-hash set and reconcile calls
                    // used on the row.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasure, composer, measurePolicy);
                    NodeUpdater.set(setDensity, composer, innerLocalMap);
                    NodeUpdater.updateKeyHash(innerHashCode, composer, setLayout, composer, setComposite);
                    NodeUpdater.set(setModifier, composer, innerModifier);
                    String name = clip.name;
                    TextStyle nameStyle = AppTypography.bodyStyle();
                    Material3.text(name, null, theme.ink, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle,
                            composer, 0, 24960, 110586);
                    // The spec is looked up by clip.id, not by row index. While it is absent,
                    // the subtitle shows the reading placeholder.
                    MediaInfo streamInfo = (MediaInfo) ((JoinSettings) state.getValue()).mediaInfo.get(clip.id);
                    StreamInfo trackInfo;
                    if (streamInfo != null) {
                        trackInfo = streamInfo.videoStream();
                    } else {
                        trackInfo = null;
                    }
                    // Duration is truncated to whole seconds before formatting: 65,900 ms becomes
                    // 65.
                    String duration = TimeFormatter.formatDuration(clip.durationMs / 1000L, false);
                    String details;
                    // For width 1920, height 1080 and codec h264, the text is 1920×1080 H264
                    // before digit localization. The codec is uppercased with Locale.ROOT so the
                    // result does not vary by locale. The bidi isolate keeps the text intact
                    // inside right-to-left text.
                    if (trackInfo != null) {
                        State calendarType = LocaleFormatter.calendarType;
                        int width = trackInfo.width;
                        int height = trackInfo.height;
                        String codec = trackInfo.codec.toUpperCase(Locale.ROOT);
                        details = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits(width + "\u00d7" + height + " " + codec));
                    } else {
                        details = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646\u2026")
                                : "reading\u2026";
                    }
                    String subtitle = duration + " \u00b7 " + details;
                    TextStyle captionStyle = AppTypography.captionStyle();
                    Material3.text(subtitle, null, theme.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                            composer, 0, 0, 131066);
                    // Closes the inner column. The buttons that follow are children of the row,
                    // which the second endNode closes.
                    composer.endNode();
                    boolean dispatcherChanged = composer.changedInstance(dispatcher);
                    // Because & binds before ^, this is (dirty & 0x70) ^ 0x30. If the index is
                    // unchanged (16), the value is 32, and neither it nor the == 32 test triggers,
                    // so only a view-model change rebuilds. If the index changed (32), the == 32
                    // test rebuilds. If the caller sent bit 64 with an unset pair, the value is
                    // 112, so composer.changed(index) decides.
                    int indexFlags = dirty & 0x70 ^ 0x30;
                    boolean changedUp = dispatcherChanged | (indexFlags > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object moveUp = composer.rememberedValue();
                    if (changedUp || moveUp == emptyMarker) {
                        // The third argument selects the action: 0 for the up button, 1 for down
                        // and 2 for remove, each bound to this row's index.
                        moveUp = new DispatchAction(dispatcher, index, 0);
                        composer.updateRememberedValue(moveUp);
                    }
                    // Up is enabled only when the row is not first.
                    EglGlUtils.pillButton("\u2191", (Function0) moveUp, null, null, null, true, index > 0, composer, 196614, 28);
                    boolean changedDown = composer.changedInstance(dispatcher) | (indexFlags > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object moveDown = composer.rememberedValue();
                    if (changedDown || moveDown == emptyMarker) {
                        moveDown = new DispatchAction(dispatcher, index, 1);
                        composer.updateRememberedValue(moveDown);
                    }
                    // Down is enabled only before the last clip, with the bound taken from
                    // JoinSettings.clips rather than items. A single clip disables both arrows.
                    EglGlUtils.pillButton("\u2193", (Function0) moveDown, null, null, null, true,
                            index < ((JoinSettings) state.getValue()).clips.size() - 1, composer, 196614, 28);
                    // Each button has its own remembered slot, consumed in call order. The three
                    // blocks must keep their order to read back the matching action.
                    boolean changedRemove = composer.changedInstance(dispatcher) | (indexFlags > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object remove = composer.rememberedValue();
                    if (changedRemove || remove == emptyMarker) {
                        remove = new DispatchAction(dispatcher, index, 2);
                        composer.updateRememberedValue(remove);
                    }
                    EglGlUtils.pillButton("\u2715", (Function0) remove, null, null, null, true, false, composer, 196614, 92);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
