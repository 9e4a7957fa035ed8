/*
 * Holds a badge's background, foreground and border colors as one value.
 */
package zed.rainxch.rikkaui.components.ui.badge

import androidx.compose.ui.graphics.Color

internal data class BadgeColors(
    val background: Color,
    val foreground: Color,
    val border: Color,
)
