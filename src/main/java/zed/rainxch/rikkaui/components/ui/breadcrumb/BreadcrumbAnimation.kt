package zed.rainxch.rikkaui.components.ui.breadcrumb

/** Built-in animation variants for breadcrumb item transitions. */
public enum class BreadcrumbAnimation {
    /** Alpha fade. */
    Fade,

    /** Slide transition. */
    Slide,

    /** No enter-animation; items render instantly. */
    None,
}
