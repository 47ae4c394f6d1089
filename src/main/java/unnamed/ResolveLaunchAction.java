package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

/**
 * Holds launch arguments captured at creation, so each invoke launches with the same values.
 */
public final class ResolveLaunchAction implements ActionCallback {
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
      // arg must be a Session. It is closed only after launch returns; if launch throws, it stays
      // open.
      Session session = (Session)arg;
      AppLauncher launcher = AppKt.launcher;
      Boolean work = this.isWork;
      LaunchToken token = new LaunchToken(this.messageFlag);
      launcher.launch(this.context, this.resolveInfo, work, this.messageText, token);
      session.close();
      return Unit.INSTANCE;
   }
}
