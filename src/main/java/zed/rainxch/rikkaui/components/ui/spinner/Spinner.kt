/*
 * Draws a loading indicator on a Canvas. One infinite transition turns an angle from 0 to 360
 * degrees every 800 ms, and each frame redraws a round-capped 270-degree arc rotated by that
 * angle. A full circle can be drawn beneath the arc as a track. The arc's colour comes from
 * LocalContentColor when the spinner is composed, so it takes the colour its parent provides.
 */
package zed.rainxch.rikkaui.components.ui.spinner

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import zed.rainxch.rikkaui.foundation.LocalContentColor

/**
 * Indeterminate spinner: a three-quarter arc in [LocalContentColor] that turns without end, over
 * a track ring in [trackColor] when that is not null. [label] is its content description.
 */
@Composable
public fun Spinner(
    size: SpinnerSize,
    trackColor: Color?,
    label: String,
) {
    // Read once per composition. With no provider it is Color.Unspecified, the default in
    // ContentLocals.
    val arcColor = LocalContentColor.current
    // Linear easing keeps the speed constant, and 0 and 360 degrees look the same, so each restart
    // shows no jump.
    val rotation by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800, easing = LinearEasing)),
    )
    // Sm is the only size, so a new SpinnerSize needs its own branch here.
    val diameter = when (size) {
        SpinnerSize.Sm -> 16.dp
    }
    Canvas(modifier = Modifier.size(diameter).semantics { contentDescription = label }) {
        val stroke = 2.dp.toPx()
        // A stroke is centred on its path, so the arc's box is shrunk by one stroke width and
        // offset by half of it. At density 1 on 16.dp: stroke 2 px, box 14×14 at (1, 1), and the
        // outer edge meets the canvas edge.
        val arcSize = Size(this.size.width - stroke, this.size.height - stroke)
        if (trackColor != null) {
            // A radius of half the box's smaller side puts the track on the same path as the arc:
            // 14 / 2 = 7 px around the canvas centre.
            drawCircle(color = trackColor, radius = arcSize.minDimension / 2f, style = Stroke(stroke))
        }
        // rotate pivots on the canvas centre, so the arc turns in place.
        rotate(rotation) {
            drawArc(
                color = arcColor,
                startAngle = 0f,
                sweepAngle = 270f,
                useCenter = false,
                topLeft = Offset(stroke / 2f, stroke / 2f),
                size = arcSize,
                style = Stroke(width = stroke, cap = StrokeCap.Round),
            )
        }
    }
}
