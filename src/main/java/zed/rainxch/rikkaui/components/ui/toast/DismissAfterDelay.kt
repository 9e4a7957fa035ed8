package zed.rainxch.rikkaui.components.ui.toast

import kotlinx.coroutines.delay
import zed.rainxch.rikkaui.foundation.RikkaMotion

/**
 * Example: a 300 ms default duration waits 350 ms before onDismiss.
 */
internal suspend fun dismissAfterDelay(motion: RikkaMotion, onDismiss: () -> Unit) {
    // Let the exit animation finish before removing the toast
    delay(motion.durationDefault.toLong() + 50)
    // Skipped if the coroutine is cancelled during the delay.
    onDismiss()
}
