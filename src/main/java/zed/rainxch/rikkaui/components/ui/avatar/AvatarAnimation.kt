package zed.rainxch.rikkaui.components.ui.avatar

/**
 * Initial-load animation played when an avatar first appears.
 */
public enum class AvatarAnimation {
    /** Opacity fade. */
    FadeIn,

    /** Scale-up. */
    Scale,

    /** No entry animation. */
    None,
}
