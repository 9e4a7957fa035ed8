/*
 * Turns horizontal drags into toast swipes: each drag delta nudges the shared offset, and on
 * release the total offset decides between dismissing and sliding back.
 */
package zed.rainxch.rikkaui.components.ui.toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zed.rainxch.rikkaui.foundation.RikkaMotion
import kotlin.math.abs

internal class SwipeModifierHandler(
    private val swipeOffset: Animatable<Float, AnimationVector1D>,
    private val swipeScope: CoroutineScope,
    private val visibleState: MutableState<Boolean>,
    private val motion: RikkaMotion,
    private val onDismiss: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each delta is applied in its own launched coroutine, and the threshold uses abs, so
        // swipes in either direction past 150 dismiss alike.
        detectHorizontalDragGestures(
            onDragEnd = {
                // Swipes farther than this dismiss the toast, shorter ones snap back
                if (abs(swipeOffset.value) > 150f) {
                    // Hiding first lets the exit animation run, and onDismiss fires only after the
                    // delay.
                    visibleState.value = false
                    swipeScope.launch { swipeDismissAfterDelay(motion, onDismiss) }
                } else {
                    // A shorter swipe, such as an offset of 120, animates back to zero.
                    swipeScope.launch { swipeReturnToStart(swipeOffset, motion) }
                }
            },
            onHorizontalDrag = { _, dragAmount ->
                swipeScope.launch { swipeDragBy(swipeOffset, dragAmount) }
            },
        )
    }
}
