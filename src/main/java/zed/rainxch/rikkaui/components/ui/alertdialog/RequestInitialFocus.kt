/*
 * Asks the given FocusRequester for focus, opting in to an experimental Compose UI API.
 */
package zed.rainxch.rikkaui.components.ui.alertdialog

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester

@OptIn(ExperimentalComposeUiApi::class)
private fun requestInitialFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
