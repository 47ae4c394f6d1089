package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Renders one of two list rows chosen by mode. The constructor used decides which concrete types
 * sit in items, callbacks and state, and invoke casts them back, so any mismatch throws
 * ClassCastException.
 */
public final class RowContent implements ComposableFunction4 {
    // 0: output format row, 1: clip row
    public final int mode;
    public final List items;
    public final ProjectsUiState theme;
    public final UiModel callbacks;
    public final Collector state;

    /**
     * Mode 0 is the output format row: items is a StateList of OutputFormat, callbacks is a Model
     * and state holds an EditorState.
     */
    public RowContent(StateList list, ProjectsUiState projectsUiState, Model model, Collector mutableState) {
        this.mode = 0;
        this.items = list;
        this.theme = projectsUiState;
        this.callbacks = model;
        this.state = mutableState;
    }

    /**
     * Mode 1 is the clip row: items holds Dispatcher2 clips, callbacks is a Dispatcher and state
     * holds a Sink.
     */
    public RowContent(List list, ProjectsUiState projectsUiState, Collector mutableState, Dispatcher dispatchCallbacks) {
        this.mode = 1;
        this.items = list;
        this.theme = projectsUiState;
        this.state = mutableState;
        this.callbacks = dispatchCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        IdentityModifier companion = IdentityModifier.INSTANCE;
        List items = this.items;
        UiModel callbacks = this.callbacks;
        ProjectsUiState theme = this.theme;
        ValueState state = this.state;
        EmptyMarker emptyMarker = ComposeConstants.EMPTY;
        switch (this.mode) {
            case 0: {
                ItemKey item = (ItemKey) obj;
                int index = ((Number) obj2).intValue();
                ComposeComposer composer = (ComposeComposer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Model model = (Model) callbacks;
                int dirty;
                // If the caller has not already reported the item in bits 1-2 (mask 6), ask the
                // composer: 4 means changed, 2 means the same.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(item) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                // The index uses bits 4-5 (mask 48) the same way: 32 means changed, 16 means the
                // same.
                if ((changedFlags & 48) == 0) {
                    dirty |= !composer.changed(index) ? 16 : 32;
                }
                // The second argument is false only when the masked bits equal 146: item same (2),
                // index same (16), bit 128 set and bit 0 clear.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    OutputFormat outputFormat = (OutputFormat) ((StateList) items).get(index);
                    // The group key is a fixed constant per mode. Changing it drops the remembered
                    // state held for these rows.
                    composer.startMovableGroup(-1862979575);
                    // The selected format is matched by reference, not by equals.
                    boolean selected = outputFormat == ((EditorState) state.getValue()).selected;
                    StreamInfo streamInfo = ((EditorState) state.getValue()).spec;
                    String modeLabel;
                    // The label stays empty until a spec is known. Passthrough is tested before
                    // audio-only, so an audio-only format that plans as passthrough shows the
                    // instant label.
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
                        // Keeps null from ever reaching the text call.
                        if (modeLabel == null) {
                            modeLabel = "";
                        }
                    } else {
                        modeLabel = "";
                    }
                    CornerShape shape = DpFactory.create(14.0F);
                    Modifier rowModifier = BorderModifiers.border(
                            ComposeHelpers.background(EglGlUtils.clip(companion, shape),
                                    selected ? theme.primarySurface : theme.surface, shape),
                            1.0F, selected ? theme.primary : theme.line, shape);
                    // The click action is rebuilt only when the model instance or the format
                    // ordinal changes. EMPTY marks a slot that has never been filled.
                    boolean changed = composer.changedInstance(model) | composer.changed(outputFormat.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == emptyMarker) {
                        onClick = new FormatSelectAction(0, model, outputFormat);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier paddedModifier = MediaUtils.paddingHorizontalVerticalDefaults(
                            EglGlUtils.clickable(rowModifier, (UiAction) onClick, false, composer, 2), 0.0F, 10.0F, 1);
                    HorizontalAlignment alignment = WindowBounds.centerHorizontally;
                    ColumnMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(ConstraintsFactoryAlt.DEFAULT, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap compositeLocalMapSnapshot = composer.currentCompositionLocalMap();
                    Modifier materialized = EglGlUtils.withRemembered(composer, paddedModifier);
                    NodeHolder.INSTANCE.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    // A node is created only while inserting; otherwise the existing node is
                    // reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.SET_MEASURE, composer, measurePolicy);
                    Updater.set(NodeSetters.SET_DENSITY, composer, compositeLocalMapSnapshot);
                    Updater.set(NodeSetters.SET_LAYOUT, composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, NodeSetters.SET_COMPOSITE);
                    Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    String label = outputFormat.label;
                    TextStyle labelStyle = TextStyle.copy(TextDefaults.defaultStyle(), 0L, 0L, FontWeight.labelWeight, null, 0L,
                            null, null, null, 0L, null, 16777211);
                    TextComposables.text(label, null, selected ? theme.primaryText : theme.ink, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    TextStyle modeStyle = TextDefaults.emphasisStyle();
                    TextComposables.text(modeLabel, null, theme.ink2, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false,
                            0, 0, modeStyle, composer, 0, 0, 130042);
                    composer.endNode(true);
                    composer.endNode(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PathAttr pathAttr = (PathAttr) obj;
                int index = ((Number) obj2).intValue();
                ComposeComposer composer = (ComposeComposer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Dispatcher dispatcher = (Dispatcher) callbacks;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(pathAttr) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    Dispatcher2 clip = (Dispatcher2) items.get(index);
                    composer.startMovableGroup(666948237);
                    Selection selection = ((Sink) state.getValue()).selection;
                    Set ids;
                    boolean selected;
                    // A missing selection or id set means not selected. contains boxes index to
                    // Integer, so the set must hold Integer positions.
                    if (selection != null && (ids = selection.ids) != null && ids.contains(index)) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    CornerShape shape = DpFactory.create(12.0F);
                    Modifier rowModifier = MediaUtils.padding(BorderModifiers.border(
                            ComposeHelpers.background(SizeModifiers.fillMaxWidth(companion, 1.0F), theme.surface, shape),
                            1.0F, selected ? ColorUtils.withAlpha(0.7F, theme.accent) : theme.line, shape), 8.0F);
                    VerticalAlignment centerVertically = WindowBounds.centerVertically;
                    ViewContent viewContent = ContentFactory.create(new BoxSpec(6.0F, true, new SpacingAlignment(6)),
                            centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap compositeLocalMapSnapshot = composer.currentCompositionLocalMap();
                    Modifier materialized = EglGlUtils.withRemembered(composer, rowModifier);
                    NodeHolder.INSTANCE.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = NodeSetters.SET_MEASURE;
                    Updater.set(setMeasure, composer, viewContent);
                    NodeSetter setDensity = NodeSetters.SET_DENSITY;
                    Updater.set(setDensity, composer, compositeLocalMapSnapshot);
                    NodeSetter setLayout = NodeSetters.SET_LAYOUT;
                    Updater.set(setLayout, composer, Integer.valueOf(hashCode));
                    NodeUpdater setComposite = NodeSetters.SET_COMPOSITE;
                    Updater.reconcile(composer, setComposite);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updater.set(setModifier, composer, materialized);
                    // The number shown is 1-based: index 0 shows "1".
                    String number = String.valueOf(index + 1);
                    TextStyle baseStyle = TextDefaults.base;
                    long numberColor = theme.ink3;
                    TextComposables.text(number, SizeModifiers.width(companion, 18.0F), numberColor, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, baseStyle, composer, 48, 0, 131064);
                    ProgressSpec weight = new ProgressSpec(1.0F, true);
                    ColumnMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(ConstraintsFactoryAlt.DEFAULT, WindowBounds.start, composer, 0);
                    int innerHashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
                    Modifier innerModifier = EglGlUtils.withRemembered(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasure, composer, measurePolicy);
                    Updater.set(setDensity, composer, innerLocalMap);
                    NodeUpdates.setCompositeKeyHash(innerHashCode, composer, setLayout, composer, setComposite);
                    Updater.set(setModifier, composer, innerModifier);
                    String name = clip.name;
                    TextStyle nameStyle = TextDefaults.defaultStyle();
                    TextComposables.text(name, null, theme.ink, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle,
                            composer, 0, 24960, 110586);
                    // The spec is looked up by clip.index, not by row index. While it is absent,
                    // the subtitle shows the reading placeholder.
                    StreamInfo streamInfo = (StreamInfo) ((Sink) state.getValue()).mediaSpecs.get(clip.index);
                    TrackInfo trackInfo;
                    if (streamInfo != null) {
                        trackInfo = streamInfo.info();
                    } else {
                        trackInfo = null;
                    }
                    String duration = EmptyMarker.formatDuration(clip.durationUs, false);
                    String details;
                    if (trackInfo != null) {
                        State calendarType = LocaleFormatter.calendarType;
                        int width = trackInfo.width;
                        int height = trackInfo.height;
                        // Locale.ROOT keeps locale case rules, such as Turkish dotless i, out of
                        // the codec name. For example, 1920, 1080 and "avc" give "1920×1080 AVC"
                        // before normalize.
                        String codec = trackInfo.codec.toUpperCase(Locale.ROOT);
                        details = LocaleFormatter.wrapBidiIsolate(MathUtil.normalize(width + "\u00d7" + height + " " + codec));
                    } else {
                        details = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646\u2026")
                                : "reading\u2026";
                    }
                    String subtitle = duration + " \u00b7 " + details;
                    TextStyle captionStyle = TextDefaults.captionStyle();
                    TextComposables.text(subtitle, null, theme.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                            composer, 0, 0, 131066);
                    composer.endNode(true);
                    boolean dispatcherChanged = composer.changedInstance(dispatcher);
                    // Precedence is (dirty & 0x70) ^ 0x30. The result is above 32 only when bit 64
                    // is set, and only then is the composer asked about index again. (dirty &
                    // 0x30) == 32 means index is already flagged changed.
                    int indexFlags = dirty & 0x70 ^ 0x30;
                    boolean changedUp = dispatcherChanged | (indexFlags > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object moveUp = composer.rememberedValue();
                    if (changedUp || moveUp == emptyMarker) {
                        // The up, down and remove buttons each remember their own action. They are
                        // read in a fixed order, which must stay the same across compositions.
                        moveUp = new DispatchAction(dispatcher, index, 0);
                        composer.updateRememberedValue(moveUp);
                    }
                    // Up is enabled only when index > 0.
                    EglGlUtils.button("\u2191", (UiAction) moveUp, null, null, null, true, index > 0, composer, 196614, 28);
                    boolean changedDown = composer.changedInstance(dispatcher) | (indexFlags > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object moveDown = composer.rememberedValue();
                    if (changedDown || moveDown == emptyMarker) {
                        moveDown = new DispatchAction(dispatcher, index, 1);
                        composer.updateRememberedValue(moveDown);
                    }
                    EglGlUtils.button("\u2193", (UiAction) moveDown, null, null, null, true,
                            index < ((Sink) state.getValue()).clips.size() - 1, composer, 196614, 28);
                    boolean changedRemove = composer.changedInstance(dispatcher) | (indexFlags > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object remove = composer.rememberedValue();
                    if (changedRemove || remove == emptyMarker) {
                        remove = new DispatchAction(dispatcher, index, 2);
                        composer.updateRememberedValue(remove);
                    }
                    EglGlUtils.button("\u2715", (UiAction) remove, null, null, null, true, false, composer, 196614, 92);
                    composer.endNode(true);
                    composer.endNode(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
