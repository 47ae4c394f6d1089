/*
 * Function0 that returns a fixed starting value for each kind. The value can be a snapshot mutable
 * state seeded with "home", an empty list or false, plain false, Unit, the IO dispatcher, null, a
 * generated buffer of 16-bit samples, or ThemeColors.lightPalette.
 */
package unnamed;

import java.util.Random;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Returns the initial value for kind. The kinds whose value class is unknown (5, 6, 10, 12, 15,
 * 18, 19 and above 20) throw.
 */
public final class DefaultValueSupplier implements Function0<Object> {
   public final int kind;

   public DefaultValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      int i = 0;
      switch (kind) {
         case 0:
            // Each call builds a new state object. With structural equality, writing a value equal
            // to the current one is not treated as a change.
            return SnapshotStateKt.mutableStateOf("home", SnapshotStateKt.structuralEqualityPolicy());
         case 1:
            return SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
         case 2:
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         case 3:
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         case 4:
            return Boolean.FALSE;
         case 5:
            throw new IllegalStateException("DefaultValueSupplier: no default known for kind " + kind);
         case 6:
            throw new IllegalStateException("DefaultValueSupplier: no default known for kind " + kind);
         case 7:
            {
               return Dispatchers.getIO();
            }
         case 8:
            return Unit.INSTANCE;
         case 9:
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         case 10:
            throw new IllegalStateException("DefaultValueSupplier: no default known for kind " + kind);
         case 11:
            return null;
         case 12:
            throw new IllegalStateException("DefaultValueSupplier: no default known for kind " + kind);
         case 13:
            return null;
         case 14:
            {
               // 0.4 s of seeded, smoothed noise at 44.1 kHz under a sine envelope, as 16-bit samples.
               Random random = new Random(7L);
               // 0.4 × 44100 gives 17640 samples.
               int sampleCount = (int) (0.4 * 44100.0);
               short[] samples = new short[sampleCount];
               double level = 0.0;
               for (; i < sampleCount; i++) {
                  // phase runs from 0 toward π across the buffer, so sin(phase) rises from 0 to 1
                  // at the midpoint and falls back near 0, fading both ends.
                  double phase = (double) i / sampleCount * 3.141592653589793;
                  // smoothing runs from 0.04 at the ends to 0.54 in the middle. It sets what
                  // fraction of the gap to the new Gaussian target level closes on each sample.
                  double smoothing = Math.sin(phase) * 0.5 + 0.04;
                  // level follows Gaussian noise with standard deviation 0.6 through a one-pole
                  // low-pass whose strength varies with smoothing.
                  level += (random.nextGaussian() * 0.6 - level) * smoothing;
                  // The product is clamped to [-1, 1] before scaling by 32767, so the short cast
                  // never wraps. For example, 0.5 becomes 16383.
                  samples[i] = (short) (int) (RangesKt.coerceIn(Math.sin(phase) * level * 1.6, -1.0, 1.0) * 32767.0);
               }
               return samples;
            }
         case 15:
            throw new IllegalStateException("DefaultValueSupplier: no default known for kind " + kind);
         case 16:
         case 17:
            return null;
         case 18:
            throw new IllegalStateException("DefaultValueSupplier: no default known for kind " + kind);
         case 19:
            throw new IllegalStateException("DefaultValueSupplier: no default known for kind " + kind);
         case 20:
            return ThemeColors.lightPalette;
         default:
            throw new IllegalStateException("DefaultValueSupplier: no default known for kind " + kind);
      }
   }
}
