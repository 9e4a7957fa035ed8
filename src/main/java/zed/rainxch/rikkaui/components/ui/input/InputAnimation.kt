package zed.rainxch.rikkaui.components.ui.input

/** Focus feedback styles for [Input]. */
public enum class InputAnimation {
    /** The border changes colour at once. */
    None,

    /** The border fades to its new colour. */
    Color,

    /** The border fades and a soft ring grows around the focused field (default). */
    Glow,
}
