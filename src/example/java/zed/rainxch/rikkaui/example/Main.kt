/*
 * Opens one desktop window that shows the library's components, each driven by state remembered in
 * the window's content. Five values (click count, name, notes, size choice and notify flag) are
 * read by the components and written back by their callbacks, and each change recomposes whatever
 * reads it. Two readings cross over: the tooltip reads the click count, and the progress bar reads
 * the name's length.
 */
package zed.rainxch.rikkaui.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import zed.rainxch.rikkaui.components.ui.button.Button
import zed.rainxch.rikkaui.components.ui.input.Input
import zed.rainxch.rikkaui.components.ui.progress.Progress
import zed.rainxch.rikkaui.components.ui.radio.RadioButton
import zed.rainxch.rikkaui.components.ui.textarea.Textarea
import zed.rainxch.rikkaui.components.ui.toggle.Toggle
import zed.rainxch.rikkaui.components.ui.tooltip.Tooltip

/** One window with each of the seven components, wired to state. */
fun main() = application {
    // Closing the window ends the whole application, because onCloseRequest is exitApplication.
    Window(onCloseRequest = ::exitApplication, title = "Components") {
        // These values are remembered inside the Window content, so they last as long as this
        // window's composition.
        var clicks by remember { mutableIntStateOf(0) }
        var name by remember { mutableStateOf("") }
        var notes by remember { mutableStateOf("") }
        var size by remember { mutableStateOf("Small") }
        var notify by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(text = "Add", onClick = { clicks++ })
                // The tooltip text reads clicks, so after two presses of Add it reads "Clicked 2
                // times".
                Tooltip(tooltip = "Clicked $clicks times") { BasicText("Hover me") }
            }
            // The maxLength of 20 here is the same 20 that divides the length in the Progress
            // below.
            Input(value = name, onValueChange = { name = it }, placeholder = "Name", clearable = true, maxLength = 20, showCharCount = true)
            Textarea(value = notes, onValueChange = { notes = it }, placeholder = "Notes", maxLength = 200, showCharCount = true)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each option is selected only while size equals it, so just one of the two shows
                // as selected, starting with "Small".
                listOf("Small", "Large").forEach { option ->
                    RadioButton(selected = size == option, onClick = { size = option }, label = option)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Toggle(checked = notify, onCheckedChange = { notify = it }, label = "Notify")
                // The text reads the same notify state as the Toggle, so the two change together.
                BasicText(if (notify) "Notify: on" else "Notify: off")
            }
            // For example, a 5-character name gives 5 / 20f = 0.25, and a 20-character name gives
            // 1.0.
            Progress(progress = name.length / 20f, label = "Name length")
        }
    }
}
