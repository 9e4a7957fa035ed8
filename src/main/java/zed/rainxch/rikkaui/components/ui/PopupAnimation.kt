/*
 * Enumerates three popup animation styles: FadeExpand, Fade and None.
 */
package zed.rainxch.rikkaui.components.ui

public enum class PopupAnimation {
    FadeExpand,
    Fade,
    None,
}
