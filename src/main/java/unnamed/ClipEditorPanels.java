package unnamed;
import java.util.List;

public abstract class ClipEditorPanels {

    /**
     * Each emoji is a String, not a char, because some take more than one UTF-16 unit; "❤️"
     * carries a variation selector.
     */
    public static final List emojis = ComposeHelpers.asListOrEmpty(new String[]{"😀", "😂", "😍", "😎", "🤩", "😭", "🔥", "❤️", "👍", "👏", "🎉", "✨", "⭐", "💯", "🙏", "💪", "🎵", "📍", "⚡", "🌈", "🌹", "🎁", "✅", "❌"});

    // Color lists hold packed ARGB values.
    public static final List clipTransitionKeys = ComposeHelpers.asListOrEmpty(new Long[]{4294967295L, 4278190080L, 4294956554L, 4294919482L, 4281389400L, 4284797695L, 4290730738L});

    /**
     * Values are Longs because opaque ARGB exceeds Integer.MAX_VALUE: 4294967295L is 0xFFFFFFFF,
     * opaque white; 4278190080L is 0xFF000000, opaque black.
     */
    public static final List badgeColorOptions = ComposeHelpers.asListOrEmpty(new Long[]{4279509309L, 4278190080L, 4294951175L, 4294919482L, 4281389400L, 4290730738L});

    /**
     * Brush sizes are fractions paired with labels, ordered smallest first.
     */
    public static final List brushSizes = ComposeHelpers.asListOrEmpty(new ValuePair[]{new ValuePair(0.04f, "S"), new ValuePair(0.07f, "M"), new ValuePair(0.11f, "L"), new ValuePair(0.16f, "XL")});

    public static final List aspectRatios = ComposeHelpers.asListOrEmpty(new ValuePair[]{new ValuePair(AspectRatio.Original, "Original"), new ValuePair(AspectRatio.R9x16, "9:16"), new ValuePair(AspectRatio.R1x1, "1:1"), new ValuePair(AspectRatio.R4x5, "4:5"), new ValuePair(AspectRatio.R16x9, "16:9"), new ValuePair(AspectRatio.R4x3, "4:3")});

    public static final List gradientPairs = ComposeHelpers.asListOrEmpty(new ValuePair[]{new ValuePair(4279963976L, 4286336511L), new ValuePair(4294915935L, 4284374246L), new ValuePair(4278879487L, 4281389400L), new ValuePair(4280032286L, 4282927178L), new ValuePair(4294942474L, 4294915935L)});

    public static final List aspectOptions = ComposeHelpers.asListOrEmpty(new Long[]{4278190080L, 4294967295L, 4280032286L, 4284374246L, 4294915935L, 4281389400L});

    /**
     * Each value doubles the previous one, from 0.25 up to 8.
     */
    public static final List audioTools = ComposeHelpers.asListOrEmpty(new Float[]{0.25f, 0.5f, 1.0f, 2.0f, 4.0f, 8.0f});

    /**
     * Label is the factor times 100%, except 0.0, which reads "Mute".
     */
    public static final List blurColors = ComposeHelpers.asListOrEmpty(new ValuePair[]{new ValuePair(0.0f, "Mute"), new ValuePair(0.25f, "25%"), new ValuePair(0.5f, "50%"), new ValuePair(1.0f, "100%"), new ValuePair(1.5f, "150%"), new ValuePair(2.0f, "200%")});

    public static final List accentColors = ComposeHelpers.asListOrEmpty(new ValuePair[]{new ValuePair(4279509309L, 4278849310L), new ValuePair(4282002027L, 4279701552L), new ValuePair(4280244804L, 4278920219L), new ValuePair(4285213242L, 4280946455L)});

    public static final List clipAudioKeys = ComposeHelpers.asListOrEmpty(new Long[]{4294951175L, 4294967295L, 4294919482L, 4281389400L, 4284797695L});

}
