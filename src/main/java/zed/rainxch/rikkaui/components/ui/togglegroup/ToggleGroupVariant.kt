package zed.rainxch.rikkaui.components.ui.togglegroup

/** Visual variants for [ToggleGroup]. */
public enum class ToggleGroupVariant {
    /** Default variant with background fill. */
    Default,

    /** Outline variant with a border. */
    Outline,
}
