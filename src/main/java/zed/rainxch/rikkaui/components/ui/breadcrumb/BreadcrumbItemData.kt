package zed.rainxch.rikkaui.components.ui.breadcrumb

import androidx.compose.runtime.Immutable

/** Data class representing a single breadcrumb item. */
@Immutable
public data class BreadcrumbItemData(
    val label: String,
    val onClick: (() -> Unit)? = null,
)
