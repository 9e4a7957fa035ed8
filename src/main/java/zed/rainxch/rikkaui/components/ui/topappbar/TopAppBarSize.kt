package zed.rainxch.rikkaui.components.ui.topappbar

/** Available size variants for [TopAppBar] and [TopAppBarRow]. */
public enum class TopAppBarSize {
    /** Compact height with smaller title (default). */
    Small,

    /** Taller bar with more prominent title. */
    Medium,
}
