package zed.rainxch.rikkaui.components.ui.avatar

/** Avatar size presets. */
public enum class AvatarSize {
    /** Small diameter. */
    Sm,

    /** Standard diameter. */
    Default,

    /** Large diameter. */
    Lg,
}
