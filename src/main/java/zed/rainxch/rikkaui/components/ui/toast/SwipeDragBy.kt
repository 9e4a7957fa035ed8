/*
 * Shifts the swipe offset by one drag delta at once, skipping any animation.
 */
package zed.rainxch.rikkaui.components.ui.toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun swipeDragBy(swipeOffset: Animatable<Float, AnimationVector1D>, dragAmount: Float) {
    swipeOffset.snapTo(swipeOffset.value + dragAmount)
}
