package zed.rainxch.rikkaui.components.ui.topappbar

/** Color transition behavior for the collapsed state of [CollapsingTopAppBar]. */
public enum class TopAppBarColorTransition {
    /** Smooth color interpolation as the bar collapses (default). */
    Smooth,

    /** Snap to full background when collapsed past threshold. */
    Snap,

    /** No background change — background stays constant. */
    None,
}
