/*
 * A draw callback that paints a radial glow over the whole area, then one particle for each entry
 * of ParticleType.ALL. The particles ease toward their base spots as the shared progress animation
 * advances. scaleX and scaleY serve as the drawing width and height, and each particle's offsets,
 * size and rotation come from its type. Filled types draw as a rotated gradient card with an
 * outline and stitch marks; other types draw as a plain rounded bar in the icon color.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

public final class ParticleBurstEffect implements Function1 {
    public final CutlineColors anchor;
    public final float scaleX;
    public final float scaleY;
    public final Animatable progress;

    public ParticleBurstEffect(CutlineColors highlightColor, float scaleX, float scaleY, Animatable progress) {
        this.anchor = highlightColor;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.progress = progress;
    }

    public final Object invoke(Object obj) {
        DrawScope drawing = (DrawScope) obj;
        drawing.getClass();
        Object[] colorArr = new Object[2];
        // The glow runs from the highlight color at 35% alpha to white.
        long j = ComposeCalls.withAlpha(0.35f, this.anchor.highlightColor);
        colorArr[0] = InlineValues.color(j);
        long j2 = ComposeCalls.WHITE;
        colorArr[1] = InlineValues.color(j2);
        List colors = CollectionsKt.listOf(colorArr);
        float width = this.scaleX;
        float height = this.scaleY;
        long j3 = Float.floatToRawIntBits(width / 2.0f);
        // x is packed in the high 32 bits and y in the low 32, the same layout every packed offset
        // and size here uses. For width 400 and height 300 the center is (200, 126) and the radius
        // is 320.
        long center = (Float.floatToRawIntBits(0.42f * height) & 4294967295L) | j3 << 32;
        DrawCalls.drawRect(drawing, ComposeCalls.radialGradient(colors, center, width * 0.8f), 0L, 0L, 0.0f, null, 126);
        Iterator iterator = ParticleType.ALL.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // This mirrors Kotlin's indexed iteration and fires only after more than
            // Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ParticleType it = (ParticleType) next;
            // each particle starts a little later than the previous one
            float remaining = 1.0f - RangesKt.coerceIn((((Number) this.progress.getValue()).floatValue() - index * 0.04f) / 0.8f, 0.0f, 1.0f);
            float baseOffset = it.baseOffset;
            NavIcons icon = it.icon;
            float sizeFactor = it.sizeFactor;
            // This reduces to remaining cubed: 0.625 gives about 0.244, so the particle keeps
            // about a quarter of its drift. At progress 0 every particle sits at full drift. A
            // particle reaches its base position once progress minus 0.04 × index is at least 0.8.
            float progressEased = 1.0f - (1.0f - remaining * remaining * remaining);
            float x = it.driftXScale * progressEased * width + baseOffset * width;
            float baseY = it.baseY * height;
            float y = progressEased * it.driftY * height + baseY;
            if (it.filled) {
                long topLeft = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
                float itemWidth = sizeFactor * width;
                // The card's height is 0.66 of its width, and both are packed into one long like
                // the offsets.
                long size = ((long) Float.floatToRawIntBits(itemWidth)) << 32 | (Float.floatToRawIntBits(0.66f * itemWidth) & 4294967295L);
                float rotation = it.rotation;
                long iconColor = icon.color;
                int leftBits = (int) (topLeft >> 32);
                float left = Float.intBitsToFloat(leftBits);
                int widthBits = (int) (size >> 32);
                float pivotX = Float.intBitsToFloat(widthBits) / 2.0f + left;
                int topBits = (int) (topLeft & 4294967295L);
                float top = Float.intBitsToFloat(topBits);
                int heightBits = (int) (size & 4294967295L);
                float pivotY = Float.intBitsToFloat(heightBits) / 2.0f + top;
                // The pivot is the card's center, so the rotation spins the card in place.
                long pivot = ((long) Float.floatToRawIntBits(pivotX)) << 32 | (Float.floatToRawIntBits(pivotY) & 4294967295L);
                DrawContext layerCtx = drawing.getDrawContext();
                long prev = DrawCalls.size(layerCtx);
                layerCtx.getCanvas().save();
                // save comes before the rotation. The finally block calls restoreTransform with
                // the size read before save, and it runs even if a draw call throws.
                try {
                    DrawCalls.rotate(layerCtx.getTransform(), rotation, pivot);
                    long j7 = ComposeCalls.withAlpha(0.55f, iconColor);
                    Object startColor = InlineValues.color(j7);
                    long j8 = ComposeCalls.withAlpha(0.2f, iconColor);
                    List innerColors = CollectionsKt.listOf(new Object[]{startColor, InlineValues.color(j8)});
                    float endPx = Float.intBitsToFloat(leftBits) + Float.intBitsToFloat(widthBits);
                    float endPx2 = Float.intBitsToFloat(topBits) + Float.intBitsToFloat(heightBits);
                    long endOffset = ((long) Float.floatToRawIntBits(endPx)) << 32 | (Float.floatToRawIntBits(endPx2) & 4294967295L);
                    // The gradient runs diagonally from the card's top-left corner to its
                    // bottom-right corner, fading from 55% to 20% alpha of the icon color.
                    Brush visorGradient = ComposeCalls.linearGradient(innerColors, topLeft, endOffset);
                    float r0 = DrawCalls.toPx(drawing, 8.0f);
                    DrawCalls.drawRoundRect(drawing, visorGradient, topLeft, size,
                            ((long) Float.floatToRawIntBits(r0)) << 32 | (Float.floatToRawIntBits(r0) & 4294967295L), null,
                            240);
                    long j10 = ComposeCalls.withAlpha(0.7f, iconColor);
                    float z2 = DrawCalls.toPx(drawing, 8.0f);
                    // The outline is drawn over the fill in the icon color at 70% alpha. It uses
                    // the same corner radius and a stroke width of 1 converted by toPx.
                    DrawCalls.drawRoundRect(drawing, j10, topLeft, size,
                            ((long) Float.floatToRawIntBits(z2)) << 32 | (Float.floatToRawIntBits(z2) & 4294967295L),
                            DrawCalls.stroke(DrawCalls.toPx(drawing, 1.0f)), 224);
                    float stitchWidth = DrawCalls.toPx(drawing, 5.0f);
                    float stitchHeight = DrawCalls.toPx(drawing, 4.0f);
                    long j12 = Float.floatToRawIntBits(stitchWidth);
                    // Stitches are 5 by 4. They start 5 in from the left and stop once one would
                    // reach within 4 of the right edge, stepping 9 each time. If toPx returns its
                    // argument and the card is 100 wide, stitchX runs 5, 14, … 86, giving ten
                    // stitch pairs.
                    long stitchSize = (Float.floatToRawIntBits(stitchHeight) & 4294967295L) | j12 << 32;
                    // stitch marks along the top and bottom edges
                    for (float stitchX = Float.intBitsToFloat(leftBits) + DrawCalls.toPx(drawing, 5.0f); Float.intBitsToFloat((int) (stitchSize >> 32)) + stitchX
                            < Float.intBitsToFloat(leftBits) + Float.intBitsToFloat(widthBits) - DrawCalls.toPx(drawing, 4.0f); stitchX += DrawCalls.toPx(drawing, 9.0f)) {
                        long shade = ComposeCalls.BLACK;
                        long topStitchColor = ComposeCalls.withAlpha(0.6f, shade);
                        // The top row sits 4 below the card's top and the bottom row 8 above its
                        // bottom, so each 4-high stitch ends 4 from its edge.
                        float topStitchY = Float.intBitsToFloat(topBits) + DrawCalls.toPx(drawing, 4.0f);
                        int stitchXBits = Float.floatToRawIntBits(stitchX);
                        DrawCalls.drawRect(drawing, topStitchColor, (Float.floatToRawIntBits(topStitchY) & 4294967295L) | (long) stitchXBits << 32, stitchSize,
                                null, 120);
                        long bottomStitchColor = ComposeCalls.withAlpha(0.6f, shade);
                        float bottomStitchY = Float.intBitsToFloat(topBits) + Float.intBitsToFloat(heightBits) - DrawCalls.toPx(drawing, 8.0f);
                        long stitchXBits2 = Float.floatToRawIntBits(stitchX);
                        DrawCalls.drawRect(drawing, bottomStitchColor, (Float.floatToRawIntBits(bottomStitchY) & 4294967295L) | stitchXBits2 << 32, stitchSize, null, 120);
                    }
                } finally {
                    DrawCalls.restoreTransform(layerCtx, prev);
                }
            } else {
                long topLeft2 = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
                long iconColor2 = icon.color;
                float r02 = DrawCalls.toPx(drawing, 16.0f);
                // Unfilled types draw a bar sizeFactor × width wide and 16 high after toPx, with
                // corners of 5, in the icon color and without rotation.
                long size2 = ((long) Float.floatToRawIntBits(sizeFactor * width)) << 32 | (Float.floatToRawIntBits(r02) & 4294967295L);
                float z5 = DrawCalls.toPx(drawing, 5.0f);
                DrawCalls.drawRoundRect(drawing, iconColor2, topLeft2, size2,
                        ((long) Float.floatToRawIntBits(z5)) << 32 | (Float.floatToRawIntBits(z5) & 4294967295L), null, 240);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
