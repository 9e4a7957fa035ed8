package zed.rainxch.rikkaui.components.ui.toast

import kotlinx.coroutines.delay
import zed.rainxch.rikkaui.foundation.RikkaMotion

/**
 * Same timing as dismissAfterDelay; runs after a swipe past the threshold.
 */
internal suspend fun swipeDismissAfterDelay(motion: RikkaMotion, onDismiss: () -> Unit) {
    // Let the exit animation finish before removing the toast
    delay(motion.durationDefault.toLong() + 50)
    onDismiss()
}
