package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * One piece of the intro's burst (ParticleBurstEffect): where it settles (baseOffset across,
 * baseY down, as fractions of the intro's size), how far it starts from there (driftXScale,
 * driftY), its width (sizeFactor of the width), its tone, its tilt in degrees, and whether it is a
 * film strip (filled) or a plain bar.
 */
public final class ParticleType {
    /** Four strips at the corners around the logo, a bar above and one below. */
    public static final List ALL = CollectionsKt.listOf(new ParticleType[]{
            new ParticleType(0.06f, 0.16f, -0.35f, -0.25f, 0.30f, NavIcons.Compress, -14.0f, true),
            new ParticleType(0.64f, 0.20f, 0.35f, -0.25f, 0.30f, NavIcons.Convert, 12.0f, true),
            new ParticleType(0.08f, 0.72f, -0.35f, 0.25f, 0.26f, NavIcons.Split, 10.0f, true),
            new ParticleType(0.62f, 0.76f, 0.35f, 0.25f, 0.28f, NavIcons.Brand, -10.0f, true),
            new ParticleType(0.32f, 0.10f, 0.0f, -0.30f, 0.36f, NavIcons.Queue, 0.0f, false),
            new ParticleType(0.30f, 0.88f, 0.0f, 0.30f, 0.40f, NavIcons.Settings, 0.0f, false)});

    public final float baseOffset;
    public final float baseY;
    public final float driftXScale;
    public final float driftY;
    public final float sizeFactor;
    public final NavIcons icon;
    public final float rotation;
    public final boolean filled;

    public ParticleType(float baseOffset, float baseY, float driftXScale, float driftY, float sizeFactor, NavIcons icon, float rotation,
            boolean filled) {
        this.baseOffset = baseOffset;
        this.baseY = baseY;
        this.driftXScale = driftXScale;
        this.driftY = driftY;
        this.sizeFactor = sizeFactor;
        this.icon = icon;
        this.rotation = rotation;
        this.filled = filled;
    }
}
