/*
 * Turns a progress fraction for a TrimWorker task into a byte count and forwards it to a
 * ProgressReporter with a phase label. kind 0 reports under the encoding label and any other kind
 * under the copying label. In a Persian locale an escaped literal goes through localizeText
 * instead of the English word. Both paths pass null, null and 0L as the trailing reporter
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressMapper implements Function1<Float, Unit> {
   public final int kind;
   public final ProgressReporter worker;
   public final TrimWorker task;

   public ProgressMapper(ProgressReporter worker, TrimWorker task, int kind) {
      this.kind = kind;
      this.worker = worker;
      this.task = task;
   }

   @Override
   public final Unit invoke(Float t) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      TrimWorker task = this.task;
      float fraction = (Float) t;
      switch(kind) {
         case 0:
            // Example: fraction 0.25 with totalBytes 4000 reports 1000 of 4000; the long cast
            // truncates, so 0.9999 of 3 gives 2.
            long done = (long)(fraction * task.totalBytes());
            long total = task.totalBytes();
            String label;
            if (LocaleFormatter.isPersianLocale()) {
               label = LocaleFormatter.localizeText("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc");
            } else {
               label = "Encoding";
            }
            worker.reportProgress(done, total, label, null, null, 0L);
            break;
         default:
            long copied = (long)(fraction * task.totalBytes());
            long size = task.totalBytes();
            String copyLabel;
            if (LocaleFormatter.isPersianLocale()) {
               copyLabel = LocaleFormatter.localizeText("\u06a9\u067e\u06cc");
            } else {
               copyLabel = "Copying";
            }

            worker.reportProgress(copied, size, copyLabel, null, null, 0L);
      }

      return unit;
   }

}
