package zed.rainxch.rikkaui.components.ui.badge

/** Built-in animation styles for [Badge]. */
public enum class BadgeAnimation {
    /** Alpha pulse. */
    Pulse,

    /** Scale transition. */
    Scale,

    /** No animation. */
    None,
}
