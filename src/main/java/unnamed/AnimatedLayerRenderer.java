package unnamed;

public final class AnimatedLayerRenderer implements Function2 {
   public final ClickAction source;
   public final Modifier modifier;
   public final long fromTime;
   public final long toTime;
   public final int count;
   public final float scale;
   public final ActionCallback mapper;

   /**
    * Only holds the arguments for renderLayers; the trailing int is not stored.
    */
   public AnimatedLayerRenderer(ClickAction source, Modifier modifier, long fromTime, long toTime, int count, float scale, ActionCallback mapper, int unused) {
      this.source = source;
      this.modifier = modifier;
      this.fromTime = fromTime;
      this.toTime = toTime;
      this.count = count;
      this.scale = scale;
      this.mapper = mapper;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      jv0 composer = (jv0) composerArg;
      Integer num = (Integer) changedArg;
      // changedArg must be a non-null Integer; its value is ignored and fixed bits 49 are passed
      // instead.
      num.getClass();
      int changed = RulerFormatter.changedBits(49);
      LayerPainter.renderLayers(source, modifier, fromTime, toTime, count, scale, mapper, composer, changed);
      return Unit.INSTANCE;
   }
}
