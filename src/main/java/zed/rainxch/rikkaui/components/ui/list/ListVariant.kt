/*
 * Lists the three list styles that ListScopeImpl takes as its variant.
 */
package zed.rainxch.rikkaui.components.ui.list

public enum class ListVariant {
    Unordered,
    Ordered,
    None,
}
