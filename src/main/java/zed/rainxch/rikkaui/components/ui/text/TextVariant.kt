package zed.rainxch.rikkaui.components.ui.text

/** The typography styles that a component can set its text in. */
public enum class TextVariant {
    P,
    Small,
}
