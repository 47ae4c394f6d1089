package unnamed;

/**
 * Look of EglGlUtils.pillButton: Primary is the filled accent gradient with white text, Secondary
 * the glass surface with an outline.
 */
public enum ButtonVariant {
    Primary,
    Secondary
}
