package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** GestureModifiers.withOnClick's element: a tap runs [action]. */
class ClickModifier(action: Function0<*>) : Modifier by Modifier.clickable(onClick = { action.invoke() })

/** GestureModifiers.withOnLongClick's element: a long press runs [action]. */
class LongClickModifier(action: Function0<*>) :
    Modifier by Modifier.pointerInput(action, block = { detectTapGestures(onLongPress = { action.invoke() }) })

/** GestureModifiers.withOnDrag's element: each drag runs [action] once, as it starts. */
class DragModifier(action: Function0<*>) :
    Modifier by Modifier.pointerInput(action, block = {
        detectDragGestures(onDragStart = { action.invoke() }) { change, _ -> change.consume() }
    })
