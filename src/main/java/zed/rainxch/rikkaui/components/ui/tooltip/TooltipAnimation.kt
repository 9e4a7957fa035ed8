package zed.rainxch.rikkaui.components.ui.tooltip

/** Available animation presets for [Tooltip]. */
public enum class TooltipAnimation {
    /** Scale and fade animation for a polished, playful feel (default). */
    FadeScale,

    /** Opacity-only fade animation for a subtle transition. */
    Fade,

    /** No animation — tooltip appears and disappears instantly. */
    None,
}
