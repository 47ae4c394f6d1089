package unnamed;

import java.util.Map;

/**
 * Forwards each StateRegistry operation unchanged to delegate, so save and restore behave exactly
 * as delegate does. The registry owner is kept separately.
 */
public final class DelegatingSaveableRegistry implements StateRegistry {
   public final RegistryOwner registry;

   public final BaseStateRegistry delegate;

   public DelegatingSaveableRegistry(BaseStateRegistry delegate, RegistryOwner registry) {
      this.delegate = delegate;
      this.registry = registry;
   }

   @Override
   public final boolean canBeSaved(Object value) {
      return this.delegate.canBeSaved(value);
   }

   @Override
   public final Object consumeRestored(String key) {
      return this.delegate.consumeRestored(key);
   }

   @Override
   public final Map performSave() {
      return this.delegate.performSave();
   }

   @Override
   public final RegistryEntry registerProvider(String key, ClickAction valueProvider) {
      return this.delegate.registerProvider(key, valueProvider);
   }
}
