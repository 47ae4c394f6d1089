package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Forwards each SaveableStateRegistry operation unchanged to delegate, so save and restore behave exactly
 * as delegate does. The dispose action is kept separately.
 */
public final class DelegatingSaveableRegistry implements SaveableStateRegistry {
   public final Function0 registry;

   public final SaveableStateRegistry delegate;

   public DelegatingSaveableRegistry(SaveableStateRegistry delegate, Function0 registry) {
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
   public final SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
      return this.delegate.registerProvider(key, valueProvider);
   }
}
