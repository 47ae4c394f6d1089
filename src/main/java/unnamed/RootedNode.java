/*
 * Listener node that, when constructed, decides once whether an ancestor carries the root flag. It
 * attaches to the parent, then follows parent links through volatile Unsafe reads, asking each
 * owner hasRootFlag. isRoot ends up true when one answers yes, and false when the chain ends or a
 * link is not a ParentHandleNode. hasRootFlag returns that stored answer, so a RootedNode further
 * down sees this result when it walks up past this node.
 */
package unnamed;

import sun.misc.Unsafe;

public class RootedNode extends Listener2 {
   public final boolean isRoot;

   public RootedNode(NodeParent parent) {
      super(true);
      boolean found = true;
      // attachParent runs first because the volatile read that follows looks for the parent link
      // on this object.
      this.attachParent(parent);
      Unsafe unsafe = UnsafeAccess.UNSAFE;
      long offset = Listener2.LINK_OFFSET;
      ParentHandle handle = (ParentHandle)unsafe.getObjectVolatile(this, offset);
      HandleNode node;
      if (handle instanceof ParentHandleNode) {
         node = (ParentHandleNode)handle;
      } else {
         node = null;
      }

      if (node != null) {
         Listener2 current = node.owner();

         // Walk up the parent chain until an ancestor reports the flag
         while(true) {
            if (current.hasRootFlag()) {
               this.isRoot = found;
               return;
            }

            ParentHandle nextHandle = (ParentHandle)UnsafeAccess.UNSAFE.getObjectVolatile(current, offset);
            HandleNode nextNode;
            if (nextHandle instanceof ParentHandleNode) {
               nextNode = (ParentHandleNode)nextHandle;
            } else {
               nextNode = null;
            }

            if (nextNode == null) {
               break;
            }

            current = nextNode.owner();
         }
      }

      // This is reached when the first link is missing or the walk ran out of ancestors without
      // finding the flag.
      found = false;
      this.isRoot = found;
   }

   @Override
   public final boolean hasRootFlag() {
      return this.isRoot;
   }

   @Override
   public final boolean isTerminal() {
      return true;
   }
}
