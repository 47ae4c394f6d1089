/*
 * Editor helpers: a Compose properties panel plus small file, text and geometry utilities.
 * showItemPropertiesPanel finds the selected item in the editor model and builds a title, a list
 * of SliderSpec values and a slide callback for it. It shows these in a Dialog, or calls the close
 * action at once when nothing editable is selected. The other static methods are independent of
 * the panel and of each other: they copy streams, format seconds, search a view tree, create and
 * memory-map files, parse numbers in Persian or Arabic digits and convert rectangles.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.core.viewtree.ViewTree;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import top.dewinerpunk.cutline.R;

public abstract class EditorUtils {
    /**
     * Restartable composable. i carries the caller's changed-flags in 3-bit groups: state under
     * mask 6 (bit 8 means compare by instance), viewModel under 48 (with 64) and clickAction under
     * 384. When several ids are set, the first match in this order picks the panel: annotation,
     * text overlay, sound, gap clip, title-card clip, plain clip.
     */
    public static final void showItemPropertiesPanel(EditorState state, CombineViewModel viewModel, Function0 clickAction, Composer composer, int i) {
        int obj;
        boolean z;
        state.getClass();
        clickAction.getClass();
        composer.startRestartGroup(1063827742);
        // Changed-flags for each parameter, as the Compose runtime expects them
        if ((i & 6) == 0) {
            // A parameter the caller left undetermined is compared here: the result is 4 when it
            // differs from the last composition and 2 when it is equal.
            obj = (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | i;
        } else {
            obj = i;
        }
        if ((i & 48) == 0) {
            obj |= ((i & 64) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((384 & i) == 0) {
            obj |= composer.changedInstance(clickAction) ? 256 : 128;
        }
        // The body runs unless (obj & 147) equals 146, which means the equal-markers 2, 16 and 128
        // are all set and bit value 1 is clear. obj & 1 is passed on as the force flag.
        if (composer.shouldExecute((obj & 147) != 146, obj & 1)) {
            CombineModel timelineState = state.model;
            Clip clip = null;
            // Each of the four lookups is a linear search. With duplicate ids the first match
            // wins, and an id with no match leaves the variable null.
            Number clipId = state.selectedClip;
            if (clipId != null) {
                int id = clipId.intValue();
                Iterator iterator = timelineState.clips.iterator();
                while (iterator.hasNext()) {
                    Clip candidate = (Clip) iterator.next();
                    if (candidate.id == id) {
                        clip = candidate;
                        break;
                    }
                }
            }

            TextOverlay sticker = null;
            Number overlayId = state.selectedText;
            if (overlayId != null) {
                int id = overlayId.intValue();
                Iterator iterator = timelineState.overlays.iterator();
                while (iterator.hasNext()) {
                    TextOverlay candidate = (TextOverlay) iterator.next();
                    if (candidate.id == id) {
                        sticker = candidate;
                        break;
                    }
                }
            }
            ButtonSettings annotation = null;
            Number calloutId = state.selectedEffect;
            if (calloutId != null) {
                int id = calloutId.intValue();
                Iterator iterator = timelineState.callouts.iterator();
                while (iterator.hasNext()) {
                    ButtonSettings candidate = (ButtonSettings) iterator.next();
                    if (candidate.id == id) {
                        annotation = candidate;
                        break;
                    }
                }
            }
            AudioClip music = null;
            Number audioId = state.selectedAudio;
            if (audioId != null) {
                int id = audioId.intValue();
                Iterator iterator = timelineState.audio.iterator();
                while (iterator.hasNext()) {
                    AudioClip candidate = (AudioClip) iterator.next();
                    if (candidate.id == id) {
                        music = candidate;
                        break;
                    }
                }
            }
            // Model times are in microseconds. A total of 12,500,000 gives 12.5, which becomes the
            // upper bound of the start and end sliders.
            double timelineDurationSeconds = ((double) timelineState.getTotalDuration()) / 1000000.0d;
            // These Ref holders let the chosen branch set the title, sliders and callback that the
            // dialog content reads. The empty defaults mean nothing to edit.
            Ref.ObjectRef title = new Ref.ObjectRef();
            title.element = "";
            Ref.ObjectRef sliders = new Ref.ObjectRef();
            sliders.element = CollectionsKt.emptyList();
            Ref.ObjectRef onSlide = new Ref.ObjectRef();
            // This fallback callback is remembered in its slot and reused on each recomposition.
            // It stays in effect only when no branch below replaces it.
            Object rememberedDefault = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedDefault == empty) {
                rememberedDefault = new ResetAction(13);
                composer.updateRememberedValue(rememberedDefault);
            }
            onSlide.element = (Function1) rememberedDefault;
            // The branch order sets priority. If both selectedEffect and selectedClip are set,
            // only the annotation is edited.
            if (annotation != null) {
                // Each branch opens with its own key and closes with endReplaceGroup(). Keep these pairs
                // matched when adding or removing a branch.
                composer.startReplaceGroup(-70785402);
                title.element = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("نشانه\u200cگذاری") : "Annotation";
                // Percent sliders show fractions times 100, so an x of 0.25 appears as 25. Width
                // and height cannot go below 2.
                sliders.element = CollectionsKt.listOf(new SliderSpec[]{new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("شروع (ث)") : "Start (s)", ((double) annotation.startUs) / 1000000.0d, 0.0d, timelineDurationSeconds), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("پایان (ث)") : "End (s)", ((double) annotation.endUs) / 1000000.0d, 0.0d, timelineDurationSeconds), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("جایگاه افقی (٪)") : "Position X (%)", annotation.x * 100.0d, 0.0d, 100.0d), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("جایگاه عمودی (٪)") : "Position Y (%)", annotation.y * 100.0d, 0.0d, 100.0d), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("عرض (٪)") : "Width (%)", annotation.width * 100.0d, 2.0d, 100.0d), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("ارتفاع (٪)") : "Height (%)", annotation.height * 100.0d, 2.0d, 100.0d)});
                // This is true when the caller marked viewModel as different (bits equal to 32),
                // or when bit 64 is set and the instance changed now. In that case a callback
                // bound to the current viewModel is remembered.
                if ((obj & 112) == 32 || ((obj & 64) != 0 && composer.changedInstance(viewModel))) {
                    z = true;
                } else {
                    z = false;
                }
                Object rememberedValue = composer.rememberedValue();
                if (z || rememberedValue == empty) {
                    rememberedValue = new EditorLambda(viewModel, 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                onSlide.element = (Function1) rememberedValue;
                composer.endReplaceGroup();
            } else if (sticker != null) {
                composer.startReplaceGroup(-70036411);
                title.element = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("متن / شماره / استیکر") : "Text / badge / sticker";
                // Size shows scale times 100 on a 2 to 50 range, so a scale of 0.1 shows as 10.
                sliders.element = CollectionsKt.listOf(new SliderSpec[]{new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("شروع (ث)") : "Start (s)", ((double) sticker.startUs) / 1000000.0d, 0.0d, timelineDurationSeconds), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("پایان (ث)") : "End (s)", ((double) sticker.endUs) / 1000000.0d, 0.0d, timelineDurationSeconds), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("اندازه (٪ ارتفاع)") : "Size (% of height)", sticker.scale * 100.0d, 2.0d, 50.0d), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("جایگاه افقی (٪)") : "Position X (%)", sticker.x * 100.0d, 0.0d, 100.0d), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("جایگاه عمودی (٪)") : "Position Y (%)", sticker.y * 100.0d, 0.0d, 100.0d)});
                if ((obj & 112) == 32 || ((obj & 64) != 0 && composer.changedInstance(viewModel))) {
                    z = true;
                } else {
                    z = false;
                }
                Object rememberedValue2 = composer.rememberedValue();
                if (z || rememberedValue2 == empty) {
                    rememberedValue2 = new EditorLambda(viewModel, 15);
                    composer.updateRememberedValue(rememberedValue2);
                }
                onSlide.element = (Function1) rememberedValue2;
                composer.endReplaceGroup();
            } else if (music != null) {
                composer.startReplaceGroup(-69359681);
                title.element = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("صدا") : "Sound";
                // The sound start is not bounded by the timeline length; its slider reaches 36000
                // s. Volume runs to 200, so a volume of 1.0 shows as 100.
                sliders.element = CollectionsKt.listOf(new SliderSpec[]{new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("شروع در (ث)") : "Starts at (s)", ((double) music.start) / 1000000.0d, 0.0d, 36000.0d), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("بلندی (٪)") : "Volume (%)", music.volume * 100.0d, 0.0d, 200.0d)});
                if ((obj & 112) == 32 || ((obj & 64) != 0 && composer.changedInstance(viewModel))) {
                    z = true;
                } else {
                    z = false;
                }
                Object rememberedValue3 = composer.rememberedValue();
                if (z || rememberedValue3 == empty) {
                    rememberedValue3 = new EditorLambda(viewModel, 16);
                    composer.updateRememberedValue(rememberedValue3);
                }
                onSlide.element = (Function1) rememberedValue3;
                composer.endReplaceGroup();
            } else if (clip != null && clip.isGap()) {
                composer.startReplaceGroup(-69033065);
                title.element = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("فضای خالی") : "Gap";
                sliders.element = CollectionsKt.listOf(new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("طول (ث)") : "Length (s)", ((double) clip.getDuration()) / 1000000.0d, 0.2d, 10.0d));
                if ((obj & 112) == 32 || ((obj & 64) != 0 && composer.changedInstance(viewModel))) {
                    z = true;
                } else {
                    z = false;
                }
                // The clip branches also rebuild the callback when the clip instance changes,
                // because ClipLambda is built with the clip as well as the viewModel.
                boolean clipChanged = composer.changedInstance(clip) | z;
                Object rememberedValue4 = composer.rememberedValue();
                if (clipChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new ClipLambda(0, clip, viewModel);
                    composer.updateRememberedValue(rememberedValue4);
                }
                onSlide.element = (Function1) rememberedValue4;
                composer.endReplaceGroup();
            } else if (clip != null && clip.getTitleCard() != null) {
                composer.startReplaceGroup(-68783825);
                title.element = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("کارت عنوان") : "Title card";
                sliders.element = CollectionsKt.listOf(new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("طول (ث)") : "Length (s)", ((double) clip.getDuration()) / 1000000.0d, 0.2d, 10.0d));
                if ((obj & 112) == 32 || ((obj & 64) != 0 && composer.changedInstance(viewModel))) {
                    z = true;
                } else {
                    z = false;
                }
                boolean clipChanged = z | composer.changedInstance(clip);
                Object rememberedValue5 = composer.rememberedValue();
                if (clipChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new ClipLambda(1, clip, viewModel);
                    composer.updateRememberedValue(rememberedValue5);
                }
                onSlide.element = (Function1) rememberedValue5;
                composer.endReplaceGroup();
            } else if (clip != null) {
                composer.startReplaceGroup(-68534895);
                title.element = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("ویدیو: برش و سرعت") : "Clip: trim and speed";
                // The trim sliders are bounded by the source file length rather than by the
                // timeline. Speed runs from 0.25 to 8.
                double sourceDurationSeconds = ((double) clip.sourceDuration) / 1000000.0d;
                sliders.element = CollectionsKt.listOf(new SliderSpec[]{new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("شروع در فایل (ث)") : "Start in the file (s)", ((double) clip.trimStart) / 1000000.0d, 0.0d, sourceDurationSeconds), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("پایان در فایل (ث)") : "End in the file (s)", ((double) clip.trimEnd) / 1000000.0d, 0.2d, sourceDurationSeconds), new SliderSpec(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("سرعت (×)") : "Speed (×)", clip.speed, 0.25d, 8.0d)});
                if ((obj & 112) == 32 || ((obj & 64) != 0 && composer.changedInstance(viewModel))) {
                    z = true;
                } else {
                    z = false;
                }
                boolean clipChanged = composer.changedInstance(clip) | z;
                Object rememberedValue6 = composer.rememberedValue();
                if (clipChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new ClipLambda(2, clip, viewModel);
                    composer.updateRememberedValue(rememberedValue6);
                }
                onSlide.element = (Function1) rememberedValue6;
                composer.endReplaceGroup();
            } else {
                // Nothing is selected. A group is still opened and closed, and sliders stays
                // empty, so the check below closes the panel.
                composer.startReplaceGroup(-67926396);
                composer.endReplaceGroup();
            }
            if (((List) sliders.element).isEmpty()) {
                // Nothing editable is selected: close the panel right away
                clickAction.invoke();
                // The early return skips the end of the method, so it must close the restart group
                // and register the restart lambda itself.
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new EditorBlock(state, viewModel, clickAction, i, 0));
                }
                return;
            }
            // Dialog is dismissed through clickAction. The flags shift clickAction's group down to
            // Dialog's first parameter, so 256 becomes 4. 384 sets the content group to 3, and the
            // final 2 marks the null second argument as defaulted.
            AndroidDialog_androidKt.Dialog(clickAction, null, (Function2) ComposableLambdaKt.rememberComposableLambda(594825333, true, new ComposeLambdaWrapper(sliders, title, clickAction, onSlide, 7), composer, 54), composer, ((obj >> 6) & 14) | 384, 2);
        } else {
            // Nothing changed, so the previous output of this group is kept without running the
            // body.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This lets the runtime recompose this panel alone by calling it again with the same
            // arguments and the original flags i.
            endRestartGroup.updateScope(new EditorBlock(state, viewModel, clickAction, i, 1));
        }
    }

    /**
     * Overwrites file with the rest of inputStream through a 1024-byte buffer and returns true. On
     * an IOException it logs and returns false. The output stream is always closed; the input
     * stream stays open for the caller.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        FileOutputStream fileOutputStream = null;
        // Disk writes are allowed on this thread only while copying. The previous policy is
        // restored in finally, even when the copy fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        try {
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e2) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e2.getMessage());
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /** Seconds as a short number: whole values without decimals, others with at most two. */
    public static final String formatTime(double value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        // A value that is not whole is trimmed after formatting. 2.5 formats as 2.50 and becomes
        // 2.5. 1.004 formats as 1.00, drops its zeros, then its trailing dot, and becomes 1.
        // Locale.US keeps the decimal point as a dot.
        String formatted = String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(value)});
        return StringsKt.trimEnd(StringsKt.trimEnd(formatted, new char[]{'0'}), new char[]{'.'});
    }

    /**
     * Walks up from view through its parents and returns the first tag that is a
     * SavedStateRegistryOwner. Returns null
     * once there is no View parent left.
     */
    public static final SavedStateRegistryOwner findSavedStateOwner(View view) {
        // A null view throws NullPointerException here instead of returning null.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = null;
            if (tag instanceof SavedStateRegistryOwner) {
                owner = (SavedStateRegistryOwner) tag;
            }
            if (owner != null) {
                return owner;
            }
            // ViewTree can return a disjoint parent registered on the view instead of getParent().
            // A parent that is not a View ends the search.
            ViewParent parentObj = ViewTree.getParentOrViewTreeDisjointParent(view);
            View parentView = parentObj instanceof View ? (View) parentObj : null;
            if (parentView == null) {
                return null;
            }
            view = parentView;
        }
        return null;
    }

    /**
     * Creates an empty, newly named file in the cache directory. It returns null when there is no
     * cache directory, or when all 100 names exist or fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The process and thread ids keep callers apart. For example, .font1234-5678-0 is tried
        // first, then .font1234-5678-1 if that name exists.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name already exists. That result and an
                // IOException both move on to the next suffix.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Maps the whole content behind uri into memory, read-only. It returns null when the resolver
     * gives no descriptor or when any IOException occurs.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (fileDescriptor == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
                FileChannel fileChannel = inputStream.getChannel();
                long size = fileChannel.size();
                // The mapping stays usable after the try blocks close the stream and descriptor,
                // because a Java mapping does not depend on its channel.
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException ex) {
            return null;
        }
    }

    /**
     * Returns null when the converted text is not a number, including for an empty string.
     */
    public static final Double parsePersianNumber(String str) {
        ArrayList arrayList = new ArrayList(str.length());
        int i = 0;
        // Persian and Arabic-Indic digits become ASCII digits, decimal separators become '.'
        while (i < str.length()) {
            char c = str.charAt(i);
            // 1776 to 1785 are U+06F0 to U+06F9, 1632 to 1641 are U+0660 to U+0669, and 1643 is
            // U+066B. For example, Persian one, U+066B, Persian five gives "1.5", which parses as
            // 1.5.
            if (1776 <= c && c < 1786) {
                c = (char) ((c - 1776) + 48);
            } else if (1632 <= c && c < 1642) {
                c = (char) ((c - 1632) + 48);
            } else if (c == 1643 || c == 44) {
                c = '.';
            }
            arrayList.add(Character.valueOf(c));
            i++;
        }
        // The characters are joined with no separator or limit, trimmed and then parsed. Since a
        // comma also became a dot, "1,000" reads as 1.0.
        return StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null)).toString());
    }

    /**
     * Copies the integer edges into a float Rect in the same left, top, right, bottom order.
     */
    public static final Rect toBounds(IntRect sourceRect) {
        return new Rect(sourceRect.getLeft(), sourceRect.getTop(), sourceRect.getRight(), sourceRect.getBottom());
    }
}
