package zed.rainxch.rikkaui.components.ui.sheet

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** Dismisses the sheet when Escape is pressed and consumes that key event. */
internal class SheetDismissKeyHandler(private val onDismiss: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean =
        if (event.key == Key.Escape && event.type == KeyEventType.KeyDown) {
            onDismiss()
            // Returning true consumes the event so it is not passed on.
            true
        } else {
            false
        }
}
