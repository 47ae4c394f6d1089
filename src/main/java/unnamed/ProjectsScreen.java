package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the inputs for two different composable bodies, chosen by kind. The first constructor sets
 * kind 0 (editor screen) and the second sets kind 1 (projects list). Several fields change type
 * with kind, so g casts them according to which constructor built the instance.
 */
public final class ProjectsScreen implements qu0 {
    public final int kind;
    public final Object childRenderer;
    public final AdvancedTimelineView sceneState;
    public final CombineViewModel tags;
    public final zt0 onClose;
    public final lj1 scope;
    public final as1 nameText;
    public final Object host;
    public final lj1 onImport;
    public final as1 projectsState;
    public final as1 errorText;
    public final as1 renameText;
    public final as1 newNameText;
    public final as1 dialogState;
    public final as1 selectedItem;
    /**
     * In kind 0 this holds the panel state passed to ClickHandler mode 11. In kind 1 it holds the
     * ProjectStore, whatever the field name suggests.
     */
    public final Object onRename;

    /**
     * Here childRenderer is the EditorController and host is the Context. The casts in case 0 of g
     * depend on this.
     */
    public ProjectsScreen(EditorController childRenderer, AdvancedTimelineView sceneState, CombineViewModel tags, zt0 onClose, lj1 scope, as1 nameText, Context host, lj1 onImport, as1 projectsState, as1 errorText, as1 renameText, as1 newNameText, as1 dialogState, as1 selectedItem, as1 onRename) {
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

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        // Fields are copied to locals once so both branches read the same values for the whole
        // call.
        int kind = this.kind;
        t53 unit = t53.a;
        c92 emptyMarker = i00.a;
        lj1 onImport = this.onImport;
        Object host = this.host;
        Object onRename = this.onRename;
        Object childRenderer = this.childRenderer;
        // 0: editor screen content, otherwise: projects dialog content
        switch (kind) {
            case 0:
                {
                    EditorController controller = (EditorController) childRenderer;
                    Context context = (Context) host;
                    as1 panelState = (as1) onRename;
                    boolean visible = (Boolean) p0;
                    jv0 composer = (jv0) p1;
                    int changed = (Integer) p2;
                    // When bits 1 and 2 of changed are both clear, they are filled with 4 or 2
                    // from composer.g(visible). So a caller passing 0 ends up with 2 or 4 before
                    // the skip test below.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(visible)
                                ? 4
                                : 2;
                    }
                    // The body runs only when composer.S accepts the flags. For example, changed =
                    // 0x12 makes the second argument false. Otherwise composer.V() is the only
                    // call.
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        as1 timelineState = this.nameText;
                        EditorState editorState = (EditorState) timelineState.getValue();
                        as1 fieldState = this.projectsState;
                        AdvancedTextField projects = (AdvancedTextField) fieldState.getValue();
                        // Values built only when the slot still holds emptyMarker are created once
                        // and then reused on later calls. The ones that also test an input are
                        // rebuilt when that test reports a change.
                        Object rememberedValue = composer.P();
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = new TextFieldListener(fieldState, 3);
                            composer.k0(rememberedValue);
                        }
                        bu0 onNameChange = (bu0) rememberedValue;
                        lj1 scope = this.scope;
                        boolean scopeChanged = composer.h(scope);
                        Object rememberedValue2 = composer.P();
                        as1 onCloseState = this.errorText;
                        if (scopeChanged || rememberedValue2 == emptyMarker) {
                            // Modes 1 and 2 of ActionFactory share scope and errorText but give
                            // separate save and load callbacks. Both are rebuilt when scope
                            // changes.
                            rememberedValue2 = new ActionFactory(scope, onCloseState, 1);
                            composer.k0(rememberedValue2);
                        }
                        zt0 onSave = (zt0) rememberedValue2;
                        boolean scopeChanged2 = composer.h(scope);
                        Object rememberedValue3 = composer.P();
                        if (scopeChanged2 || rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new ActionFactory(scope, onCloseState, 2);
                            composer.k0(rememberedValue3);
                        }
                        zt0 onLoad = (zt0) rememberedValue3;
                        boolean fChanged = composer.f(timelineState);
                        CombineViewModel callbacks = this.tags;
                        // The non-short-circuit | makes all three checks run on every call. With
                        // || a true first check would skip composer.h on tags and context.
                        boolean zChanged = fChanged | composer.h(callbacks) | composer.h(context);
                        Object rememberedValue4 = composer.P();
                        if (zChanged
                                || rememberedValue4 == emptyMarker) {
                            as1 renameState = this.renameText;
                            rememberedValue4 = new ProjectRowActions(callbacks, context, timelineState, renameState);
                            composer.k0(rememberedValue4);
                        }
                        zt0 onDelete = (zt0) rememberedValue4;
                        Object rememberedValue5 = composer.P();
                        if (rememberedValue5 == emptyMarker) {
                            as1 newNameState = this.newNameText;
                            as1 dialog = this.dialogState;
                            rememberedValue5 = new RenameActions(newNameState, dialog, 0);
                            composer.k0(rememberedValue5);
                        }
                        zt0 onRenameClick = (zt0) rememberedValue5;
                        Object rememberedValue6 = composer.P();
                        if (rememberedValue6 == emptyMarker) {
                            as1 selectedState = this.selectedItem;
                            rememberedValue6 = new ClickHandler(selectedState, 10);
                            composer.k0(rememberedValue6);
                        }
                        zt0 onSelect = (zt0) rememberedValue6;
                        Object rememberedValue7 = composer.P();
                        if (rememberedValue7 == emptyMarker) {
                            rememberedValue7 = new ClickHandler(panelState, 11);
                            composer.k0(rememberedValue7);
                        }
                        zt0 onTap = (zt0) rememberedValue7;
                        boolean importChanged = composer.h(onImport);
                        Object rememberedValue8 = composer.P();
                        if (importChanged || rememberedValue8 == emptyMarker) {
                            rememberedValue8 = new ImportAction(onImport, 0);
                            composer.k0(rememberedValue8);
                        }
                        zt0 onImportClick = (zt0) rememberedValue8;
                        // Only bits 1 to 3 of the caller flags are forwarded, combined with a
                        // fixed mask. For example, changed = 0x16 gives 0x6 | 0x188040 = 0x188046.
                        EditorScreens.EditorScreen(visible, editorState, controller, this.sceneState, callbacks, projects, onNameChange,
                                this.onClose, onSave, onLoad, onDelete, onRenameClick, onSelect, onTap, onImportClick,
                                composer, changed & 0xe | 0x188040);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    PaletteColors colors = (PaletteColors) childRenderer;
                    ProjectStore store = (ProjectStore) onRename;
                    // In kind 1, host is the DateFormat used for each project's saved time.
                    DateFormat format = (DateFormat) host;
                    tl column = (tl) p0;
                    jv0 composer = (jv0) p1;
                    int changed = (Integer) p2;
                    bk rowAlignment = e4.t;
                    ak columnAlignment = e4.w;
                    column.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The column is limited by 70% of the screen height in dp. For example,
                        // 800 dp gives 560.
                        float height = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.7F;
                        lo1 modifierBase = lo1.a;
                        oo1 modifier = vi.F(sl2.f(modifierBase, 0.0F, height, 1), vi.A(composer), true);
                        y60 preconditions = new y60(6);
                        at columnPolicy = ys.a(new ud(10.0F, true, preconditions), columnAlignment, composer, 6);
                        int hash = Long.hashCode(composer.T);
                        b12 compositionLocalMap = composer.l();
                        oo1 appliedModifier = EglGlUtils.withRemembered(composer, modifier);
                        c00.c.getClass();
                        c10 factory = b00.b;
                        // The same node sequence is repeated for every card, the rename row and
                        // the actions row. The measure policy, local map, hash and modifier are
                        // applied in the same order each time.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        n63.c(b00.f, composer, columnPolicy);
                        n63.c(b00.e, composer, compositionLocalMap);
                        Integer hashValue = hash;
                        n63.c(b00.g, composer, hashValue);
                        n63.b(composer, b00.h);
                        n63.c(b00.d, composer, appliedModifier);
                        String title = "Projects";
                        if (LocaleFormatter.isPersian()) {
                            title = LocaleFormatter.localize("\u067e\u0631\u0648\u0698\u0647\u200c\u0647\u0627");
                        }
                        zy2 titleStyle = zy2.a(Themes.baseStyle(), 0L, 0L, gt0.q, null, 0L, null, null, null, 0L, null, 16777211);
                        hy2.b(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        String nameLabel = "Project name";
                        if (LocaleFormatter.isPersian()) {
                            nameLabel = LocaleFormatter.localize("\u0646\u0627\u0645 \u067e\u0631\u0648\u0698\u0647");
                        }
                        as1 mutableState = this.nameText;
                        String nameValue = (String) mutableState.getValue();
                        Object rememberedValue = composer.P();
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = new TextFieldListener(mutableState, 19);
                            composer.k0(rememberedValue);
                        }
                        CodecSets.textField(nameLabel, nameValue, (bu0) rememberedValue, null, false, 0, null, null, false, composer, 384, 504);
                        as1 mutableState2 = this.projectsState;
                        List projects = (List) mutableState2.getValue();
                        // An existing project with the same (trimmed) name turns saving into an update
                        String saveLabel = null;
                        // The first project whose name matches case-insensitively wins and the
                        // loop stops. For example, "Intro" matches a typed "intro" and the button
                        // reads Update «intro».
                        if (projects == null || !projects.isEmpty()) {
                            Iterator iterator = projects.iterator();
                            while (iterator.hasNext()) {
                                if (((MetaItem) iterator.next()).meta.name
                                        .equalsIgnoreCase(bs2.G0((String) mutableState.getValue()).toString())) {
                                    saveLabel = ao0.h("Update \u00ab", bs2.G0((String) mutableState.getValue()).toString(), "\u00bb");
                                    String updateLabel = ao0.h("\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u00ab",
                                            bs2.G0((String) mutableState.getValue()).toString(), "\u00bb");
                                    // The Persian label replaces the English one only when
                                    // LocaleFormatter.isPersian() is true. Otherwise the English
                                    // text stays.
                                    if (LocaleFormatter.isPersian()) {
                                        saveLabel = LocaleFormatter.localize(updateLabel);
                                    }
                                    break;
                                }
                            }
                        }
                        // With no matching name, the button keeps the plain save label.
                        if (saveLabel == null) {
                            saveLabel = LocaleFormatter.isPersian()
                                    ? LocaleFormatter.localize("\u0630\u062e\u06cc\u0631\u0647\u200c\u06cc \u062e\u0637 \u0632\u0645\u0627\u0646 \u0641\u0639\u0644\u06cc")
                                    : "Save current timeline";
                        }
                        AdvancedTimelineView timeline = this.sceneState;
                        boolean timelineChanged = composer.h(store) | composer.h(timeline);
                        Object rememberedValue2 = composer.P();
                        as1 errorState = this.errorText;
                        if (timelineChanged
                                || rememberedValue2 == emptyMarker) {
                            // The save action gets the name, list and error states so it can act
                            // on all three. It is rebuilt when store or timeline changes.
                            rememberedValue2 = new SaveAction(store, timeline, mutableState, mutableState2, errorState);
                            composer.k0(rememberedValue2);
                        }
                        zt0 saveAction = (zt0) rememberedValue2;
                        oo1 fillMaxWidth = sl2.c(modifierBase, 1.0F);
                        // Saving is disabled while bs2.w0 holds for the name or while the timeline
                        // has no clips.
                        boolean canSave = !bs2.w0((String) mutableState.getValue()) && !timeline.clips.isEmpty();
                        ButtonStyle primary = ButtonStyle.Primary;
                        EglGlUtils.actionButton(saveLabel, saveAction, fillMaxWidth, primary, null, false, canSave, composer, 3456, 48);
                        String error = (String) errorState.getValue();
                        if (error == null) {
                            // Each branch calls a0 with its own key before the shared p(false)
                            // below. Keep the keys distinct and the call count per branch at one.
                            composer.a0(-1207445083);
                        } else {
                            composer.a0(-1207445082);
                            zy2 errorStyle = Themes.mutedStyle();
                            hy2.b(error, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                                    131066);
                        }
                        composer.p(false);
                        // The empty-list message shows only when no projects are stored. The loop
                        // below then draws no cards.
                        if (((List) mutableState2.getValue()).isEmpty()) {
                            composer.a0(-1207354376);
                            String emptyText = "No saved projects yet.";
                            if (LocaleFormatter.isPersian()) {
                                emptyText = LocaleFormatter.localize("\u0647\u0646\u0648\u0632 \u067e\u0631\u0648\u0698\u0647\u200c\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647.");
                            }
                            zy2 emptyStyle = Themes.mutedStyle();
                            hy2.b(emptyText, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                        } else {
                            composer.a0(-1207260198);
                        }
                        composer.p(false);
                        composer.a0(1485080015);
                        Iterator projectIterator = ((List) mutableState2.getValue()).iterator();
                        zt0 close;
                        CombineViewModel callbacks;
                        // close and callbacks are assigned before the hasNext test so they are set
                        // even for an empty list. They are used by the buttons after the loop.
                        while (true) {
                            boolean hasNext = projectIterator.hasNext();
                            close = this.onClose;
                            callbacks = this.tags;
                            if (!hasNext) {
                                break;
                            }
                            MetaItem item = (MetaItem) projectIterator.next();
                            // One card is drawn per project, in list order.
                            oo1 cardModifier = v60.E(gk1.i(sl2.c(modifierBase, 1.0F), colors.glass, ec2.a(12.0F)), 10.0F);
                            y60 preconditions2 = new y60(6);
                            at cardPolicy = ys.a(new ud(6.0F, true, preconditions2), columnAlignment, composer, 6);
                            int hash2 = Long.hashCode(composer.T);
                            b12 ctx = composer.l();
                            oo1 appliedModifier2 = EglGlUtils.withRemembered(composer, cardModifier);
                            c00.c.getClass();
                            c10 nodeFactory = b00.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            ua setMeasurePolicy = b00.f;
                            n63.c(setMeasurePolicy, composer, cardPolicy);
                            ua setLocalMap = b00.e;
                            n63.c(setLocalMap, composer, ctx);
                            Integer hashValue2 = hash2;
                            ua setHash = b00.g;
                            n63.c(setHash, composer, hashValue2);
                            m5 setCompositeHash = b00.h;
                            n63.b(composer, setCompositeHash);
                            ua setModifier = b00.d;
                            n63.c(setModifier, composer, appliedModifier2);
                            TimelineMeta info = item.meta;
                            String projectName = info.name;
                            zy2 nameStyle = zy2.a(Themes.baseStyle(), 0L, 0L, gt0.p, null, 0L, null, null, null, 0L, null, 16777211);
                            // The project name is passed 1 in one argument and 24576 in the flags
                            // where the other text calls pass 0.
                            hy2.b(projectName, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, nameStyle, composer, 0, 24576,
                                    114682);
                            long updatedAt = info.savedMs;
                            int clipCount = info.clips;
                            // durationUs is divided by 1000 before formatting. For example,
                            // 2,500,000 becomes 2500. The clip count is appended after normalize,
                            // so normalize sees only the date and duration part.
                            String details = CommonScope.normalize(format.format(new Date(updatedAt)) + " \u00b7 " + c92.o(info.durationUs / 1000L, false)
                                    + " \u00b7 ");
                            String clipsStrEn = ao0.e(clipCount, " clips");
                            String clipsStrFa = ao0.e(clipCount, " \u06a9\u0644\u06cc\u067e");
                            if (LocaleFormatter.isPersian()) {
                                // The variable name aside, clipsStrEn holds whichever clip-count
                                // text is shown.
                                clipsStrEn = LocaleFormatter.localize(clipsStrFa);
                            }
                            String detailsLine = ao0.w(details, clipsStrEn);
                            zy2 detailsStyle = Themes.smallStyle();
                            hy2.b(detailsLine, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066);
                            as1 renameText = this.renameText;
                            // Only the card whose item.id matches renameText shows the rename
                            // editor. Since renameText holds one value, at most one card is in
                            // that mode at a time.
                            boolean isRenaming = j51.i((String) renameText.getValue(), item.id);
                            as1 newNameText = this.newNameText;
                            if (isRenaming) {
                                composer.a0(1397135397);
                                String hint = "New name";
                                if (LocaleFormatter.isPersian()) {
                                    hint = LocaleFormatter.localize("\u0646\u0627\u0645 \u062c\u062f\u06cc\u062f");
                                }
                                String newNameValue = (String) newNameText.getValue();
                                Object rememberedValue3 = composer.P();
                                if (rememberedValue3 == emptyMarker) {
                                    // The new-name field writes into newNameText, which is shared
                                    // by every card.
                                    rememberedValue3 = new TextFieldListener(newNameText, 20);
                                    composer.k0(rememberedValue3);
                                }
                                CodecSets.textField(hint, newNameValue, (bu0) rememberedValue3, null, false, 0, null, null, false, composer, 384, 504);
                                y60 preconditions3 = new y60(6);
                                vc2 rowPolicy = uc2.a(new ud(6.0F, true, preconditions3), rowAlignment, composer, 6);
                                int hash3 = Long.hashCode(composer.T);
                                b12 ctx2 = composer.l();
                                oo1 appliedModifier3 = EglGlUtils.withRemembered(composer, modifierBase);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.n0();
                                }
                                n63.c(setMeasurePolicy, composer, rowPolicy);
                                n63.c(setLocalMap, composer, ctx2);
                                // ao0.n takes the place of the hash and composite-hash calls used
                                // in the other blocks.
                                ao0.n(hash3, composer, setHash, composer, setCompositeHash);
                                n63.c(setModifier, composer, appliedModifier3);
                                String cancelHint = "Cancel";
                                if (LocaleFormatter.isPersian()) {
                                    cancelHint = LocaleFormatter.localize("\u0627\u0646\u0635\u0631\u0627\u0641");
                                }
                                Object rememberedValue4 = composer.P();
                                if (rememberedValue4 == emptyMarker) {
                                    // Cancel acts on renameText through ClickActionFactory mode 6.
                                    // It is built once.
                                    rememberedValue4 = new ClickActionFactory(renameText, 6);
                                    composer.k0(rememberedValue4);
                                }
                                EglGlUtils.actionButton(cancelHint, (zt0) rememberedValue4, mq0.a(), null, null, true, false, composer, 196656, 88);
                                String applyHint = "Rename";
                                if (LocaleFormatter.isPersian()) {
                                    applyHint = LocaleFormatter.localize("\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645");
                                }
                                // The rename action captures this card's item, so it is rebuilt
                                // when the item or the store changes.
                                boolean applyChanged = composer.h(store) | composer.h(item);
                                Object rememberedValue5 = composer.P();
                                if (applyChanged
                                        || rememberedValue5 == emptyMarker) {
                                    WindowActions renameAction = new WindowActions(store, item, newNameText, errorState, renameText, mutableState2, 1);
                                    composer.k0(renameAction);
                                    rememberedValue5 = renameAction;
                                }
                                EglGlUtils.actionButton(applyHint, (zt0) rememberedValue5, mq0.a(), primary, null, true, false, composer, 199680, 80);
                                // p(true) closes the button row. The following p(false) pairs with
                                // a0(1397135397).
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.a0(1430563261);
                                y60 preconditions4 = new y60(6);
                                ud horizontalSpacing = new ud(6.0F, true, preconditions4);
                                y60 preconditions5 = new y60(6);
                                ud verticalSpacing = new ud(6.0F, true, preconditions5);
                                lj1 scope = this.scope;
                                as1 dialogState = this.dialogState;
                                as1 selectedItem = this.selectedItem;
                                // Cards outside rename mode get ProjectsContent with the shared
                                // rename, dialog and selection states. Those states are read and
                                // changed for every card from one place.
                                io0.b(null, horizontalSpacing, verticalSpacing, null, 0, 0,
                                        i51.T(-1364407877, new ProjectsContent(store, item, callbacks, close, scope, errorState, mutableState2,
                                                renameText, newNameText, dialogState, selectedItem), composer),
                                        composer, 1573296, 57);
                                composer.p(false);
                            }
                            // Closes this card's node before the next item.
                            composer.p(true);
                        }
                        // Pairs with a0(1485080015) opened before the loop.
                        composer.p(false);
                        y60 preconditions6 = new y60(6);
                        vc2 actionsPolicy = uc2.a(new ud(8.0F, true, preconditions6), rowAlignment, composer, 6);
                        int hash4 = Long.hashCode(composer.T);
                        b12 actionsLocalMap = composer.l();
                        oo1 appliedModifier5 = EglGlUtils.withRemembered(composer, modifierBase);
                        c00.c.getClass();
                        c10 actionsFactory = b00.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(actionsFactory);
                        } else {
                            composer.n0();
                        }
                        n63.c(b00.f, composer, actionsPolicy);
                        n63.c(b00.e, composer, actionsLocalMap);
                        Integer hashValue4 = hash4;
                        n63.c(b00.g, composer, hashValue4);
                        n63.b(composer, b00.h);
                        n63.c(b00.d, composer, appliedModifier5);
                        String importHint = "Import file";
                        if (LocaleFormatter.isPersian()) {
                            importHint = LocaleFormatter.localize("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0641\u0627\u06cc\u0644");
                        }
                        boolean importChanged = composer.h(onImport);
                        Object rememberedValue6 = composer.P();
                        if (importChanged || rememberedValue6 == emptyMarker) {
                            // Mode 3 here and mode 0 in the editor branch are separate
                            // ImportAction instances over the same onImport.
                            rememberedValue6 = new ImportAction(onImport, 3);
                            composer.k0(rememberedValue6);
                        }
                        EglGlUtils.actionButton(importHint, (zt0) rememberedValue6, mq0.a(), null, null, false, false, composer, 0, 120);
                        String newProjectHint = "New project";
                        if (LocaleFormatter.isPersian()) {
                            newProjectHint = LocaleFormatter.localize("\u067e\u0631\u0648\u0698\u0647\u200c\u06cc \u062c\u062f\u06cc\u062f");
                        }
                        // The New project action is rebuilt when tags or close changes. close is
                        // tested with composer.f, not composer.h.
                        boolean callbacksChanged = composer.h(callbacks) | composer.f(close);
                        Object rememberedValue7 = composer.P();
                        if (callbacksChanged
                                || rememberedValue7 == emptyMarker) {
                            rememberedValue7 = new ProjectNewAction(callbacks, close, 1);
                            composer.k0(rememberedValue7);
                        }
                        EglGlUtils.actionButton(newProjectHint, (zt0) rememberedValue7, mq0.a(), null, null, false, false, composer, 0, 120);
                        // Ends the actions row, so the Close button below gets its own full-width
                        // line.
                        composer.p(true);
                        EglGlUtils.actionButton(LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u0628\u0633\u062a\u0646") : "Close", close,
                                sl2.c(modifierBase, 1.0F), null, null, true, false, composer, 196992, 88);
                        // Closes the outer column opened at the start of this branch.
                        composer.p(true);
                        return unit;
                    }
                    composer.V();
                    return unit;
                }
        }
    }

    /**
     * Here childRenderer is PaletteColors, onRename is the ProjectStore and host is the
     * DateFormat. The casts in the default case of g depend on this.
     */
    public ProjectsScreen(PaletteColors childRenderer, ProjectStore onRename, AdvancedTimelineView sceneState, zt0 onClose, as1 nameText,
            as1 projectsState, as1 errorText, DateFormat host, as1 renameText, as1 newNameText, CombineViewModel tags, lj1 scope,
            as1 dialogState, as1 selectedItem, lj1 onImport) {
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
