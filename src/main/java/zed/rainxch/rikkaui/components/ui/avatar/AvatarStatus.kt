package zed.rainxch.rikkaui.components.ui.avatar

/** Presence / availability indicator rendered on an avatar. */
public enum class AvatarStatus {
    /** Available. */
    Online,

    /** Not available. */
    Offline,

    /** Busy. */
    Busy,
}
