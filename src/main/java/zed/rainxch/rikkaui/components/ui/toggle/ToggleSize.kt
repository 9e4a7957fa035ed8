package zed.rainxch.rikkaui.components.ui.toggle

/** Available toggle sizes. */
public enum class ToggleSize {
    /** Standard toggle size. */
    Default,

    /** Compact toggle. */
    Sm,
}
