/*
 * Waits out the enter duration plus 50 ms, then sets showPopup to false.
 */
package zed.rainxch.rikkaui.components.ui.alertdialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import zed.rainxch.rikkaui.foundation.RikkaMotion

private suspend fun hidePopupAfterEnter(
    motion: RikkaMotion,
    showPopup: MutableState<Boolean>,
) {
    // If durationEnter is 300, this waits 350 ms.
    delay(motion.durationEnter + 50L)
    showPopup.value = false
}
