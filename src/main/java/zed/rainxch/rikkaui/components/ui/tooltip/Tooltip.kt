package zed.rainxch.rikkaui.components.ui.tooltip

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.delay
import zed.rainxch.rikkaui.foundation.RikkaTheme

/**
 * The default show delay is 400 ms.
 */
private const val DEFAULT_SHOW_DELAY_MS = 400L

/**
 * A tooltip balloon shown while the content is hovered or focused.
 *
 * The balloon is rendered in a [Popup] outside the content, on the edge that [resolveAlignment]
 * names, and pushed away from it by [resolveOffset]. Hover and focus are tracked through a shared
 * [MutableInteractionSource]. Visibility is debounced by [showDelayMs] so a quick hover-in
 * and out does not flash the balloon, and pressing Escape hides it.
 */
@Composable
public fun Tooltip(
    tooltip: String,
    modifier: Modifier = Modifier,
    animation: TooltipAnimation = TooltipAnimation.FadeScale,
    placement: TooltipPlacement = TooltipPlacement.Top,
    showDelayMs: Long = DEFAULT_SHOW_DELAY_MS,
    content: @Composable () -> Unit,
) {
    // One source feeds both `hoverable` and `focusable`, so hover and focus state are read from
    // the same interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    val motion = RikkaTheme.motion
    val colors = RikkaTheme.colors
    val shape = RikkaTheme.shapes.sm

    // Debounced visibility: hover/focus enter -> show after the delay; leaving restarts the
    // effect, which cancels a pending show and hides the balloon.
    var visible by remember { mutableStateOf(false) }
    // Moving straight from hover to focus keeps `active` true. The effect is not restarted, so
    // there is no second show delay.
    val active = isHovered || isFocused
    LaunchedEffect(active) {
        if (active) {
            // With a zero or negative delay, the balloon shows on the first run of the effect.
            if (showDelayMs > 0) delay(showDelayMs)
            visible = true
        } else {
            visible = false
        }
    }

    val targetAlpha = if (visible) 1f else 0f
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = if (animation == TooltipAnimation.None) {
            // None still animates, but over the instant duration, so the change looks immediate.
            tween(durationMillis = motion.durationInstant)
        } else {
            tween(durationMillis = motion.durationEnter)
        },
    )

    // FadeScale grows the balloon in from a slightly smaller scale; None keeps it at full size.
    val scale by animateFloatAsState(
        targetValue = when (animation) {
            // While hidden, the balloon rests at `overlayScaleIn` and grows to 1 when shown.
            TooltipAnimation.FadeScale -> if (visible) 1f else motion.overlayScaleIn
            TooltipAnimation.Fade -> 1f
            TooltipAnimation.None -> 1f
        },
        animationSpec = if (animation == TooltipAnimation.FadeScale) {
            tween(durationMillis = motion.durationEnter)
        } else {
            tween(durationMillis = motion.durationInstant)
        },
    )

    var contentBounds by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current

    // Keeping the Popup composed once visible (even after `visible` flips false) lets the
    // fade-out animation actually paint. Once `alpha` has decayed to zero we stop
    // composing the popup.
    val popupVisible = when (animation) {
        // With None, the Popup leaves composition in the same frame that `visible` turns false, so
        // no fade-out is painted.
        TooltipAnimation.None -> visible
        TooltipAnimation.FadeScale, TooltipAnimation.Fade -> visible || alpha > 0f
    }

    val alignment = resolveAlignment(placement)
    val offset = resolveOffset(placement, density)

    Box(
        modifier = modifier
            .onKeyEvent { keyEvent ->
                // Escape dismisses the tooltip. Only act on the KeyDown.
                if (
                    keyEvent.type == KeyEventType.KeyDown &&
                    keyEvent.key == Key.Escape
                ) {
                    // Escape hides the balloon without changing hover or focus. The effect is
                    // keyed on `active`, so it does not run again, and the balloon stays hidden
                    // until the pointer or focus leaves and comes back.
                    visible = false
                    true
                } else {
                    false
                }
            }
            .hoverable(interactionSource = interactionSource)
            .focusable(interactionSource = interactionSource)
            .onGloballyPositioned { contentBounds = it.size },
    ) {
        content()

        if (popupVisible) {
            Popup(
                popupPositionProvider = remember(alignment, offset) { OutsidePositionProvider(alignment, offset) },
            ) {
                // The balloon itself: the tooltip text on an onBackground fill. The
                // `paneTitle` semantic keeps accessibility labelled.
                Box(
                    modifier = Modifier
                        .semantics {
                            paneTitle = tooltip
                        }
                        .graphicsLayer {
                            // Alpha and scale are applied on the layer, so the balloon's layout
                            // size does not change while it animates.
                            this.alpha = alpha
                            this.scaleX = scale
                            this.scaleY = scale
                        }
                        .background(color = colors.onBackground, shape = shape)
                        .clip(shape)
                        .padding(horizontal = RikkaTheme.spacing.sm, vertical = RikkaTheme.spacing.xs),
                ) {
                    BasicText(
                        text = tooltip,
                        style = RikkaTheme.typography.small.merge(
                            TextStyle(color = colors.background),
                        ),
                    )
                }
            }
        }
    }
}

private fun resolveAlignment(placement: TooltipPlacement): Alignment =
    when (placement) {
        TooltipPlacement.Top -> Alignment.TopCenter
        TooltipPlacement.Bottom -> Alignment.BottomCenter
        TooltipPlacement.Start -> Alignment.CenterStart
        TooltipPlacement.End -> Alignment.CenterEnd
    }

/**
 * This is composable because it reads spacing from `RikkaTheme`.
 */
@Composable
private fun resolveOffset(
    placement: TooltipPlacement,
    density: Density,
): IntOffset {
    // A small px gap pushes the balloon away from the anchor along the chosen edge.
    val gapPx = with(density) { RikkaTheme.spacing.xs.roundToPx() }
    return when (placement) {
        TooltipPlacement.Top -> IntOffset(0, -gapPx)
        TooltipPlacement.Bottom -> IntOffset(0, gapPx)
        TooltipPlacement.Start -> IntOffset(-gapPx, 0)
        TooltipPlacement.End -> IntOffset(gapPx, 0)
    }
}

/**
 * Puts the balloon's far edge on the anchor edge that [alignment] names, centred on the other
 * axis, then adds [offset], mirrored right to left.
 */
private class OutsidePositionProvider(
    private val alignment: Alignment,
    private val offset: IntOffset,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val gap = if (layoutDirection == LayoutDirection.Rtl) IntOffset(-offset.x, offset.y) else offset
        return anchorBounds.topLeft +
            alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection) +
            alignment.align(IntSize.Zero, popupContentSize, layoutDirection) -
            IntOffset(popupContentSize.width, popupContentSize.height) + gap
    }
}
