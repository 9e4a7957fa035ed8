package zed.rainxch.rikkaui.components.ui.progress

/** Animation choice for [Progress] fill-width transitions. */
public enum class ProgressAnimation {
    Spring,
    Tween,
    /**
     * Jumps straight to the new width via snap(), with no interpolation.
     */
    None,
}
