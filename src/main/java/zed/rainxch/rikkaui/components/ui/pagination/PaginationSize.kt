package zed.rainxch.rikkaui.components.ui.pagination

/** Size variant for pagination page buttons. */
public enum class PaginationSize {
    /** Compact page buttons. */
    Small,

    /** Standard page buttons. */
    Default,

    /** Large page buttons. */
    Large,
}
