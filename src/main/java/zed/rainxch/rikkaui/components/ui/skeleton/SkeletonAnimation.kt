package zed.rainxch.rikkaui.components.ui.skeleton

/** Animation strategy used by [Skeleton]. */
public enum class SkeletonAnimation {
    Pulse,
    Shimmer,
    None,
}
