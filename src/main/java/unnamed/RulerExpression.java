/*
 * Describes a set of ruler edges in two forms. kind 0 combines child expressions: each of its four
 * edges is built from the matching edge of every child, with the primary start and secondary end
 * wrapped in RulerChain and the primary end and secondary start wrapped in RulerSpanGroup. kind 1
 * is a named leaf whose four spans hold no inner value. toString prints either "innermostOf(...)"
 * over the children or "RectRulers(name)".
 */
package unnamed;

import java.io.Serializable;

public final class RulerExpression {
    public final int kind;
    /**
     * Holds the child array for kind 0 and the name for kind 1; toString casts it by kind.
     */
    public final Serializable value;
    public final RulerSpan primaryEnd;
    public final RulerSpan primaryStart;
    public final RulerSpan secondaryEnd;
    public final RulerSpan secondaryStart;

    /**
     * Reads the spans of each child during construction, so every child must already be fully
     * built; an empty array gives spans over empty arrays and prints as "innermostOf()".
     */
    public RulerExpression(RulerExpression[] rulerExpressionArr) {
        this.kind = 0;
        this.value = rulerExpressionArr;
        RulerSpan[] starts = new RulerSpan[rulerExpressionArr.length];
        for (int i = 0; i < starts.length; i++) {
            starts[i] = ((RulerExpression[]) this.value)[i].getPrimaryStart();
        }
        // Starts and ends alternate between RulerSpan(1, …) and RulerSpan(0, …), matching the leaf
        // constructor's pattern for the same edges.
        this.primaryStart = new RulerSpan(1, new RulerChain(starts, 0));
        RulerSpan[] ends = new RulerSpan[((RulerExpression[]) this.value).length];
        for (int i2 = 0; i2 < ends.length; i2++) {
            ends[i2] = ((RulerExpression[]) this.value)[i2].getPrimaryEnd();
        }
        this.primaryEnd = new RulerSpan(0, new RulerSpanGroup(ends, 0));
        RulerSpan[] secondaryEnds = new RulerSpan[((RulerExpression[]) this.value).length];
        for (int i3 = 0; i3 < secondaryEnds.length; i3++) {
            secondaryEnds[i3] = ((RulerExpression[]) this.value)[i3].getSecondaryEnd();
        }
        this.secondaryEnd = new RulerSpan(1, new RulerChain(secondaryEnds, 1));
        RulerSpan[] secondaryStarts = new RulerSpan[((RulerExpression[]) this.value).length];
        for (int i4 = 0; i4 < secondaryStarts.length; i4++) {
            secondaryStarts[i4] = ((RulerExpression[]) this.value)[i4].getSecondaryStart();
        }
        this.secondaryStart = new RulerSpan(0, new RulerSpanGroup(secondaryStarts, 1));
    }

    public final RulerSpan getPrimaryEnd() {
        return this.primaryEnd;
    }

    public final RulerSpan getPrimaryStart() {
        return this.primaryStart;
    }

    public final RulerSpan getSecondaryEnd() {
        return this.secondaryEnd;
    }

    public final RulerSpan getSecondaryStart() {
        return this.secondaryStart;
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                RulerExpression[] rulerExpressionArr = (RulerExpression[]) this.value;
                StringBuilder sb = new StringBuilder();
                sb.append("innermostOf(");
                int i = 0;
                for (RulerExpression rulerExpression : rulerExpressionArr) {
                    i++;
                    // A separator goes before every child but the first, e.g. "innermostOf(a, b)".
                    if (i > 1) {
                        sb.append(", ");
                    }
                    RulerFormatter.format(sb, rulerExpression, null);
                }
                sb.append(")");
                return sb.toString();
            default:
                return "RectRulers(" + ((String) this.value) + ")";
        }
    }

    public RulerExpression(String str) {
        this.kind = 1;
        this.value = str;
        this.primaryStart = new RulerSpan(1, null);
        this.primaryEnd = new RulerSpan(0, null);
        this.secondaryEnd = new RulerSpan(1, null);
        this.secondaryStart = new RulerSpan(0, null);
    }
}
