/*
 * Builds a key handler that calls the required dismiss callback on an Escape key-down and reports
 * that event as consumed.
 */
package zed.rainxch.rikkaui.components.ui.dropdown

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal fun dropdownPanelEscapeDismiss(onDismiss: () -> Unit): (KeyEvent) -> Boolean =
    { keyEvent ->
        if (keyEvent.key == Key.Escape && keyEvent.type == KeyEventType.KeyDown) {
            onDismiss()
            true
        } else {
            // Escape key-up and all other keys return false, so they stay unconsumed.
            false
        }
    }
