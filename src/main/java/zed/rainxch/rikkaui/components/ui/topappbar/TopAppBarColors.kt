package zed.rainxch.rikkaui.components.ui.topappbar

import androidx.compose.ui.graphics.Color

/** Internal color holder for resolved top app bar colors. */
private data class TopAppBarColors(
    val background: Color,
    val foreground: Color,
    val hasBorder: Boolean,
)
