package zed.rainxch.rikkaui.components.ui.sheet

import androidx.compose.ui.focus.FocusRequester

/** Requests focus for the sheet's content. */
internal fun requestSheetFocus(focusRequester: FocusRequester) {
    // Call only after the requester is attached to composed content.
    focusRequester.requestFocus()
}
