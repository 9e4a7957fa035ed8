package zed.rainxch.rikkaui.components.ui.toggle

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The colours of one [Toggle]. A disabled track is drawn at half alpha. */
@Immutable
public class ToggleColorValues(
    public val checkedTrack: Color,
    public val uncheckedTrack: Color,
    public val checkedThumb: Color,
    public val uncheckedThumb: Color,
) {
    public fun trackColor(checked: Boolean, enabled: Boolean): Color {
        val track = if (checked) checkedTrack else uncheckedTrack
        return if (enabled) track else track.copy(alpha = 0.5f)
    }

    public fun thumbColor(checked: Boolean): Color = if (checked) checkedThumb else uncheckedThumb
}
