/*
 * Compose UI tests for Tooltip that drive it with mouse hover, focus with the Escape key, and a
 * test clock that is moved by hand. The show helper composes a tooltip around a 100 by 50 dp
 * anchor inside 100 dp of padding and turns off clock auto-advance. Time in these tests passes
 * only through advance, which also waits for recomposition to finish. The balloon is found by its
 * pane title, and its window bounds are compared with the anchor's to check placement.
 */
package zed.rainxch.rikkaui.components.ui.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class TooltipTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(placement: TooltipPlacement = TooltipPlacement.Top, showDelayMs: Long = 400) {
        // With autoAdvance off, the show delay and any hide timing run only when advance moves the
        // clock.
        rule.mainClock.autoAdvance = false
        rule.setContent {
            Box(Modifier.padding(100.dp)) {
                Tooltip(
                    tooltip = "Tip",
                    modifier = Modifier.testTag("tooltip"),
                    placement = placement,
                    showDelayMs = showDelayMs,
                ) { Box(Modifier.size(100.dp, 50.dp).testTag("anchor")) }
            }
        }
    }

    private fun advance(ms: Long) {
        rule.mainClock.advanceTimeBy(ms)
        rule.waitForIdle()
    }

    private fun bounds(tag: String): Rect = rule.onNodeWithTag(tag).fetchSemanticsNode().boundsInWindow

    /**
     * Finds the node whose pane title equals the tooltip text, and the placement tests use it as
     * the balloon.
     */
    private fun balloon(): Rect =
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Tip")).fetchSemanticsNode().boundsInWindow

    @Test
    fun hoverShowsAfterDelayAndLeavingHides() {
        show()
        rule.onNodeWithTag("anchor").performMouseInput { moveTo(center) }
        // With the default 400 ms delay, 300 ms is too short for the tip to show. The next 200 ms
        // brings the total to 500 ms, which is past the delay.
        advance(300)
        rule.onNodeWithText("Tip").assertDoesNotExist()
        advance(200)
        rule.onNodeWithText("Tip").assertExists()
        // The negative offset is relative to the anchor, so the pointer ends up outside it.
        rule.onNodeWithTag("anchor").performMouseInput { moveTo(Offset(-50f, -50f)) }
        advance(1000)
        rule.onNodeWithText("Tip").assertDoesNotExist()
    }

    @Test
    fun escapeHidesWhileHovered() {
        show(showDelayMs = 0)
        rule.onNodeWithTag("anchor").performMouseInput { moveTo(center) }
        // Focus is requested on the tooltip node so that the later Escape press is sent to a
        // focused node.
        rule.onNodeWithTag("tooltip").performSemanticsAction(SemanticsActions.RequestFocus)
        advance(500)
        rule.onNodeWithText("Tip").assertExists()
        rule.onNodeWithTag("tooltip").performKeyInput { pressKey(Key.Escape) }
        advance(1000)
        rule.onNodeWithText("Tip").assertDoesNotExist()
    }

    @Test
    fun topBalloonSitsAboveTheAnchorAndStaysWhileHoveredNearItsTop() {
        show(showDelayMs = 0)
        // The pointer rests 2 px below the anchor's top edge, close to where a Top balloon sits.
        // Five 200 ms steps then pass, and balloon() would fail if the tip had gone by then.
        rule.onNodeWithTag("anchor").performMouseInput { moveTo(Offset(centerX, 2f)) }
        repeat(5) { advance(200) }
        val anchor = bounds("anchor")
        val balloon = balloon()
        assertTrue("$balloon over $anchor", balloon.bottom <= anchor.top)
        assertTrue(balloon.center.x in anchor.left..anchor.right)
    }

    @Test
    fun endBalloonSitsAfterTheAnchor() {
        show(placement = TooltipPlacement.End, showDelayMs = 0)
        // An x of 98 px is near the anchor's end edge, on the side where an End balloon appears.
        rule.onNodeWithTag("anchor").performMouseInput { moveTo(Offset(98f, centerY)) }
        repeat(5) { advance(200) }
        val anchor = bounds("anchor")
        val balloon = balloon()
        assertTrue("$balloon over $anchor", balloon.left >= anchor.right)
        assertTrue(balloon.center.y in anchor.top..anchor.bottom)
    }
}
