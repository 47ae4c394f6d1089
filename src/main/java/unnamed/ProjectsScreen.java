/*
 * Renders one of two Compose UIs from a single Function3, chosen by the kind that the constructor
 * sets. Kind 0 reads the editor and tool states, remembers a set of callback objects, and hands
 * everything to ClipEditorPanels.EditToolbar. Kind 1 builds the projects panel as a height-limited
 * scrolling column: a title, a name field, a save or update button, optional error text, one card
 * per saved project, an import/new-project row and a close button. Compose calls invoke with
 * (argument, Composer, changed flags). The MutableState fields are shared by both kinds' callback
 * objects, and those objects read and write the states across compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the inputs for two different composable bodies, chosen by kind. The first constructor sets
 * kind 0 (editor screen) and the second sets kind 1 (projects list). Several fields change type
 * with kind, so invoke casts them according to which constructor built the instance.
 */
public final class ProjectsScreen implements Function3 {
    /**
     * Set only by the constructors, to 0 or 1; invoke routes 0 to the editor body and any other
     * value to the projects body.
     */
    public final int kind;
    /**
     * A Clip when kind is 0 (passed to EditToolbar as the controller) and CutlineColors when kind
     * is 1 (supplies ink, ink2 and glass colours).
     */
    public final Object childRenderer;
    /**
     * In kind 0 it goes straight to EditToolbar; in kind 1 its clips list gates the save button
     * and it is handed to SaveAction.
     */
    public final CombineModel sceneState;
    public final CombineViewModel tags;
    /**
     * Kind 0 passes it to EditToolbar; kind 1 uses it for the Close button, each card's menu and
     * the New project action.
     */
    public final Function0 onClose;
    /**
     * Kind 0 uses it as the remember key for two ActionFactory callbacks; kind 1 only forwards it
     * to each card's ClipMenuContent.
     */
    public final ManagedActivityResultLauncher scope;
    /**
     * Its value type depends on kind: kind 0 reads an EditorState from it, while kind 1 reads and
     * edits the project name String.
     */
    public final MutableState nameText;
    /**
     * A Context in kind 0 (a key for the ProjectRowActions callback) and a DateFormat in kind 1
     * (formats each card's saved time).
     */
    public final Object host;
    /**
     * Launcher wrapped by ImportAction in both kinds; a new launcher instance makes the wrapper be
     * rebuilt.
     */
    public final ManagedActivityResultLauncher onImport;
    /**
     * Holds an EditorTool in kind 0 and, in kind 1, the List of MetaItem that drives the cards and
     * the update label.
     */
    public final MutableState projectsState;
    /**
     * In kind 1 it holds an error String or null; null hides the error text. Kind 0 only forwards
     * it to the ActionFactory callbacks.
     */
    public final MutableState errorText;
    /**
     * In kind 1 it holds the id of the card being renamed; a card whose id equals this value shows
     * the rename row instead of its menu.
     */
    public final MutableState renameText;
    /**
     * Text of the rename field in kind 1; kind 0 passes it to RenameActions together with
     * dialogState.
     */
    public final MutableState newNameText;
    public final MutableState dialogState;
    public final MutableState selectedItem;
    /**
     * A MutableState in kind 0 (wrapped by a ClickHandler) and a ProjectStore in kind 1 (used by
     * the save, rename and menu actions).
     */
    public final Object onRename;

    /**
     * Here childRenderer is the selected Clip and host is the Context. The casts in case 0 of invoke
     * depend on this.
     */
    public ProjectsScreen(Clip childRenderer, CombineModel sceneState, CombineViewModel tags, Function0 onClose, ManagedActivityResultLauncher scope, MutableState nameText, Context host, ManagedActivityResultLauncher onImport, MutableState projectsState, MutableState errorText, MutableState renameText, MutableState newNameText, MutableState dialogState, MutableState selectedItem, MutableState onRename) {
        // The invoke switch relies on this value to know the cast targets of childRenderer, host
        // and onRename.
        kind = 0;
        this.childRenderer = childRenderer;
        this.sceneState = sceneState;
        this.tags = tags;
        this.onClose = onClose;
        this.scope = scope;
        this.nameText = nameText;
        this.host = host;
        this.onImport = onImport;
        this.projectsState = projectsState;
        this.errorText = errorText;
        this.renameText = renameText;
        this.newNameText = newNameText;
        this.dialogState = dialogState;
        this.selectedItem = selectedItem;
        this.onRename = onRename;
    }

