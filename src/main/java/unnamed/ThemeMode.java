package unnamed;

/** The Settings theme choice, stored under its name; System follows the phone's dark mode. */
public enum ThemeMode {
    System,
    Light,
    Dark
}
