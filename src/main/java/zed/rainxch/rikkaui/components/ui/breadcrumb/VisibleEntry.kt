package zed.rainxch.rikkaui.components.ui.breadcrumb

/** Represents a single visible element inside the breadcrumb row. */
internal sealed interface VisibleEntry {
    /**
     * A real entry, holding its label and optional click handler.
     */
    data class Item(
        val data: BreadcrumbItemData,
    ) : VisibleEntry

    /**
     * Stateless singleton: every occurrence is the same instance and compares equal.
     */
    data object Ellipsis : VisibleEntry

    data object Separator : VisibleEntry
}
