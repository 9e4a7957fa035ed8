package zed.rainxch.rikkaui.components.ui.button

/** Available button visual styles. */
public enum class ButtonVariant {
    /** Primary fill. */
    Default,

    /** Transparent with a border. */
    Outline,

    /** Secondary fill. */
    Secondary,

    /** Transparent, tinted on hover. */
    Ghost,

    /** Tinted with the destructive colour. */
    Destructive,

    /** Text in the primary colour, with no container. */
    Link,
}
