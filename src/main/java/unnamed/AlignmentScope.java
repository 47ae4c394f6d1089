/*
 * Answers density, font scale, layout direction, node depth and alignment-line queries for a
 * layout scope by forwarding them to one delegate object chosen by kind: kind 0 casts it to
 * Layout, and any other kind casts it to t5. For kind 0, the alignment lookup uses the span's own
 * line function when it has one. Otherwise it climbs from the layout through its parents to the
 * first cached value and converts that value into the starting layout's coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Scope that answers alignment, density and layout direction queries either from a
 * {@link Layout} (kind 0) or from a t5 owner.
 */
public final class AlignmentScope extends LayoutScopeBase {
    /**
     * 0 selects the Layout paths and every other value selects the t5 paths, so the delegate's
     * type must match the kind.
     */
    public final int kind;
    public final Object delegate;

    public AlignmentScope(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public float getAlignmentLine(RulerSpan span) {
        switch (this.kind) {
            case 0:
                Function2 line = span.line;
                float f = Float.NaN;
                // A span with its own line function takes priority and gets NaN as its default,
                // and the cache and parent walk are skipped.
                if (line != null) {
                    f = ((Number) line.invoke(this, Float.NaN)).floatValue();
                } else {
                    Layout layout = (Layout) this.delegate;
                    // When the layout skips alignment, the result stays NaN.
                    if (!layout.skipAlignment) {
                        Layout current = layout;
                        while (true) {
                            AlignmentCache cache = current.alignmentCache;
                            int i;
                            float value;
                            // An index of 0 or more from the key lookup picks the matching entry
                            // of the parallel values array; a missing cache or a negative index
                            // counts as NaN.
                            if (cache != null && (i = fe.X((RulerSpan[]) cache.keys, span)) >= 0) {
                                value = ((float[]) cache.values)[i];
                            } else {
                                value = Float.NaN;
                            }
                            if (!Float.isNaN(value)) {
                                // The layout where the value was found is told about the query
                                // before the value is converted.
                                current.trackAlignment(layout.layoutNode(), span);
                                d81 source = current.coordinates();
                                d81 target = layout.coordinates();
                                // Positions are packed as two float bit patterns in one long, the
                                // first in the high 32 bits and the second in the low 32. The size
                                // from M() holds integers in those halves, so a width of 200 gives
                                // 100.0.
                                switch (span.axis) {
                                    case 0:
                                        {
                                            // Map (half width, value) into this layout and read back the y half
                                            long halfWidth = Float.floatToRawIntBits((int) (source.M() >> 32) / 2.0F);
                                            return Float.intBitsToFloat((int) (target.r(source,
                                                    Float.floatToRawIntBits(value) & 0xffffffffL | halfWidth << 32)
                                                    & 0xffffffffL));
                                        }
                                    default:
                                        {
                                            // Map (value, half height) into this layout and read back the x half
                                            float halfHeight = (int) (source.M() & 0xffffffffL) / 2.0F;
                                            return Float.intBitsToFloat((int) (target.r(source,
                                                    (long) Float.floatToRawIntBits(value) << 32
                                                    | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                                        }
                                }
                            }
                            Layout parent = current.parent();
                            if (parent == null) {
                                // When no ancestor has a value, the topmost layout is still told
                                // about the query and NaN is returned.
                                current.trackAlignment(layout.layoutNode(), span);
                                return f;
                            }
                            current = parent;
                        }
                    }
                }
                return f;
            default:
                // Other kinds use the base class's answer.
                return super.getAlignmentLine(span);
        }
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((Layout) this.delegate).getDensity();
            default:
                return ((t5) this.delegate).getDensity().getDensity();
        }
    }

    @Override
    public final e81 getLayoutDirection() {
        switch (this.kind) {
            case 0:
                return ((Layout) this.delegate).getLayoutDirection();
            default:
                return ((t5) this.delegate).getLayoutDirection_2();
        }
    }

    @Override
    public final int getNodeDepth() {
        switch (this.kind) {
            case 0:
                return ((Layout) this.delegate).nodeDepth();
            default:
                // For other kinds, depth comes from the root's layout measurement.
                return ((t5) this.delegate).getRoot().layout.measurement.depth;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((Layout) this.delegate).getFontScale();
            default:
                return ((t5) this.delegate).getDensity().getFontScale();
        }
    }
}
