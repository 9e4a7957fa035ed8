package zed.rainxch.rikkaui.components.ui.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours of one button. [hoverContainerColor] and [pressedContainerColor] may be
 * [Color.Unspecified], in which case [Button] blends its own tint.
 */
@Immutable
public class ButtonColorValues(
    public val containerColor: Color,
    public val contentColor: Color,
    public val borderColor: Color,
    public val disabledContainerColor: Color,
    public val disabledContentColor: Color,
    public val disabledBorderColor: Color,
    public val hoverContainerColor: Color,
    public val pressedContainerColor: Color,
) {
    public fun container(enabled: Boolean): Color = if (enabled) containerColor else disabledContainerColor

    public fun content(enabled: Boolean): Color = if (enabled) contentColor else disabledContentColor

    public fun border(enabled: Boolean): Color = if (enabled) borderColor else disabledBorderColor
}
