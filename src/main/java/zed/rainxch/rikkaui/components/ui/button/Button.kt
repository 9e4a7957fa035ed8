package zed.rainxch.rikkaui.components.ui.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import zed.rainxch.rikkaui.components.ui.spinner.Spinner
import zed.rainxch.rikkaui.components.ui.spinner.SpinnerSize
import zed.rainxch.rikkaui.components.ui.text.Text
import zed.rainxch.rikkaui.foundation.LocalContentColor
import zed.rainxch.rikkaui.foundation.LocalTextStyle
import zed.rainxch.rikkaui.foundation.RikkaTheme
import zed.rainxch.rikkaui.foundation.modifier.minTouchTarget

/**
 * A versatile button component with six visual [variant]s, a [size],
 * and three press [animation] styles.
 *
 * The footprint is fixed by [size] via [ButtonDefaults.sizeValues]; the inner content
 * is a centered [Row] whose contentColor defaults to the resolved variant text and whose
 * text style defaults to [zed.rainxch.rikkaui.foundation.RikkaTypography.small].
 *
 * @param onClick Lambda to be invoked when the button is clicked.
 * @param modifier [Modifier] to be applied to the button. [minTouchTarget] is applied automatically.
 * @param variant The visual style of the button.
 * @param size The size of the button, determining padding and content sizing.
 * @param animation The press-feedback animation style.
 * @param enabled Whether the button is enabled.
 * @param loading Whether to show a loading spinner and disable interaction.
 * @param label Accessible description announced by screen readers.
 * @param colors Optional custom [ButtonColorValues]; defaults to [ButtonDefaults.colors].
 * @param interactionSource An interaction source for observing press/hover state.
 * @param content The content to be displayed inside the button.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Default,
    size: ButtonSize = ButtonSize.Default,
    animation: ButtonAnimation = ButtonAnimation.Scale,
    enabled: Boolean = true,
    loading: Boolean = false,
    label: String = "",
    colors: ButtonColorValues = ButtonDefaults.colors(variant),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // The fallback source is remembered so press and hover state survive recomposition. A caller's
    // source lets the caller observe the same interactions.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // Loading counts as disabled, so the button takes no clicks, gets no press scale or tint, and
    // is reported as disabled to accessibility.
    val isEffectivelyEnabled = enabled && !loading

    val isHovered by source.collectIsHoveredAsState()
    val isPressed by source.collectIsPressedAsState()
    val motion = RikkaTheme.motion
    val sizeValues = ButtonDefaults.sizeValues(size)

    // --- Resolve shape ---
    val shape = ButtonDefaults.shape(size)
    val pressedShape = ButtonDefaults.pressedShape(size)

    // --- Resolve colors ---
    val resolvedContainerColorValue = colors.container(isEffectivelyEnabled)
    val resolvedContentColorValue = colors.content(isEffectivelyEnabled)
    val resolvedBorderColor = colors.border(isEffectivelyEnabled)
    val themeColors = RikkaTheme.colors
    // This is exact equality with Color.Transparent. Any other color, including Destructive's 10%
    // container, takes the opaque blend branches below.
    val isTransparent = resolvedContainerColorValue == Color.Transparent

    // Modulate container color based on press/hover state, unless the colors supply
    // explicit hover/pressed values. Transparent containers show a muted tint;
    // opaque containers blend toward onBackground.
    val modulatedContainerColor =
        if (!isEffectivelyEnabled) {
            resolvedContainerColorValue
        } else if (isTransparent && isPressed) {
            // Color.Unspecified means no explicit pressed color was supplied, so the theme blend
            // is used instead.
            if (colors.pressedContainerColor != Color.Unspecified) {
                colors.pressedContainerColor
            } else {
                // Transparent + pressed: muted blended slightly toward onBackground
                lerp(themeColors.muted, themeColors.onBackground, 0.08f)
            }
        } else if (isTransparent && isHovered) {
            if (colors.hoverContainerColor != Color.Unspecified) {
                colors.hoverContainerColor
            } else {
                themeColors.muted
            }
        } else if (isTransparent) {
            // Transparent at rest — keep transparent
            themeColors.muted.copy(alpha = 0f)
        } else if (isPressed) {
            if (colors.pressedContainerColor != Color.Unspecified) {
                colors.pressedContainerColor
            } else {
                // Opaque + pressed: blend toward onBackground using pressAlpha
                lerp(resolvedContainerColorValue, themeColors.onBackground, 1f - motion.pressAlpha)
            }
        } else if (isHovered) {
            if (colors.hoverContainerColor != Color.Unspecified) {
                colors.hoverContainerColor
            } else {
                // Opaque + hovered: blend toward onBackground using hoverAlpha
                lerp(resolvedContainerColorValue, themeColors.onBackground, 1f - motion.hoverAlpha)
            }
        } else {
            resolvedContainerColorValue
        }

    // --- Resolve per-animation-style spring + scale selection ---
    val animationSpec: AnimationSpec<Float>? =
        when (animation) {
            // With None, both animations fall back to a default spring(). The scale target stays
            // 1, but the shape morph still animates.
            ButtonAnimation.None -> null
            ButtonAnimation.Scale -> motion.springDefault
            ButtonAnimation.Bounce -> motion.springBouncy
        }

    // Disabling or starting to load mid-press sends the scale back to 1, not leaving the button
    // shrunk.
    val targetScale =
        if (!isEffectivelyEnabled || animation == ButtonAnimation.None) {
            1f
        } else if (isPressed) {
            when (animation) {
                ButtonAnimation.None -> 1f
                ButtonAnimation.Scale -> motion.pressScaleSubtle
                ButtonAnimation.Bounce -> motion.pressScaleBouncy
            }
        } else {
            1f
        }

    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = animationSpec ?: spring(),
    )

    // Every container change uses the same tween, including the switch into and out of the
    // disabled state.
    val animatedBackgroundColor by animateColorAsState(
        targetValue = modulatedContainerColor,
        animationSpec = tween(durationMillis = motion.durationDefault),
    )

    // Shape morphing from the resting shape to the pressed shape.
    // Progress: 1.0 when pressed and enabled, 0.0 otherwise.
    val targetMorphProgress = if (isPressed && isEffectivelyEnabled) 1f else 0f
    // The morph uses the same spec as the scale, so the shape and the shrink move together. A
    // bouncy spec can push the progress past 0 or 1, and lerpShape clamps that.
    val morphProgress by animateFloatAsState(
        targetValue = targetMorphProgress,
        animationSpec = animationSpec ?: spring(),
    )

    // Interpolate between resting shape and pressed shape.
    val animatedShape = lerpShape(shape, pressedShape, morphProgress)

    // --- Build modifier chain ---
    val backgroundModifier = Modifier.background(animatedBackgroundColor, animatedShape)

    val borderModifier =
        if (resolvedBorderColor != Color.Transparent) {
            Modifier.border(1.dp, resolvedBorderColor, animatedShape)
        } else {
            Modifier
        }

    // With None, no graphicsLayer is added at all, so nothing is scaled.
    val scaleModifier =
        if (animation != ButtonAnimation.None) {
            Modifier.graphicsLayer { scaleX = scale; scaleY = scale }
        } else {
            Modifier
        }

    // Indication is null, so there is no ripple; feedback comes only from the tint, the scale and
    // the shape morph. The padding added after this chain sits inside clickable, so the whole
    // padded area responds to clicks.
    val baseModifier =
        modifier
            .minTouchTarget()
            .then(scaleModifier)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                // With an empty label, no description is set, and the merged children supply what
                // is announced.
                if (label.isNotEmpty()) {
                    contentDescription = label
                }
                if (!isEffectivelyEnabled) {
                    disabled()
                }
            }.then(borderModifier)
            .then(backgroundModifier)
            .clip(animatedShape)
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = isEffectivelyEnabled,
                role = Role.Button,
                onClick = onClick,
            )

    // The minimums from sizeValues keep a short label at the full footprint for its size, and the
    // content is centered within it.
    Row(
        modifier =
            baseModifier
                .defaultMinSize(minWidth = sizeValues.minWidth, minHeight = sizeValues.minHeight)
                .padding(horizontal = sizeValues.horizontalPadding, vertical = sizeValues.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(sizeValues.contentSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Content gets the resting content color for the enabled state, not a hover or pressed
        // blend.
        CompositionLocalProvider(
            LocalContentColor provides resolvedContentColorValue,
            LocalTextStyle provides RikkaTheme.typography.small,
        ) {
            // The spinner comes before the content. The content is still rendered while loading,
            // and this overload does not hide it.
            if (loading) {
                Spinner(
                    size = SpinnerSize.Sm,
                    trackColor = null,
                    label = "Loading",
                )
            }
            content()
        }
    }
}

/**
 * Convenience overload that renders a simple text child with the built-in [Row] slot flow.
 *
 * Loading renders the spinner followed by the text. When not loading, renders the optional
 * [leadingIcon], the text and the optional [trailingIcon]. The text style is
 * [zed.rainxch.rikkaui.foundation.RikkaTypography.small]; the [ButtonVariant.Link] case
 * additionally sets [TextDecoration.None].
 *
 * @param text The label to display.
 * @param onClick Lambda to be invoked when the button is clicked.
 */
