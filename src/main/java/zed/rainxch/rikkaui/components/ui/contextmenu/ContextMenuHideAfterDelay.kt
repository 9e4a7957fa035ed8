/*
 * Sets the shared showPopup flag to false once, after waiting the motion's default duration plus
 * 50 ms.
 */
package zed.rainxch.rikkaui.components.ui.contextmenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import zed.rainxch.rikkaui.foundation.RikkaMotion

@Composable
private fun HideContextMenuAfterDelay(
    motion: RikkaMotion,
    showPopup: MutableState<Boolean>,
) {
    LaunchedEffect(Unit) {
        // Keep the popup around until the exit animation has finished.
        delay(motion.durationDefault.toLong() + 50L)

        // For example, a durationDefault of 200 gives delay(250). If this composable leaves
        // composition before then, the effect is cancelled and the flag stays true.
        showPopup.value = false
    }
}
