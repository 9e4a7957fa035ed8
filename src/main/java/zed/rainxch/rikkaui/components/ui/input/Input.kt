/*
 * Renders a themed text input built on BasicTextField. A decoration box wraps the editable text
 * and draws a border, a background, optional leading and trailing icons, a placeholder, a
 * character counter and a clear button. Focus is read from one MutableInteractionSource shared
 * with the text field. That flag drives the target border color and the animated glow size and
 * alpha, which the decoration box reads when drawing. Edits pass through an optional truncating
 * callback before reaching the caller, and accessibility properties are attached to the field as a
 * semantics modifier. ClearIcon supplies the cross drawn inside the clear button.
 */
package zed.rainxch.rikkaui.components.ui.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import zed.rainxch.rikkaui.foundation.RikkaTheme
import zed.rainxch.rikkaui.foundation.modifier.minTouchTarget

/**
 * Text field with optional leading/trailing icons, clear button,
 * character count and full-field error border.
 *
 * Focus animation defaults to [InputAnimation.Glow]. The focus ring is
 * rendered as a soft animated glow around the field.
 */
@Composable
public fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    label: String = "",
    isError: Boolean = false,
    errorMessage: String = "",
    style: TextStyle = TextStyle.Default,
    animation: InputAnimation = InputAnimation.Glow,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    clearable: Boolean = false,
    onClear: (() -> Unit)? = null,
    maxLength: Int? = null,
    showCharCount: Boolean = false,
    colors: InputColorValues = InputDefaults.colors(),
) {
    // The same source is passed to BasicTextField below, so its focus interactions feed isFocused.
    // remember keeps one instance across recompositions, so the collected focus state is not
    // reset.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    val theme = RikkaTheme.colors
    val motion = RikkaTheme.motion
    val shape = RikkaTheme.shapes.md
    val spacing = RikkaTheme.spacing

    // Pick the border color for the current state.
    val errorColor = theme.destructive
    // The choice among focused, disabled, error and idle colors is made by
    // InputColorValues.borderColor, with the theme's destructive color handed in for the error
    // case.
    val targetBorderColor = colors.borderColor(isFocused, enabled, isError, errorColor)

    // None switches the border color instantly. Color and Glow both fade to the new target over
    // the theme's default duration, and Glow also gets the outer ring computed below.
    val borderColor = when (animation) {
        InputAnimation.None -> targetBorderColor
        InputAnimation.Color -> animateColorAsState(
            targetValue = targetBorderColor,
            animationSpec = tween(motion.durationDefault),
        ).value
        InputAnimation.Glow -> animateColorAsState(
            targetValue = targetBorderColor,
            animationSpec = tween(motion.durationDefault),
        ).value
    }

    // Glow radius animates outward when focused and back when blurred.
    val glowSpread by animateDpAsState(
        targetValue = if (animation == InputAnimation.Glow && isFocused && enabled) 3.dp else 0.dp,
        animationSpec = spring(
            dampingRatio = motion.spatialDampingDefault,
            stiffness = motion.spatialStiffnessDefault,
        ),
    )

    // The ring fades in to 35% alpha only while the Glow animation is selected and the field is
    // focused and enabled. Any other state animates it back to fully transparent, in parallel with
    // glowSpread's spring.
    val glowAlpha by animateFloatAsState(
        targetValue = if (animation == InputAnimation.Glow && isFocused && enabled) 0.35f else 0f,
        animationSpec = tween(motion.durationDefault),
    )

    // Strip chars beyond maxLength before reporting the new value.
    val effectiveOnValueChange: (String) -> Unit = if (maxLength != null) {
        // Keyed on the callback and the limit, so the wrapper lambda stays stable between
        // recompositions. For example, with maxLength 5, an edit producing "hello!" is reported as
        // "hello".
        remember(onValueChange, maxLength) {
            { newValue: String -> onValueChange(newValue.take(maxLength)) }
        }
    } else {
        // With no limit, the caller's callback is used directly and no truncation happens.
        onValueChange
    }

    // Later merges win: the theme paragraph style is overridden by the text color from colors, and
    // both are overridden by the caller's style.
    val mergedStyle = RikkaTheme.typography.p.merge(TextStyle(color = colors.text)).merge(style)
    val placeholderStyle = RikkaTheme.typography.p.merge(TextStyle(color = colors.placeholder))
    val countStyle = RikkaTheme.typography.small.merge(TextStyle(color = colors.placeholder))

    // Falls back to the placeholder when no label is given. If both are empty, no
    // contentDescription is set.
    val accessibilityLabel = label.ifEmpty { placeholder }
    // Remembered on the four values it reads, so the semantics lambda is rebuilt only when one of
    // them changes.
    val a11yProperties: SemanticsPropertyReceiver.() -> Unit = remember(
        accessibilityLabel,
        enabled,
        isError,
        errorMessage,
    ) {
        {
            if (accessibilityLabel.isNotEmpty()) {
                contentDescription = accessibilityLabel
            }
            if (!enabled) disabled()
            // An error is reported to accessibility services only when isError is set and a
            // message is present. With isError alone, only the border color changes.
            if (isError && errorMessage.isNotEmpty()) error(errorMessage)
        }
    }
    val semanticsModifier = Modifier.semantics(properties = a11yProperties)

    val ringColor = colors.ring
    val inputBackground = colors.background
    // Captured here because the drawBehind lambda needs a Density to build the shape outline.
    val density = LocalDensity.current

    BasicTextField(
        value = value,
        onValueChange = effectiveOnValueChange,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp)
            .then(semanticsModifier),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.text),
        decorationBox = { innerTextField ->
            val containerModifier = Modifier
                .then(
                    if (glowSpread > 0.dp) {
                        // Drawn behind the border and outside the layout bounds, so the ring does
                        // not change the field's measured size. This modifier is added only while
                        // glowSpread is above zero.
                        Modifier.drawBehind {
                            val spreadPx = glowSpread.toPx()
                            // The ring rectangle grows by one spread on each side. For example, a
                            // 200x40 px field with a 6 px spread gives a 212x52 px rectangle
                            // starting at (-6, -6).
                            val outerSize = Size(
                                width = size.width + spreadPx * 2,
                                height = size.height + spreadPx * 2,
                            )
                            val topLeft = Offset(-spreadPx, -spreadPx)
                            // The outline is built in left-to-right direction, and only its
                            // top-left corner radius is read, so the ring uses one uniform radius
                            // on all corners.
                            val outline = shape.createOutline(size, LayoutDirection.Ltr, density)
                            // Adding the spread keeps the ring concentric with the field's corner:
                            // an 8 px corner and a 6 px spread give 14 px. Outlines that are not
                            // rounded fall back to the spread alone.
                            val outerRadius = if (outline is Outline.Rounded) {
                                outline.roundRect.topLeftCornerRadius.x + spreadPx
                            } else {
                                spreadPx
                            }
                            // The stroke is spreadPx wide and centered on the enlarged rectangle,
                            // so half of it extends beyond that rectangle.
                            drawRoundRect(
                                color = ringColor.copy(alpha = glowAlpha),
                                topLeft = topLeft,
                                size = outerSize,
                                cornerRadius = CornerRadius(outerRadius),
                                style = Stroke(spreadPx),
                            )
                        }
                    } else {
                        Modifier
                    },
                )
                .border(1.dp, borderColor, shape)
                .background(inputBackground, shape)
                .clip(shape)
                .then(
                    if (!enabled) {
                        // Applied after the regular background and the clip, so the disabled
                        // background is painted over the regular one inside the same shape.
                        Modifier.background(colors.disabledBackground, shape)
                    } else {
                        Modifier
                    },
                )
                .padding(horizontal = spacing.md, vertical = spacing.sm)

            Box(modifier = containerModifier, contentAlignment = Alignment.CenterStart) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Leading and trailing icons are decorative: their content descriptions are
                    // null, and they are tinted with the placeholder color.
                    if (leadingIcon != null) {
                        Image(
                            painter = rememberVectorPainter(leadingIcon),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(colors.placeholder),
                        )
                        Spacer(Modifier.width(spacing.sm))
                    }

                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        // The placeholder sits in the same Box as the text field and is drawn
                        // first, so the cursor and text overlay it. It shows only while the value
                        // is empty.
                        if (value.isEmpty() && placeholder.isNotEmpty()) {
                            BasicText(text = placeholder, style = placeholderStyle)
                        }
                        innerTextField()
                    }

                    // The counter appears only when a limit exists to serve as its denominator. It
                    // shows the current value's length, for example "3/10".
                    if (showCharCount && maxLength != null) {
                        Spacer(Modifier.width(spacing.sm))
                        BasicText(
                            text = "${value.length}/$maxLength",
                            style = countStyle,
                        )
                    }

                    // The clear button is hidden when there is nothing to clear or the field
                    // cannot be edited. When shown, it takes the trailing slot in place of
                    // trailingIcon.
                    val shouldShowClear = clearable && value.isNotEmpty() && enabled && !readOnly
                    if (shouldShowClear) {
                        Spacer(Modifier.width(spacing.sm))
                        val clearInteraction = remember { MutableInteractionSource() }
                        // A caller-supplied onClear takes over clearing entirely. Otherwise, the
                        // empty string goes straight to onValueChange rather than through the
                        // maxLength wrapper, which would not change an empty value anyway.
                        val onClearClick = remember(onClear, onValueChange) {
                            {
                                if (onClear != null) onClear() else onValueChange("")
                            }
                        }
                        // minTouchTarget is applied before the 16 dp size and the clickable. The
                        // null indication means a tap shows no ripple.
                        Box(
                            modifier = Modifier
                                .minTouchTarget()
                                .size(16.dp)
                                .clickable(
                                    interactionSource = clearInteraction,
                                    indication = null,
                                    role = Role.Button,
                                    onClick = onClearClick,
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon itself carries the "Clear input" description, while the
                            // enclosing Box supplies the button role and click.
                            ClearIcon(tint = colors.placeholder)
                        }
                    } else if (trailingIcon != null) {
                        Spacer(Modifier.width(spacing.sm))
                        Image(
                            painter = rememberVectorPainter(trailingIcon),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(colors.placeholder),
                        )
                    }
                }
            }
        },
    )
}

/**
 * Draws a 16 dp cross in a 24-unit viewport and labels it for accessibility as the clear action.
 */
@Composable
private fun ClearIcon(tint: Color) {
    // Built once per composition with no keys, since the path never changes. The tint filter
    // recolors the black stroke, so the caller's color is what appears.
    val clearIcon = remember {
        ImageVector.Builder(
            name = "ClearX",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // Two diagonals across the square from 6 to 18 form the X, drawn with round caps
                // and a 2-unit stroke.
                moveTo(18f, 6f); lineTo(6f, 18f)
                moveTo(6f, 6f); lineTo(18f, 18f)
            }.nodes,
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
        ).build()
    }
    // The painter is remembered against the single cached vector, so it is reused across
    // recompositions.
    val painter = rememberVectorPainter(image = clearIcon)
    Image(
        painter = painter,
        contentDescription = "Clear input",
        modifier = Modifier.size(16.dp),
        colorFilter = ColorFilter.tint(tint),
    )
}
