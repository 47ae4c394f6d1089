/*
 * Holds a ProviderSource with volatile History and Subscription slots that stay null until
 * assigned.
 */
package unnamed;

public final class ProviderCache {
   public volatile History history;
   public volatile Subscription subscription;
   public final ProviderSource source;

   public ProviderCache(ProviderSource source) {
      this.source = source;
   }
}
