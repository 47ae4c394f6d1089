/*
 * Holds one theme as a dark flag and 28 colour longs, which the constructor takes in field order,
 * plus highlightColor copied from primary. equals, hashCode and toString each walk the flag and
 * then the 28 colours in declaration order, and none of them reads highlightColor. A new colour
 * field therefore needs a constructor parameter and a step at the same position in all three.
 */
package unnamed;

/**
 * Immutable set of theme colours plus a dark flag. Every colour is a packed long, compared with
 * CommonUtils.colorEquals and printed through CommonUtils.colorText rather than as a raw number.
 */
public final class CutlineColors {
   /**
    * Compared with == and hashed first, ahead of every colour.
    */
   public final boolean dark;
   /**
    * This is the first colour in every walk. In equals it follows the dark test, and in hashCode
    * it is the first colour passed to HashUtils.mix.
    */
   public final long bg;
   public final long bg2;
   public final long ink;
   public final long ink2;
   public final long ink3;
   public final long glass;
   public final long glass2;
   public final long glassHi;
   public final long line;
   public final long lineStrong;
   public final long primary;
   public final long primarySoft;
   public final long primarySoftInk;
   public final long a1;
   public final long a2;
   public final long a3;
   public final long success;
   public final long successSoft;
   public final long successSoftInk;
   public final long warning;
   public final long warningSoft;
   public final long warningSoftInk;
   public final long danger;
   public final long dangerSoft;
   public final long dangerSoftInk;
   public final long aurora1;
   /**
    * The outermost HashUtils.mix call takes this colour.
    */
   public final long aurora2;
   /**
    * This is the last colour. hashCode does not pass it to HashUtils.mix but adds Long.hashCode of
    * it at the end, and toString appends it in the final appendAndBuild call.
    */
   public final long aurora3;
   /** The glow behind the intro (ParticleBurstEffect): the primary colour, so not compared apart. */
   public final long highlightColor;

