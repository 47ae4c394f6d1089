/*
 * Click action for one process-text entry in a text context menu. invoke passes the stored
 * context, resolved activity, work-profile flag, text and a range derived from messageFlag to the
 * click handler from Compose's ProcessTextApi23Impl. It then closes the menu session.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class ResolveLaunchAction implements Function1 {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean isWork;
   public final String messageText;
   public final long messageFlag;

   public ResolveLaunchAction(Context context, ResolveInfo resolveInfo, boolean isWork, String messageText, long messageFlag) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.isWork = isWork;
      this.messageText = messageText;
      this.messageFlag = messageFlag;
   }

   @Override
   public final Object invoke(Object arg) {
      TextContextMenuSession session = (TextContextMenuSession)arg;
      Function5 launcher = ProcessTextApi23Impl.INSTANCE.getOnClickProcessTextItem();
      Boolean work = this.isWork;
      // messageFlag is not passed as is; it is first turned into a range object through
      // UiBridge.textRange.
      Object token = UiBridge.textRange(this.messageFlag);
      launcher.invoke(this.context, this.resolveInfo, work, this.messageText, token);
      // The session is closed only after the launch call returns, so the menu stays open if the
      // launch throws.
      session.close();
      return Unit.INSTANCE;
   }
}
