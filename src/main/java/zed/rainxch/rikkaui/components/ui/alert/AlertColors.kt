/*
 * Bundles an alert's three colors; being private, only this file can build it.
 */
package zed.rainxch.rikkaui.components.ui.alert

import androidx.compose.ui.graphics.Color

private data class AlertColors(
    val background: Color,
    val border: Color,
    val foreground: Color,
)
