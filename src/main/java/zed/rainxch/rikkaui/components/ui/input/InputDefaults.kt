/*
 * Builds the default Input colours by mapping the theme's colour roles onto the field's roles.
 */
package zed.rainxch.rikkaui.components.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import zed.rainxch.rikkaui.foundation.RikkaTheme

/** Default colours of [Input]. */
public object InputDefaults {
    /** The theme's colours, the same that Textarea takes. */
    @Composable
    @ReadOnlyComposable
    public fun colors(): InputColorValues {
        // RikkaTheme.colors reads a CompositionLocal, so this must run in composition. With no
        // provider it yields the light defaults.
        val colors = RikkaTheme.colors
        // The disabled background is the muted role at 30% alpha.
        return InputColorValues(
            text = colors.onBackground,
            placeholder = colors.onMuted,
            ring = colors.ring,
            background = colors.background,
            disabledBackground = colors.muted.copy(alpha = 0.3f),
            border = colors.border,
        )
    }
}
