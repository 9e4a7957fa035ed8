package zed.rainxch.rikkaui.components.ui.togglegroup

/** Available animation presets for [ToggleGroup]. */
public enum class ToggleGroupAnimation {
    /** Spring-based animations for a natural, playful feel (default). */
    Spring,

    /** Tween animations for predictable timing. */
    Tween,

    /** No animation — state changes are instant. */
    None,
}
