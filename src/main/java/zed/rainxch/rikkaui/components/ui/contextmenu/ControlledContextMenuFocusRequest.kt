/*
 * Moves keyboard focus to the given requester from a coroutine.
 */
package zed.rainxch.rikkaui.components.ui.contextmenu

import androidx.compose.ui.focus.FocusRequester

private suspend fun requestControlledContextMenuFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
