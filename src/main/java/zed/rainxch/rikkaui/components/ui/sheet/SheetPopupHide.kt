package zed.rainxch.rikkaui.components.ui.sheet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import zed.rainxch.rikkaui.foundation.RikkaMotion

/** Waits for the motion duration plus a short margin, then hides the popup. */
internal suspend fun hideSheetPopupAfterDelay(
    motion: RikkaMotion,
    showPopup: MutableState<Boolean>,
) {
    // The extra 50 ms keeps the popup shown until the animation ends. For example, a 300 ms
    // duration waits 350 ms.
    delay(motion.durationEnter.toLong() + 50L)
    showPopup.value = false
}
