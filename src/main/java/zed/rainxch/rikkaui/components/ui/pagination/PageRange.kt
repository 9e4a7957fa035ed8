package zed.rainxch.rikkaui.components.ui.pagination

/** The range of pages to display plus ellipsis-visibility flags. */
private data class PageRange(
    val range: IntRange,
    val showLeadingEllipsis: Boolean,
    val showTrailingEllipsis: Boolean,
)
