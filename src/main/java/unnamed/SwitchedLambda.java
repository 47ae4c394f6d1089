/*
 * One Function1 class that serves as many small lambdas, chosen by callId. Several cases return
 * constant results, such as Unit, TRUE, -1, null, an empty list or a zero offset. The others log a
 * message, format a double, quote a file path, notify global snapshot write observers, localize
 * digits in a regex match, unwrap a Ref, or rebuild lazy list and grid scroll states from saved
 * index and offset pairs.
 */
package unnamed;

import android.util.Log;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import top.dewinerpunk.cutline.CutlineApp;

public final class SwitchedLambda implements Function1 {
   public final int callId;

   /**
    * The id argument is ignored; this constructor always selects case 25.
    */
   public SwitchedLambda(int ignoredId, DefaultConstructorMarker marker) {
      this.callId = 25;
   }

   @Override
   public final Object invoke(Object arg) {
      int index = 0;
      switch(this.callId) {
         case 0: {
            String message = (String)arg;
            int flag = CutlineApp.defaultFlag;
            message.getClass();
            Log.i("CutlineTime", message);
            return Unit.INSTANCE;
         }
         case 1: {
            Offset offset = (Offset)arg;
            return Unit.INSTANCE;
         }
         case 2: {
            Object candidate = arg;
            return Boolean.TRUE;
         }
         case 3: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)arg;
            return Unit.INSTANCE;
         }
         case 4: {
            Object[] formatArgs = new Object[]{(Double)arg};
            ((Number)formatArgs[0]).doubleValue();
            // Locale.US keeps '.' as the decimal point on every device; for example, 0.1234567
            // becomes "0.12346".
            return String.format(Locale.US, "%.5f", Arrays.copyOf(formatArgs, 1));
         }
         case 5: {
            File file = (File)arg;
            file.getClass();
            String absolutePath = file.getAbsolutePath();
            absolutePath.getClass();
            // Produces a single-quoted line in which each ' becomes '\'' ; for example,
            // /a/it's.mp4 gives file '/a/it'\''s.mp4'.
            return "file '" + StringsKt.replace(absolutePath, "'", "'\\''", false) + "'";
         }
         case 6: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)arg;
            return Unit.INSTANCE;
         }
         case 7: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)arg;
            return Unit.INSTANCE;
         }
         case 8:
            // Observers run while the global snapshot lock is held, and the list size is read once
            // before the loop.
            synchronized(SnapshotKt.getLock()) {
               List listeners = CommonUtils.globalWriteObservers();
               int size = listeners.size();

               for(int i = 0; i < size; ++i) {
                  ((Function1)listeners.get(i)).invoke(arg);
               }

               return Unit.INSTANCE;
            }
         case 9: {
            ((Density)arg).getClass();
            // Cases 9 to 14 and the default return the same offset; the input is only
            // null-checked.
            return CommonUtils.zeroIntOffset();
         }
         case 10: {
            ((Density)arg).getClass();
            return CommonUtils.zeroIntOffset();
         }
         case 11: {
            ((Density)arg).getClass();
            return CommonUtils.zeroIntOffset();
         }
         case 12: {
            ((Density)arg).getClass();
            return CommonUtils.zeroIntOffset();
         }
         case 13: {
            ((Density)arg).getClass();
            return CommonUtils.zeroIntOffset();
         }
         case 14: {
            ((Density)arg).getClass();
            return CommonUtils.zeroIntOffset();
         }
         case 15: {
            MatchResult match = (MatchResult)arg;
            match.getClass();
            String value = match.getValue();

            // A match that holds any letter is returned unchanged; for example, "v2" keeps its
            // ASCII digit.
            for(int pos = 0; pos < value.length(); ++pos) {
               if (Character.isLetter(value.charAt(pos))) {
                  return match.getValue();
               }
            }

            // Replace ASCII digits with Arabic-Indic digits and a '.' between two digits with the Arabic decimal separator
            String text = match.getValue();
            ArrayList chars = new ArrayList(text.length());
            int position = 0;

            while(index < text.length()) {
               int ch = text.charAt(index);
               int next = position + 1;
               // Digits 48–57 move up by 1728; for example, "3.5" gives codes 1779, 1643 and 1781,
               // because the dot sits between two digits.
               if (48 <= ch && ch < 58) {
                  ch = (char)(ch + 1728);
               } else if (ch == 46) {
                  String current = match.getValue();
                  // position equals index at the start of each pass; the decrement is only for
                  // looking at the previous character, and the update to next restores it.
                  position--;
                  Character before = StringsKt.getOrNull(current, position);
                  if (before != null && Character.isDigit(before.charValue())) {
                     Character after = StringsKt.getOrNull(match.getValue(), next);
                     if (after != null && Character.isDigit(after.charValue())) {
                        ch = 1643;
                     }
                  }
               }

               chars.add(Character.valueOf((char)ch));
               ++index;
               position = next;
            }

            // Empty separators and a limit of -1 join every character with no truncation.
            return CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
         }
         case 16: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)arg;
            return Unit.INSTANCE;
         }
         case 17: {
            Ref.ObjectRef holder = (Ref.ObjectRef)arg;
            holder.getClass();
            // Returns whatever the Ref holds, which may be null.
            return holder.element;
         }
         case 18: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)arg;
            return Unit.INSTANCE;
         }
         case 19: {
            List values = (List)arg;
            // The list must hold at least two Numbers: the first visible item index, then its
            // scroll offset.
            return new LazyListState(((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue());
         }
         case 20:
            ((Integer)arg).getClass();
            return EmptyList.INSTANCE;
         case 21:
            ((Integer)arg).getClass();
            return -1;
         case 22:
            ((Integer)arg).getClass();
            return null;
         case 23: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)arg;
            return Unit.INSTANCE;
         }
         case 24: {
            List values = (List)arg;
            // The grid state is rebuilt from the same two-number layout as the list state.
            return new LazyGridState(((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue());
         }
         case 25: {
            GraphicsLayerScope element = (GraphicsLayerScope)arg;
            return Unit.INSTANCE;
         }
         case 26: {
            TextFieldValue state = (TextFieldValue)arg;
            return Unit.INSTANCE;
         }
         case 27: {
            List values = (List)arg;
            return Unit.INSTANCE;
         }
         case 28: {
            TextLayoutResult result = (TextLayoutResult)arg;
            return Unit.INSTANCE;
         }
         default: {
            ((Density)arg).getClass();
            return CommonUtils.zeroIntOffset();
         }
      }
   }

   public SwitchedLambda(int callId) {
      this.callId = callId;
   }
}
