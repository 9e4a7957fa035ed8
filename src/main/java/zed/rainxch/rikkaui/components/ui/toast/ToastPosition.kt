/*
 * Lists the four screen placements a toast can take.
 */
package zed.rainxch.rikkaui.components.ui.toast

enum class ToastPosition {
    TopCenter, TopRight, BottomCenter, BottomRight
}
