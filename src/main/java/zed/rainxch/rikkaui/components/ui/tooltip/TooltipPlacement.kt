package zed.rainxch.rikkaui.components.ui.tooltip

/** Placement of [Tooltip] relative to its anchor content. */
public enum class TooltipPlacement {
    /** Show tooltip above the anchor (default). */
    Top,

    /** Show tooltip below the anchor. */
    Bottom,

    /** Show tooltip to the start side. */
    Start,

    /** Show tooltip to the end side. */
    End,
}
