package zed.rainxch.rikkaui.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the theme. They set no colour, so the text takes its caller's colour. */
@Immutable
public class RikkaTypography(
    public val p: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    public val small: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium),
)
