/*
 * Compose UI tests for Toggle that find each toggle by its label used as content description,
 * check its On or Off state description, click it, and read the Boolean values gathered by
 * onCheckedChange. Both toggles in the first test add to one shared list, so the expected values
 * follow the click order.
 */
package zed.rainxch.rikkaui.components.ui.toggle

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ToggleTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun clickReportsTheOppositeStateAndStateIsDescribed() {
        val reported = mutableListOf<Boolean>()
        rule.setContent {
            Column {
                Toggle(checked = false, onCheckedChange = { reported += it }, label = "Wifi")
                Toggle(checked = true, onCheckedChange = { reported += it }, label = "Sound")
            }
        }
        // Clicking the unchecked toggle should report true and the checked one false, which gives
        // the expected list [true, false].
        rule.onNodeWithContentDescription("Wifi").assert(stateIs("Off")).performClick()
        rule.onNodeWithContentDescription("Sound").assert(stateIs("On")).performClick()
        // runOnIdle lets the clicks and callbacks settle before the list is read.
        rule.runOnIdle { assertEquals(listOf(true, false), reported) }
    }

    @Test
    fun disabledTakesNoClick() {
        val reported = mutableListOf<Boolean>()
        rule.setContent { Toggle(checked = false, onCheckedChange = { reported += it }, enabled = false, label = "Off") }
        // The click still goes to the disabled node, so an empty list shows that the callback
        // never ran.
        rule.onNodeWithContentDescription("Off").assertIsNotEnabled().performClick()
        rule.runOnIdle { assertEquals(emptyList<Boolean>(), reported) }
    }

    private fun stateIs(state: String) = SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, state)
}
