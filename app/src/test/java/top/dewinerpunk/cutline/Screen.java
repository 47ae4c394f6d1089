package top.dewinerpunk.cutline;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.util.List;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity under Robolectric, read and driven through the Compose semantics tree. */
final class Screen implements AutoCloseable {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    Screen(String tab) {
        this(intent(tab), null);
    }

    private static Intent intent(String tab) {
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity.class);
        if (tab != null) intent.putExtra("tab", tab);
        return intent;
    }

    private Screen(Intent intent, android.os.Bundle saved) {
        // A state written after an earlier test's last idle leaves Compose's main-thread
        // dispatcher waiting for a message that Robolectric dropped when that test ended, and
        // nothing it is given runs any more; run what it holds, which clears that wait.
        try {
            java.lang.reflect.Method dispatch = AndroidUiDispatcher.class.getDeclaredMethod("performTrampolineDispatch");
            dispatch.setAccessible(true);
            for (CoroutineContext context : List.of(AndroidUiDispatcher.Companion.getMain(), AndroidUiDispatcher.Companion.getCurrentThread())) {
                dispatch.invoke(context.get(ContinuationInterceptor.Key));
            }
            // AndroidViewModelFactory keeps the first application it was given (a static), and
            // would build this test's view models on an earlier test's application; forget it.
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ActivityController<MainActivity> built = Robolectric.buildActivity(MainActivity.class, intent);
        controller = saved == null ? built.setup() : built.setup(saved);
        activity = controller.get();
        idle();
    }

    /** Ends the activity as Android does when it ends the process, and starts it again from what it saved. */
    Screen restarted() {
        android.os.Bundle saved = new android.os.Bundle();
        controller.saveInstanceState(saved);
        close();
        return new Screen(activity.getIntent(), saved);
    }

    /** Ends the activity, so that its composition no longer reads the app's shared state. */
    @Override
    public void close() {
        controller.pause().stop().destroy();
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The Compose root, measured and laid out first: a lazy list composes its items only then. */
    RootForTest root() {
        RootForTest root = find(activity.getWindow().getDecorView());
        if (root != null) root.measureAndLayoutForTest();
        return root;
    }

    /**
     * The Compose roots of every window, the activity's first, then the dialogs over it in the
     * order they opened.
     */
    List<RootForTest> roots() {
        List<RootForTest> out = new ArrayList<>();
        out.add(root());
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object v : new ArrayList<>((List<?>) views.get(global))) {
                RootForTest r = v == activity.getWindow().getDecorView() ? null : find((View) v);
                if (r != null) out.add(r);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    static RootForTest find(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RootForTest r = find(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Every text on the screen (the activity's window, then its dialogs), in tree order. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        for (RootForTest root : roots()) if (root != null) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** Fails unless the screen shows each of these texts. */
    void shows(String... texts) {
        List<String> shown = texts();
        for (String text : texts) org.junit.Assert.assertTrue(text + " in " + shown, shown.contains(text));
    }

    /** The system's back, as the back gesture gives it. */
    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /**
     * Idles the looper until the screen shows this text (work off the main thread answers later),
     * and gives every text shown then.
     */
    List<String> await(String text) throws InterruptedException {
        for (int i = 0; i < 1500 && !texts().contains(text); i++) {
            idle();
            Thread.sleep(10);
        }
        List<String> shown = texts();
        if (!shown.contains(text)) throw new AssertionError("\"" + text + "\" never showed in " + shown);
        return shown;
    }

    /** Clicks the innermost clickable node that holds this text, in the topmost window that shows it. */
    void click(String text) {
        SemanticsNode node = null;
        List<RootForTest> roots = roots();
        for (int i = roots.size() - 1; node == null && i >= 0; i--) node = clickable(roots.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, false);
        if (node == null) throw new AssertionError("nothing clickable shows \"" + text + "\" in " + texts());
        AccessibilityAction<Function0<Boolean>> onClick =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        idle();
    }

    private static SemanticsNode clickable(SemanticsNode node, String text, boolean inside) {
        boolean canClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        List<AnnotatedString> own = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (own != null) for (AnnotatedString s : own) if (s.getText().equals(text) && (canClick || inside)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text, inside || canClick);
            if (found != null) return canClick && !found.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? node : found;
        }
        return null;
    }

    /** Clicks the clickable node around the index-th (from 0, in tree order) text shown alike, as one row's ↑ of several. */
    void click(String text, int index) {
        List<SemanticsNode> shown = new ArrayList<>();
        showing(root().getSemanticsOwner().getUnmergedRootSemanticsNode(), text, shown);
        if (shown.size() <= index) throw new AssertionError(shown.size() + " × \"" + text + "\" in " + texts());
        SemanticsNode node = shown.get(index);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    private static void showing(SemanticsNode node, String text, List<SemanticsNode> out) {
        List<AnnotatedString> own = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (own != null) for (AnnotatedString s : own) if (s.getText().equals(text)) out.add(node);
        for (SemanticsNode child : node.getChildren()) showing(child, text, out);
    }

    /**
     * Scrolls the innermost horizontally scrollable node that holds this text by dx pixels, as a
     * finger does, and runs the clock until the scroll has settled.
     */
    void scroll(String shown, float dx) {
        SemanticsNode node = innermost(root().getSemanticsOwner().getUnmergedRootSemanticsNode(),
                SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange(), shown);
        if (node == null) throw new AssertionError("nothing scrolls sideways with \"" + shown + "\" in " + texts());
        AccessibilityAction<Function2<Float, Float, Boolean>> scrollBy =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
        scrollBy.getAction().invoke(dx, 0f);
        for (int i = 0; i < 50; i++) idleFor(20);
    }

    /**
     * Presses on the clickable node that holds this text until it counts as a long press, then
     * drags it dx pixels sideways and lets go, as a finger does.
     */
    void longPressDrag(String text, float dx) {
        SemanticsNode node = clickable(root().getSemanticsOwner().getUnmergedRootSemanticsNode(), text, false);
        if (node == null) throw new AssertionError("nothing clickable shows \"" + text + "\" in " + texts());
        View view = (View) root();
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2f;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The press times out on the wall clock (a coroutine delay), not the looper's.
        for (int i = 0; i < 60; i++) {
            idleFor(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
            idleFor(20);
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    private static void idleFor(long millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * Types into the innermost text field that shows this text (its value, label or placeholder):
     * the field's SetText action, as a keyboard's input ends.
     */
    void type(String shown, String value) {
        SemanticsNode node = null;
        List<RootForTest> roots = roots();
        for (int i = roots.size() - 1; node == null && i >= 0; i--) node = innermost(roots.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(),
                SemanticsActions.INSTANCE.getSetText(), shown);
        if (node == null) throw new AssertionError("no text field shows \"" + shown + "\" in " + texts());
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
    }

    /** The innermost node that has this semantics key and shows this text (as text or as a field's value). */
    private static SemanticsNode innermost(SemanticsNode node, SemanticsPropertyKey<?> key, String shown) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = innermost(child, key, shown);
            if (found != null) return found;
        }
        if (!node.getConfig().contains(key)) return null;
        List<String> own = new ArrayList<>();
        collect(node, own);
        AnnotatedString editable = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) own.add(editable.getText());
        return own.contains(shown) ? node : null;
    }

    /**
     * Home → "Open a video" → the system picker answers with these videos → Start, once it shows
     * the tools → the tool (with none, it stops at the answer). Gives the intent the picker was
     * started with.
     */
    Intent openVideos(String tool, Uri... videos) throws InterruptedException {
        click("Open a video");
        ClipData picked = ClipData.newRawUri(null, videos[0]);
        for (int i = 1; i < videos.length; i++) picked.addItem(new ClipData.Item(videos[i]));
        Intent data = new Intent();
        data.setClipData(picked);
        Intent started = answer(data);
        if (tool != null) {
            await("Tools");
            click(tool);
        }
        return started;
    }

    /** Answers the picker (or any activity) that the screen started last with this result. */
    Intent answer(Intent data) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("the screen started nothing for a result");
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
        return started.intent;
    }

    /** A picture of the window. */
    void shot(String path) throws IOException {
        View v = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
