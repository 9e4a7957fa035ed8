/*
 * Compose UI tests for RadioButton: selection is exposed both as the Selected property and as a
 * state description, and clicks reach onClick only when enabled.
 */
package zed.rainxch.rikkaui.components.ui.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class RadioButtonTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun clickCallsOnClickAndStateIsDescribed() {
        var clicks = 0
        rule.setContent {
            Column {
                RadioButton(selected = true, onClick = {}, label = "Small")
                // Only this button counts clicks, so a count of 1 shows the click reached the
                // callback of "Large" and no other.
                RadioButton(selected = false, onClick = { clicks++ }, label = "Large")
            }
        }
        // A selected button reads "Selected" as its state description, and an unselected one "Not
        // selected".
        rule.onNodeWithContentDescription("Small").assertIsSelected().assert(stateIs("Selected"))
        rule.onNodeWithContentDescription("Large").assertIsNotSelected().assert(stateIs("Not selected"))
            .performClick()
        rule.runOnIdle { assertEquals(1, clicks) }
    }

    @Test
    fun disabledTakesNoClick() {
        var clicks = 0
        rule.setContent { RadioButton(selected = false, onClick = { clicks++ }, enabled = false, label = "Off") }
        // The click is still sent to the disabled node. The zero count shows it is ignored.
        rule.onNodeWithContentDescription("Off").assertIsNotEnabled().performClick()
        rule.runOnIdle { assertEquals(0, clicks) }
    }

    private fun stateIs(state: String) = SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, state)
}
