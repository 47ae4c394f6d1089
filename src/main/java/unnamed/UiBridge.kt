/*
 * Lets Java code call Compose functions and constructors that take inline value classes, by
 * passing each value in its packed Long or Int form and rebuilding the typed value on the Kotlin
 * side. The suppressions let this file reach internal Compose members such as TextFieldKeyInput,
 * ThrottledCallbacks.Entry and FocusTargetNode, which are otherwise not visible outside their
 * module. The object has no fields: each function wraps its packed arguments, calls the Compose
 * member once and returns the result, its packed form or its text. The two-part values unpacked
 * here keep the first part in the upper 32 bits and the second in the lower 32 bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.spatial.ThrottledCallbacks
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.toSize

/**
 * Java callers of the copied Compose internals reach members whose JVM names are mangled by inline-class
 * parameters (Color, BlendMode, IntOffset ...) through these functions; each takes the packed value.
 */
object UiBridge {
    /**
     * The Long is read as unsigned so the packed Color bits pass through unchanged, and toArgb
     * gives the colour as an sRGB ARGB Int.
     */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun toAndroidBlendMode(mode: Int): android.graphics.BlendMode = BlendMode(mode).toAndroidBlendMode()

    @JvmStatic
    fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode = BlendMode(mode).toPorterDuffMode()

    @JvmStatic
    fun colorText(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun blendModeText(mode: Int): String = BlendMode(mode).toString()

    /**
     * constraints is the packed Long of a Constraints value, and the Paragraph is laid out in this
     * one call with the given style, density, font resolver and line limit.
     */
    @JvmStatic
    fun paragraph(text: String, style: TextStyle, constraints: Long, density: Density, resolver: FontFamily.Resolver, maxLines: Int): Paragraph =
        Paragraph(text = text, style = style, constraints = Constraints(constraints), density = density,
            fontFamilyResolver = resolver, maxLines = maxLines)

    /**
     * The packed TextRange holds the selection start in the upper 32 bits and its end in the lower
     * 32 bits.
     */
    @JvmStatic
    fun selection(value: TextFieldValue): Long = value.selection.packedValue

    /** TextFieldKeyInput with the platform's default key mapping; imeAction is the packed ImeAction. */
    @JvmStatic
    fun textFieldKeyInput(state: LegacyTextFieldState, selectionManager: TextFieldSelectionManager, value: TextFieldValue,
        editable: Boolean, singleLine: Boolean, preparedSelectionState: TextPreparedSelectionState, offsetMapping: OffsetMapping,
        undoManager: UndoManager?, keyCombiner: DeadKeyCombiner, onValueChange: (TextFieldValue) -> Unit, imeAction: Int): TextFieldKeyInput =
        TextFieldKeyInput(state = state, selectionManager = selectionManager, value = value, editable = editable,
            singleLine = singleLine, preparedSelectionState = preparedSelectionState, offsetMapping = offsetMapping,
            undoManager = undoManager, keyCombiner = keyCombiner, onValueChange = onValueChange, imeAction = imeActionOf(imeAction))

    // ImeAction's constructor is private: the packed value picks the constant that holds it
    private fun imeActionOf(value: Int): ImeAction = listOf(ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go,
        ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == value }

    /** The bound reference TextFieldKeyInput::process (process-ZmokQxo) used as an onKeyEvent handler. */
    @JvmStatic
    fun keyInputHandler(input: TextFieldKeyInput): (KeyEvent) -> Boolean = { event -> input.process(event) }

    /**
     * topLeft and bottomRight go through as packed Longs, while the window and screen offsets are
     * rebuilt as IntOffset and the float array is wrapped as a Matrix.
     */
    @JvmStatic
    fun fireEntry(entry: ThrottledCallbacks.Entry, topLeft: Long, bottomRight: Long, windowOffset: Long, screenOffset: Long, matrix: FloatArray) {
        entry.fire(topLeft, bottomRight, IntOffset(windowOffset), IntOffset(screenOffset), Matrix(matrix))
    }

    /**
     * A new node is created on every call; nothing is cached here.
     */
    @JvmStatic
    fun focusTargetNode(): androidx.compose.ui.Modifier.Node = androidx.compose.ui.focus.FocusTargetNode()

    /**
     * The upper 32 bits hold the float bits of x and the lower 32 bits those of y, so
     * 0x3F800000_40000000 gives Velocity(1.0, 2.0). The result is typed Any, so Java callers see
     * no value-class type.
     */
    @JvmStatic
    fun velocity(packed: Long): Any =
        androidx.compose.ui.unit.Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * The upper half is the start and the lower half the end, so 0x00000002_00000005 rebuilds
     * TextRange(2, 5).
     */
    @JvmStatic
    fun textRange(packed: Long): Any = androidx.compose.ui.text.TextRange((packed ushr 32).toInt(), packed.toInt())

    /** PointerInputChange.position, packed. */
    @JvmStatic
    fun position(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.position.packedValue

    /** IntSize.toSize(), packed. */
    @JvmStatic
    fun toSize(size: Long): Long = androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()).toSize().packedValue

    /**
     * The Offset is rebuilt from its packed bits only to get its text form.
     */
    @JvmStatic
    fun offsetText(packed: Long): String = androidx.compose.ui.geometry.Offset(packed).toString()

    @JvmStatic
    fun pointerIdText(id: Long): String = androidx.compose.ui.input.pointer.PointerId(id).toString()

    /**
     * The constant is matched by hashCode against the packed Int. An Int that matches none of the
     * five constants makes first throw NoSuchElementException.
     */
    @JvmStatic
    fun pointerTypeText(type: Int): String = androidx.compose.ui.input.pointer.PointerType.let { t ->
        // the constructor is private: pick the constant that holds the packed value
        listOf(t.Unknown, t.Touch, t.Mouse, t.Stylus, t.Eraser).first { it.hashCode() == type } }.toString()
}
