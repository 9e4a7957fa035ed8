/*
 * Enumerates three accordion animation styles: Spring, Tween and None.
 */
package zed.rainxch.rikkaui.components.ui.accordion

public enum class AccordionAnimation {
    Spring,
    Tween,
    None,
}
