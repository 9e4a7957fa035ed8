package zed.rainxch.rikkaui.components.ui.button

/** Available button sizes. */
public enum class ButtonSize {
    /** Standard button size. */
    Default,
}