   /**
    * Parameters follow field order exactly. All 28 colour parameters are longs, so two swapped
    * arguments still compile, and nothing in this class detects the swap.
    */
   public CutlineColors(boolean dark, long bg, long bg2, long ink, long ink2, long ink3, long glass, long glass2, long glassHi, long line, long lineStrong, long primary, long primarySoft, long primarySoftInk, long a1, long a2, long a3, long success, long successSoft, long successSoftInk, long warning, long warningSoft, long warningSoftInk, long danger, long dangerSoft, long dangerSoftInk, long aurora1, long aurora2, long aurora3) {
      this.dark = dark;
      this.bg = bg;
      this.bg2 = bg2;
      this.ink = ink;
      this.ink2 = ink2;
      this.ink3 = ink3;
      this.glass = glass;
      this.glass2 = glass2;
      this.glassHi = glassHi;
      this.line = line;
      this.lineStrong = lineStrong;
      this.primary = primary;
      this.primarySoft = primarySoft;
      this.primarySoftInk = primarySoftInk;
      this.a1 = a1;
      this.a2 = a2;
      this.a3 = a3;
      this.success = success;
      this.successSoft = successSoft;
      this.successSoftInk = successSoftInk;
      this.warning = warning;
      this.warningSoft = warningSoft;
      this.warningSoftInk = warningSoftInk;
      this.danger = danger;
      this.dangerSoft = dangerSoft;
      this.dangerSoftInk = dangerSoftInk;
      this.aurora1 = aurora1;
      this.aurora2 = aurora2;
      this.aurora3 = aurora3;
      // Copied from the primary argument, so any two instances that are equal under equals also
      // share this value.
      this.highlightColor = primary;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // instanceof is false for null and for other types. The clauses then run in field order,
         // and && stops at the first colour that colorEquals rejects.
         return !(other instanceof CutlineColors) ? false
            : this.dark == ((CutlineColors)other).dark
               && CommonUtils.colorEquals(this.bg, ((CutlineColors)other).bg)
               && CommonUtils.colorEquals(this.bg2, ((CutlineColors)other).bg2)
               && CommonUtils.colorEquals(this.ink, ((CutlineColors)other).ink)
               && CommonUtils.colorEquals(this.ink2, ((CutlineColors)other).ink2)
               && CommonUtils.colorEquals(this.ink3, ((CutlineColors)other).ink3)
               && CommonUtils.colorEquals(this.glass, ((CutlineColors)other).glass)
               && CommonUtils.colorEquals(this.glass2, ((CutlineColors)other).glass2)
               && CommonUtils.colorEquals(this.glassHi, ((CutlineColors)other).glassHi)
               && CommonUtils.colorEquals(this.line, ((CutlineColors)other).line)
               && CommonUtils.colorEquals(this.lineStrong, ((CutlineColors)other).lineStrong)
               && CommonUtils.colorEquals(this.primary, ((CutlineColors)other).primary)
               && CommonUtils.colorEquals(this.primarySoft, ((CutlineColors)other).primarySoft)
               && CommonUtils.colorEquals(this.primarySoftInk, ((CutlineColors)other).primarySoftInk)
               && CommonUtils.colorEquals(this.a1, ((CutlineColors)other).a1)
               && CommonUtils.colorEquals(this.a2, ((CutlineColors)other).a2)
               && CommonUtils.colorEquals(this.a3, ((CutlineColors)other).a3)
               && CommonUtils.colorEquals(this.success, ((CutlineColors)other).success)
               && CommonUtils.colorEquals(this.successSoft, ((CutlineColors)other).successSoft)
               && CommonUtils.colorEquals(this.successSoftInk, ((CutlineColors)other).successSoftInk)
               && CommonUtils.colorEquals(this.warning, ((CutlineColors)other).warning)
               && CommonUtils.colorEquals(this.warningSoft, ((CutlineColors)other).warningSoft)
               && CommonUtils.colorEquals(this.warningSoftInk, ((CutlineColors)other).warningSoftInk)
               && CommonUtils.colorEquals(this.danger, ((CutlineColors)other).danger)
               && CommonUtils.colorEquals(this.dangerSoft, ((CutlineColors)other).dangerSoft)
               && CommonUtils.colorEquals(this.dangerSoftInk, ((CutlineColors)other).dangerSoftInk)
               && CommonUtils.colorEquals(this.aurora1, ((CutlineColors)other).aurora1)
               && CommonUtils.colorEquals(this.aurora2, ((CutlineColors)other).aurora2)
               && CommonUtils.colorEquals(this.aurora3, ((CutlineColors)other).aurora3);
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from Boolean.hashCode(dark)*31, which goes with 31 and bg into the
      // innermost HashUtils.mix. Each outer call takes the previous result, 31 and the next
      // colour, up to aurora2, and Long.hashCode(aurora3) is added last. There are 27 nested mix
      // calls for the 27 colours from bg to aurora2, so inserting a field means adding one call at
      // the matching depth and its colour in the matching slot of the closing rows.
      return Long.hashCode(this.aurora3)
         + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
            HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
            HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
               Boolean.hashCode(this.dark) * 31, 31, this.bg),
               31, this.bg2), 31, this.ink), 31, this.ink2), 31, this.ink3), 31, this.glass), 31, this.glass2),
               31, this.glassHi), 31, this.line), 31, this.lineStrong), 31, this.primary), 31, this.primarySoft),
               31, this.primarySoftInk), 31, this.a1), 31, this.a2), 31, this.a3), 31, this.success),
               31, this.successSoft), 31, this.successSoftInk), 31, this.warning), 31, this.warningSoft),
               31, this.warningSoftInk), 31, this.danger), 31, this.dangerSoft), 31, this.dangerSoftInk),
               31, this.aurora1), 31, this.aurora2);
   }

   @Override
   public final String toString() {
      // Every colour is turned into text through colorText, in field order, before the builder is
      // created.
      String bgText = CommonUtils.colorText(this.bg);
      String bg2Text = CommonUtils.colorText(this.bg2);
      String inkText = CommonUtils.colorText(this.ink);
      String ink2Text = CommonUtils.colorText(this.ink2);
      String ink3Text = CommonUtils.colorText(this.ink3);
      String glassText = CommonUtils.colorText(this.glass);
      String glass2Text = CommonUtils.colorText(this.glass2);
      String glassHiText = CommonUtils.colorText(this.glassHi);
      String lineText = CommonUtils.colorText(this.line);
      String lineStrongText = CommonUtils.colorText(this.lineStrong);
      String primaryText = CommonUtils.colorText(this.primary);
      String primarySoftText = CommonUtils.colorText(this.primarySoft);
      String primarySoftInkText = CommonUtils.colorText(this.primarySoftInk);
      String a1Text = CommonUtils.colorText(this.a1);
      String a2Text = CommonUtils.colorText(this.a2);
      String a3Text = CommonUtils.colorText(this.a3);
      String successText = CommonUtils.colorText(this.success);
      String successSoftText = CommonUtils.colorText(this.successSoft);
      String successSoftInkText = CommonUtils.colorText(this.successSoftInk);
      String warningText = CommonUtils.colorText(this.warning);
      String warningSoftText = CommonUtils.colorText(this.warningSoft);
      String warningSoftInkText = CommonUtils.colorText(this.warningSoftInk);
      String dangerText = CommonUtils.colorText(this.danger);
      String dangerSoftText = CommonUtils.colorText(this.dangerSoft);
      String dangerSoftInkText = CommonUtils.colorText(this.dangerSoftInk);
      String aurora1Text = CommonUtils.colorText(this.aurora1);
      String aurora2Text = CommonUtils.colorText(this.aurora2);
      String aurora3Text = CommonUtils.colorText(this.aurora3);
      // The output begins as "CutlineColors(dark=true, bg=" followed by the bg text.
      StringBuilder builder = new StringBuilder("CutlineColors(dark=");
      builder.append(this.dark);
      builder.append(", bg=");
      builder.append(bgText);
      builder.append(", bg2=");
      // From here each appendValues call takes value, label, value, label. Each call ends with the
      // label whose value starts the next call, so ", ink2=" here is followed by ink2Text in the
      // next call.
      CommonUtils.appendValues(builder, bg2Text, ", ink=", inkText, ", ink2=");
      CommonUtils.appendValues(builder, ink2Text, ", ink3=", ink3Text, ", glass=");
      CommonUtils.appendValues(builder, glassText, ", glass2=", glass2Text, ", glassHi=");
      CommonUtils.appendValues(builder, glassHiText, ", line=", lineText, ", lineStrong=");
      CommonUtils.appendValues(builder, lineStrongText, ", primary=", primaryText, ", primarySoft=");
      CommonUtils.appendValues(builder, primarySoftText, ", primarySoftInk=", primarySoftInkText, ", a1=");
      CommonUtils.appendValues(builder, a1Text, ", a2=", a2Text, ", a3=");
      CommonUtils.appendValues(builder, a3Text, ", success=", successText, ", successSoft=");
      CommonUtils.appendValues(builder, successSoftText, ", successSoftInk=", successSoftInkText, ", warning=");
      CommonUtils.appendValues(builder, warningText, ", warningSoft=", warningSoftText, ", warningSoftInk=");
      CommonUtils.appendValues(builder, warningSoftInkText, ", danger=", dangerText, ", dangerSoft=");
      CommonUtils.appendValues(builder, dangerSoftText, ", dangerSoftInk=", dangerSoftInkText, ", aurora1=");
      CommonUtils.appendValues(builder, aurora1Text, ", aurora2=", aurora2Text, ", aurora3=");
      // The last value, aurora3, is closed with ")" instead of a label, and the built string is
      // returned.
      return CommonUtils.appendAndBuild(builder, aurora3Text, ")");
   }
}
