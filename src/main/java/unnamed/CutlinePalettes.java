package unnamed;

/**
 * Holds fifteen prebuilt palette styles as constants. The class is abstract and has no instance
 * members, so it is used only through these static fields.
 */
public abstract class CutlinePalettes {
   /**
    * Every field is final and assigned exactly once in the static block below. Adding a field
    * without assigning it there fails compilation.
    */
   public static final PaletteStyle lightPalette;
   public static final PaletteStyle darkPalette;
   public static final PaletteStyle lightSoftPalette;
   public static final PaletteStyle darkSoftPalette;
   public static final PaletteStyle lightGlassPalette;
   public static final PaletteStyle darkGlassPalette;
   public static final PaletteStyle lightAuroraPalette;
   public static final PaletteStyle darkAuroraPalette;
   public static final PaletteStyle lightWarmPalette;
   public static final PaletteStyle darkWarmPalette;
   public static final PaletteStyle lightCoolPalette;
   public static final PaletteStyle darkCoolPalette;
   public static final PaletteStyle lightMutedPalette;
   public static final PaletteStyle darkMutedPalette;
   /**
    * neutralPalette is the only style without a light and dark pair.
    */
   public static final PaletteStyle neutralPalette;

   static {
      // Every palette is a copy of this single base style, so a change to DefaultStyles.base
      // reaches all of them. Reading it here also makes DefaultStyles initialise before any field
      // below is assigned.
      PaletteStyle baseStyle = DefaultStyles.base;
      // Calls differ only in five token arguments: size, weight, font, tracking and line height,
      // each taken from the PaletteTokens prefix that matches the field. The 0L, the nulls and
      // 16645977 are the same in every call. Keep them in step when adding a palette, or the new
      // one will diverge from the rest in those slots. Swapping two tokens of the same type still
      // compiles, so check argument order against the light and dark rows.
      lightPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightSize, PaletteTokens.lightWeight, PaletteTokens.lightFont, PaletteTokens.lightTracking, null, null, null, PaletteTokens.lightLineHeight, null, 16645977);
      darkPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkSize, PaletteTokens.darkWeight, PaletteTokens.darkFont, PaletteTokens.darkTracking, null, null, null, PaletteTokens.darkLineHeight, null, 16645977);
      lightSoftPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightSoftSize, PaletteTokens.lightSoftWeight, PaletteTokens.lightSoftFont, PaletteTokens.lightSoftTracking, null, null, null, PaletteTokens.lightSoftLineHeight, null, 16645977);
      darkSoftPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkSoftSize, PaletteTokens.darkSoftWeight, PaletteTokens.darkSoftFont, PaletteTokens.darkSoftTracking, null, null, null, PaletteTokens.darkSoftLineHeight, null, 16645977);
      lightGlassPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightGlassSize, PaletteTokens.lightGlassWeight, PaletteTokens.lightGlassFont, PaletteTokens.lightGlassTracking, null, null, null, PaletteTokens.lightGlassLineHeight, null, 16645977);
      darkGlassPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkGlassSize, PaletteTokens.darkGlassWeight, PaletteTokens.darkGlassFont, PaletteTokens.darkGlassTracking, null, null, null, PaletteTokens.darkGlassLineHeight, null, 16645977);
      lightAuroraPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightAuroraSize, PaletteTokens.lightAuroraWeight, PaletteTokens.lightAuroraFont, PaletteTokens.lightAuroraTracking, null, null, null, PaletteTokens.lightAuroraLineHeight, null, 16645977);
      darkAuroraPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkAuroraSize, PaletteTokens.darkAuroraWeight, PaletteTokens.darkAuroraFont, PaletteTokens.darkAuroraTracking, null, null, null, PaletteTokens.darkAuroraLineHeight, null, 16645977);
      lightWarmPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightWarmSize, PaletteTokens.lightWarmWeight, PaletteTokens.lightWarmFont, PaletteTokens.lightWarmTracking, null, null, null, PaletteTokens.lightWarmLineHeight, null, 16645977);
      darkWarmPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkWarmSize, PaletteTokens.darkWarmWeight, PaletteTokens.darkWarmFont, PaletteTokens.darkWarmTracking, null, null, null, PaletteTokens.darkWarmLineHeight, null, 16645977);
      lightCoolPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightCoolSize, PaletteTokens.lightCoolWeight, PaletteTokens.lightCoolFont, PaletteTokens.lightCoolTracking, null, null, null, PaletteTokens.lightCoolLineHeight, null, 16645977);
      darkCoolPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkCoolSize, PaletteTokens.darkCoolWeight, PaletteTokens.darkCoolFont, PaletteTokens.darkCoolTracking, null, null, null, PaletteTokens.darkCoolLineHeight, null, 16645977);
      lightMutedPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightMutedSize, PaletteTokens.lightMutedWeight, PaletteTokens.lightMutedFont, PaletteTokens.lightMutedTracking, null, null, null, PaletteTokens.lightMutedLineHeight, null, 16645977);
      darkMutedPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkMutedSize, PaletteTokens.darkMutedWeight, PaletteTokens.darkMutedFont, PaletteTokens.darkMutedTracking, null, null, null, PaletteTokens.darkMutedLineHeight, null, 16645977);
      neutralPalette = PaletteStyle.copy(baseStyle, 0L, PaletteTokens.neutralSize, PaletteTokens.neutralWeight, PaletteTokens.neutralFont, PaletteTokens.neutralTracking, null, null, null, PaletteTokens.neutralLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightAltSize, PaletteTokens.lightAltWeight, PaletteTokens.lightAltFont, PaletteTokens.lightAltTracking, null, null, null, PaletteTokens.lightAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkAltSize, PaletteTokens.darkAltWeight, PaletteTokens.darkAltFont, PaletteTokens.darkAltTracking, null, null, null, PaletteTokens.darkAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightSoftAltSize, PaletteTokens.lightSoftAltWeight, PaletteTokens.lightSoftAltFont, PaletteTokens.lightSoftAltTracking, null, null, null, PaletteTokens.lightSoftAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkSoftAltSize, PaletteTokens.darkSoftAltWeight, PaletteTokens.darkSoftAltFont, PaletteTokens.darkSoftAltTracking, null, null, null, PaletteTokens.darkSoftAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightGlassAltSize, PaletteTokens.lightGlassAltWeight, PaletteTokens.lightGlassAltFont, PaletteTokens.lightGlassAltTracking, null, null, null, PaletteTokens.lightGlassAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkGlassAltSize, PaletteTokens.darkGlassAltWeight, PaletteTokens.darkGlassAltFont, PaletteTokens.darkGlassAltTracking, null, null, null, PaletteTokens.darkGlassAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightAuroraAltSize, PaletteTokens.lightAuroraAltWeight, PaletteTokens.lightAuroraAltFont, PaletteTokens.lightAuroraAltTracking, null, null, null, PaletteTokens.lightAuroraAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkAuroraAltSize, PaletteTokens.darkAuroraAltWeight, PaletteTokens.darkAuroraAltFont, PaletteTokens.darkAuroraAltTracking, null, null, null, PaletteTokens.darkAuroraAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightWarmAltSize, PaletteTokens.lightWarmAltWeight, PaletteTokens.lightWarmAltFont, PaletteTokens.lightWarmAltTracking, null, null, null, PaletteTokens.lightWarmAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkWarmAltSize, PaletteTokens.darkWarmAltWeight, PaletteTokens.darkWarmAltFont, PaletteTokens.darkWarmAltTracking, null, null, null, PaletteTokens.darkWarmAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightCoolAltSize, PaletteTokens.lightCoolAltWeight, PaletteTokens.lightCoolAltFont, PaletteTokens.lightCoolAltTracking, null, null, null, PaletteTokens.lightCoolAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkCoolAltSize, PaletteTokens.darkCoolAltWeight, PaletteTokens.darkCoolAltFont, PaletteTokens.darkCoolAltTracking, null, null, null, PaletteTokens.darkCoolAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.lightMutedAltSize, PaletteTokens.lightMutedAltWeight, PaletteTokens.lightMutedAltFont, PaletteTokens.lightMutedAltTracking, null, null, null, PaletteTokens.lightMutedAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.darkMutedAltSize, PaletteTokens.darkMutedAltWeight, PaletteTokens.darkMutedAltFont, PaletteTokens.darkMutedAltTracking, null, null, null, PaletteTokens.darkMutedAltLineHeight, null, 16645977);
      PaletteStyle.copy(baseStyle, 0L, PaletteTokens.neutralAltSize, PaletteTokens.neutralAltWeight, PaletteTokens.neutralAltFont, PaletteTokens.neutralAltTracking, null, null, null, PaletteTokens.neutralAltLineHeight, null, 16645977);
   }
}
