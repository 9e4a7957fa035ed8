package zed.rainxch.rikkaui.components.ui.dialog

/**
 * Animation choice for a dialog; this is public, so renaming constants breaks callers.
 */
public enum class DialogAnimation {
    /** Fade combined with scale. */
    FadeScale,

    /** Simple fade. */
    Fade,

    /** No animation. */
    None,
}
