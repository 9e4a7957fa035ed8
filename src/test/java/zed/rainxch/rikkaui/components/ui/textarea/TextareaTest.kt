/*
 * Compose UI tests for Textarea: typed text is reported, cut to maxLength and counted, and the
 * disabled background fills the field's padding. The value is kept in remembered state, so each
 * reported string becomes the next value.
 */
package zed.rainxch.rikkaui.components.ui.textarea

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class TextareaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun typedTextIsReportedCutAndCounted() {
        val reported = mutableListOf<String>()
        rule.setContent {
            var value by remember { mutableStateOf("") }
            Textarea(
                value = value,
                onValueChange = { value = it; reported += it },
                label = "Bio",
                maxLength = 10,
                showCharCount = true,
            )
        }
        // "hello" is 5 characters, so the counter reads "5/10".
        rule.onNodeWithContentDescription("Bio").performTextInput("hello")
        rule.onNodeWithText("5/10").assertExists()
        // Appending " there world" makes 17 characters, which is cut to the first 10: "hello
        // ther".
        rule.onNodeWithContentDescription("Bio").performTextInput(" there world")
        // Exactly two entries show one reported change per performTextInput call.
        rule.runOnIdle { assertEquals(listOf("hello", "hello ther"), reported) }
        rule.onNodeWithText("10/10").assertExists()
    }

    @Test
    fun disabledBackgroundFillsThePaddingToo() {
        rule.setContent { Textarea(value = "", onValueChange = {}, label = "Off", enabled = false) }
        val pixels = rule.onNodeWithContentDescription("Off").captureToImage().toPixelMap()
        val middle = pixels.height / 2
        // Compares a pixel 4 px in from the left edge with the centre pixel, so the disabled fill
        // must reach into the padding.
        assertEquals(pixels[pixels.width / 2, middle], pixels[4, middle])
    }
}
