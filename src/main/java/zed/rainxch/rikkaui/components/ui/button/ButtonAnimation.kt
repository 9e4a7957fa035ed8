package zed.rainxch.rikkaui.components.ui.button

/** Press-feedback animation styles for [Button]. */
public enum class ButtonAnimation {
    /** Subtle spring scale on press (default). */
    Scale,

    /** Deeper, bouncy spring scale on press. */
    Bounce,

    /** No scale on press. */
    None,
}
