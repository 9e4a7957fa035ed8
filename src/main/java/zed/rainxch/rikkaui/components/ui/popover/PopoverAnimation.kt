/*
 * Lists the three animation choices a popover accepts, with None as one of them.
 */
package zed.rainxch.rikkaui.components.ui.popover

public enum class PopoverAnimation {
    FadeExpand,
    Fade,
    None,
}
