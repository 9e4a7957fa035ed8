/*
 * Draws a switch as a rounded track Box with a circular thumb Box inside it, both sized by
 * resolveSizeValues. The caller owns the checked state: a click only calls onCheckedChange with
 * the inverted value. The thumb moves and the track color changes only after the caller passes the
 * new checked value back in. The track color and the thumb offset each animate toward targets
 * derived from checked, using specs chosen by ToggleAnimation. Hover dimming and accessibility
 * semantics are applied on the track.
 */
package zed.rainxch.rikkaui.components.ui.toggle

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import zed.rainxch.rikkaui.foundation.RikkaTheme

/**
 * Toggle switch -- without a label.
 *
 * The track color and the thumb position animate according to [animation];
 * while enabled, hovering lowers the toggle's alpha.
 */
@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: ToggleSize = ToggleSize.Default,
    animation: ToggleAnimation = ToggleAnimation.Spring,
    enabled: Boolean = true,
    label: String = "",
    colors: ToggleColorValues = ToggleDefaults.colors(),
) {
    // This source is also passed to clickable below, so the hover interactions it reports drive
    // isHovered and the alpha dimming.
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    val rikkaMotion = RikkaTheme.motion

    val sizeValues = resolveSizeValues(size)

    val targetBgColor = colors.trackColor(checked, enabled)
    // The thumb's travel is the track width minus the thumb and the padding on both sides: Default
    // gives 44 - 20 - 2*2 = 20dp, and Sm gives 36 - 16 - 4 = 16dp.
    val maxThumbOffset = sizeValues.trackWidth - sizeValues.thumbSize - sizeValues.thumbPadding * 2
    // When unchecked, the thumb sits at the left padding. When checked, it ends flush against the
    // right padding.
    val targetOffset = if (checked) maxThumbOffset else 0.dp

    // Animations
    val bgSpec: DurationBasedAnimationSpec<Color> = when (animation) {
        // The track color uses the same theme-duration tween for both Spring and Tween, so only
        // the thumb motion differs between those two options.
        ToggleAnimation.Spring -> tween<Color>(durationMillis = rikkaMotion.durationDefault)
        ToggleAnimation.Tween -> tween(rikkaMotion.durationDefault)
        ToggleAnimation.None -> snap()
    }
    val bgColor by animateColorAsState(targetValue = targetBgColor, animationSpec = bgSpec)

    val thumbSpec: AnimationSpec<Dp> = when (animation) {
        // Spring takes the theme's spatial spec for the thumb, which is the only place where
        // Spring and Tween behave differently.
        ToggleAnimation.Spring -> rikkaMotion.spatialDefault<Dp>()
        ToggleAnimation.Tween -> tween<Dp>(durationMillis = rikkaMotion.durationDefault)
        ToggleAnimation.None -> snap()
    }
    val thumbOffset by animateDpAsState(targetValue = targetOffset, animationSpec = thumbSpec)

    // Indication is null, so there is no ripple, and hover dimming is the only pointer feedback.
    // The clip and the background share the theme's full shape.
    Box(
        modifier = modifier
            .size(sizeValues.trackWidth, sizeValues.trackHeight)
            .clip(RikkaTheme.shapes.full)
            .background(bgColor, RikkaTheme.shapes.full)
            .graphicsLayer {
                // The dimming applies only while enabled, so a disabled toggle stays at full alpha
                // even when hovered.
                alpha = if (isHovered && enabled) rikkaMotion.hoverAlpha else 1f
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onClick = { onCheckedChange(!checked) },
            )
            .semantics {
                // An empty label sets no content description at all.
                if (label.isNotEmpty()) {
                    contentDescription = label
                }
                // The state is announced as the fixed strings "On" and "Off", whatever the label.
                stateDescription = if (checked) "On" else "Off"
                if (!enabled) disabled()
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        // Thumb -- positioned by the animated horizontal offset
        Box(
            modifier = Modifier
                .offset { IntOffset((sizeValues.thumbPadding + thumbOffset).roundToPx(), 0) }
                .size(sizeValues.thumbSize)
                .clip(CircleShape)
                .background(colors.thumbColor(checked), CircleShape),
        )
    }
}

/**
 * Maps each ToggleSize to fixed dimensions. In both sizes, thumbSize plus twice thumbPadding
 * equals trackHeight (20 + 4 = 24 and 16 + 4 = 20), so the thumb fits the track's height exactly.
 */
@Composable
private fun resolveSizeValues(size: ToggleSize): ToggleSizeValues = when (size) {
    ToggleSize.Default -> ToggleSizeValues(
        trackWidth = 44.dp,
        trackHeight = 24.dp,
        thumbSize = 20.dp,
        thumbPadding = 2.dp,
    )
    ToggleSize.Sm -> ToggleSizeValues(
        trackWidth = 36.dp,
        trackHeight = 20.dp,
        thumbSize = 16.dp,
        thumbPadding = 2.dp,
    )
}
