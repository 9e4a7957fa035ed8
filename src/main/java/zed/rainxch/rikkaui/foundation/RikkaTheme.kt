package zed.rainxch.rikkaui.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme that every component reads. Each value comes from a CompositionLocal whose default is
 * the library's light theme, so the components work with no wrapper around them.
 */
public object RikkaTheme {
    public val colors: RikkaColors
        @Composable @ReadOnlyComposable
        get() = LocalRikkaColors.current

    public val motion: RikkaMotion
        @Composable @ReadOnlyComposable
        get() = LocalRikkaMotion.current

    public val shapes: RikkaShapes
        @Composable @ReadOnlyComposable
        get() = LocalRikkaShapes.current

    public val spacing: RikkaSpacing
        @Composable @ReadOnlyComposable
        get() = LocalRikkaSpacing.current

    public val typography: RikkaTypography
        @Composable @ReadOnlyComposable
        get() = LocalRikkaTypography.current
}

internal val LocalRikkaColors = staticCompositionLocalOf { RikkaColors() }
internal val LocalRikkaMotion = staticCompositionLocalOf { RikkaMotion() }
internal val LocalRikkaShapes = staticCompositionLocalOf { RikkaShapes() }
internal val LocalRikkaSpacing = staticCompositionLocalOf { RikkaSpacing() }
internal val LocalRikkaTypography = staticCompositionLocalOf { RikkaTypography() }
