/*
 * Builds the projects dialog as a composable. It remembers a ProjectStore, the list it last read
 * and the dialog's small states (error text, rename, pending export and delete), and hands them,
 * with two document launchers, to ProjectsScreen inside a card dialog. Export takes two steps: the
 * list sets exporting to a project id and launches the create-document picker, and onExportTo then
 * writes that project to the chosen document. Import opens a document, reads it with
 * loadProjectFromZip, saves it as a new project, loads it into the editor and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DateFormat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The editor's projects dialog (ClipEditorPanels.exportFooter's "Projects"): the saved projects of
 * ProjectStore in ProjectsScreen's list (kind 1), with the two documents it asks for: a project's
 * Export writes `<name>.cutline` (writeProjectArchive) to the document the picker creates, and
 * "Import file" reads one (loadProjectFromZip), keeps it among the projects and opens it.
 */
public final class ProjectListHost {
    private ProjectListHost() {
    }

    public static void projectsDialog(CombineViewModel viewModel, Function0 close, Composer composer, int changed) {
        composer.startRestartGroup(-1224019311);
        // Bit 4 or 2 marks viewModel as changed or unchanged, and bit 32 or 16 does the same for
        // close. The group is skipped only when both read as unchanged (2 | 16 = 18) and bit 1,
        // which forces a run, is clear.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(close) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CutlineColors colors = ThemeColors.current(composer);
            ProjectStore store = (ProjectStore) NavBridge.remember(() -> new ProjectStore(context), composer);
            MutableState name = NavBridge.rememberMutableState("", composer);
            // The list is read from disk once and remembered, so every change to the store must
            // set this state again before the list shows it.
            MutableState projects = (MutableState) NavBridge.remember(() -> SnapshotStateKt.mutableStateOf(store.list(),
                    SnapshotStateKt.structuralEqualityPolicy()), composer);
            MutableState error = NavBridge.rememberMutableState(null, composer);
            MutableState renaming = NavBridge.rememberMutableState(null, composer);
            MutableState newName = NavBridge.rememberMutableState("", composer);
            MutableState exporting = NavBridge.rememberMutableState(null, composer);
            MutableState pendingDelete = NavBridge.rememberMutableState(null, composer);
            DateFormat format = (DateFormat) NavBridge.remember(() -> DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT), composer);
            Function1<Uri, Unit> onExportTo = uri -> {
                // The id is taken and cleared first, so a cancelled picker (null uri) leaves no
                // stale export pending.
                String id = (String) exporting.getValue();
                exporting.setValue(null);
                if (uri != null && id != null) {
                    // export returns null on success, which also clears an earlier error.
                    error.setValue(export(context, store, id, uri));
                }
                return Unit.INSTANCE;
            };
            ManagedActivityResultLauncher exporter = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                    new ActivityResultContracts.CreateDocument("application/zip"), onExportTo, composer, 0);
            Function1<Uri, Unit> onImport = uri -> {
                if (uri != null) {
                    Pair loaded = read(context, uri);
                    if (loaded == null) {
                        error.setValue(LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u067e\u0631\u0648\u0698\u0647 \u0646\u06cc\u0633\u062a")
                                : "Not a project file");
                    } else {
                        CombineModel model = (CombineModel) loaded.getSecond();
                        // create saves the name under a fresh id and write then adds the timeline,
                        // so an import does not replace an existing project.
                        store.write(store.create(((TimelineMeta) loaded.getFirst()).name), model);
                        projects.setValue(store.list());
                        error.setValue(null);
                        // The imported timeline replaces the editor's state before the dialog
                        // closes.
                        viewModel.commitState(model, 0L, null);
                        close.invoke();
                    }
                }
                return Unit.INSTANCE;
            };
            ManagedActivityResultLauncher importer = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                    new ActivityResultContracts.OpenDocument(), onImport, composer, 0);
            CombineModel timeline = ((EditorState) NavBridge.collectAsState(viewModel.state, composer).getValue()).model;
            ProjectsScreen list = new ProjectsScreen(colors, store, timeline, close, name, projects, error, format, renaming, newName,
                    viewModel, exporter, exporting, pendingDelete, importer);
            EglGlUtils.cardDialog(close, list, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can recompose on its own, this scope reruns projectsDialog with the same
        // arguments and bit 1 set to force the run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, ch) -> {
                projectsDialog(viewModel, close, c, NavBridge.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Writes project id as a project file to the document; the message to show when it can't. */
    private static String export(Context context, ProjectStore store, String id, Uri target) {
        CombineModel model = store.read(id);
        // The saved name and time come from the list entry with this id. If there is no such entry
        // or no readable timeline, nothing is written and null (no message) is returned.
        for (MetaItem item : store.list()) {
            if (item.id.equals(id) && model != null) {
                try (FileOutputStream out = (FileOutputStream) context.getContentResolver().openOutputStream(target)) {
                    ProjectArchive.writeProjectArchive(out, item.meta.name, item.meta.savedMs, model);
                    return null;
                } catch (Exception e) {
                    // Any failure while opening or writing the document becomes the shown text,
                    // using the exception's class name when it has no message.
                    String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
                    return LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0641\u0627\u06cc\u0644 \u0646\u0648\u0634\u062a\u0647 \u0646\u0634\u062f: " + message)
                            : "Not exported: " + message;
                }
            }
        }
        return null;
    }

    /** The project file's name and timeline, or null when the document isn't one. */
    private static Pair read(Context context, Uri source) {
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            // A null stream, a failure opening it, or a document that isn't a project archive all
            // give null.
            return in == null ? null : ProjectArchive.loadProjectFromZip(in);
        } catch (Exception e) {
            return null;
        }
    }

}
