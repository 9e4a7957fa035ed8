/*
 * Builds a key handler that runs the optional dismiss callback when Escape is pressed down and
 * marks that event as consumed.
 */
package zed.rainxch.rikkaui.components.ui.contextmenu

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal fun contextMenuPanelEscapeDismiss(
    onDismiss: (() -> Unit)?,
): (KeyEvent) -> Boolean = { keyEvent ->
    if (keyEvent.key == Key.Escape && keyEvent.type == KeyEventType.KeyDown) {
        onDismiss?.invoke()
        // This returns true even when onDismiss is null, so Escape is still consumed.
        true
    } else {
        false
    }
}
