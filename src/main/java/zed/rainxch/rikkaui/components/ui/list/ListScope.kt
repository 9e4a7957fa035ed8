/*
 * Receiver interface through which callers register each list item as a composable.
 */
package zed.rainxch.rikkaui.components.ui.list

import androidx.compose.runtime.Composable

public interface ListScope {
    public fun ListItem(content: @Composable () -> Unit)
}
