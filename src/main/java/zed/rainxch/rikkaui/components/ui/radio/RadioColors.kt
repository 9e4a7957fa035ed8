package zed.rainxch.rikkaui.components.ui.radio

import androidx.compose.ui.graphics.Color

/**
 * Ring and dot colours of one radio button state.
 */
internal data class RadioColors(
    val ring: Color,
    val dot: Color,
)
