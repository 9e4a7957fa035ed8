package zed.rainxch.rikkaui.components.ui.toggle

/** Animation styles for [Toggle]. */
public enum class ToggleAnimation {
    /** The thumb springs across (default). */
    Spring,

    /** The thumb slides over a tween. */
    Tween,

    /** State changes are instant. */
    None,
}
