package zed.rainxch.rikkaui.foundation

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The colour that content inside a component takes when it names none, such as a Button's label. */
public val LocalContentColor = compositionLocalOf { Color.Unspecified }

/** The text style that text inside a component takes by default. */
public val LocalTextStyle = compositionLocalOf { TextStyle.Default }
