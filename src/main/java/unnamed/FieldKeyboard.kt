package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions for a text field from the keyboard type's int value (KeyboardType is an inline
 * class, so Java passes its value): 3 is Number, 9 Decimal, 0 leaves the default keyboard.
 */
object FieldKeyboard {
    @JvmStatic
    fun options(keyboardType: Int): KeyboardOptions = when (keyboardType) {
        1 -> KeyboardOptions(keyboardType = KeyboardType.Text)
        2 -> KeyboardOptions(keyboardType = KeyboardType.Ascii)
        3 -> KeyboardOptions(keyboardType = KeyboardType.Number)
        4 -> KeyboardOptions(keyboardType = KeyboardType.Phone)
        5 -> KeyboardOptions(keyboardType = KeyboardType.Uri)
        6 -> KeyboardOptions(keyboardType = KeyboardType.Email)
        7 -> KeyboardOptions(keyboardType = KeyboardType.Password)
        8 -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        9 -> KeyboardOptions(keyboardType = KeyboardType.Decimal)
        else -> KeyboardOptions.Default
    }
}
