package unnamed;

public final class FlingCalculator {
    public final float friction;
    public final float flingDeceleration;

    public FlingCalculator(float friction, nc0 density) {
        this.friction = friction;
        // flingDeceleration calculation
        float scale = density.b();
        float decelerationRate = mp0.a;
        // 386.0878 is standard gravity in inches per second squared, and 160 is the number of dp
        // per inch. The result is scaled by the density factor and by 0.84.
        this.flingDeceleration = scale * 386.0878f * 160.0f * 0.84f;
    }

    public final double logDecay(float velocity) {
        float[] table = m7.a;
        float frictionValue = this.friction;
        float deceleration = this.flingDeceleration;

        // The sign of the velocity is dropped. A velocity of 0 makes the log negative infinity,
        // which leads to zero distance and zero duration.
        float scaledVelocity = 0.35f * Math.abs(velocity);

        double logDecay = Math.log((double) scaledVelocity / (frictionValue * deceleration));
        return logDecay;
    }

    public final kp0 getFlingInfo(float velocity) {
        double criticalX = logDecay(velocity);

        // --- Stage 1: Distance ---
        double tDecayConstant = 1.0;

        float frictionValue = this.friction;
        float deceleration = this.flingDeceleration;

        double timeValueConstant = mp0.a;
        double timeValueDenominator = timeValueConstant - tDecayConstant;

        // With r = mp0.a, distance = friction * deceleration * exp(r / (r - 1) * x).
        double timeScaleProgression = timeValueConstant / timeValueDenominator;
        double decayDisplacementStage = Math.exp(timeScaleProgression * criticalX);
        double flingScale = frictionValue * deceleration;

        float flingDistance = (float) (decayDisplacementStage * flingScale);

        // --- Stage 2: Duration in milliseconds ---
        double x_transformed = criticalX;
        double velocityScalingConstant = 1000.0;

        double timeDecayExponent = x_transformed / (mp0.a - tDecayConstant);
        double returnedTimeValue = (double) velocityScalingConstant;

        double timeDecayResult = Math.exp(timeDecayExponent);

        // Multiply by 1000 to get milliseconds as a long
        long returnedTime = (long) (timeDecayResult * returnedTimeValue);

        return new kp0(velocity, flingDistance, returnedTime);
    }
}
