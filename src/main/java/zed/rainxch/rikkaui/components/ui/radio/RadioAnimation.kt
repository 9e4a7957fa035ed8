package zed.rainxch.rikkaui.components.ui.radio

/** Selection animation styles for [RadioButton]. */
public enum class RadioAnimation {
    /** The dot springs in (default). */
    Spring,

    /** The dot grows in over a tween. */
    Tween,

    /** State changes are instant. */
    None,
}
