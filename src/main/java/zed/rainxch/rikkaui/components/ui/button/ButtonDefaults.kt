package zed.rainxch.rikkaui.components.ui.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Default colours, sizes and shapes of [Button]. */
public object ButtonDefaults {
    /** The theme's colours for [variant]. */
    @Composable
    @ReadOnlyComposable
    public fun colors(variant: ButtonVariant): ButtonColorValues = resolveVariantColors(variant)

    internal fun sizeValues(size: ButtonSize): ButtonSizeValues = when (size) {
        ButtonSize.Default -> ButtonSizeValues(
            minWidth = 64.dp,
            minHeight = 40.dp,
            horizontalPadding = 16.dp,
            verticalPadding = 8.dp,
            contentSpacing = 8.dp,
        )
    }

    /** The resting shape. */
    public fun shape(size: ButtonSize): Shape = when (size) {
        ButtonSize.Default -> RoundedCornerShape(6.dp)
    }

    /** The shape that a pressed button morphs to. */
    public fun pressedShape(size: ButtonSize): Shape = when (size) {
        ButtonSize.Default -> RoundedCornerShape(12.dp)
    }
}
