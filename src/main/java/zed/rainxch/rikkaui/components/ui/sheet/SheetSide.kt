package zed.rainxch.rikkaui.components.ui.sheet

/** Edge where a [Sheet] panel is anchored. */
public enum class SheetSide {
    Top,
    Bottom,
    Left,
    Right,
}
