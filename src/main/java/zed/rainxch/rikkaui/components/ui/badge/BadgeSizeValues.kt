/*
 * Bundles a badge's horizontal and vertical padding with its text style, compared by value.
 */
package zed.rainxch.rikkaui.components.ui.badge

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class BadgeSizeValues(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val textStyle: TextStyle,
)