@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Default,
    size: ButtonSize = ButtonSize.Default,
    animation: ButtonAnimation = ButtonAnimation.Scale,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColorValues = ButtonDefaults.colors(variant),
    interactionSource: MutableInteractionSource? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // The text doubles as the accessible label.
    Button(
        onClick = onClick,
        modifier = modifier,
        variant = variant,
        size = size,
        animation = animation,
        enabled = enabled,
        loading = loading,
        label = text,
        colors = colors,
        interactionSource = interactionSource,
    ) {
        // Icons are hidden while the loading spinner is shown.
        if (!loading) {
            leadingIcon?.invoke()
        }
        Text(
            text = text,
            style =
                RikkaTheme.typography.small.merge(
                    if (variant == ButtonVariant.Link) {
                        // TextDecoration.None is non-null, so it replaces any decoration in the
                        // small style for Link.
                        TextStyle(textDecoration = TextDecoration.None)
                    } else {
                        TextStyle.Default
                    },
                ),
        )
        if (!loading) {
            trailingIcon?.invoke()
        }
    }
}

/**
 * Resolves [ButtonColorValues] from the [RikkaTheme] based on the chosen [ButtonVariant].
 */
@Composable
@ReadOnlyComposable
internal fun resolveVariantColors(variant: ButtonVariant): ButtonColorValues {
    val colors = RikkaTheme.colors
    // Disabled containers and outlines use this alpha. Default and Secondary dim their content
    // only to 0.7, and Destructive uses its own alphas.
    val disabledAlpha = 0.5f

    return when (variant) {
        // The arguments are positional, so their order must follow the ButtonColorValues
        // constructor.
        ButtonVariant.Default ->
            ButtonColorValues(
                colors.primary,
                colors.onPrimary,
                Color.Transparent,
                colors.primary.copy(alpha = disabledAlpha),
                colors.onPrimary.copy(alpha = 0.7f),
                Color.Transparent,
                colors.primaryHover,
                colors.primaryPressed,
            )

        // The transparent container sends Outline through the muted-tint branches of Button, but
        // its hover and pressed colors take priority whenever they are specified.
        ButtonVariant.Outline ->
            ButtonColorValues(
                Color.Transparent,
                colors.onBackground,
                colors.border,
                Color.Transparent,
                colors.onBackground.copy(alpha = disabledAlpha),
                colors.border.copy(alpha = disabledAlpha),
                colors.secondaryHover,
                colors.secondaryPressed,
            )

        ButtonVariant.Secondary ->
            ButtonColorValues(
                colors.secondary,
                colors.onSecondary,
                Color.Transparent,
                colors.secondary.copy(alpha = disabledAlpha),
                colors.onSecondary.copy(alpha = 0.7f),
                Color.Transparent,
                colors.secondaryHover,
                colors.secondaryPressed,
            )

        ButtonVariant.Ghost ->
            ButtonColorValues(
                Color.Transparent,
                colors.onBackground,
                Color.Transparent,
                Color.Transparent,
                colors.onBackground.copy(alpha = disabledAlpha),
                Color.Transparent,
                colors.secondaryHover,
                colors.secondaryPressed,
            )

        // A 10% destructive container is not Color.Transparent, so hover and press blend toward
        // onBackground unless the destructive hover and pressed colors are specified.
        ButtonVariant.Destructive ->
            ButtonColorValues(
                colors.destructive.copy(alpha = 0.1f),
                colors.destructive,
                Color.Transparent,
                colors.destructive.copy(alpha = 0.05f),
                colors.destructive.copy(alpha = 0.4f),
                Color.Transparent,
                colors.destructiveHover,
                colors.destructivePressed,
            )

        ButtonVariant.Link ->
            ButtonColorValues(
                Color.Transparent,
                colors.primary,
                Color.Transparent,
                Color.Transparent,
                colors.primary.copy(alpha = disabledAlpha),
                Color.Transparent,
                colors.primaryHover,
                colors.primaryPressed,
            )
    }
}

