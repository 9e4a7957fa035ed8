/*
 * Compose UI tests for Progress: the value is clamped into 0..1, and the state description is the
 * label (or "Progress") with a whole percentage.
 */
package zed.rainxch.rikkaui.components.ui.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Rule
import org.junit.Test

class ProgressTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun progressIsClampedAndDescribed() {
        rule.setContent {
            Column {
                // 1.3 is clamped to 1, giving range info of 1 in 0..1 and "Upload: 100%".
                Progress(progress = 1.3f, label = "Upload")
                Progress(progress = 0.426f)
            }
        }
        rule.onNode(stateIs("Upload: 100%"))
            .assert(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo(1f, 0f..1f)))
        // 0.426 is expected as 42%, so the percentage is cut, not rounded up to 43.
        rule.onNode(stateIs("Progress: 42%")).assertExists()
    }

    private fun stateIs(state: String) = SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, state)
}
