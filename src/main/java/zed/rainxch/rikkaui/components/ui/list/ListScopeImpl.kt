/*
 * Records each ListItem call by appending its content to items, keeping call order and repeats.
 */
package zed.rainxch.rikkaui.components.ui.list

import androidx.compose.runtime.Composable

private class ListScopeImpl(private val variant: ListVariant) : ListScope {
    val items = mutableListOf<@Composable () -> Unit>()

    override fun ListItem(content: @Composable () -> Unit) {
        items.add(content)
    }
}
