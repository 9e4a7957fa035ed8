/*
 * Holds the colours of a text field and picks its border colour from its state. The error colour
 * is passed in by the caller rather than stored here.
 */
package zed.rainxch.rikkaui.components.ui.input

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The colours of one [Input]. */
@Immutable
public class InputColorValues(
    public val text: Color,
    public val placeholder: Color,
    public val ring: Color,
    public val background: Color,
    public val disabledBackground: Color,
    public val border: Color,
) {
    /** Disabled wins over error, and error over focus. */
    public fun borderColor(
        isFocused: Boolean,
        enabled: Boolean,
        isError: Boolean,
        errorColor: Color,
    ): Color = when {
        // A disabled field keeps its normal border at half alpha, even when isError or isFocused
        // is also set.
        !enabled -> border.copy(alpha = 0.5f)
        isError -> errorColor
        isFocused -> ring
        else -> border
    }
}
