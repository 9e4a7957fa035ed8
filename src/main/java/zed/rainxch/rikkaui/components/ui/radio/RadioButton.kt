/*
 * Draws a selectable radio control whose ring color, dot color and dot scale follow selection,
 * hover, press and enabled state. RadioButton creates one interaction source that the selectable
 * modifier writes into and the hover and press collectors read from. It passes the four flags to
 * resolveRadioColors and animates the returned colors and a 0-to-1 dot scale with specs chosen by
 * the animation parameter. The ring and dot are painted in draw phases on fixed-size boxes, so
 * state changes never alter layout.
 */
package zed.rainxch.rikkaui.components.ui.radio

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import zed.rainxch.rikkaui.components.ui.text.Text
import zed.rainxch.rikkaui.foundation.RikkaTheme

/**
 * Radio button. A 20dp ring whose center dot scales from 0 to 1 on [selected].
 * Hover and press tint the ring. Optional [label] is rendered as accompanying
 * small text and is used as the content description.
 */
@Composable
public fun RadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    animation: RadioAnimation = RadioAnimation.Spring,
    enabled: Boolean = true,
    label: String = "",
) {
    val motion = RikkaTheme.motion
    val ringStroke = 1.5.dp
    val dotSize = 10.dp
    // The selectable modifier below is given this same remembered instance, which is what lets the
    // hover and press collectors see its interactions across recompositions.
    val source = remember { MutableInteractionSource() }
    val hovered by source.collectIsHoveredAsState()
    val pressed by source.collectIsPressedAsState()

    val resolved = resolveRadioColors(selected, hovered, pressed, enabled)
    val ringColor by animateColorAsState(
        targetValue = resolved.ring,
        animationSpec = when (animation) {
            // Spring and Tween share the color spec; they differ only for the dot scale, where
            // Spring uses spatialDefault.
            RadioAnimation.Spring -> motion.effectsDefault()
            RadioAnimation.Tween -> motion.effectsDefault()
            // snap jumps straight to the target with no intermediate frames.
            RadioAnimation.None -> snap()
        },
    )
    val dotColor by animateColorAsState(
        targetValue = resolved.dot,
        animationSpec = when (animation) {
            RadioAnimation.Spring -> motion.effectsDefault()
            RadioAnimation.Tween -> motion.effectsDefault()
            RadioAnimation.None -> snap()
        },
    )
    // The target is 0 when unselected, so the unselected dot is hidden by scale as well as by its
    // transparent color.
    val dotScale by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = when (animation) {
            RadioAnimation.Spring -> motion.spatialDefault()
            RadioAnimation.Tween -> motion.effectsDefault()
            RadioAnimation.None -> snap()
        },
    )

    // indication is null, so there is no ripple and press feedback comes only from the ring and
    // dot tint.
    Row(
        modifier = modifier
            .selectable(
                selected = selected,
                onClick = onClick,
                interactionSource = source,
                indication = null,
                enabled = enabled,
                role = Role.RadioButton,
            )
            .semantics(mergeDescendants = true) {
                // mergeDescendants also folds the label Text's semantics into this node; without a
                // label no description is set.
                if (label.isNotEmpty()) this.contentDescription = label
                this.stateDescription = if (selected) "Selected" else "Not selected"
                if (!enabled) disabled()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .then(if (!enabled) Modifier.alpha(0.5f) else Modifier)
                .drawBehind {
                    // Stroke is centered on the circle's path, so the radius is shrunk by half the
                    // stroke width on each side: a 20dp box with a 1.5dp stroke gives a radius of
                    // 9.25dp, whose outer edge lands exactly on 10dp.
                    val sw = ringStroke.toPx()
                    drawCircle(
                        color = ringColor,
                        radius = (size.minDimension - sw) / 2f,
                        style = Stroke(width = sw),
                    )
                }
                .graphicsLayer { },
            contentAlignment = Alignment.Center,
        ) {
            // Center dot — always present for uniform layout; scaled to animate appearance.
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .graphicsLayer {
                        // Scaling in the graphics layer leaves the 10dp layout size unchanged, so
                        // the ring never shifts while the dot grows or shrinks.
                        scaleX = dotScale
                        scaleY = dotScale
                    }
                    .drawBehind { drawCircle(color = dotColor) },
            )
        }
        // Without a label the row holds only the 20dp ring, with no spacer.
        if (label.isNotEmpty()) {
            Spacer(Modifier.width(RikkaTheme.spacing.sm))
            Text(
                text = label,
                style = RikkaTheme.typography.small,
                color = if (enabled) RikkaTheme.colors.onBackground else RikkaTheme.colors.onMuted,
            )
        }
    }
}

/**
 * Checks are ordered disabled, then selected, then pressed before hovered, so a disabled state
 * ignores interaction and a press wins over hover.
 */
@Composable
private fun resolveRadioColors(
    selected: Boolean,
    hovered: Boolean,
    pressed: Boolean,
    enabled: Boolean,
): RadioColors {
    val c = RikkaTheme.colors
    val m = RikkaTheme.motion
    // These half-alpha colors are drawn inside the box that also has alpha 0.5, so the visible
    // opacity of the ring and dot is 0.25.
    if (!enabled) {
        return RadioColors(
            ring = if (selected) c.primary.copy(alpha = 0.5f) else c.border.copy(alpha = 0.5f),
            dot = if (selected) c.primary.copy(alpha = 0.5f) else Color.Transparent,
        )
    }
    if (selected) {
        val active = when {
            // Unspecified theme colors fall back to a blend toward onBackground; for example, a
            // pressAlpha of 0.9 gives fraction 0.1, moving primary 10% toward onBackground.
            pressed -> if (c.primaryPressed != Color.Unspecified) {
                c.primaryPressed
            } else {
                lerp(c.primary, c.onBackground, 1f - m.pressAlpha)
            }
            hovered -> if (c.primaryHover != Color.Unspecified) {
                c.primaryHover
            } else {
                lerp(c.primary, c.onBackground, 1f - m.hoverAlpha)
            }
            else -> c.primary
        }
        return RadioColors(ring = active, dot = active)
    }
    // Unselected buttons keep a transparent dot and only tint the ring: primary at 0.6 alpha when
    // pressed, 0.4 when hovered, otherwise the border color.
    return when {
        pressed -> RadioColors(ring = c.primary.copy(alpha = 0.6f), dot = Color.Transparent)
        hovered -> RadioColors(ring = c.primary.copy(alpha = 0.4f), dot = Color.Transparent)
        else -> RadioColors(ring = c.border, dot = Color.Transparent)
    }
}
