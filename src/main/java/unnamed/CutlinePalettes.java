/*
 * Builds fifteen TextStyle constants once, when the class is loaded. Each is a copy of the default
 * text style whose size, weight, font, tracking and line height come from one TypeScaleTokens
 * group. The fields take the Body, Display, Headline, Label and Title groups, each in Large,
 * Medium, Small order. copyStyle receives the base style followed by the token values, and
 * typeScaleUnit receives each unit token by its name as a string.
 */
package unnamed;

import androidx.compose.material3.tokens.TypeScaleTokens;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.text.TextStyle;

public abstract class CutlinePalettes {
   /**
    * Built from the BodyLarge size, weight, font, tracking and line height.
    */
   public static final TextStyle lightPalette;
   /**
    * Built from the BodyMedium tokens.
    */
   public static final TextStyle darkPalette;
   /**
    * Built from the BodySmall tokens.
    */
   public static final TextStyle lightSoftPalette;
   /**
    * Built from the DisplayLarge tokens.
    */
   public static final TextStyle darkSoftPalette;
   /**
    * Built from the DisplayMedium tokens.
    */
   public static final TextStyle lightGlassPalette;
   /**
    * Built from the DisplaySmall tokens.
    */
   public static final TextStyle darkGlassPalette;
   /**
    * Built from the HeadlineLarge tokens.
    */
   public static final TextStyle lightAuroraPalette;
   /**
    * Built from the HeadlineMedium tokens.
    */
   public static final TextStyle darkAuroraPalette;
   /**
    * Built from the HeadlineSmall tokens.
    */
   public static final TextStyle lightWarmPalette;
   /**
    * Built from the LabelLarge tokens.
    */
   public static final TextStyle darkWarmPalette;
   /**
    * Built from the LabelMedium tokens.
    */
   public static final TextStyle lightCoolPalette;
   /**
    * Built from the LabelSmall tokens.
    */
   public static final TextStyle darkCoolPalette;
   /**
    * Built from the TitleLarge tokens.
    */
   public static final TextStyle lightMutedPalette;
   /**
    * Built from the TitleMedium tokens.
    */
   public static final TextStyle darkMutedPalette;
   /**
    * Built from the TitleSmall tokens. It is the last of the fifteen fields and closes the Title
    * group.
    */
   public static final TextStyle neutralPalette;

