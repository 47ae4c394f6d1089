/*
 * Computes the distance and duration of a fling from a start velocity, using a decay curve scaled
 * by friction and screen density. logDecay turns the speed into a log ratio against friction ×
 * deceleration. getFlingInfo feeds that one value through two exponentials to get distance and
 * milliseconds.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
    // The library keeps this constant private (FlingCalculatorKt.DecelerationRate).
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    public final float friction;
    public final float flingDeceleration;

    public FlingCalculator(float friction, Density density) {
        this.friction = friction;
        // flingDeceleration calculation
        float scale = density.getDensity();
        float decelerationRate = DECELERATION_RATE;
        // Scales linearly with density; at density 2.0 this is 2 × 386.0878 × 160 × 0.84 ≈
        // 103780.4.
        this.flingDeceleration = scale * 386.0878f * 160.0f * 0.84f;
    }

    public final double logDecay(float velocity) {
        AndroidFlingSpline table = AndroidFlingSpline.INSTANCE;
        float frictionValue = this.friction;
        float deceleration = this.flingDeceleration;

        // abs drops the direction, so equal speeds either way give the same log. A velocity of 0
        // makes the log -Infinity.
        float scaledVelocity = 0.35f * Math.abs(velocity);

        // Example: friction 0.015 at density 2.0 gives a denominator of ≈ 1556.7; velocity 4000
        // gives 1400 / 1556.7 ≈ 0.899, so the log is ≈ -0.106.
        double logDecay = Math.log((double) scaledVelocity / (frictionValue * deceleration));
        return logDecay;
    }

    public final androidx.compose.animation.FlingCalculator.FlingInfo getFlingInfo(float velocity) {
        double criticalX = logDecay(velocity);

        // --- Stage 1: Distance ---
        double tDecayConstant = 1.0;

        float frictionValue = this.friction;
        float deceleration = this.flingDeceleration;

        double timeValueConstant = DECELERATION_RATE;
        double timeValueDenominator = timeValueConstant - tDecayConstant;

        // With r = DECELERATION_RATE, distance = friction * deceleration * exp(r / (r - 1) * x).
        double timeScaleProgression = timeValueConstant / timeValueDenominator;
        // Continuing the example, 2.358 / 1.358 ≈ 1.736, and exp(1.736 × -0.106) ≈ 0.832, so the
        // distance is ≈ 0.832 × 1556.7 ≈ 1295.
        double decayDisplacementStage = Math.exp(timeScaleProgression * criticalX);
        double flingScale = frictionValue * deceleration;

        // The distance is never negative. For zero velocity the log of -Infinity makes it
        // exp(-Infinity) = 0.
        float flingDistance = (float) (decayDisplacementStage * flingScale);

        // --- Stage 2: Duration in milliseconds ---
        double x_transformed = criticalX;
        double velocityScalingConstant = 1000.0;

        double timeDecayExponent = x_transformed / (DECELERATION_RATE - tDecayConstant);
        double returnedTimeValue = (double) velocityScalingConstant;

        double timeDecayResult = Math.exp(timeDecayExponent);

        // Multiply by 1000 to get milliseconds as a long
        long returnedTime = (long) (timeDecayResult * returnedTimeValue);

        // Only the velocity passed to FlingInfo keeps its original sign.
        return new androidx.compose.animation.FlingCalculator.FlingInfo(velocity, flingDistance, returnedTime);
    }
}
