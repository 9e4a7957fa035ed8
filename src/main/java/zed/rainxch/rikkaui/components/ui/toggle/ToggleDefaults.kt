/*
 * Maps theme colour roles onto Toggle colours: checked is a primary track with an onPrimary thumb,
 * unchecked a border track with a background thumb.
 */
package zed.rainxch.rikkaui.components.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import zed.rainxch.rikkaui.foundation.RikkaTheme

/** Default colours of [Toggle]. */
public object ToggleDefaults {
    @Composable
    @ReadOnlyComposable
    public fun colors(): ToggleColorValues {
        // The read of the theme's CompositionLocal is why colors() is composable.
        val colors = RikkaTheme.colors
        return ToggleColorValues(
            checkedTrack = colors.primary,
            uncheckedTrack = colors.border,
            checkedThumb = colors.onPrimary,
            uncheckedThumb = colors.background,
        )
    }
}
