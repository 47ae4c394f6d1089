package unnamed;

import java.util.LinkedHashMap;
import java.util.Random;

/**
 * Returns the initial value for kind. Any kind above 20 gets a new DefaultState.
 */
public final class DefaultValueSupplier implements zt0 {
   public final int kind;

   public DefaultValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      int i = 0;
      switch (kind) {
         case 0:
            return nm0.D("home");
         case 1:
            return nm0.D(mj0.j);
         case 2:
            return nm0.D(Boolean.FALSE);
         case 3:
            return nm0.D(Boolean.FALSE);
         case 4:
            return Boolean.FALSE;
         case 5:
            return jp1.a;
         case 6:
            return new StateHolderDefault();
         case 7:
            {
               ba0 ignored = qd0.a;
               return h90.l;
            }
         case 8:
            return t53.a;
         case 9:
            return new MutableHolder();
         case 10:
            return new Reducer(new LinkedHashMap<>());
         case 11:
            return null;
         case 12:
            return new CounterState(0);
         case 13:
            return null;
         case 14:
            {
               // 0.4 s of seeded, smoothed noise at 44.1 kHz under a sine envelope, as 16-bit samples.
               Random random = new Random(7L);
               // 0.4 * 44100 = 17640 samples.
               int sampleCount = (int) (0.4 * 44100.0);
               short[] samples = new short[sampleCount];
               double level = 0.0;
               for (; i < sampleCount; i++) {
                  // phase runs from 0 up to just below pi, so sin(phase) rises to 1 mid-clip and
                  // falls back toward 0.
                  double phase = (double) i / sampleCount * 3.141592653589793;
                  // Smoothing goes from 0.04 at the ends to 0.54 in the middle, so level tracks
                  // the noise fastest mid-clip.
                  double smoothing = Math.sin(phase) * 0.5 + 0.04;
                  level += (random.nextGaussian() * 0.6 - level) * smoothing;
                  // The envelope is applied twice, once through smoothing and once here, with gain
                  // 1.6 before bounds -1.0 and 1.0 and scaling by 32767.
                  samples[i] = (short) (int) (in0.m(Math.sin(phase) * level * 1.6, -1.0, 1.0) * 32767.0);
               }
               return samples;
            }
         case 15:
            return new LoopingSource();
         case 16:
         case 17:
            return null;
         case 18:
            return j53.a;
         case 19:
            return ma0.a;
         case 20:
            return l03.a;
         default:
            return new DefaultState();
      }
   }
}
