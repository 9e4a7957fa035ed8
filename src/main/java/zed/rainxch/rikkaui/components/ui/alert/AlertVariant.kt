/*
 * Enumerates the two alert variants: Default and Destructive.
 */
package zed.rainxch.rikkaui.components.ui.alert

public enum class AlertVariant {
    Default,
    Destructive,
}
