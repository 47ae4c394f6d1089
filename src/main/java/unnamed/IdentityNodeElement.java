package unnamed;

public final class IdentityNodeElement extends ModifierNodeElement {
   public final HostView owner;

   public IdentityNodeElement(HostView owner) {
      this.owner = owner;
   }

   @Override
   public final ModifierNode create() {
      return new IdentityNode(this.owner);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is by reference only, so two elements with the same owner are never equal.
      return other == this;
   }

   @Override
   public final void update(ModifierNode node) {
      IdentityNode identityNode = (IdentityNode) node;
   }

   @Override
   public final int hashCode() {
      return this.owner.hashCode();
   }
}
