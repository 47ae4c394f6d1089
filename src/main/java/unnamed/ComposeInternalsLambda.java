/*
 * Runs one of several Compose text and scroll callbacks as a one-argument function, with opcode
 * choosing the branch and owner, callback and target holding that branch's captured inputs. Opcode
 * 7 forwards a scroll delta and cancels a job when the delta is not fully consumed, 10 draws the
 * selection highlight and the text, 11 and the default branch build context menus, 16 registers a
 * saveable entry, 17 handles a pointer drag, and 20 runs a key editing command through applyEdit.
 * Most branches return Unit; 16 returns a disposable or null.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Ref;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The Compose library cases split off TextFieldActionLambda (text field editing, drawing and
 * context menus, bring-into-view scrolling, saveable state registration). The opcode chooses the
 * branch in invoke, as in TextFieldActionLambda.
 */
public final class ComposeInternalsLambda implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 7, 10, 11, 16, 17 and 20 runs the default
     * menu branch.
     */
    public final int opcode;
    /**
     * The first captured input; its type depends on opcode, e.g. the scroll controller for 7, the
     * edit command for 20 and the selection manager for the default branch.
     */
    public final Object owner;
    public final Object callback;
    public final Object target;

    /**
     * Fixes the opcode at 7 and captures the scroll controller, the job to cancel and the scroll
     * session.
     */
    public ComposeInternalsLambda(final ScrollController k, final ZeroAnimator e, final Job l, final ScrollSession m) {
        this.opcode = 7;
        this.owner = k;
        this.callback = l;
        this.target = m;
    }

    public ComposeInternalsLambda(final Object owner, final Object callback, final Object target, final int n) {
        this.opcode = n;
        this.owner = owner;
        this.callback = callback;
        this.target = target;
    }

    // Runs one editing command, selected by the ordinal of the command enum.
    private final Object applyEdit(final Object o) {
        // The three captured inputs for opcode 20: the command, the session whose selection
        // manager, history and commands it uses, and the flag through which Enter and Tab report
        // whether they were handled.
        final EditOp op = (EditOp) this.owner;
        final TextSession session = (TextSession) this.callback;
        final Ref.BooleanRef handled = (Ref.BooleanRef) this.target;
        final TextEditor editor = (TextEditor) o;
        final int ordinal = op.ordinal();
        final Unit done = Unit.INSTANCE;
        EditorValue restored = null;
        // Cases 0 to 26 and 43 to 47 move, edit or restore directly, while 27 to 42 repeat the
        // movement cases and then call applySelection; cases that break out still return Unit at
        // the end.
        switch (ordinal) {
            case 0: {
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    // A collapsed selection just steps the cursor; a range is collapsed instead to
                    // its left edge, which is the min offset in left-to-right text and the max
                    // offset otherwise, e.g. selection 3..8 becomes 3..3 in LTR.
                    if (SelectionRange.isCollapsed(editor.selection)) {
                        editor.moveCursorLeft();
                        return done;
                    }
                    final boolean ltr = editor.isLtr();
                    final long selection = editor.selection;
                    if (ltr) {
                        final int min = SelectionRange.min(selection);
                        editor.setSelection(min, min);
                        return done;
                    }
                    final int max = SelectionRange.max(selection);
                    editor.setSelection(max, max);
                }
                break;
            }
            case 1: {
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    if (SelectionRange.isCollapsed(editor.selection)) {
                        editor.moveCursorRight();
                        return done;
                    }
                    final boolean ltr = editor.isLtr();
                    final long selection = editor.selection;
                    if (ltr) {
                        // Mirror of case 0: in LTR a range collapses to its max offset, e.g. 3..8
                        // becomes 8..8, and to its min offset in right-to-left text.
                        final int max = SelectionRange.max(selection);
                        editor.setSelection(max, max);
                        return done;
                    }
                    final int min = SelectionRange.min(selection);
                    editor.setSelection(min, min);
                    return done;
                }
                break;
            }
            case 2: {
                final SelectionRef state = editor.selectionState;
                state.cachedX = null;
                final StyledText styled = editor.annotatedText;
                final String outerText = styled.text;
                final String innerText = styled.text;
                if (outerText.length() > 0) {
                    // Left word move: in LTR the cursor goes to the previous visual word, which is
                    // nextWordOffset here; in RTL the same key uses previousWordOffset. A null
                    // offset leaves the selection unchanged.
                    if (editor.isLtr()) {
                        state.cachedX = null;
                        if (innerText.length() > 0) {
                            final Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                final int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                                return done;
                            }
                        }
                        break;
                    }
                    state.cachedX = null;
                    if (innerText.length() > 0) {
                        final Number offset = editor.previousWordOffset();
                        if (offset != null) {
                            final int intValue = offset.intValue();
                            editor.setSelection(intValue, intValue);
                            return done;
                        }
                    }
                }
                break;
            }
            case 3: {
                final SelectionRef state = editor.selectionState;
                state.cachedX = null;
                final StyledText styled = editor.annotatedText;
                final String outerText = styled.text;
                final String innerText = styled.text;
                if (outerText.length() > 0) {
                    // Mirror of case 2, so previousWordOffset is used for LTR and nextWordOffset
                    // for RTL.
                    if (editor.isLtr()) {
                        state.cachedX = null;
                        if (innerText.length() > 0) {
                            final Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                final int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                                return done;
                            }
                        }
                        break;
                    }
                    state.cachedX = null;
                    if (innerText.length() > 0) {
                        final Number offset = editor.nextWordOffset();
                        if (offset != null) {
                            final int intValue = offset.intValue();
                            editor.setSelection(intValue, intValue);
                            return done;
                        }
                    }
                }
                break;
            }
            // Paragraph and line moves are delegated to the editor without the empty-text check
            // used by the other cases.
            case 4:
                editor.moveToNextParagraph();
                return done;
            case 5:
                editor.moveToPreviousParagraph();
                return done;
            case 6:
                editor.moveToLineStart();
                return done;
            case 7:
                editor.moveToLineEnd();
                return done;
            case 8:
                // Left-visual line edge: line start in LTR, line end in RTL; case 9 is the mirror
                // image.
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                        return done;
                    }
                    editor.moveToLineEnd();
                    return done;
                }
                break;
            case 9:
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                        return done;
                    }
                    editor.moveToLineStart();
                    return done;
                }
                break;
            case 10: {
                // Moves one line up by asking lineOffset for direction -1; without a layout result
                // the cursor stays put. These vertical moves do not clear cachedX here.
                if (editor.annotatedText.text.length() > 0) {
                    final LineLayout layout = editor.layoutResult;
                    if (layout != null) {
                        final int offset = editor.lineOffset(layout, -1);
                        editor.setSelection(offset, offset);
                        return done;
                    }
                }
                break;
            }
            case 11: {
                if (editor.annotatedText.text.length() > 0) {
                    final LineLayout layout = editor.layoutResult;
                    if (layout != null) {
                        final int offset = editor.lineOffset(layout, 1);
                        editor.setSelection(offset, offset);
                        return done;
                    }
                }
                break;
            }
            // Both commands are accepted but change nothing.
            case 12:
            case 48:
                break;
            case 13: {
                if (editor.annotatedText.text.length() > 0) {
                    // Page moves need the layout holder rather than the line layout; -1 is one
                    // page up, 1 one page down in case 14.
                    final LayoutHolder proxy = editor.layoutProxy;
                    if (proxy != null) {
                        final int offset = editor.pageOffset(proxy, -1);
                        editor.setSelection(offset, offset);
                        return done;
                    }
                }
                break;
            }
            case 14: {
                if (editor.annotatedText.text.length() > 0) {
                    final LayoutHolder proxy = editor.layoutProxy;
                    if (proxy != null) {
                        final int offset = editor.pageOffset(proxy, 1);
                        editor.setSelection(offset, offset);
                        return done;
                    }
                }
                break;
            }
            case 15:
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    // Collapses to offset 0 only when there is text; case 16 collapses to the text
                    // length, e.g. 12 for a 12-character text.
                    editor.setSelection(0, 0);
                    return done;
                }
                break;
            case 16: {
                editor.selectionState.cachedX = null;
                final StyledText styled = editor.annotatedText;
                if (styled.text.length() > 0) {
                    final int length = styled.text.length();
                    editor.setSelection(length, length);
                    return done;
                }
                break;
            }
            case 17:
                // Clipboard commands go through the session's selection manager, not the editor,
                // so they act on the session rather than on the editor's pending selection.
                session.selectionManager.copy(false);
                return done;
            case 18:
                session.selectionManager.paste();
                return done;
            case 19:
                session.selectionManager.cut();
                return done;
            case 20: {
                // Each delete command builds its edit list from a different ArgHolder code, 4
                // through 9 across cases 20 to 25; a null list means there is nothing to delete
                // and no command is applied.
                final List commands = editor.deleteCommands(new ArgHolder(4));
                if (commands != null) {
                    session.applyCommands(commands);
                    return done;
                }
                break;
            }
            case 21: {
                final List commands = editor.deleteCommands(new ArgHolder(5));
                if (commands != null) {
                    session.applyCommands(commands);
                    return done;
                }
                break;
            }
            case 22: {
                final List commands = editor.deleteCommands(new ArgHolder(6));
                if (commands != null) {
                    session.applyCommands(commands);
                    return done;
                }
                break;
            }
            case 23: {
                final List commands = editor.deleteCommands(new ArgHolder(7));
                if (commands != null) {
                    session.applyCommands(commands);
                    return done;
                }
                break;
            }
            case 24: {
                final List commands = editor.deleteCommands(new ArgHolder(8));
                if (commands != null) {
                    session.applyCommands(commands);
                    return done;
                }
                break;
            }
            case 25: {
                final List commands = editor.deleteCommands(new ArgHolder(9));
                if (commands != null) {
                    session.applyCommands(commands);
                    return done;
                }
                break;
            }
            case 26: {
                editor.selectionState.cachedX = null;
                final StyledText styled = editor.annotatedText;
                if (styled.text.length() > 0) {
                    // Select all sets 0 as start and the text length as end, e.g. 0..12 for 12
                    // characters.
                    editor.setSelection(0, styled.text.length());
                    return done;
                }
                break;
            }
            // Cases 27 to 42 run the movement of an earlier case and then applySelection, which is
            // called even when the text is empty or no layout exists.
            case 27:
                editor.moveCursorLeft();
                editor.applySelection();
                return done;
            case 28:
                editor.moveCursorRight();
                editor.applySelection();
                return done;
            case 29: {
                if (editor.annotatedText.text.length() > 0) {
                    final LineLayout layout = editor.layoutResult;
                    if (layout != null) {
                        final int offset = editor.lineOffset(layout, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                // Unlike case 10, the selection is still applied when the text is empty or the
                // layout is missing.
                editor.applySelection();
                return done;
            }
            case 30: {
                if (editor.annotatedText.text.length() > 0) {
                    final LineLayout layout = editor.layoutResult;
                    if (layout != null) {
                        final int offset = editor.lineOffset(layout, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.applySelection();
                return done;
            }
            case 31: {
                if (editor.annotatedText.text.length() > 0) {
                    final LayoutHolder proxy = editor.layoutProxy;
                    if (proxy != null) {
                        final int offset = editor.pageOffset(proxy, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.applySelection();
                return done;
            }
            case 32: {
                if (editor.annotatedText.text.length() > 0) {
                    final LayoutHolder proxy = editor.layoutProxy;
                    if (proxy != null) {
                        final int offset = editor.pageOffset(proxy, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.applySelection();
                return done;
            }
            case 33:
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                editor.applySelection();
                return done;
            case 34: {
                editor.selectionState.cachedX = null;
                final StyledText styled = editor.annotatedText;
                if (styled.text.length() > 0) {
                    final int length = styled.text.length();
                    editor.setSelection(length, length);
                }
                editor.applySelection();
                return done;
            }
            case 35: {
                final SelectionRef state = editor.selectionState;
                state.cachedX = null;
                final StyledText styled = editor.annotatedText;
                final String outerText = styled.text;
                final String innerText = styled.text;
                if (outerText.length() > 0) {
                    // Same word direction rules as case 3: previousWordOffset for LTR,
                    // nextWordOffset for RTL; case 36 mirrors case 2.
                    if (editor.isLtr()) {
                        state.cachedX = null;
                        if (innerText.length() > 0) {
                            final Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                final int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                            }
                        }
                    }
                    else {
                        state.cachedX = null;
                        if (innerText.length() > 0) {
                            final Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                final int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                            }
                        }
                    }
                }
                editor.applySelection();
                return done;
            }
            case 36: {
                final SelectionRef state = editor.selectionState;
                state.cachedX = null;
                final StyledText styled = editor.annotatedText;
                final String outerText = styled.text;
                final String innerText = styled.text;
                if (outerText.length() > 0) {
                    if (editor.isLtr()) {
                        state.cachedX = null;
                        if (innerText.length() > 0) {
                            final Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                final int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                            }
                        }
                    }
                    else {
                        state.cachedX = null;
                        if (innerText.length() > 0) {
                            final Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                final int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                            }
                        }
                    }
                }
                editor.applySelection();
                return done;
            }
            case 37:
                editor.moveToNextParagraph();
                editor.applySelection();
                return done;
            case 38:
                editor.moveToPreviousParagraph();
                editor.applySelection();
                return done;
            case 39:
                editor.moveToLineStart();
                editor.applySelection();
                return done;
            case 40:
                editor.moveToLineEnd();
                editor.applySelection();
                return done;
            case 41:
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                    }
                    else {
                        editor.moveToLineEnd();
                    }
                }
                editor.applySelection();
                return done;
            case 42:
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                    }
                    else {
                        editor.moveToLineStart();
                    }
                }
                editor.applySelection();
                return done;
            case 43: {
                editor.selectionState.cachedX = null;
                if (editor.annotatedText.text.length() > 0) {
                    final long selection = editor.selection;
                    final int base = SelectionRange.BASE_OFFSET;
                    // Collapses to the low 32 bits of the packed selection, e.g. packed
                    // 0x0000000300000007 gives 7..7.
                    final int end = (int) (selection & 0xFFFFFFFFL);
                    editor.setSelection(end, end);
                    return done;
                }
                break;
            }
            case 44: {
                // Multi-line fields insert a newline as one Insertion command. Single-line fields
                // run the session's IME action and store its boolean result in the shared flag.
                if (!session.singleLine) {
                    session.applyCommands(ArraysKt.asList(new Insertion(1, "\n")));
                    return done;
                }
                final Range range = session.host.range;
                final int imeAction = session.imeAction;
                handled.element = range.owner.actionHandler.performImeAction(imeAction);
                return done;
            }
            case 45:
                if (!session.singleLine) {
                    session.applyCommands(ArraysKt.asList(new Insertion(1, "\t")));
                    return done;
                }
                // A single-line field inserts no tab and reports false through the shared flag.
                handled.element = false;
                return done;
            case 46: {
                // The current value is pushed first so that undo can return to it through redo;
                // the undo stack then needs at least two entries for anything to be restored.
                session.history.snapshot(EditorValue.copy(editor.initialValue, editor.annotatedText, editor.selection, 4));
                final LineBuffer history = session.history;
                final ActionPair top = history.undoStack;
                if (top != null) {
                    final ActionPair next = (ActionPair) top.next;
                    if (next != null) {
                        // Pops the just-snapshotted top, subtracts its text length from
                        // storedChars and pushes it on the redo stack; e.g. undo stack [C, B, A]
                        // becomes [B, A] with redo [C], and B is restored.
                        history.undoStack = next;
                        history.storedChars -= ((EditorValue) top.value).annotatedText.text.length();
                        final EditorValue undone = (EditorValue) top.value;
                        final ActionPair redo = history.redoStack;
                        history.redoStack = new ActionPair(redo, undone);
                        restored = (EditorValue) next.value;
                    }
                }
                if (restored != null) {
                    session.valueListener.invoke(restored);
                    return done;
                }
                break;
            }
            case 47: {
                final LineBuffer history = session.history;
                final ActionPair top = history.redoStack;
                if (top != null) {
                    // Redo moves the redo top back onto the undo stack, adds its text length to
                    // storedChars and restores that value; an empty redo stack changes nothing.
                    history.redoStack = (ActionPair) top.next;
                    final EditorValue redone = (EditorValue) top.value;
                    final ActionPair undo = history.undoStack;
                    history.undoStack = new ActionPair(undo, redone);
                    final int stored = history.storedChars;
                    history.storedChars = redone.annotatedText.text.length() + stored;
                    restored = (EditorValue) top.value;
                }
                if (restored != null) {
                    // The listener is called only when undo or redo produced a value.
                    session.valueListener.invoke(restored);
                    return done;
                }
                break;
            }
            default:
                // Only reached for an unmapped command ordinal; returns null rather than Unit.
                Logger.noWhenBranch();
                return null;
        }
        return done;
    }

    @Override
    public final Object invoke(final Object o) {
        final int opcode = this.opcode;
        DisposableLambda disposable = null;
        final Unit done = Unit.INSTANCE;
        final Object target = this.target;
        final Object callback = this.callback;
        final Object owner = this.owner;
        switch (opcode) {
            case 7: {
                final ScrollController controller = (ScrollController) owner;
                final Job task = (Job) callback;
                final ScrollSession scrollSession = (ScrollSession) target;
                // Negated unless the controller is reversed, e.g. delta 10 becomes -10 for a
                // normal controller; the consumed amount is multiplied by the same sign to return
                // it to the delta's frame.
                final float delta = (Float) o;
                float sign;
                if (controller.reversed) {
                    sign = 1.0f;
                }
                else {
                    sign = -1.0f;
                }
                final float scaled = sign * delta;
                final ScrollAxis axis = controller.axis;
                final long offset = axis.toOffset(axis.reverseIfNeeded(scaled));
                final ScrollAxis sessionAxis = scrollSession.axis;
                // Converts the scaled float to an axis offset, dispatches it through the session's
                // axis scope with mode 1, then converts the returned offset back to a float along
                // the same axis.
                final float consumed = axis.toDelta(axis.reverseOffsetIfNeeded(sessionAxis.dispatchScroll(sessionAxis.scope, offset, 1))) * sign;
                // Cancels the job whenever less than the full delta was consumed, e.g. delta 10
                // and consumed 4 cancels with a message giving both values; full consumption
                // leaves the job running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    final StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                    sb.append(consumed);
                    sb.append(" < ");
                    sb.append(delta);
                    sb.append(")");
                    final CancellationException cancellation = new CancellationException(sb.toString());
                    cancellation.initCause(null);
                    task.cancel(cancellation);
                }
                return done;
            }
            case 10: {
                final UnspecifiedStyle unspecified = UnspecifiedStyle.INSTANCE;
                final Session session = (Session) owner;
                final long selection = ((EditorValue) callback).selection;
                final Measurer2 offsetMapping = (Measurer2) target;
                final Drawing drawing = (Drawing) o;
                final LayoutHolder proxy = session.layoutResult();
                // Nothing is drawn until a layout result exists.
                if (proxy != null) {
                    final DrawCanvas canvas = drawing.drawContext().canvas();
                    final long highlight = ((SelectionRange) session.highlightRange.getValue()).packedValue;
                    final long composing = ((SelectionRange) session.composingRange.getValue()).packedValue;
                    final LineLayout layout = proxy.layout;
                    final ParagraphSet paragraphs = layout.paragraphs;
                    final LayoutInput input = layout.input;
                    final PaintHandle paint = session.selectionPaint;
                    final long selectionColor = session.selectionColor;
                    // Only one range is painted, in priority order: the highlight range, then the
                    // composing range, then the field's selection. Offsets are mapped through
                    // offsetMapping, and a range whose mapped ends coincide draws no path.
                    if (!SelectionRange.isCollapsed(highlight)) {
                        paint.setColor(selectionColor);
                        final int start = offsetMapping.mapOffset(SelectionRange.min(highlight));
                        final int end = offsetMapping.mapOffset(SelectionRange.max(highlight));
                        if (start != end) {
                            canvas.drawPath(layout.selectionPath(start, end), paint);
                        }
                    }
                    else if (!SelectionRange.isCollapsed(composing)) {
                        final long textColor = input.style.color();
                        PackedColor color = new PackedColor(textColor);
                        // the packed value 16 stands for no color
                        if (textColor == 16L) {
                            color = null;
                        }
                        long base;
                        if (color != null) {
                            base = color.value;
                        }
                        else {
                            base = PackedColor.DEFAULT_COLOR;
                        }
                        // Composing text is tinted with the text color at a fifth of its alpha,
                        // e.g. alpha 1.0 becomes 0.2; with no text color the default color is
                        // used.
                        paint.setColor(PackedColor.withAlpha(PackedColor.alpha(base) * 0.2f, base));
                        final int start = offsetMapping.mapOffset(SelectionRange.min(composing));
                        final int end = offsetMapping.mapOffset(SelectionRange.max(composing));
                        if (start != end) {
                            canvas.drawPath(layout.selectionPath(start, end), paint);
                        }
                    }
                    else if (!SelectionRange.isCollapsed(selection)) {
                        paint.setColor(selectionColor);
                        final int start = offsetMapping.mapOffset(SelectionRange.min(selection));
                        final int end = offsetMapping.mapOffset(SelectionRange.max(selection));
                        if (start != end) {
                            canvas.drawPath(layout.selectionPath(start, end), paint);
                        }
                    }
                    final long size = layout.size;
                    final ParagraphSet measured = layout.paragraphs;
                    final boolean clip;
                    // Clips when the layout size (width in the high 32 bits, height in the low 32)
                    // is smaller than the measured paragraphs or lines were cut off, except when
                    // overflow is 3.
                    if (((int) (size >> 32) < measured.width || measured.didExceedMaxLines
                            || (int) (size & 0xFFFFFFFFL) < measured.height) && input.overflow != 3) {
                        clip = true;
                    }
                    else {
                        clip = false;
                    }
                    if (clip) {
                        final long bounds = layout.size;
                        final long width = Float.floatToRawIntBits((int) (bounds >> 32));
                        final OffsetBox rect = MiscUtils.rectOf(0L,
                                Float.floatToRawIntBits((int) (bounds & 0xFFFFFFFFL)) & 0xFFFFFFFFL | width << 32);
                        // Saved before clipping so the finally block's restore removes the clip
                        // even if painting throws.
                        canvas.save();
                        DrawCanvas.clipRect(canvas, rect);
                    }
                    final TextStyleSpec style = input.style.spanStyle;
                    final ShadowSpec shadow = style.shadow;
                    final ForegroundStyle foreground = style.foreground;
                    // Missing shadow, decoration and draw style fall back to their NONE or DEFAULT
                    // values so painting always receives non-null arguments.
                    final ShadowSpec effectiveShadow = shadow == null ? ShadowSpec.NONE : shadow;
                    final Decoration decoration = style.decoration;
                    final Decoration effectiveDecoration = decoration == null ? Decoration.NONE : decoration;
                    final Shade drawStyle = style.drawStyle;
                    final Shade effectiveDrawStyle = drawStyle == null ? DrawStyles.DEFAULT : drawStyle;
                    try {
                        final BrushSpec brush = foreground.brush();
                        // A brush paints all paragraphs in one call, using the foreground's alpha
                        // or 1.0 when the foreground is unspecified.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(paragraphs, canvas, brush,
                                    (foreground != unspecified) ? foreground.alpha() : 1.0f, effectiveDecoration,
                                    effectiveShadow, effectiveDrawStyle);
                        }
                        else {
                            long color;
                            if (foreground != unspecified) {
                                color = foreground.color();
                            }
                            else {
                                color = PackedColor.DEFAULT_COLOR;
                            }
                            // Paragraphs are painted one below another by translating down by each
                            // paragraph's height; the surrounding save and restore keep that
                            // translation from reaching later drawing.
                            canvas.save();
                            final ArrayList infos = paragraphs.paragraphInfos;
                            final int count = infos.size();
                            for (int index = 0; index < count; index++) {
                                final ParagraphEntry entry = (ParagraphEntry) infos.get(index);
                                entry.paragraph.paint(canvas, color, effectiveDecoration, effectiveShadow, effectiveDrawStyle);
                                canvas.translate(0.0f, entry.paragraph.height());
                            }
                            canvas.restore();
                        }
                    }
                    finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return done;
            }
            case 11: {
                final Group group = (Group) owner;
                final Context context = (Context) callback;
                final MenuState menuState = (MenuState) target;
                final Builder builder = (Builder) o;
                // Converts each menu model item into a builder entry in list order; item types
                // other than the three checked are skipped.
                final List items = group.items;
                final int size = items.size();
                for (int i = 0; i < size; i++) {
                    final Item item = (Item) items.get(i);
                    if (item instanceof TextContextMenuItem) {
                        final TextContextMenuItem menuItem = (TextContextMenuItem) item;
                        final Wrapper label = new Wrapper(5, menuItem);
                        ComposableLambdaImpl icon;
                        // An icon lambda is created only for a nonzero icon resource.
                        if (menuItem.iconRes == 0) {
                            icon = null;
                        }
                        else {
                            final IconContent content = new IconContent(0, menuItem);
                            icon = new ComposableLambdaImpl(-1930700965, true, content);
                        }
                        Builder.addItem(builder, label, icon, new TaskAction(28, menuItem, menuState), 6);
                    }
                    else if (item instanceof TextActionMenuItem) {
                        final TextActionMenuItem actionItem = (TextActionMenuItem) item;
                        // Text classification items are dropped when no Context is available.
                        if (context != null) {
                            final int index = actionItem.actionIndex;
                            final TextClassification classification = actionItem.classification;
                            // A negative action index means the classification itself is the menu
                            // entry, using its own icon and a task that receives the context.
                            if (index < 0) {
                                final Wrapper label = new Wrapper(24, classification);
                                final Drawable drawable = classification.getIcon();
                                ComposableLambdaImpl icon;
                                if (drawable != null) {
                                    final IconContent content = new IconContent(1, drawable);
                                    icon = new ComposableLambdaImpl(-1123224187, true, content);
                                }
                                else {
                                    icon = null;
                                }
                                Builder.addItem(builder, label, icon, new UnplacedActionTask(17, context, classification), 6);
                            }
                            else {
                                final RemoteAction remoteAction = (RemoteAction) classification.getActions().get(index);
                                final boolean primary = index == 0;
                                final Wrapper label = new Wrapper(25, remoteAction);
                                ComposableLambdaImpl icon;
                                // The primary action at index 0 always gets an icon; other actions
                                // show one only when the RemoteAction asks for it.
                                if (!primary && !remoteAction.shouldShowIcon()) {
                                    icon = null;
                                }
                                else {
                                    final IconContent content = new IconContent(2, remoteAction);
                                    icon = new ComposableLambdaImpl(-1261173016, true, content);
                                }
                                Builder.addItem(builder, label, icon, new TaskAction2(19, remoteAction), 6);
                            }
                        }
                    }
                    else if (item instanceof SeparatorItem) {
                        builder.entries.add(Separator.INSTANCE);
                    }
                }
                return done;
            }
            case 16: {
                final Reducer registry = (Reducer) owner;
                final SaveableEntry entry = (SaveableEntry) target;
                final MapStore entries = registry.entries;
                // Each key may be registered once: a new key is removed from pending and stored,
                // and the returned disposable is built from the registry, key and entry.
                if (!entries.containsKey(callback)) {
                    registry.pending.remove(callback);
                    entries.put(callback, entry);
                    disposable = new DisposableLambda(registry, callback, entry, 2);
                }
                else {
                    // A duplicate key goes to Logger.illegalArgument and leaves disposable null,
                    // so null is returned if that call returns.
                    Logger.illegalArgument("Key ", callback, " was used multiple times ");
                }
                return disposable;
            }
            case 17: {
                final EditorState editorState = (EditorState) owner;
                final Logger adjustment = (Logger) callback;
                final Ref.BooleanRef consumed = (Ref.BooleanRef) target;
                final PointerChange change = (PointerChange) o;
                final long position = change.position;
                final TextSelectionManager manager = (TextSelectionManager) editorState.manager;
                Session state;
                boolean started;
                // Selection is updated only when the manager is enabled, the text is non-empty and
                // a session with a layout result exists; otherwise the pointer change is left
                // unconsumed.
                if (manager.isEnabled() && manager.currentValue().annotatedText.text.length() != 0
                        && (state = manager.state) != null && state.layoutResult() != null) {
                    editorState.updateSelection(manager.currentValue(), position, false, adjustment);
                    started = true;
                }
                else {
                    started = false;
                }
                if (started) {
                    // Consuming the change and setting the shared flag together tell the caller
                    // this drag was handled.
                    change.consume();
                    consumed.element = true;
                }
                return done;
            }
            case 20:
                // Editing commands are handled in applyEdit, which takes the editor as the
                // argument.
                return this.applyEdit(o);
            default: {
                final TextSelectionManager manager = (TextSelectionManager) owner;
                final ActionScope scope = (ActionScope) callback;
                final Context context = (Context) target;
                final MenuSession menuSession = (MenuSession) o;
                // items and menu read the same list, so every add goes to one list, which gets a
                // separator before and after the text actions.
                final ItemList items = menuSession.items;
                final ItemList menu = menuSession.items;
                final SeparatorItem separator = SeparatorItem.INSTANCE;
                items.add(separator);
                // Cut requires a non-collapsed selection, an editable field, no masked
                // transformation and a clipboard.
                final boolean canCut = !SelectionRange.isCollapsed(manager.currentValue().selection) && manager.isEditable()
                        && !(manager.transformation instanceof MaskedTransformation) && manager.clipboard != null;
                // Each task and callback is built even when its item is not added; only the
                // condition decides whether the item is added.
                final ClipboardAction cutAction = new ClipboardAction(manager, null, 1);
                final UnplacedActionTask cutTask = new UnplacedActionTask(18, scope, cutAction);
                final Resources resources = context.getResources();
                final MenuActionLambda onCut = new MenuActionLambda(8, cutTask, null);
                if (canCut) {
                    final Object key = MediaUtils.CUT_KEY;
                    final String label = resources.getString(android.R.string.cut);
                    menu.add(new TextContextMenuItem(key, label, android.R.attr.actionModeCutDrawable, onCut));
                }
                // Copy has the same conditions as cut except that the field need not be editable.
                final boolean canCopy = !SelectionRange.isCollapsed(manager.currentValue().selection)
                        && !(manager.transformation instanceof MaskedTransformation) && manager.clipboard != null;
                final ClipboardAction copyAction = new ClipboardAction(manager, null, 2);
                final UnplacedActionTask copyTask = new UnplacedActionTask(18, scope, copyAction);
                final Resources resources2 = context.getResources();
                final MenuActionLambda onCopy = new MenuActionLambda(8, copyTask, null);
                if (canCopy) {
                    final Object key = MediaUtils.COPY_KEY;
                    final String label = resources2.getString(android.R.string.copy);
                    menu.add(new TextContextMenuItem(key, label, android.R.attr.actionModeCopyDrawable, onCopy));
                }
                // Paste needs an editable field, a true hasClipContent state and a clipboard, but
                // no selection.
                final boolean canPaste = manager.isEditable() && ((Boolean) manager.hasClipContent.getValue()).booleanValue()
                        && manager.clipboard != null;
                final ClipboardAction pasteAction = new ClipboardAction(manager, null, 3);
                final UnplacedActionTask pasteTask = new UnplacedActionTask(18, scope, pasteAction);
                final Resources resources3 = context.getResources();
                final MenuActionLambda onPaste = new MenuActionLambda(8, pasteTask, null);
                if (canPaste) {
                    final Object key = MediaUtils.PASTE_KEY;
                    final String label = resources3.getString(android.R.string.paste);
                    menu.add(new TextContextMenuItem(key, label, android.R.attr.actionModePasteDrawable, onPaste));
                }
                // Select all is hidden only when the selection already spans the whole text, e.g.
                // a 5-character selection of a 5-character text.
                final boolean canSelectAll = SelectionRange.length(manager.currentValue().selection)
                        != manager.currentValue().annotatedText.text.length();
                // Select all is built with two SelectionAction variants, 1 as the action and 0 as
                // the second callback argument.
                final SelectionAction selectAllEnabled = new SelectionAction(manager, 0);
                final SelectionAction selectAll = new SelectionAction(manager, 1);
                final Resources resources4 = context.getResources();
                final MenuActionLambda onSelectAll = new MenuActionLambda(8, selectAll, selectAllEnabled);
                if (canSelectAll) {
                    final Object key = MediaUtils.SELECT_ALL_KEY;
                    final String label = resources4.getString(android.R.string.selectAll);
                    menu.add(new TextContextMenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
                }
                // Autofill is offered only in an editable field with a collapsed cursor, and its
                // item passes 0 as the icon attribute.
                final boolean canAutofill = manager.isEditable() && SelectionRange.isCollapsed(manager.currentValue().selection);
                final SelectionAction autofill = new SelectionAction(manager, 2);
                final Resources resources5 = context.getResources();
                final MenuActionLambda onAutofill = new MenuActionLambda(8, autofill, null);
                if (canAutofill) {
                    final Object key = MediaUtils.AUTOFILL_KEY;
                    final String label = resources5.getString(android.R.string.autofill);
                    menu.add(new TextContextMenuItem(key, label, 0, onAutofill));
                }
                menu.add(separator);
                return done;
            }
        }
    }
}
