package zed.rainxch.rikkaui.components.ui.spinner

/** Available spinner sizes. */
public enum class SpinnerSize {
    /** Small spinner, as inside a button. */
    Sm,
}
