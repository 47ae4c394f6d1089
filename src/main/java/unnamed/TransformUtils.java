/*
 * Static helpers for a media3 video-editing pipeline, plus small bit-packing and XML-parsing
 * utilities. buildFilters builds the ordered effect list for one clip from a ClipRenderState: the
 * geometric transforms from buildTransforms come first, then blur, fade, transition motion, output
 * size and fill zoom, and finally decorative effects such as a card-shaped overlay bitmap and
 * swing motion. media3 applies effects in list order, so each effect works on the output of the
 * ones before it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.media3.effect.BitmapOverlay;
import androidx.media3.effect.Crop;
import androidx.media3.effect.GaussianBlur;
import androidx.media3.effect.OverlayEffect;
import androidx.media3.effect.Presentation;
import androidx.media3.effect.ScaleAndRotateTransformation;

import com.google.common.base.Preconditions;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class TransformUtils {
   /**
    * The mask stops the low value's sign extension from overwriting the upper half; for example,
    * -1.0f has its top bit set and would otherwise fill the high 32 bits with ones.
    */
   public static final long packFloats(final float high, final float low) {
      long highBits = (long)Float.floatToRawIntBits(high);
      long lowBits = (long)Float.floatToRawIntBits(low) & 4294967295L;
      return highBits << 32 | lowBits;
   }

   /**
    * Only 0 to 255 pass, because shifting right by 8 must leave 0; negative values fail too. For
    * example, 200 becomes byte -56.
    */
   public static byte toByteChecked(final long value) {
      Preconditions.checkArgument(value >> (java.lang.Byte.SIZE) == 0, "out of range: %s", value);
      return (byte)((int)value);
   }

   public static List buildFilters(final ClipRenderState state, final Integer width, final Integer height, final boolean reverse) {
      float clipRatio = state.n;
      List transforms = buildTransforms(state);
      // Blur is added only when j is positive, with j scaled by 24 as the sigma; for example, j =
      // 0.5 gives 12.
      List blurFilters = state.j > 0.0F ? CollectionsKt.listOf(new GaussianBlur(state.j * 24.0F)) : (List) EmptyList.INSTANCE;
      List allFilters = CollectionsKt.plus(CollectionsKt.plus(transforms, blurFilters), state.h != null ? CollectionsKt.listOf(new FadeEffect(0, state.h)) : (List) EmptyList.INSTANCE);
      List visualFilters = state.i != null ? CollectionsKt.listOf(new TransitionMotion(1, state.i)) : (List) EmptyList.INSTANCE;
      allFilters = CollectionsKt.plus(allFilters, visualFilters);

      Presentation dimension = null;
      // Added only when both dimensions are given; reverse selects layout 1 instead of 0.
      if (width != null && height != null) {
         dimension = Presentation.createForWidthAndHeight(width, height, reverse ? 1 : 0);
      }
      allFilters = CollectionsKt.plus(allFilters, dimension != null ? CollectionsKt.listOf(dimension) : (List) EmptyList.INSTANCE);
      // Zoom is added when q is set, a size is given, clipRatio is positive, and the output aspect
      // exceeds the clip's by more than 2%. For example, 1920×1080 with clipRatio 1.0 gives about
      // 1.78, so FillZoom receives 1.78.
      allFilters = CollectionsKt.plus(allFilters, state.q && width != null && height != null && !(clipRatio <= 0.0F) && !((float)width / (float)height / clipRatio <= 1.02F) ? CollectionsKt.listOf(new FillZoom(state, (float)width / (float)height / clipRatio)) : (List) EmptyList.INSTANCE);
      List decorativeFilters = CollectionsKt.createListBuilder();
      if (state.k && width != null && height != null) {
         decorativeFilters.add(new FrameScale(1, state));
         int targetWidth = width;
         int targetHeight = height;
         float insetScale = state.l;
         Bitmap bitmap = Bitmap.createBitmap(targetWidth,targetHeight,Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         // ratio falls back to the output aspect when the clip ratio is not positive. The card
         // fits inside the frame and is then scaled by l. For example, 1080×1920 with ratio 1.0
         // and l = 0.8 gives cardW 864, cardH 864, cardL 108 and cardT 528.
         float ratio = clipRatio > 0.0F ? clipRatio : (float)targetWidth / (float)targetHeight;
         float targetHalf = (float)targetWidth / (float)targetHeight;
         float cardW = (ratio > targetHalf ? (float)targetWidth : (float)targetHeight * ratio) * insetScale;
         float cardH = (ratio > targetHalf ? (float)targetWidth / ratio : (float)targetHeight) * insetScale;
         float cardL = ((float)targetWidth - cardW) / 2.0F;
         float cardT = ((float)targetHeight - cardH) / 2.0F;
         // Both scale with card width: a card 864 wide gets radius 51.84 and cut 30.24.
         float radius = 0.06F * cardW;
         float cut = 0.035F * cardW;

         // dark mask outside the card, with a rounded hole for the card itself
         Path path = new Path();
         // With even-odd filling, only the band between the enlarged outer rectangle and the card
         // is painted; the area inside the card and beyond the outer rectangle stays transparent.
         path.setFillType(Path.FillType.EVEN_ODD);

         path.addRoundRect(new RectF(cardL - cut, cardT - cut, cardW + cardL + cut, cardH + cardT + cut), radius + cut, radius + cut, Path.Direction.CW);
         path.addRoundRect(new RectF(cardL, cardT, cardW + cardL, cardH + cardT), radius, radius, Path.Direction.CW);

         Paint paint = new Paint(1);
         paint.setColor(-15658732);

         canvas.drawPath(path,paint);

         Path borderPath = new Path();
         // A 2-pixel stroke traces the outer edge of that band.
         borderPath.addRoundRect(new RectF(cardL - cut, cardT - cut, cardW + cardL + cut, cardH + cardT + cut), radius + cut, radius + cut, Path.Direction.CW);

         Paint stroke = new Paint(1);
         stroke.setStyle(Paint.Style.STROKE);
         stroke.setStrokeWidth(2.0F);
         stroke.setColor(1442840575);

         canvas.drawPath(borderPath, stroke);

         decorativeFilters.add(new OverlayEffect(CollectionsKt.listOf(BitmapOverlay.createStaticBitmapOverlay(bitmap))));
      }
      // SwingMotion is added when m is nonzero or o is positive, even without the card.
      if (state.m != 0.0F || state.o > 0.0F) {
         decorativeFilters.add(new SwingMotion(state));
      }

      // Decorative effects always come after the size and zoom effects.
      return CollectionsKt.plus(allFilters, CollectionsKt.build(decorativeFilters));
   }

   public static List buildTransforms(final ClipRenderState state) {
      boolean flipH = state.g;

      float cropRight = state.d;
      float cropTop = state.c;
      float cropBottom = state.b;

      List transforms = CollectionsKt.createListBuilder();
      // Crop takes left, right, bottom and top in coordinates from -1 to 1. Field a trims the
      // left, c the right, d the bottom and b the top, each as a fraction of the frame; for
      // example, a = 0.1 gives a left edge of -0.8.
      if (state.a > 0.0F || cropBottom > 0.0F || cropTop > 0.0F || cropRight > 0.0F) {
         transforms.add(new Crop(-1.0F + 2.0F * state.a, 1.0F - 2.0F * cropTop, -1.0F + 2.0F * cropRight, 1.0F - 2.0F * cropBottom));
      }

      // The rotation is negated and brought into 0 to 359, so e = 90 becomes 270; multiples of 360
      // add no transform.
      int rotation = state.e % 360;

      if (rotation != 0) {
         float degrees = -(float)rotation % (float)360;
         float normalized = degrees < 0.0F ? degrees + (float)360 : degrees;
         transforms.add(new ScaleAndRotateTransformation.Builder().setRotationDegrees(normalized).build());
      }

      // f mirrors horizontally and g vertically; when both are set, one transform scales by (-1,
      // -1).
      if (state.f || flipH) {
         float scaleX = state.f ? -1.0F : 1.0F;
         float scaleY = !flipH ? 1.0F : -1.0F;
         transforms.add(new ScaleAndRotateTransformation.Builder().setScale(scaleX, scaleY).build());
      }

      return CollectionsKt.build(transforms);
   }

   /**
    * Returns the value of the first attribute whose name matches exactly, or null when none does.
    */
   public static String findAttribute(XmlPullParser parser, String name) {
      String attribute = null;
      int attributeCount = parser.getAttributeCount();

      for(int i = 0; i < attributeCount; ++i) {
         if (parser.getAttributeName(i).equals(name)) {
            attribute = parser.getAttributeValue(i);
            break;
         }
      }

      return attribute;
   }

   public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
      // XmlPullParser uses 3 for END_TAG and 2 for START_TAG.
      return parser.getEventType() == 3 && parser.getName().equals(name);
   }

   public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
      return parser.getEventType() == 2 && parser.getName().equals(name);
   }
}
