package zed.rainxch.rikkaui.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The theme's colour roles; the defaults are the light theme. The hover and pressed roles are
 * [Color.Unspecified], so the components blend their own hover and pressed tints.
 */
@Immutable
public class RikkaColors(
    public val primary: Color = Color(0xFF18181B),
    public val onPrimary: Color = Color(0xFFFAFAFA),
    public val primaryHover: Color = Color.Unspecified,
    public val primaryPressed: Color = Color.Unspecified,
    public val secondary: Color = Color(0xFFF4F4F5),
    public val onSecondary: Color = Color(0xFF18181B),
    public val secondaryHover: Color = Color.Unspecified,
    public val secondaryPressed: Color = Color.Unspecified,
    public val destructive: Color = Color(0xFFDC2626),
    public val destructiveHover: Color = Color.Unspecified,
    public val destructivePressed: Color = Color.Unspecified,
    public val background: Color = Color(0xFFFFFFFF),
    public val onBackground: Color = Color(0xFF09090B),
    public val muted: Color = Color(0xFFF4F4F5),
    public val onMuted: Color = Color(0xFF71717A),
    public val border: Color = Color(0xFFD4D4D8),
    public val ring: Color = Color(0xFF2563EB),
)
