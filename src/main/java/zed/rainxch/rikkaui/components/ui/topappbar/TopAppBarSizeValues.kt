package zed.rainxch.rikkaui.components.ui.topappbar

import androidx.compose.ui.unit.Dp
import zed.rainxch.rikkaui.components.ui.text.TextVariant

/** Internal holder for size-dependent top app bar values. */
private data class TopAppBarSizeValues(
    val height: Dp,
    val titleVariant: TextVariant,
)
