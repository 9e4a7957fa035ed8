/*
 * Enumerates three alert-dialog animation styles: FadeScale, Fade and None.
 */
package zed.rainxch.rikkaui.components.ui.alertdialog

public enum class AlertDialogAnimation {
    FadeScale,
    Fade,
    None,
}