/**
 * Linearly interpolates between two shapes at [fraction] progress.
 * When fraction is 0, returns [start]; when 1, returns [end].
 * Only [RoundedCornerShape] instances are interpolated; other shapes snap at 50%.
 */
@Composable
private fun lerpShape(
    start: Shape,
    end: Shape,
    fraction: Float,
): Shape {
    // A Bounce spring can overshoot past 0 or 1; these two checks clamp it, so an overshoot past 1
    // renders exactly the pressed shape and an undershoot below 0 the resting one.
    if (fraction <= 0f) return start
    if (fraction >= 1f) return end
    // Only two RoundedCornerShapes can blend corner by corner; any other pair swaps over at the
    // halfway point.
    val startRounded = start as? RoundedCornerShape ?: return if (fraction < 0.5f) start else end
    val endRounded = end as? RoundedCornerShape ?: return if (fraction < 0.5f) start else end
    // Corners are resolved against a 100×100 box at density 1, so a dp corner keeps its value
    // (6.dp becomes 6) and a percent corner becomes its percentage (50% becomes 50, then 50.dp).
    // From 6.dp to 12.dp at fraction 0.25, each corner is 7.5.dp.
    return RoundedCornerShape(
        topStart = lerp(startRounded.topStart.toPx(referenceSizePx = 100f), endRounded.topStart.toPx(referenceSizePx = 100f), fraction).dp,
        topEnd = lerp(startRounded.topEnd.toPx(referenceSizePx = 100f), endRounded.topEnd.toPx(referenceSizePx = 100f), fraction).dp,
        bottomEnd = lerp(startRounded.bottomEnd.toPx(referenceSizePx = 100f), endRounded.bottomEnd.toPx(referenceSizePx = 100f), fraction).dp,
        bottomStart = lerp(startRounded.bottomStart.toPx(referenceSizePx = 100f), endRounded.bottomStart.toPx(referenceSizePx = 100f), fraction).dp,
    )
}

/** Linearly interpolates between two float values. */
private fun lerp(
    start: Float,
    stop: Float,
    fraction: Float,
): Float = start + (stop - start) * fraction

/** Extension to get the pixel value of a CornerSize for interpolation. */
private fun CornerSize.toPx(referenceSizePx: Float): Float = try {
            // A corner that cannot be resolved counts as 0, which leaves that corner square.
            toPx(
                Size(referenceSizePx, referenceSizePx),
                Density(1.0f))
        } catch (e: Exception) {
            0f
        }
