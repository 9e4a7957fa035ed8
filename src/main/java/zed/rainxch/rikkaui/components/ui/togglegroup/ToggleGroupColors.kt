package zed.rainxch.rikkaui.components.ui.togglegroup

import androidx.compose.ui.graphics.Color

/** Internal color holder for resolved toggle group colors. */
private data class ToggleGroupColors(
    val background: Color,
    val foreground: Color,
    val border: Color,
)
