package zed.rainxch.rikkaui.components.ui.textarea

/** Focus feedback styles for [Textarea]. */
public enum class TextareaAnimation {
    /** The border changes colour at once. */
    None,

    /** The border fades to its new colour. */
    Color,

    /** The border fades and a soft ring grows around the focused field (default). */
    Glow,
}
