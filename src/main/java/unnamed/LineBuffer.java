/*
 * Records TextFieldValue snapshots as a chain of ActionPair nodes, newest at head, each linked to
 * its predecessor through previous. append ignores a value equal to the head's value. When the new
 * text equals the head's text, it overwrites the head in place. Otherwise it pushes a new head,
 * clears tail and adds the text length to totalLength.
 */
package unnamed;

/**
 * Keeps a linked history of text field values. A value with new text becomes
 * the new head; once the stored character count exceeds 100000, the oldest
 * entry is dropped.
 */
public final class LineBuffer {
   public int totalLength;
   public boolean dirty;
   public Long lastId;
   public ActionPair head;
   public ActionPair tail;

   public final void append(TextFieldValue e) {
      AnnotatedText annotatedText = e.annotatedString;
      dirty = false;
      ActionPair current = head;
      if (!e.equals(current != null ? (TextFieldValue) current.value : null)) {
         ActionPair latest = head;
         String currentText = latest != null ? ((TextFieldValue) latest.value).annotatedString.text : null;
         boolean sameText = ComposeHelpers.objectsEqual(annotatedText.text, currentText);
         ActionPair previousHead = head;
         if (sameText) {
            if (previousHead != null) {
               previousHead.value = e;
               return;
            }
         } else {
            head = new ActionPair(previousHead, e);
            tail = null;
            int length = totalLength;
            // Example: totalLength 99990 plus a 20-character text gives 100010, which starts
            // trimming, but only when the head has a predecessor.
            if ((totalLength = annotatedText.text.length() + length) > 100_000) {
               ActionPair newEntry = head;
               if ((newEntry != null ? (ActionPair) newEntry.previous : null) != null) {
                  // Walk to the second-oldest entry and unlink the oldest one.
                  while (true) {
                     ActionPair next;
                     ActionPair afterNext;
                     // Trace for head C -> B -> A: from C, C.previous.previous is A, so move to B;
                     // from B, B.previous.previous is null, so the loop stops, B.previous is
                     // cleared and A drops.
                     if (newEntry != null && (next = (ActionPair) newEntry.previous) != null) {
                        afterNext = (ActionPair) next.previous;
                     } else {
                        afterNext = null;
                     }
                     if (afterNext == null) {
                        break;
                     }
                     newEntry = (ActionPair) newEntry.previous;
                  }
                  if (newEntry != null) {
                     newEntry.previous = null;
                  }
                  return;
               }
            }
         }
      }
   }
}
