package zed.rainxch.rikkaui.components.ui.pagination

import androidx.compose.ui.unit.Dp
import zed.rainxch.rikkaui.components.ui.text.TextVariant

/** Size-related values for pagination page buttons. */
private data class PaginationSizeValues(
    val buttonDp: Dp,
    val iconDp: Dp,
    val textVariant: TextVariant,
)
