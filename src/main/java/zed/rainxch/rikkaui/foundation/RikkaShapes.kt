package zed.rainxch.rikkaui.foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Corner shapes of the theme. */
@Immutable
public class RikkaShapes(
    public val sm: Shape = RoundedCornerShape(4.dp),
    public val md: Shape = RoundedCornerShape(8.dp),
    public val full: Shape = RoundedCornerShape(percent = 50),
)
