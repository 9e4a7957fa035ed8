package zed.rainxch.rikkaui.components.ui.pagination

/** Animation type for page button transitions. */
public enum class PaginationAnimation {
    /** Spring-based scale animation. */
    Scale,

    /** Simple fade animation. */
    Fade,

    /** No animation. */
    None,
}
