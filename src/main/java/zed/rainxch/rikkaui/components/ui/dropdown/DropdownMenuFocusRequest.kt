/*
 * Moves keyboard focus to the given requester from a coroutine.
 */
package zed.rainxch.rikkaui.components.ui.dropdown

import androidx.compose.ui.focus.FocusRequester

private suspend fun requestDropdownMenuFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
