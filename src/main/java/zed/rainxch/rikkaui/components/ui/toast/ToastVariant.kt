/*
 * Lists the four variants a toast can be shown as.
 */
package zed.rainxch.rikkaui.components.ui.toast

enum class ToastVariant {
    Default, Success, Destructive, Warning
}
