package unnamed;

/**
 * Returns a float for a long input at the given density.
 */
public interface FloatEvaluator {
    float evaluate(long j, ScreenDensity density);
}
