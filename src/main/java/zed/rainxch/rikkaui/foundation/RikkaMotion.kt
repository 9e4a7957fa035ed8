package zed.rainxch.rikkaui.foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Immutable

/** Durations, springs and press or hover factors shared by the components. */
@Immutable
public class RikkaMotion {
    public val durationDefault: Int = 300
    public val durationEnter: Int = 300
    public val durationInstant: Int = 0

    public val springDefault: AnimationSpec<Float> =
        spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium)
    public val springBouncy: AnimationSpec<Float> =
        spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium)
    public val tweenDefault: AnimationSpec<Float> = tween(durationMillis = durationDefault)

    public val spatialDampingDefault: Float = 0.9f
    public val spatialStiffnessDefault: Float = 700f

    /** Scale of a pressed control: subtle for Scale, deeper for Bounce. */
    public val pressScaleSubtle: Float = 0.97f
    public val pressScaleBouncy: Float = 0.92f

    /** A pressed colour moves 1 - pressAlpha of the way toward onBackground; hover less so. */
    public val pressAlpha: Float = 0.9f
    public val hoverAlpha: Float = 0.95f

    /** Scale an overlay grows in from. */
    public val overlayScaleIn: Float = 0.95f

    /** Spring for movement and size. */
    public fun <T> spatialDefault(): AnimationSpec<T> =
        spring(dampingRatio = spatialDampingDefault, stiffness = spatialStiffnessDefault)

    /** Tween for colour and opacity. */
    public fun <T> effectsDefault(): AnimationSpec<T> = tween(durationMillis = durationDefault)
}
