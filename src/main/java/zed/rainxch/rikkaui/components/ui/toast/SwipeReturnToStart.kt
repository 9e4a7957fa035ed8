/*
 * Animates a released swipe back to zero offset, with a tween lasting the motion's default
 * duration.
 */
package zed.rainxch.rikkaui.components.ui.toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import zed.rainxch.rikkaui.foundation.RikkaMotion

internal suspend fun swipeReturnToStart(swipeOffset: Animatable<Float, AnimationVector1D>, motion: RikkaMotion) {
    swipeOffset.animateTo(0f, tween(motion.durationDefault))
}