    /**
     * The three arguments are (Boolean, Composer, Integer) for kind 0 and (BoxScope, Composer,
     * Integer) for kind 1. Each body either emits its whole UI or calls skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel that composer.rememberedValue returns for a slot that holds nothing yet. Each
        // remember block compares against it to create its object on the first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        ManagedActivityResultLauncher onImport = this.onImport;
        Object host = this.host;
        Object onRename = this.onRename;
        Object childRenderer = this.childRenderer;
        // 0: editor screen content, otherwise: projects dialog content
        switch (kind) {
            case 0:
                {
                    // These casts hold only for an instance built by the first constructor; a
                    // kind-1 instance would fail here with ClassCastException.
                    Clip controller = (Clip) childRenderer;
                    Context context = (Context) host;
                    MutableState panelState = (MutableState) onRename;
                    // Unboxing p0 and p2 throws NullPointerException if Compose passes null, so
                    // both arguments must be present.
                    boolean visible = (Boolean) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // When bits 1 and 2 of changed are both clear, they are filled with 4 or 2
                    // from composer.changed(visible). So a caller passing 0 ends up with 2 or 4 before
                    // the skip test below.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(visible)
                                ? 4
                                : 2;
                    }
                    // The body runs only when composer.shouldExecute accepts the flags. For example, changed =
                    // 0x12 makes the second argument false. Otherwise composer.skipToGroupEnd() is the only
                    // call.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Calling getValue during composition makes this scope recompose when
                        // nameText or projectsState changes.
                        MutableState timelineState = this.nameText;
                        EditorState editorState = (EditorState) timelineState.getValue();
                        MutableState fieldState = this.projectsState;
                        EditorTool projects = (EditorTool) fieldState.getValue();
                        // Each rememberedValue call consumes the next slot in order, so the count
                        // and order of these remember blocks must stay fixed between compositions
                        // or callbacks land in the wrong slots.
                        Object rememberedValue = composer.rememberedValue();
                        // This block has no key, so the TextFieldListener is built once per slot
                        // and reused while the composition lives.
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = new TextFieldListener(fieldState, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onNameChange = (Function1) rememberedValue;
                        ManagedActivityResultLauncher scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        Object rememberedValue2 = composer.rememberedValue();
                        MutableState onCloseState = this.errorText;
                        // Rebuilt when the launcher instance changes; errorText (named
                        // onCloseState here) is captured once and needs no key, because the same
                        // MutableState object is read through it.
                        if (scopeChanged || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new ActionFactory(scope, onCloseState, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onSave = (Function0) rememberedValue2;
                        boolean scopeChanged2 = composer.changedInstance(scope);
                        Object rememberedValue3 = composer.rememberedValue();
                        // A second ActionFactory over the same launcher and state, differing only
                        // in its last argument. It has its own slot and its own changedInstance
                        // check.
                        if (scopeChanged2 || rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new ActionFactory(scope, onCloseState, 2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onLoad = (Function0) rememberedValue3;
                        // Compares the MutableState object itself, not its value, so a new
                        // EditorState value alone does not rebuild ProjectRowActions.
                        boolean fChanged = composer.changed(timelineState);
                        CombineViewModel callbacks = this.tags;
                        // The non-short-circuit | makes all three checks run on every call. With
                        // || a true first check would skip composer.changedInstance on tags and context.
                        boolean zChanged = fChanged | composer.changedInstance(callbacks) | composer.changedInstance(context);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (zChanged
                                || rememberedValue4 == emptyMarker) {
                            MutableState renameState = this.renameText;
                            rememberedValue4 = new ProjectRowActions(callbacks, context, timelineState, renameState);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        Function0 onDelete = (Function0) rememberedValue4;
                        Object rememberedValue5 = composer.rememberedValue();
                        // The keyless blocks for RenameActions and both ClickHandlers assume the
                        // states they capture stay the same objects for the life of the
                        // composition.
                        if (rememberedValue5 == emptyMarker) {
                            MutableState newNameState = this.newNameText;
                            MutableState dialog = this.dialogState;
                            rememberedValue5 = new RenameActions(newNameState, dialog, 0);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        Function0 onRenameClick = (Function0) rememberedValue5;
                        Object rememberedValue6 = composer.rememberedValue();
                        if (rememberedValue6 == emptyMarker) {
                            MutableState selectedState = this.selectedItem;
                            rememberedValue6 = new ClickHandler(selectedState, 10);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        Function0 onSelect = (Function0) rememberedValue6;
                        Object rememberedValue7 = composer.rememberedValue();
                        if (rememberedValue7 == emptyMarker) {
                            rememberedValue7 = new ClickHandler(panelState, 11);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        Function0 onTap = (Function0) rememberedValue7;
                        // The kind-0 import callback uses argument 0, while the kind-1 panel
                        // builds its own ImportAction with argument 3 in a separate slot.
                        boolean importChanged = composer.changedInstance(onImport);
                        Object rememberedValue8 = composer.rememberedValue();
                        if (importChanged || rememberedValue8 == emptyMarker) {
                            rememberedValue8 = new ImportAction(onImport, 0);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        Function0 onImportClick = (Function0) rememberedValue8;
                        // The last argument keeps only bits 1 to 3 of changed (the flags for
                        // visible) and ORs a fixed mask. For example, changed = 4 gives 4 |
                        // 0x188040 = 0x188044.
                        ClipEditorPanels.EditToolbar(visible, editorState, controller, this.sceneState, callbacks, projects, onNameChange,
                                this.onClose, onSave, onLoad, onDelete, onRenameClick, onSelect, onTap, onImportClick,
                                composer, changed & 0xe | 0x188040);
                    } else {
                        // Skipping leaves the previously emitted toolbar in place; no callbacks
                        // are created and no state is read.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The casts mirror the second constructor; a kind-0 instance reaching this
                    // branch would fail on the CutlineColors cast.
                    CutlineColors colors = (CutlineColors) childRenderer;
                    ProjectStore store = (ProjectStore) onRename;
                    DateFormat format = (DateFormat) host;
                    BoxScope column = (BoxScope) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Top and start alignments are reused for every row and column built below.
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    // Calling getClass dereferences column, so a null BoxScope fails here with
                    // NullPointerException. Otherwise the scope is not used.
                    column.getClass();
                    // Runs the body unless the masked flags equal 16. For example, changed = 0x10
                    // gives 0x10 & 0x11 = 16, so the first argument is false and changed & 1 is 0.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The panel's height limit is 70% of the configured screen height, e.g.
                        // 800 dp gives 560. Reading LocalConfiguration through consume recomposes
                        // this body when the configuration changes.
                        float height = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.7F;
                        Modifier.Companion modifierBase = Modifier.Companion;
                        // The height range from 0 up to the computed height is applied before
                        // verticalScroll. The panel grows with content up to the limit and then
                        // scrolls, starting at offset 0 with scrolling enabled and not reversed.
                        Modifier modifier = ScrollKt.verticalScroll(DpModifiers.heightIn(modifierBase, 0.0F, height, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(10.0F), columnAlignment, composer, 6);
                        // Long.hashCode folds the 64-bit composite key into the int that
                        // setCompositeKeyHash stores on the node.
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier appliedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Opens the outer column node: it is created on first insertion and reused
                        // on recomposition. The endNode at the very end of this body closes it, so
                        // all the content below becomes its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The same order (measure policy, composition locals, key hash,
                        // deactivation assertion, modifier) is repeated for every node built in
                        // this body.
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
                        Integer hashValue = hash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, appliedModifier);
                        String title = "Projects";
                        // Each visible string follows this pattern: the English text, replaced by
                        // LocaleFormatter.localize of an escaped alternative when
                        // LocaleFormatter.isPersian returns true.
                        if (LocaleFormatter.isPersian()) {
                            title = LocaleFormatter.localize("\u067e\u0631\u0648\u0698\u0647\u200c\u0647\u0627");
                        }
                        TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getSemiBold());
                        Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        String nameLabel = "Project name";
                        if (LocaleFormatter.isPersian()) {
                            nameLabel = LocaleFormatter.localize("\u0646\u0627\u0645 \u067e\u0631\u0648\u0698\u0647");
                        }
                        MutableState mutableState = this.nameText;
                        String nameValue = (String) mutableState.getValue();
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == emptyMarker) {
                            // Keyless remember, so the name field keeps the same change listener
                            // over mutableState for the whole composition.
                            rememberedValue = new TextFieldListener(mutableState, 19);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        AppTextField.field(nameLabel, nameValue, (Function1) rememberedValue, null, false, 0, null, null, false, composer, 384, 504);
                        MutableState mutableState2 = this.projectsState;
                        // The same projects list is read three times in this body: for the update
                        // label, the empty-state text and the card loop.
                        List projects = (List) mutableState2.getValue();
                        // An existing project with the same (trimmed) name turns saving into an update
                        String saveLabel = null;
                        // Compares each project's name, ignoring case, with the trimmed field text
                        // and stops at the first match. For example, field "  Demo " and an
                        // existing "demo" give saveLabel "Update «Demo»".
                        if (projects == null || !projects.isEmpty()) {
                            Iterator iterator = projects.iterator();
                            while (iterator.hasNext()) {
                                if (((MetaItem) iterator.next()).meta.name
                                        .equalsIgnoreCase(StringsKt.trim((CharSequence) (String) mutableState.getValue()).toString())) {
                                    saveLabel = "Update \u00ab" + StringsKt.trim((CharSequence) (String) mutableState.getValue()).toString() + "\u00bb";
                                    String updateLabel = "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u00ab"
                                            + StringsKt.trim((CharSequence) (String) mutableState.getValue()).toString() + "\u00bb";
                                    if (LocaleFormatter.isPersian()) {
                                        saveLabel = LocaleFormatter.localize(updateLabel);
                                    }
                                    break;
                                }
                            }
                        }
                        // A null saveLabel here means no project matched, so the button offers a
                        // fresh save of the current timeline.
                        if (saveLabel == null) {
                            saveLabel = LocaleFormatter.isPersian()
                                    ? LocaleFormatter.localize("\u0630\u062e\u06cc\u0631\u0647\u200c\u06cc \u062e\u0637 \u0632\u0645\u0627\u0646 \u0641\u0639\u0644\u06cc")
                                    : "Save current timeline";
                        }
                        CombineModel timeline = this.sceneState;
                        // SaveAction is rebuilt when the store or timeline object changes. The
                        // name, projects and error states are captured as objects, so their later
                        // values are seen without a rebuild.
                        boolean timelineChanged = composer.changedInstance(store) | composer.changedInstance(timeline);
                        Object rememberedValue2 = composer.rememberedValue();
                        MutableState errorState = this.errorText;
                        if (timelineChanged
                                || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new SaveAction(store, timeline, mutableState, mutableState2, errorState);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 saveAction = (Function0) rememberedValue2;
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                        // Saving is disabled while the name is blank or while the timeline
                        // has no clips.
                        boolean canSave = !StringsKt.isBlank((String) mutableState.getValue()) && !timeline.clips.isEmpty();
                        ButtonVariant primary = ButtonVariant.Primary;
                        EglGlUtils.pillButton(saveLabel, saveAction, fillMaxWidth, primary, null, false, canSave, composer, 3456, 48);
                        String error = (String) errorState.getValue();
                        if (error == null) {
                            // Each branch opens a replace group with its own key before the shared
                            // endReplaceGroup below. Keep the keys distinct and the call count per branch at one.
                            composer.startReplaceGroup(-1207445083);
                        } else {
                            composer.startReplaceGroup(-1207445082);
                            TextStyle errorStyle = AppTypography.bodyStyle();
                            Material3.text(error, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                                    131066);
                        }
                        composer.endReplaceGroup();
                        // An empty list shows the placeholder text inside its own replace group; a
                        // non-empty list opens an empty group with a different key, so the two
                        // shapes stay distinct in the slot table.
                        if (((List) mutableState2.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1207354376);
                            String emptyText = "No saved projects yet.";
                            if (LocaleFormatter.isPersian()) {
                                emptyText = LocaleFormatter.localize("\u0647\u0646\u0648\u0632 \u067e\u0631\u0648\u0698\u0647\u200c\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647.");
                            }
                            TextStyle emptyStyle = AppTypography.bodyStyle();
                            Material3.text(emptyText, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-1207260198);
                        }
                        composer.endReplaceGroup();
                        // A single replace group wraps the whole loop, so the varying number of
                        // cards stays inside one group.
                        composer.startReplaceGroup(1485080015);
                        Iterator projectIterator = ((List) mutableState2.getValue()).iterator();
                        Function0 close;
                        CombineViewModel callbacks;
                        while (true) {
                            boolean hasNext = projectIterator.hasNext();
                            // onClose and tags are loaded before the hasNext test, so close and
                            // callbacks are set even when the list is empty. The action row and
                            // Close button after the loop depend on that.
                            close = this.onClose;
                            callbacks = this.tags;
                            if (!hasNext) {
                                break;
                            }
                            MetaItem item = (MetaItem) projectIterator.next();
                            // Each card is a full-width column with the glass colour behind a
                            // 12-unit rounded shape and 10 units of inner padding.
                            Modifier cardModifier = DpModifiers.padding(DpModifiers.background(SizeKt.fillMaxWidth(modifierBase, 1.0F), colors.glass, DpModifiers.rounded(12.0F)), 10.0F);
                            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(6.0F), columnAlignment, composer, 6);
                            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
                            Modifier appliedModifier2 = ComposedModifierKt.materializeModifier(composer, cardModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            // Opens this card's node; the endNode at the end of the loop body
                            // closes it whichever branch runs.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
                            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            NodeUpdater.set(setLocalMap, composer, ctx);
                            Integer hashValue2 = hash2;
                            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            NodeUpdater.set(setHash, composer, hashValue2);
                            Function1 setCompositeHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                            NodeUpdater.init(composer, setCompositeHash);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            NodeUpdater.set(setModifier, composer, appliedModifier2);
                            TimelineMeta info = item.meta;
                            String projectName = info.name;
                            TextStyle nameStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getMedium());
                            Material3.text(projectName, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, nameStyle, composer, 0, 24576,
                                    114682);
                            // savedMs is read as epoch milliseconds for java.util.Date, and the
                            // date part of the details line comes from the injected DateFormat.
                            long updatedAt = info.savedMs;
                            int clipCount = info.clips;
                            // durationUs is divided by 1000000 before formatting. For example,
                            // 2,500,000 becomes 2. The clip count is appended after normalize,
                            // so localizeDigits sees only the date and duration part.
                            String details = LocaleFormatter.localizeDigits(format.format(new Date(updatedAt)) + " \u00b7 " + TimeFormatter.formatDuration(info.durationUs / 1000000L, false)
                                    + " \u00b7 ");
                            // With clipCount 3 the suffix is "3 clips", or the localized
                            // alternative; it is added after localizeDigits has run on the rest of
                            // the line.
                            String clipsStrEn = clipCount + " clips";
                            String clipsStrFa = clipCount + " \u06a9\u0644\u06cc\u067e";
                            if (LocaleFormatter.isPersian()) {
                                clipsStrEn = LocaleFormatter.localize(clipsStrFa);
                            }
                            String detailsLine = details + clipsStrEn;
                            TextStyle detailsStyle = AppTypography.captionStyle();
                            Material3.text(detailsLine, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066);
                            MutableState renameText = this.renameText;
                            // Intrinsics.areEqual compares null-safely, so a null rename state
                            // matches no card id and every card shows its menu.
                            boolean isRenaming = Intrinsics.areEqual((String) renameText.getValue(), item.id);
                            MutableState newNameText = this.newNameText;
                            if (isRenaming) {
                                composer.startReplaceGroup(1397135397);
                                String hint = "New name";
                                if (LocaleFormatter.isPersian()) {
                                    hint = LocaleFormatter.localize("\u0646\u0627\u0645 \u062c\u062f\u06cc\u062f");
                                }
                                String newNameValue = (String) newNameText.getValue();
                                Object rememberedValue3 = composer.rememberedValue();
                                if (rememberedValue3 == emptyMarker) {
                                    // The rename field's listener sits in its own keyless slot,
                                    // separate from the name field's listener built above.
                                    rememberedValue3 = new TextFieldListener(newNameText, 20);
                                    composer.updateRememberedValue(rememberedValue3);
                                }
                                AppTextField.field(hint, newNameValue, (Function1) rememberedValue3, null, false, 0, null, null, false, composer, 384, 504);
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), rowAlignment, composer, 6);
                                int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap ctx2 = composer.getCurrentCompositionLocalMap();
                                Modifier appliedModifier3 = ComposedModifierKt.materializeModifier(composer, modifierBase);
                                // The button row reuses the card's nodeFactory and setter
                                // functions instead of fetching them again from
                                // ComposeUiNode.Companion.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                                NodeUpdater.set(setLocalMap, composer, ctx2);
                                // updateKeyHash takes the place of the hash and composite-hash calls
                                // used in the other blocks.
                                NodeUpdater.updateKeyHash(hash3, composer, setHash, composer, setCompositeHash);
                                NodeUpdater.set(setModifier, composer, appliedModifier3);
                                String cancelHint = "Cancel";
                                if (LocaleFormatter.isPersian()) {
                                    cancelHint = LocaleFormatter.localize("\u0627\u0646\u0635\u0631\u0627\u0641");
                                }
                                Object rememberedValue4 = composer.rememberedValue();
                                if (rememberedValue4 == emptyMarker) {
                                    // Cancel is bound only to renameText; this keyless slot is
                                    // created the first time a card enters rename mode.
                                    rememberedValue4 = new ClickActionFactory(renameText, 6);
                                    composer.updateRememberedValue(rememberedValue4);
                                }
                                // Both buttons use weight 1 with fill, so Cancel and Rename split
                                // the row width equally.
                                EglGlUtils.pillButton(cancelHint, (Function0) rememberedValue4, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), null, null, true, false, composer, 196656, 88);
                                String applyHint = "Rename";
                                if (LocaleFormatter.isPersian()) {
                                    applyHint = LocaleFormatter.localize("\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645");
                                }
                                // The rename callback is keyed on store and this card's item, so
                                // each renamed card gets a WindowActions that captures its own
                                // MetaItem.
                                boolean applyChanged = composer.changedInstance(store) | composer.changedInstance(item);
                                Object rememberedValue5 = composer.rememberedValue();
                                if (applyChanged
                                        || rememberedValue5 == emptyMarker) {
                                    WindowActions renameAction = new WindowActions(store, item, newNameText, errorState, renameText, mutableState2, 1);
                                    composer.updateRememberedValue(renameAction);
                                    rememberedValue5 = renameAction;
                                }
                                EglGlUtils.pillButton(applyHint, (Function0) rememberedValue5, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), primary, null, true, false, composer, 199680, 80);
                                // endNode closes the button row. The following endReplaceGroup pairs
                                // with startReplaceGroup(1397135397).
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1430563261);
                                Arrangement.HorizontalOrVertical horizontalSpacing = DpModifiers.spacedBy(6.0F);
                                Arrangement.HorizontalOrVertical verticalSpacing = DpModifiers.spacedBy(6.0F);
                                // These launcher and shared states are passed unchanged into every
                                // card's menu lambda.
                                ManagedActivityResultLauncher scope = this.scope;
                                MutableState dialogState = this.dialogState;
                                MutableState selectedItem = this.selectedItem;
                                // Cards outside rename mode get the ClipMenuContent project menu with the shared
                                // rename, dialog and selection states. Those states are read and
                                // changed for every card from one place.
                                FlowLayoutKt.FlowRow(null, horizontalSpacing, verticalSpacing, null, 0, 0,
                                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1364407877, true, new ClipMenuContent(store, item, callbacks, close, scope, errorState, mutableState2,
                                                renameText, newNameText, dialogState, selectedItem), composer, 54),
                                        composer, 1573296, 57);
                                composer.endReplaceGroup();
                            }
                            // Closes the current card column before the loop moves on to the next
                            // project.
                            composer.endNode();
                        }
                        // Pairs with startReplaceGroup(1485080015) opened before the loop.
                        composer.endReplaceGroup();
                        // The import/new-project row is a child of the outer column, built after
                        // all the cards and before the Close button.
                        MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), rowAlignment, composer, 6);
                        int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier appliedModifier5 = ComposedModifierKt.materializeModifier(composer, modifierBase);
                        ComposeUiNode.Companion.getClass();
                        Function0 actionsFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(actionsFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, actionsPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, actionsLocalMap);
                        Integer hashValue4 = hash4;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue4);
                        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, appliedModifier5);
                        String importHint = "Import file";
                        if (LocaleFormatter.isPersian()) {
                            importHint = LocaleFormatter.localize("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0641\u0627\u06cc\u0644");
                        }
                        // Rebuilt when the launcher instance changes. This ImportAction has its
                        // own slot and argument 3, separate from the kind-0 one.
                        boolean importChanged = composer.changedInstance(onImport);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (importChanged || rememberedValue6 == emptyMarker) {
                            rememberedValue6 = new ImportAction(onImport, 3);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        EglGlUtils.pillButton(importHint, (Function0) rememberedValue6, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), null, null, false, false, composer, 0, 120);
                        String newProjectHint = "New project";
                        if (LocaleFormatter.isPersian()) {
                            newProjectHint = LocaleFormatter.localize("\u067e\u0631\u0648\u0698\u0647\u200c\u06cc \u062c\u062f\u06cc\u062f");
                        }
                        // The New project action is rebuilt when tags or close changes. close is
                        // tested with composer.changed, not composer.changedInstance.
                        boolean callbacksChanged = composer.changedInstance(callbacks) | composer.changed(close);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (callbacksChanged
                                || rememberedValue7 == emptyMarker) {
                            // ProjectNewAction captures the view model and the close callback,
                            // which this body also uses for the Close button below.
                            rememberedValue7 = new ProjectNewAction(callbacks, close, 1);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        EglGlUtils.pillButton(newProjectHint, (Function0) rememberedValue7, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), null, null, false, false, composer, 0, 120);
                        // Closes the import/new-project row, so the Close button that follows is
                        // placed in the outer column at full width.
                        composer.endNode();
                        // Close passes onClose directly as the click callback without a remember
                        // slot, since the function object is used as it is.
                        EglGlUtils.pillButton(LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u0628\u0633\u062a\u0646") : "Close", close,
                                SizeKt.fillMaxWidth(modifierBase, 1.0F), null, null, true, false, composer, 196992, 88);
                        // Closes the outer scrolling column opened before the title, matching the
                        // first startReusableNode of this body.
                        composer.endNode();
                        return unit;
                    }
                    // Reached only when shouldExecute rejects the flags; the panel from the last
                    // composition stays on screen unchanged.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }

    /**
     * Here childRenderer is CutlineColors, onRename is the ProjectStore and host is the
     * DateFormat. The casts in the default case of invoke depend on this.
     */
    public ProjectsScreen(CutlineColors childRenderer, ProjectStore onRename, CombineModel sceneState, Function0 onClose, MutableState nameText,
            MutableState projectsState, MutableState errorText, DateFormat host, MutableState renameText, MutableState newNameText, CombineViewModel tags, ManagedActivityResultLauncher scope,
            MutableState dialogState, MutableState selectedItem, ManagedActivityResultLauncher onImport) {
        // The default case of invoke relies on this value to cast childRenderer, onRename and host
        // to the kind-1 types.
        kind = 1;
        this.childRenderer = childRenderer;
        this.onRename = onRename;
        this.sceneState = sceneState;
        this.onClose = onClose;
        this.nameText = nameText;
        this.projectsState = projectsState;
        this.errorText = errorText;
        this.host = host;
        this.renameText = renameText;
        this.newNameText = newNameText;
        this.tags = tags;
        this.scope = scope;
        this.dialogState = dialogState;
        this.selectedItem = selectedItem;
        this.onImport = onImport;
    }
}
