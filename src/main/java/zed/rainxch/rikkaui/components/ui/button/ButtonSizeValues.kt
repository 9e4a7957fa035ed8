package zed.rainxch.rikkaui.components.ui.button

import androidx.compose.ui.unit.Dp

/**
 * Minimum footprint, padding and the gap between children for one button size.
 */
internal data class ButtonSizeValues(
    val minWidth: Dp,
    val minHeight: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val contentSpacing: Dp,
)
