/*
 * Compose UI tests for Input covering trimming to maxLength with a counter, the clear button's two
 * paths, error semantics, the placeholder and the disabled background. Fields are found by their
 * label, which serves as the content description. Callback results are checked in runOnIdle.
 */
package zed.rainxch.rikkaui.components.ui.input

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class InputTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun typingIsCutToMaxLengthAndCounted() {
        var reported = ""
        rule.setContent {
            // Remembered state makes the field controlled, so each reported value is fed back as
            // the next value.
            var value by remember { mutableStateOf("") }
            Input(
                value = value,
                onValueChange = { value = it; reported = it },
                label = "Name",
                maxLength = 5,
                showCharCount = true,
            )
        }
        // Eight characters typed with maxLength 5 must report only "abcde", and the counter then
        // reads "5/5". The unmerged tree is searched so the counter's own text node is matched.
        rule.onNodeWithContentDescription("Name").performTextInput("abcdefgh")
        rule.runOnIdle { assertEquals("abcde", reported) }
        rule.onNodeWithText("5/5", useUnmergedTree = true).assertExists()
    }

    @Test
    fun clearReportsEmptyOrCallsOnClearAndIsHiddenWhenNotEditable() {
        var reported: String? = null
        var cleared = 0
        rule.setContent {
            Column {
                Input(value = "abc", onValueChange = { reported = it }, label = "A", clearable = true)
                Input(value = "xyz", onValueChange = { reported = it }, label = "B", clearable = true, onClear = { cleared++ })
                Input(value = "ro", onValueChange = { reported = it }, readOnly = true, clearable = true)
                Input(value = "off", onValueChange = { reported = it }, enabled = false, clearable = true)
            }
        }
        // Read-only and disabled fields show no clear button.
        val clearButtons = rule.onAllNodesWithContentDescription("Clear input").assertCountEquals(2)
        // Field A has no onClear, so clearing reports "" through onValueChange. Resetting reported
        // to null lets the next step show that onValueChange was not called.
        clearButtons[0].performClick()
        rule.runOnIdle { assertEquals("", reported); reported = null }
        // Field B has onClear, so clearing calls it once and leaves onValueChange uncalled.
        clearButtons[1].performClick()
        rule.runOnIdle {
            assertEquals(1, cleared)
            assertEquals(null, reported)
        }
    }

    @Test
    fun errorIsAnnouncedOnlyWithAMessage() {
        rule.setContent {
            Column {
                // Error semantics carry the message only when errorMessage is given. isError alone
                // leaves the Error key undefined.
                Input(value = "", onValueChange = {}, label = "WithMessage", isError = true, errorMessage = "Required")
                Input(value = "", onValueChange = {}, label = "NoMessage", isError = true)
            }
        }
        rule.onNodeWithContentDescription("WithMessage")
            .assert(SemanticsMatcher.expectValue(SemanticsProperties.Error, "Required"))
        rule.onNodeWithContentDescription("NoMessage")
            .assert(SemanticsMatcher.keyNotDefined(SemanticsProperties.Error))
    }

    @Test
    fun placeholderShowsOnlyWhileEmpty() {
        // This state lives outside setContent, so the test can write it directly, and the rule
        // recomposes before the next query.
        var value by mutableStateOf("")
        rule.setContent { Input(value = value, onValueChange = { value = it }, placeholder = "Email") }
        rule.onNodeWithText("Email", useUnmergedTree = true).assertExists()
        value = "a"
        rule.onNodeWithText("Email", useUnmergedTree = true).assertDoesNotExist()
    }

    @Test
    fun disabledBackgroundFillsThePaddingToo() {
        rule.setContent { Input(value = "", onValueChange = {}, label = "Off", enabled = false) }
        val pixels = rule.onNodeWithContentDescription("Off").captureToImage().toPixelMap()
        val middle = pixels.height / 2
        // The pixel 4 px in from the left edge must match the centre pixel, which shows the
        // disabled fill reaches into the padding.
        assertEquals(pixels[pixels.width / 2, middle], pixels[4, middle])
    }
}
