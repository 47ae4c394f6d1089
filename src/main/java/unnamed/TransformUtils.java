package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class TransformUtils {
   /**
    * high fills the upper 32 bits. low is masked so that a negative bit pattern, such as -1.0F's
    * 0xBF800000, cannot sign-extend over them.
    */
   public static final long packFloats(final float high, final float low) {
      long highBits = (long)Float.floatToRawIntBits(high);
      long lowBits = (long)Float.floatToRawIntBits(low) & 4294967295L;
      return highBits << 32 | lowBits;
   }

   /**
    * Accepts only 0..255. The arithmetic shift leaves negatives nonzero, so they fail too. For
    * example, 200 becomes the byte -56.
    */
   public static byte toByteChecked(final long value) {
      un0.l(value >> (java.lang.Byte.SIZE) == 0, "out of range: %s", value);
      return (byte)((int)value);
   }

   /**
    * Filters are appended in a fixed order: transforms, blur, h, i, output size, ratio filter,
    * then decorations. Blur radius is j*24, e.g. 0.5 gives 12.
    */
   public static ArrayList buildFilters(final ClipRenderState state, final Integer width, final Integer height, final boolean reverse) {
      float clipRatio = state.n;
      yf1 transforms = buildTransforms(state);
      List blurFilters = state.j > 0.0F ? j51.G(new zv0(state.j * 24.0F)) : (List) mj0.j;
      ArrayList allFilters = bs.s0(bs.s0(transforms, blurFilters), state.h != null ? j51.G(new ja3(0, state.h)) : (List) mj0.j);
      List visualFilters = state.i != null ? j51.G(new wh1(1, state.i)) : (List) mj0.j;
      allFilters = bs.s0(allFilters, visualFilters);

      p52 dimension = null;
      // The size filter is added only when both width and height are given.
      if (width != null && height != null) {
         dimension = p52.h(width, height, reverse ? 1 : 0);
      }
      allFilters = bs.s0(allFilters, dimension != null ? j51.G(dimension) : (List) mj0.j);
      // Added only when q is set, clipRatio is positive, and the output aspect divided by
      // clipRatio exceeds 1.02. For example, 1920/1080 with ratio 1.0 gives 1.78 and qualifies.
      allFilters = bs.s0(allFilters, state.q && width != null && height != null && !(clipRatio <= 0.0F) && !((float)width / (float)height / clipRatio <= 1.02F) ? j51.G(new ma3(state, (float)width / (float)height / clipRatio)) : (List) mj0.j);
      yf1 decorativeFilters = j51.t();
      if (state.k && width != null && height != null) {
         decorativeFilters.add(new bo(1, state));
         int targetWidth = width;
         int targetHeight = height;
         float insetScale = state.l;
         // A full-size ARGB bitmap is allocated on every call that draws the card.
         Bitmap bitmap = Bitmap.createBitmap(targetWidth,targetHeight,Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         // The card is fitted inside the target. For example, 1000x500 with clipRatio 1 and l=0.8
         // gives a 400x400 card at (300,50), radius 24 and cut 14.
         float ratio = clipRatio > 0.0F ? clipRatio : (float)targetWidth / (float)targetHeight;
         float targetHalf = (float)targetWidth / (float)targetHeight;
         float cardW = (ratio > targetHalf ? (float)targetWidth : (float)targetHeight * ratio) * insetScale;
         float cardH = (ratio > targetHalf ? (float)targetWidth / ratio : (float)targetHeight) * insetScale;
         float cardL = ((float)targetWidth - cardW) / 2.0F;
         float cardT = ((float)targetHeight - cardH) / 2.0F;
         float radius = 0.06F * cardW;
         float cut = 0.035F * cardW;

         // dark mask outside the card, with a rounded hole for the card itself
         Path path = new Path();
         // EVEN_ODD fills only the ring between the two rectangles, leaving the card area clear.
         path.setFillType(Path.FillType.EVEN_ODD);

         path.addRoundRect(new RectF(cardL - cut, cardT - cut, cardW + cardL + cut, cardH + cardT + cut), radius + cut, radius + cut, Path.Direction.CW);
         path.addRoundRect(new RectF(cardL, cardT, cardW + cardL, cardH + cardT), radius, radius, Path.Direction.CW);

         Paint paint = new Paint(1);
         paint.setColor(-15658732);

         canvas.drawPath(path,paint);

         Path borderPath = new Path();
         borderPath.addRoundRect(new RectF(cardL - cut, cardT - cut, cardW + cardL + cut, cardH + cardT + cut), radius + cut, radius + cut, Path.Direction.CW);

         Paint stroke = new Paint(1);
         stroke.setStyle(Paint.Style.STROKE);
         stroke.setStrokeWidth(2.0F);
         stroke.setColor(1442840575);

         canvas.drawPath(borderPath, stroke);

         decorativeFilters.add(new wh1(j51.G(new ka3(1, bitmap))));
      }
      // la3 is added when m is nonzero or o is positive, even without the card.
      if (state.m != 0.0F || state.o > 0.0F) {
         decorativeFilters.add(new la3(state));
      }

      return bs.s0(allFilters, j51.o(decorativeFilters));
   }

   /**
    * Fractions 0..1 are mapped into -1..1 coordinates, e.g. a=0.1 gives -0.8 and c=0.1 gives 0.8.
    */
   public static yf1 buildTransforms(final ClipRenderState state) {
      boolean flipH = state.g;

      float cropRight = state.d;
      float cropTop = state.c;
      float cropBottom = state.b;

      yf1 transforms = j51.t();
      if (state.a > 0.0F || cropBottom > 0.0F || cropTop > 0.0F || cropRight > 0.0F) {
         transforms.add(new j50(-1.0F + 2.0F * state.a, 1.0F - 2.0F * cropTop, -1.0F + 2.0F * cropRight, 1.0F - 2.0F * cropBottom));
      }

      // The remainder keeps its sign. Negating it and adding 360 yields 0..360, e.g. e=90 gives
      // 270 and e=-90 gives 90.
      int rotation = state.e % 360;

      if (rotation != 0) {
         float degrees = -(float)rotation % (float)360;
         float normalized = degrees < 0.0F ? degrees + (float)360 : degrees;
         transforms.add(new ne2(1.0F, 1.0F, normalized));
      }

      // state.f negates the X scale and state.g negates the Y scale.
      if (state.f || flipH) {
         float scaleX = state.f ? -1.0F : 1.0F;
         float scaleY = !flipH ? 1.0F : -1.0F;
         transforms.add(new ne2(scaleX, scaleY, 0.0F));
      }

      return j51.o(transforms);
   }

   /**
    * Returns the first attribute with a matching name, or null if there is none.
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

   /**
    * Event type 3 is XmlPullParser.END_TAG and 2 is START_TAG.
    */
   public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
      return parser.getEventType() == 3 && parser.getName().equals(name);
   }

   public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
      return parser.getEventType() == 2 && parser.getName().equals(name);
   }
}
