package zed.rainxch.rikkaui.foundation.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp

/**
 * Reserves at least 48.dp each way for the element, which keeps its own size and is centred in
 * that space.
 */
public fun Modifier.minTouchTarget(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val min = 48.dp.roundToPx()
    val width = maxOf(placeable.width, min).coerceAtMost(constraints.maxWidth)
    val height = maxOf(placeable.height, min).coerceAtMost(constraints.maxHeight)
    layout(width, height) {
        placeable.place((width - placeable.width) / 2, (height - placeable.height) / 2)
    }
}
