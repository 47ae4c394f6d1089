/*
 * Immutable path command holding two pairs of relative offsets, with value equality, hashing and a
 * readable toString whose text is labeled RelativeReflectiveCurveTo.
 */
package unnamed;

public final class RelativeCurveSegment extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveSegment(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveSegment)) {
            return false;
        }
        RelativeCurveSegment relativeCurveSegment = (RelativeCurveSegment) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.dx1, relativeCurveSegment.dx1) == 0 && Float.compare(this.dy1, relativeCurveSegment.dy1) == 0 && Float.compare(this.dx2, relativeCurveSegment.dx2) == 0 && Float.compare(this.dy2, relativeCurveSegment.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in declaration order through Plurals.hashStep with factor 31,
        // so segments that are equal under equals hash alike.
        return Float.hashCode(this.dy2) + Plurals.hashStep(this.dx2, Plurals.hashStep(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        return Plurals.appendFloatAndClose(builder, this.dy2, ')');
    }
}
