/*
 * Adapts the Android system clipboard to the Compose clipboard interface, writing annotated text
 * as plain text and reading the first clip item back as an AnnotatedString with no spans. The
 * system service is looked up on first use and cached.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;

public final class ClipboardHolder implements androidx.compose.ui.platform.ClipboardManager {
   public final Context context;
   public ClipboardManager clipboardManager;

   public ClipboardHolder(final Context context) {
      this.context = context;
   }

   /**
    * The service is fetched from the constructor's context on the first call and stored, so later
    * calls reuse the same instance.
    */
   public final ClipboardManager getClipboardManager() {
      ClipboardManager manager = this.clipboardManager;
      if (manager == null) {
         Object service = this.context.getSystemService("clipboard");
         ClipboardManager clipboardManager = (ClipboardManager)service;
         this.clipboardManager = clipboardManager;
         manager = clipboardManager;
      }

      return manager;
   }

   @Override
   public final void setText(AnnotatedString text) {
      // Only the raw text is copied; any span styling in the AnnotatedString is dropped.
      this.getClipboardManager().setPrimaryClip(ClipData.newPlainText("plain text", text.getText()));
   }

   @Override
   public final AnnotatedString getText() {
      ClipData clip = this.getClipboardManager().getPrimaryClip();
      // A missing clip or a clip with no items gives null, not an empty string.
      if (clip == null || clip.getItemCount() == 0) {
         return null;
      }
      CharSequence text = clip.getItemAt(0).getText();
      // A first item with no text also gives null; otherwise the result has an empty span list.
      return text == null ? null : new AnnotatedString(text.toString(), java.util.Collections.emptyList());
   }
}
