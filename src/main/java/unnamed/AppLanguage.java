package unnamed;

/** The app's language setting; System follows the phone's first locale. */
public enum AppLanguage {
    Persian,
    English,
    System
}
