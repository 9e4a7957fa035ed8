package zed.rainxch.rikkaui.components.ui.badge

/** Available badge visual styles. */
public enum class BadgeVariant {
    Default,
    Secondary,
    Outline,
    Destructive,
}
