package zed.rainxch.rikkaui.components.ui.sheet

/** Presentation style for [Sheet]. */
public enum class SheetAnimation {
    Slide,
    FadeScale,
    Fade,
    None,
}
