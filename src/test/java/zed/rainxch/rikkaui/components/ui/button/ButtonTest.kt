/*
 * Compose UI tests for Button covering click delivery, the disabled and loading states, and the
 * colour of the default label. Each test sets content through the rule and finds nodes by text or
 * content description. Counters are checked inside runOnIdle, so pending clicks and recomposition
 * have settled first.
 */
package zed.rainxch.rikkaui.components.ui.button

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import zed.rainxch.rikkaui.foundation.RikkaTheme
import kotlin.math.abs

class ButtonTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun clickCallsOnClickOncePerClick() {
        var clicks = 0
        rule.setContent { Button(text = "Save", onClick = { clicks++ }) }
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Save").performClick()
        // Exactly two calls for two clicks shows the handler fires once per click.
        rule.runOnIdle { assertEquals(2, clicks) }
    }

    @Test
    fun disabledAndLoadingTakeNoClickAndReportDisabled() {
        var clicks = 0
        rule.setContent {
            Column {
                Button(text = "Off", onClick = { clicks++ }, enabled = false)
                Button(text = "Busy", onClick = { clicks++ }, loading = true)
            }
        }
        // The click is still sent to the disabled node. The zero count at the end shows it is
        // ignored.
        rule.onNodeWithText("Off").assertIsNotEnabled().performClick()
        rule.onNodeWithText("Busy").assertIsNotEnabled().performClick()
        // A loading button exposes a node described as "Loading".
        rule.onNodeWithContentDescription("Loading").assertExists()
        rule.runOnIdle { assertEquals(0, clicks) }
    }

    @Test
    fun defaultLabelIsDrawnInOnPrimary() {
        var onPrimary = Color.Unspecified
        rule.setContent {
            onPrimary = RikkaTheme.colors.onPrimary
            Button(text = "Save", onClick = {})
        }
        // The label's node is captured as an image so its pixels can be compared with the theme
        // colour.
        val pixels = rule.onNodeWithText("Save").captureToImage().toPixelMap()
        // Inside the rounded corners the button is the primary fill, so bright pixels there are
        // the label's.
        val labelPixels = (pixels.width / 5 until pixels.width * 4 / 5).sumOf { x ->
            (pixels.height / 4 until pixels.height * 3 / 4).count { y ->
                val c = pixels[x, y]
                // A pixel counts when every RGB channel is within 0.1 of onPrimary. With the
                // default 0xFFFAFAFA (about 0.98 per channel), channels above about 0.88 count.
                maxOf(abs(c.red - onPrimary.red), abs(c.green - onPrimary.green), abs(c.blue - onPrimary.blue)) < 0.1f
            }
        }
        assertTrue("no label pixel near onPrimary", labelPixels > 0)
    }
}
