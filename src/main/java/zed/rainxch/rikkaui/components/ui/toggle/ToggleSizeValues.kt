package zed.rainxch.rikkaui.components.ui.toggle

import androidx.compose.ui.unit.Dp

/**
 * Track and thumb dimensions for one toggle size.
 */
internal data class ToggleSizeValues(
    val trackWidth: Dp,
    val trackHeight: Dp,
    val thumbSize: Dp,
    val thumbPadding: Dp,
)
