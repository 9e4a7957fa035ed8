package zed.rainxch.rikkaui.components.ui.navigationbar

/** Animation type for navigation bar item selection. */
public enum class NavigationBarAnimation {
    /** Spring-based bounce animation. */
    Spring,

    /** Smooth tween animation. */
    Tween,

    /** No animation. */
    None,
}
