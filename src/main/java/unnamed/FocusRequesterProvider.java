/*
 * Function0 over an sf2 node. Mode 0 returns node.w. Any other mode looks up a u82 through the wr0
 * node at node.Y. It returns null when that node isn't attached, when the state's ordinal is 3, or
 * when the search finds nothing.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;
import kotlin.jvm.functions.Function0;

public final class FocusRequesterProvider implements Function0 {
   public final int mode;
   public final sf2 node;

   public FocusRequesterProvider(sf2 node, int mode) {
      this.mode = mode;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      sf2 node = this.node;
      switch (mode) {
         case 0:
            return node.w;
         default:
            {
               wr0 target = node.Y;
               // When j.w is false the search is skipped and found stays null.
               boolean attached = ((no1) target).j.w;
               u82 found = null;
               if (attached) {
                  rr0 state = target.W0();
                  int ordinal = state.ordinal();
                  // Ordinals 0 to 2 are searched. Ordinal 3 yields null, and any other ordinal
                  // throws NoWhenBranchMatchedException.
                  if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                     if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                     }
                  } else if (state.a()) {
                     found = target.U0(null);
                  } else {
                     wr0 activeNode = ((jr0) ((t5) DelegatableNodeKt.requireOwner(target)).getFocusOwner()).f();
                     if (activeNode != null) {
                        found = activeNode.U0(DelegatableNodeKt.requireLayoutCoordinates(target));
                     }
                  }
               }
               return found;
            }
      }
   }
}
