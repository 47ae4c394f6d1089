package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * Dispatches on callId; each case casts arg to its own type, so an arg of another type throws
 * ClassCastException.
 */
public final class SwitchedLambda implements ActionCallback {
   public final int callId;

   /**
    * Ignores both arguments: instances built here always run case 25.
    */
   public SwitchedLambda(int ignoredId, DefaultMarker marker) {
      this.callId = 25;
   }

   @Override
   public final Object invoke(Object arg) {
      int index = 0;
      switch(this.callId) {
         case 0: {
            String message = (String)arg;
            int flag = CutlineApp.defaultFlag;
            // getClass() here and in later cases only forces a NullPointerException on a null
            // argument.
            message.getClass();
            Log.i("CutlineTime", message);
            return Unit.INSTANCE;
         }
         case 1: {
            PackedOffset offset = (PackedOffset)arg;
            return Unit.INSTANCE;
         }
         case 2: {
            FilterCandidate candidate = (FilterCandidate)arg;
            return Boolean.TRUE;
         }
         case 3: {
            Scope scope = (Scope)arg;
            return Unit.INSTANCE;
         }
         case 4: {
            Object[] formatArgs = new Object[]{(Double)arg};
            ((Number)formatArgs[0]).doubleValue();
            // Locale.US keeps '.' as the separator whatever the device locale; 2.0 becomes
            // "2.00000".
            return String.format(Locale.US, "%.5f", Arrays.copyOf(formatArgs, 1));
         }
         case 5: {
            File file = (File)arg;
            file.getClass();
            String absolutePath = file.getAbsolutePath();
            absolutePath.getClass();
            // Produces a line of the form file '<absolute path>', with each single quote in the
            // path replaced by the escape sequence given here.
            return CodegenHelpers.concat("file '", IntStringParserKt.replace(absolutePath, "'", "'\\\\''"), "'");
         }
         case 6: {
            Scope scope = (Scope)arg;
            return Unit.INSTANCE;
         }
         case 7: {
            Scope scope = (Scope)arg;
            return Unit.INSTANCE;
         }
         case 8:
            // Listeners run while the lock is held, and the size is read once before the loop.
            synchronized(ListenerRegistry.lock) {
               List listeners = ListenerRegistry.listeners;
               int size = listeners.size();

               for(int i = 0; i < size; ++i) {
                  ((ActionCallback)listeners.get(i)).invoke(arg);
               }

               return Unit.INSTANCE;
            }
         case 9: {
            ((OffsetInput)arg).getClass();
            // Cases 9 to 14 and the default return the same Segment; the input is only
            // null-checked.
            long packed = PointerUtils.pack(OffsetInput.BASE);
            return new Segment(packed);
         }
         case 10: {
            ((OffsetInput)arg).getClass();
            long packed = PointerUtils.pack(OffsetInput.BASE);
            return new Segment(packed);
         }
         case 11: {
            ((OffsetInput)arg).getClass();
            long packed = PointerUtils.pack(OffsetInput.BASE);
            return new Segment(packed);
         }
         case 12: {
            ((OffsetInput)arg).getClass();
            long packed = PointerUtils.pack(OffsetInput.BASE);
            return new Segment(packed);
         }
         case 13: {
            ((OffsetInput)arg).getClass();
            long packed = PointerUtils.pack(OffsetInput.BASE);
            return new Segment(packed);
         }
         case 14: {
            ((OffsetInput)arg).getClass();
            long packed = PointerUtils.pack(OffsetInput.BASE);
            return new Segment(packed);
         }
         case 15: {
            TextMatch match = (TextMatch)arg;
            match.getClass();
            String value = match.getValue();

            // Any letter in the value returns it untouched; only letter-free text is converted.
            for(int pos = 0; pos < value.length(); ++pos) {
               if (Character.isLetter(value.charAt(pos))) {
                  return match.getValue();
               }
            }

            // Replace ASCII digits with Arabic-Indic digits and a '.' between two digits with the Arabic decimal separator
            String text = match.getValue();
            ArrayList chars = new ArrayList(text.length());
            int position = 0;

            // position lags index so that, at a '.', position - 1 and next are its neighbours in
            // the original value. Example: "3.5" yields code points 1779, 1643, 1781; ".5" keeps
            // its '.', having no character before it.
            while(index < text.length()) {
               int ch = text.charAt(index);
               int next = position + 1;
               if (48 <= ch && ch < 58) {
                  // '0' (48) maps to 1776 and '9' (57) maps to 1785.
                  ch = (char)(ch + 1728);
               } else if (ch == 46) {
                  String current = match.getValue();
                  position--;
                  Character before = StringUtil.charAtOrNull(current, position);
                  if (before != null && Character.isDigit(before.charValue())) {
                     Character after = StringUtil.charAtOrNull(match.getValue(), next);
                     if (after != null && Character.isDigit(after.charValue())) {
                        ch = 1643;
                     }
                  }
               }

               chars.add(Character.valueOf((char)ch));
               ++index;
               position = next;
            }

            return CollectionsKt2.joinToString(chars, "", null, null, null, 62);
         }
         case 16: {
            Scope scope = (Scope)arg;
            return Unit.INSTANCE;
         }
         case 17: {
            ValueHolder holder = (ValueHolder)arg;
            holder.getClass();
            return holder.value;
         }
         case 18: {
            Scope scope = (Scope)arg;
            return Unit.INSTANCE;
         }
         case 19: {
            List values = (List)arg;
            // values needs at least two Numbers; only the first two are read.
            return new ListScrollPosition(((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue());
         }
         // Cases 20 to 22 null-check the Integer and ignore its value.
         case 20:
            ((Integer)arg).getClass();
            return EmptyValues.INSTANCE;
         case 21:
            ((Integer)arg).getClass();
            return -1;
         case 22:
            ((Integer)arg).getClass();
            return null;
         case 23: {
            Scope scope = (Scope)arg;
            return Unit.INSTANCE;
         }
         case 24: {
            List values = (List)arg;
            return new ItemScrollPosition(((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue());
         }
         case 25: {
            LayoutElement element = (LayoutElement)arg;
            return Unit.INSTANCE;
         }
         case 26: {
            TextInputState state = (TextInputState)arg;
            return Unit.INSTANCE;
         }
         case 27: {
            List values = (List)arg;
            return Unit.INSTANCE;
         }
         case 28: {
            LoadResult result = (LoadResult)arg;
            return Unit.INSTANCE;
         }
         default: {
            ((OffsetInput)arg).getClass();
            long packed = PointerUtils.pack(OffsetInput.BASE);
            return new Segment(packed);
         }
      }
   }

   public SwitchedLambda(int callId) {
      this.callId = callId;
   }
}
