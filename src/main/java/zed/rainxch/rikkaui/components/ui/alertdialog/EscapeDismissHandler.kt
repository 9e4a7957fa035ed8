/*
 * Wraps a dismiss callback as a key-event handler function. An Escape press calls onDismiss and
 * returns true to mark the event consumed.
 */
package zed.rainxch.rikkaui.components.ui.alertdialog

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

private class EscapeDismissHandler(
    private val onDismiss: () -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only KeyDown matches, so one press calls onDismiss once. The key release and all other
        // keys return false.
        return if (event.key == Key.Escape && event.type == KeyEventType.KeyDown) {
            onDismiss()
            true
        } else {
            false
        }
    }
}
