/*
 * Lists six popover placements: top or bottom, each aligned at start, end or center.
 */
package zed.rainxch.rikkaui.components.ui.popover

public enum class PopoverPlacement {
    BottomStart,
    BottomEnd,
    TopStart,
    TopEnd,
    BottomCenter,
    TopCenter,
}
