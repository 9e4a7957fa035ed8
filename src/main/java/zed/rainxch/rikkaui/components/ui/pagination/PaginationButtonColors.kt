package zed.rainxch.rikkaui.components.ui.pagination

import androidx.compose.ui.graphics.Color

/** Resolved colors for a pagination page button. */
private data class PaginationButtonColors(
    val background: Color,
    val foreground: Color,
    val border: Color,
)
