package zed.rainxch.rikkaui.components.ui.topappbar

/** Visual variants for [TopAppBar] and [TopAppBarRow]. */
public enum class TopAppBarVariant {
    /** Surface background with border (default). */
    Default,

    /** Transparent background, no border. */
    Transparent,
}
