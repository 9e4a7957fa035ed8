package zed.rainxch.rikkaui.components.ui.textarea

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import zed.rainxch.rikkaui.foundation.RikkaTheme

/**
 * Multi-line text field with animated border feedback. Supports
 * accessibility label, error, disabled, char count, and an opt-in
 * animation parameter.
 *
 * ```
 * var bio by remember { mutableStateOf("") }
 * Textarea(
 *     value = bio,
 *     onValueChange = { bio = it },
 *     placeholder = "Tell me about yourself...",
 *     maxLength = 200,
 *     showCharCount = true,
 * )
 * ```
 *
 * @param value Current text content
 * @param onValueChange Called on text change
 * @param modifier Outer modifier
 * @param placeholder Placeholder text when empty
 * @param enabled Whether the field is interactive
 * @param readOnly Whether the field is read-only
 * @param minLines Minimum visible lines
 * @param maxLines Maximum lines before scrolling
 * @param label Accessibility label; falls back to the placeholder when empty
 * @param isError Whether the field is in error state
 * @param errorMessage Error text reported to accessibility services when [isError]
 * @param style Text style override
 * @param animation Border-color animation mode (defaults to `Glow`;
 *   pass `None` for static chrome).
 * @param maxLength If set, input is truncated to this length
 * @param showCharCount Whether to show character count
 */
@Composable
fun Textarea(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    minLines: Int = 3,
    maxLines: Int = 5,
    label: String = "",
    isError: Boolean = false,
    errorMessage: String = "",
    style: TextStyle = TextStyle.Default,
    animation: TextareaAnimation = TextareaAnimation.Glow,
    maxLength: Int? = null,
    showCharCount: Boolean = false,
) {
    // Shared with BasicTextField so that its focus drives the border colour and the glow.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()

    val colors = RikkaTheme.colors

    // Border color resolution
    val targetBorderColor = when {
        // Order matters: disabled overrides error, and error overrides focus.
        !enabled -> colors.border.copy(alpha = 0.5f)
        isError -> colors.destructive
        focused -> colors.ring
        else -> colors.border
    }
    // Color and Glow fade the border with the same tween; Glow differs only by the extra ring
    // below.
    val animatedBorderColor = when (animation) {
        TextareaAnimation.None -> targetBorderColor
        TextareaAnimation.Color -> animateColorAsState(
            targetValue = targetBorderColor,
            animationSpec = tween(durationMillis = RikkaTheme.motion.durationDefault),
        ).value
        TextareaAnimation.Glow -> animateColorAsState(
            targetValue = targetBorderColor,
            animationSpec = tween(durationMillis = RikkaTheme.motion.durationDefault),
        ).value
    }

    // Glow — only animated when `animation == TextareaAnimation.Glow`.
    val glowSpread by animateDpAsState(
        targetValue = if (animation == TextareaAnimation.Glow && focused && enabled) 3.dp else 0.dp,
        animationSpec = spring(
            dampingRatio = RikkaTheme.motion.spatialDampingDefault,
            stiffness = RikkaTheme.motion.spatialStiffnessDefault,
        ),
    )
    // Spread and alpha reach zero together once focus leaves. The ring is drawn while spread is
    // above zero, fading through the alpha tween.
    val glowAlpha by animateFloatAsState(
        targetValue = if (animation == TextareaAnimation.Glow && focused && enabled) 0.35f else 0f,
        animationSpec = tween(durationMillis = RikkaTheme.motion.durationDefault),
    )

    // Only what gets reported is cut to maxLength; a longer value passed in is shown uncut. For
    // example, with maxLength 200, pasting into a 190-char field to make 250 chars reports the
    // first 200. take() counts UTF-16 chars and throws on a negative maxLength.
    val effectiveOnValueChange = if (maxLength != null) {
        { newValue: String -> onValueChange(newValue.take(maxLength)) }
    } else onValueChange

    val textStyle = RikkaTheme.typography.p.merge(
        TextStyle(color = colors.onBackground),
    ).merge(style)

    val placeholderStyle = RikkaTheme.typography.p.merge(
        TextStyle(color = colors.onMuted),
    )

    val charCountStyle = RikkaTheme.typography.small.merge(
        TextStyle(color = colors.onMuted),
    )

    // If label and placeholder are both empty, no contentDescription is set.
    val a11yLabel = label.ifEmpty { placeholder }
    val a11yModifier = Modifier.semantics {
        if (a11yLabel.isNotEmpty()) contentDescription = a11yLabel
        if (!enabled) disabled()
        // An error with an empty message is shown only by colour and is not announced.
        if (isError && errorMessage.isNotEmpty()) error(errorMessage)
    }

    val shape = RikkaTheme.shapes.md
    val spacing = RikkaTheme.spacing
    val ringColor = colors.ring
    // Captured here because createOutline needs a Density inside the draw lambda.
    val density = LocalDensity.current

    Column(modifier = modifier.fillMaxWidth()) {
        BasicTextField(
            value = value,
            onValueChange = effectiveOnValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 80.dp)
                .then(a11yModifier),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            singleLine = false,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.onBackground),
            decorationBox = { innerTextField ->
                // Glow ring is drawn behind the bordered box, outside its bounds.
                val glowModifier = if (glowSpread > 0.dp) {
                    Modifier.drawBehind {
                        // Example: 3.dp at density 2 gives px = 6, so the ring rect is 12px wider
                        // and taller than the field. The stroke sits centred on that rect.
                        val px = glowSpread.toPx()
                        // Only the top-left radius is read, so all four ring corners use it.
                        // Adding px keeps the ring's curve concentric with the border.
                        val outline = shape.createOutline(size, LayoutDirection.Ltr, density)
                        val cr = when (outline) {
                            is Outline.Rounded -> outline.roundRect.topLeftCornerRadius.x + px
                            else -> px
                        }
                        // Drawn behind and outside the field's own bounds. This works because
                        // drawBehind does not clip.
                        drawRoundRect(
                            color = ringColor.copy(alpha = glowAlpha),
                            topLeft = Offset(-px, -px),
                            size = Size(size.width + 2 * px, size.height + 2 * px),
                            cornerRadius = CornerRadius(cr, cr),
                            style = Stroke(width = px),
                        )
                    }
                } else Modifier

                Box(
                    modifier = Modifier
                        .then(glowModifier)
                        .border(1.dp, animatedBorderColor, shape)
                        .background(colors.background, shape)
                        .clip(shape)
                        .then(
                            if (!enabled) Modifier.background(
                                colors.muted.copy(alpha = 0.3f),
                                shape,
                            ) else Modifier,
                        )
                        .padding(horizontal = spacing.md, vertical = spacing.sm),
                ) {
                    // The Box stacks children, so the placeholder sits under the text field and
                    // disappears on the first typed char.
                    if (value.isEmpty() && placeholder.isNotEmpty()) {
                        BasicText(text = placeholder, style = placeholderStyle)
                    }
                    innerTextField()
                }
            },
        )

        // The count appears only when a limit exists. It reads value.length, the same unit take()
        // uses.
        if (showCharCount && maxLength != null) {
            Spacer(modifier = Modifier.height(spacing.xs))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The weighted spacer pushes the count to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                BasicText(
                    text = "${value.length}/$maxLength",
                    style = charCountStyle,
                )
            }
        }
    }
}
