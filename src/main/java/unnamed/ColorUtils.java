package unnamed;

/** EditorConstants reads DEFAULT_INDEX while it initialises, so this class is initialised first. */
public abstract class ColorUtils {
    public static int DEFAULT_INDEX;
}
