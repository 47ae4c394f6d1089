package unnamed;

public abstract class Digests {
    public static final String TAG = IntStringParserKt.repeatString(10, "H");

    public static final long digestToLong(DigestAlgorithm algorithm, DigestSource source, DigestOptions options, String text, int version) {
        HashResult digest = LayoutWeightUtil.compute(
            text,
            algorithm,
            ConstraintsFactory.of(0, 0, 0, 0, 15),
            source,
            options,
            version,
            64
        );
        // Masking the low half with 0xffffffffL stops sign extension from overwriting the high
        // half. For example, halves 1 and -1 give 0x00000001FFFFFFFF.
        return ((long) io0.q(digest.high.value()) << 32)
            | (io0.q(digest.low()) & 0xffffffffL);
    }

    public static long digestDefault(DigestAlgorithm algorithm, DigestSource source, DigestOptions options) {
        // Uses the fixed TAG and version 1.
        return digestToLong(algorithm, source, options, TAG, 1);
    }
}