   static {
      // Every palette is a copy of this single base style, so a change to the default text style
      // reaches all of them. Reading it here also makes TypographyTokensKt initialise before any field
      // below is assigned.
      TextStyle baseStyle = TypographyTokensKt.getDefaultTextStyle();
      // Calls differ only in five token arguments: size, weight, font, tracking and line height,
      // each taken from the TypeScaleTokens prefix that matches the field. The 0L, the nulls and
      // 16645977 are the same in every call. Keep them in step when adding a palette, or the new
      // one will diverge from the rest in those slots. Swapping two tokens of the same type still
      // compiles, so check argument order against the light and dark rows.
      lightPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("BodyLargeSize"), TypeScaleTokens.INSTANCE.getBodyLargeWeight(), TypeScaleTokens.INSTANCE.getBodyLargeFont(), TextStyleBridge.typeScaleUnit("BodyLargeTracking"), null, null, null, TextStyleBridge.typeScaleUnit("BodyLargeLineHeight"), null, 16645977);
      // In every row, the group named in the string tokens must match the group of the
      // TypeScaleTokens getters. A mismatch would mix, for example, one group's size with another
      // group's weight, and it would still compile.
      darkPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("BodyMediumSize"), TypeScaleTokens.INSTANCE.getBodyMediumWeight(), TypeScaleTokens.INSTANCE.getBodyMediumFont(), TextStyleBridge.typeScaleUnit("BodyMediumTracking"), null, null, null, TextStyleBridge.typeScaleUnit("BodyMediumLineHeight"), null, 16645977);
      lightSoftPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("BodySmallSize"), TypeScaleTokens.INSTANCE.getBodySmallWeight(), TypeScaleTokens.INSTANCE.getBodySmallFont(), TextStyleBridge.typeScaleUnit("BodySmallTracking"), null, null, null, TextStyleBridge.typeScaleUnit("BodySmallLineHeight"), null, 16645977);
      // The Display group starts here and fills the fields from darkSoftPalette to
      // darkGlassPalette.
      darkSoftPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("DisplayLargeSize"), TypeScaleTokens.INSTANCE.getDisplayLargeWeight(), TypeScaleTokens.INSTANCE.getDisplayLargeFont(), TextStyleBridge.typeScaleUnit("DisplayLargeTracking"), null, null, null, TextStyleBridge.typeScaleUnit("DisplayLargeLineHeight"), null, 16645977);
      lightGlassPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("DisplayMediumSize"), TypeScaleTokens.INSTANCE.getDisplayMediumWeight(), TypeScaleTokens.INSTANCE.getDisplayMediumFont(), TextStyleBridge.typeScaleUnit("DisplayMediumTracking"), null, null, null, TextStyleBridge.typeScaleUnit("DisplayMediumLineHeight"), null, 16645977);
      darkGlassPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("DisplaySmallSize"), TypeScaleTokens.INSTANCE.getDisplaySmallWeight(), TypeScaleTokens.INSTANCE.getDisplaySmallFont(), TextStyleBridge.typeScaleUnit("DisplaySmallTracking"), null, null, null, TextStyleBridge.typeScaleUnit("DisplaySmallLineHeight"), null, 16645977);
      // The Headline group starts here and fills the fields from lightAuroraPalette to
      // lightWarmPalette.
      lightAuroraPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("HeadlineLargeSize"), TypeScaleTokens.INSTANCE.getHeadlineLargeWeight(), TypeScaleTokens.INSTANCE.getHeadlineLargeFont(), TextStyleBridge.typeScaleUnit("HeadlineLargeTracking"), null, null, null, TextStyleBridge.typeScaleUnit("HeadlineLargeLineHeight"), null, 16645977);
      darkAuroraPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("HeadlineMediumSize"), TypeScaleTokens.INSTANCE.getHeadlineMediumWeight(), TypeScaleTokens.INSTANCE.getHeadlineMediumFont(), TextStyleBridge.typeScaleUnit("HeadlineMediumTracking"), null, null, null, TextStyleBridge.typeScaleUnit("HeadlineMediumLineHeight"), null, 16645977);
      lightWarmPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("HeadlineSmallSize"), TypeScaleTokens.INSTANCE.getHeadlineSmallWeight(), TypeScaleTokens.INSTANCE.getHeadlineSmallFont(), TextStyleBridge.typeScaleUnit("HeadlineSmallTracking"), null, null, null, TextStyleBridge.typeScaleUnit("HeadlineSmallLineHeight"), null, 16645977);
      // The Label group starts here and fills the fields from darkWarmPalette to darkCoolPalette.
      darkWarmPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("LabelLargeSize"), TypeScaleTokens.INSTANCE.getLabelLargeWeight(), TypeScaleTokens.INSTANCE.getLabelLargeFont(), TextStyleBridge.typeScaleUnit("LabelLargeTracking"), null, null, null, TextStyleBridge.typeScaleUnit("LabelLargeLineHeight"), null, 16645977);
      lightCoolPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("LabelMediumSize"), TypeScaleTokens.INSTANCE.getLabelMediumWeight(), TypeScaleTokens.INSTANCE.getLabelMediumFont(), TextStyleBridge.typeScaleUnit("LabelMediumTracking"), null, null, null, TextStyleBridge.typeScaleUnit("LabelMediumLineHeight"), null, 16645977);
      darkCoolPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("LabelSmallSize"), TypeScaleTokens.INSTANCE.getLabelSmallWeight(), TypeScaleTokens.INSTANCE.getLabelSmallFont(), TextStyleBridge.typeScaleUnit("LabelSmallTracking"), null, null, null, TextStyleBridge.typeScaleUnit("LabelSmallLineHeight"), null, 16645977);
      // The Title group starts here and fills the last three fields, ending with neutralPalette.
      lightMutedPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("TitleLargeSize"), TypeScaleTokens.INSTANCE.getTitleLargeWeight(), TypeScaleTokens.INSTANCE.getTitleLargeFont(), TextStyleBridge.typeScaleUnit("TitleLargeTracking"), null, null, null, TextStyleBridge.typeScaleUnit("TitleLargeLineHeight"), null, 16645977);
      darkMutedPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("TitleMediumSize"), TypeScaleTokens.INSTANCE.getTitleMediumWeight(), TypeScaleTokens.INSTANCE.getTitleMediumFont(), TextStyleBridge.typeScaleUnit("TitleMediumTracking"), null, null, null, TextStyleBridge.typeScaleUnit("TitleMediumLineHeight"), null, 16645977);
      neutralPalette = TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("TitleSmallSize"), TypeScaleTokens.INSTANCE.getTitleSmallWeight(), TypeScaleTokens.INSTANCE.getTitleSmallFont(), TextStyleBridge.typeScaleUnit("TitleSmallTracking"), null, null, null, TextStyleBridge.typeScaleUnit("TitleSmallLineHeight"), null, 16645977);
      // The fifteen calls from here repeat the same group order with the Emphasized variant of
      // each token group, so Body comes first and Title last, each in Large, Medium, Small order.
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("BodyLargeEmphasizedSize"), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedFont(), TextStyleBridge.typeScaleUnit("BodyLargeEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("BodyLargeEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("BodyMediumEmphasizedSize"), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedFont(), TextStyleBridge.typeScaleUnit("BodyMediumEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("BodyMediumEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("BodySmallEmphasizedSize"), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedFont(), TextStyleBridge.typeScaleUnit("BodySmallEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("BodySmallEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("DisplayLargeEmphasizedSize"), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedFont(), TextStyleBridge.typeScaleUnit("DisplayLargeEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("DisplayLargeEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("DisplayMediumEmphasizedSize"), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedFont(), TextStyleBridge.typeScaleUnit("DisplayMediumEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("DisplayMediumEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("DisplaySmallEmphasizedSize"), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedFont(), TextStyleBridge.typeScaleUnit("DisplaySmallEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("DisplaySmallEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("HeadlineLargeEmphasizedSize"), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedFont(), TextStyleBridge.typeScaleUnit("HeadlineLargeEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("HeadlineLargeEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("HeadlineMediumEmphasizedSize"), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedFont(), TextStyleBridge.typeScaleUnit("HeadlineMediumEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("HeadlineMediumEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("HeadlineSmallEmphasizedSize"), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedFont(), TextStyleBridge.typeScaleUnit("HeadlineSmallEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("HeadlineSmallEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("LabelLargeEmphasizedSize"), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedFont(), TextStyleBridge.typeScaleUnit("LabelLargeEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("LabelLargeEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("LabelMediumEmphasizedSize"), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedFont(), TextStyleBridge.typeScaleUnit("LabelMediumEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("LabelMediumEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("LabelSmallEmphasizedSize"), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedFont(), TextStyleBridge.typeScaleUnit("LabelSmallEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("LabelSmallEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("TitleLargeEmphasizedSize"), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedFont(), TextStyleBridge.typeScaleUnit("TitleLargeEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("TitleLargeEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("TitleMediumEmphasizedSize"), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedFont(), TextStyleBridge.typeScaleUnit("TitleMediumEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("TitleMediumEmphasizedLineHeight"), null, 16645977);
      TextStyleBridge.copyStyle(baseStyle, 0L, TextStyleBridge.typeScaleUnit("TitleSmallEmphasizedSize"), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedFont(), TextStyleBridge.typeScaleUnit("TitleSmallEmphasizedTracking"), null, null, null, TextStyleBridge.typeScaleUnit("TitleSmallEmphasizedLineHeight"), null, 16645977);
   }
}
