/*
 * Modifier element that makes an IdentityNode for its HostView owner, and update leaves an
 * existing node unchanged. equals matches only the same instance, so two elements for one owner
 * share a hash but never compare equal.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class IdentityNodeElement extends ModifierNodeElement {
   public final HostView owner;

   public IdentityNodeElement(HostView owner) {
      this.owner = owner;
   }

   @Override
   public final Modifier.Node create() {
      return new IdentityNode(this.owner);
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final void update(Modifier.Node node) {
      IdentityNode identityNode = (IdentityNode) node;
   }

   @Override
   public final int hashCode() {
      return this.owner.hashCode();
   }
}
