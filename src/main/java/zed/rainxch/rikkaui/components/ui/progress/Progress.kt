package zed.rainxch.rikkaui.components.ui.progress

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import zed.rainxch.rikkaui.foundation.RikkaMotion
import zed.rainxch.rikkaui.foundation.RikkaTheme

/**
 * Horizontal progress bar.
 *
 * The track occupies the full available width with [height] dp. The fill
 * grows to `progress * width`, animated by a spring or tween driven by
 * [animation] (default: [ProgressAnimation.Spring]).
 *
 * The bar publishes accessibility semantics. When [label] is non-empty, the
 * screen reader announces "<label>: <percent>"; otherwise it announces
 * "Progress: <percent>".
 *
 * @param progress Current progress, 0f..1f. Values outside the range are clamped.
 * @param modifier Optional [Modifier] applied to the outer track.
 * @param trackColor Color of the unfilled portion. Defaults to `RikkaTheme.colors.muted`.
 * @param fillColor Color of the filled portion. Defaults to `RikkaTheme.colors.primary`.
 * @param height Track height. Defaults to 8.dp.
 * @param animation Animation spec for fill-width transitions; [ProgressAnimation.None] snaps.
 * @param label Accessible label published via [progressBarRangeInfo] and
 *   [stateDescription]. Empty falls back to "Progress".
 */
@Composable
public fun Progress(
    progress: Float,
    modifier: Modifier = Modifier,
    trackColor: Color = Color.Unspecified,
    fillColor: Color = Color.Unspecified,
    height: Dp = 8.dp,
    animation: ProgressAnimation = ProgressAnimation.Spring,
    label: String = "",
) {
    // One clamped value feeds the fill width, the percent text and the range semantics, so they
    // always agree; for example 1.3f becomes 1f (100%) and -0.2f becomes 0f.
    val clamped = progress.coerceIn(0f, 1f)
    val motion = RikkaTheme.motion
    val colors = RikkaTheme.colors
    val shapes = RikkaTheme.shapes

    // Unspecified means use the theme color; an explicitly passed color always wins.
    val resolvedTrack = if (trackColor != Color.Unspecified) trackColor else colors.muted
    val resolvedFill = if (fillColor != Color.Unspecified) fillColor else colors.primary

    val animSpec = resolveAnimationSpec(animation, motion)
    // Animates toward the clamped target. Semantics read clamped, not this value, so screen
    // readers get the target at once while the fill catches up.
    val animatedProgress by animateFloatAsState(
        targetValue = clamped,
        animationSpec = animSpec,
    )

    // Truncates rather than rounds: 0.999f reads as 99% and 0.5f as 50%.
    val percentLabel = "${(clamped * 100).toInt()}%"

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(shapes.full)
            .background(resolvedTrack, shapes.full)
            .semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo(current = clamped, range = 0f..1f)
                if (label.isNotEmpty()) {
                    stateDescription = "$label: $percentLabel"
                } else {
                    stateDescription = "Progress: $percentLabel"
                }
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        // No fill box is composed while the animated value is 0f, so an empty bar shows only the
        // track.
        if (animatedProgress > 0f) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(animatedProgress)
                    .height(height)
                    .clip(shapes.full)
                    .background(resolvedFill, shapes.full),
            )
        }
    }
}

@Composable
private fun resolveAnimationSpec(
    animation: ProgressAnimation,
    motion: RikkaMotion,
): AnimationSpec<Float> = when (animation) {
    // Spring and Tween use the theme's shared motion defaults, so changing RikkaTheme.motion
    // changes every bar that uses them.
    ProgressAnimation.Spring -> motion.springDefault
    ProgressAnimation.Tween -> motion.tweenDefault
    ProgressAnimation.None -> snap()
}
