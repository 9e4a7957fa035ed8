package zed.rainxch.rikkaui.components.ui.badge

/** Available badge sizes. */
public enum class BadgeSize {
    /** Compact badge. */
    Sm,

    /** Standard badge size. */
    Default,

    /** Larger badge. */
    Lg,
}
